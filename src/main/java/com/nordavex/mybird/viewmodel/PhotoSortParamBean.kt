/*
 * Immutable pair of an id and a sorts integer, with data-class equality.
 */
package com.nordavex.mybird.viewmodel

data class PhotoSortParamBean(
    val id: Int,
    val sorts: Int
)
