/*
 * Checks whether an IM user is online; the listener also receives an error message.
 */
package com.nordavex.commonlibrary.utils

/*
功能：查看用户是否在线
传递的参数：imUserId
imUserId：即CUID-对方用户id
*/
interface ITestUserByOnline {
    fun userByOnline(imUserId: String, onUserOnlineListener: OnUserOnlineListener)
}
