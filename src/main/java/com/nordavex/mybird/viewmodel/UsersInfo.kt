/*
 * Holds one page of ShareInviteInnerReturnBean items together with paging fields that place it
 * among all pages, such as page number, size, total and neighbouring page numbers.
 */
package com.nordavex.mybird.viewmodel

data class UsersInfo(
    val endRow: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val list: List<ShareInviteInnerReturnBean>,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
    val navigatePages: Int,
    val navigatepageNums: List<Int>,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val prePage: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
)
