/*
 * Groups six lists of selectable InfoItemBean options, split into man and woman variants.
 */
package com.nordavex.mybird.activity

data class InfoDesBean(
    val favoriteMan: ArrayList<InfoItemBean>,
    val favoriteWoman: ArrayList<InfoItemBean>,
    val hopeMan: ArrayList<InfoItemBean>,
    val hopeWoman: ArrayList<InfoItemBean>,
    val skillMan: ArrayList<InfoItemBean>,
    val skillWoman: ArrayList<InfoItemBean>,
)
