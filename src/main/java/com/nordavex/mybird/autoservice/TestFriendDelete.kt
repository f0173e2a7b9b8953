/*
 * Shows a two-button confirmation dialog before deleting a friend, and reports the outcome as a
 * Boolean to OnFriendDeleteListener. Dismissing the dialog or pressing the left button reports
 * false without any request. Pressing the right button calls fansOthersByCancel on a GlobalScope
 * coroutine. That path reports true only on code 9200, and false on any other code or any
 * exception. The context must be a FragmentActivity, because the cast that shows the dialog throws
 * ClassCastException otherwise, and that exception is not caught here.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestFriendDelete
import com.nordavex.commonlibrary.utils.OnFriendDeleteListener
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.dialog.BlackFriendDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AutoService(ITestFriendDelete::class)
class TestFriendDelete : ITestFriendDelete {
    override fun friendDelete(
        context: Context,
        fansId: Int,
        onFriendDeleteListener: OnFriendDeleteListener
    ) {
        // The builder calls set the prompt text and the button labels ("取消" on the left, "确定" on
        // the right), which match the left and right callbacks below.
        val dialog: BlackFriendDialog = BlackFriendDialog.instance
            .setCommonType(Constant.CommonType.Multiple)
            .setTextContentShowDelete("您确定要删除好友吗？", "删除后你的好友列表将看不到对方", false)
            .setTextMultiple("取消", "确定")
            .setOnBlackFriendListener(object : BlackFriendDialog.OnBlackFriendListener {
                override fun left() {
                    Log.e("xiaoXiao", "left: ")
                    onFriendDeleteListener.friendDelete(false)
                }

                // Only this branch touches the network. The listener call comes later, from the
                // coroutine's thread rather than the UI thread.
                override fun right() {
                    Log.e("xiaoXiao", "right: ")
                    //删除好友
                    GlobalScope.launch {
                        try {
                            val friendDelete = ApiManager.apiService.fansOthersByCancel(
                                fansId
                            )
                            if (friendDelete.code == 9200) {
                                onFriendDeleteListener.friendDelete(true)
                            } else {
                                LogUtils.e(TAG, "xiaoXiao TestFriendDelete: code=" + friendDelete.code + ", message=" + friendDelete.message)
                                onFriendDeleteListener.friendDelete(false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtils.e(TAG, "xiaoXiao TestFriendDelete: e=" + e.message)
                            onFriendDeleteListener.friendDelete(false)
                        }
                    }
                }

                // Cancelling counts as declining, so the caller still gets a false result.
                override fun cancel() {
                    Log.e("xiaoXiao", "cancel: ")
                    onFriendDeleteListener.friendDelete(false)
                }
            })
        (context as FragmentActivity).supportFragmentManager.let { fragmentManager ->
            dialog.show(fragmentManager)
        }

    }
}
