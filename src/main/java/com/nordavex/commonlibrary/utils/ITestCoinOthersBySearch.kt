/*
 * Fetches one contact's chat configuration by IM user id; the listener receives a ChatConfigOthers
 * that may be null.
 */
package com.nordavex.commonlibrary.utils

/*
功能：获取单个对象的聊天配置详情
传递的参数：imUserId
imUserId：即CUID-对方用户id
*/
interface ITestCoinOthersBySearch {
    fun coinOthersBySearch(imUserId: String, onCoinOthersBySearchListener: OnCoinOthersBySearchListener)
}
