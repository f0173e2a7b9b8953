/*
 * Holds one page of a paged result: the item list plus page numbers, sizes, row bounds and
 * navigation flags, each nullable and defaulting to null.
 */
package com.nordavex.mvvm.network

import java.util.ArrayList

data class BaseResponseInner<out T>(
    val endRow: Int?=null,
    val hasNextPage: Boolean?=null,
    val hasPreviousPage: Boolean?=null,
    val isFirstPage: Boolean?=null,
    val isLastPage: Boolean?=null,
    val list: ArrayList<out T>?=null,
    val navigateFirstPage: Int?=null,
    val navigateLastPage: Int?=null,
    val navigatePages: Int?=null,
    val navigatepageNums: ArrayList<Int>?=null,
    val nextPage: Int?=null,
    val pageNum: Int?=null,
    val pageSize: Int?=null,
    val pages: Int?=null,
    val prePage: Int?=null,
    val size: Int?=null,
    val startRow: Int?=null,
    val total: Int?=null,
    val startIndex: Int?=null
)
