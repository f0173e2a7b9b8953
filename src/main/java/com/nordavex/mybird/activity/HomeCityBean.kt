/*
 * Describes a city entry with optional string coordinates; isLocation defaults false.
 */
package com.nordavex.mybird.activity

data class HomeCityBean(val city: String, val longitude: String? = null, val latitude: String? = null,val isLocation:Boolean=false)
