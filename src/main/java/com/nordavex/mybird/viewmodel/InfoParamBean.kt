/*
 * Holds profile values that are each nullable and default to null, so callers fill in only the
 * fields they have.
 */
package com.nordavex.mybird.viewmodel

/**
 * Equality, hashCode and copy cover all sixteen mutable properties.
 */
data class InfoParamBean(
    var area:String?=null,
    var birthday: String? = null,
    var city:String?=null,
    var education:Int? = null,
    var haveCar: Int?=null,
    var haveHouse: Int?=null,
    var headPortrait: String?=null,
    var height: Int? = null,
    var income: String?=null,
    var marriage:Int?=null,
    var nickName:String? = null,
    var occupation: String? = null,
    var province:String?=null,
    var video: String?=null,
    var voice: String?=null,
    var weight: Int?=null
)
