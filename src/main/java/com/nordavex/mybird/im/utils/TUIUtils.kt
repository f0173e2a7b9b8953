/*
 * Wraps the V2TIM managers and TUICore in one object, so screens do not call them directly. Login,
 * logout and the local insert pass straight through. Sending and the block-list calls turn the SDK
 * callbacks into IUIKitCallback calls and report failures with the module name TUIUtils plus the
 * SDK's code and description. Opening a chat goes through TUICore by activity name rather than by
 * class.
 */
package com.nordavex.mybird.im.utils

import android.os.Bundle
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * 即时通讯：登录登出、打开单聊、发消息、本地插入消息、黑名单
 */
object TUIUtils {

    private const val MODULE = "TUIUtils"

    fun login(userId: String?, userSig: String?, callback: V2TIMCallback) {
        V2TIMManager.getInstance().login(userId, userSig, callback)
    }

    fun logout(callback: V2TIMCallback) {
        V2TIMManager.getInstance().logout(callback)
    }

    /**
     * Opens the one-to-one chat with [imUserId], titled with the user's IM nickname; [chatType] 1 is a C2C chat, the
     * only kind the app has.
     */
    fun startChat(imUserId: String?, chatType: Int) {
        startChat(imUserId, null, chatType)
    }

    fun startChat(imUserId: String?, chatName: String?, chatType: Int) {
        val chatInfo = ChatInfo()
        chatInfo.id = imUserId
        chatInfo.chatName = chatName
        val bundle = Bundle()
        // The chatInfo key and the TUIC2CChatActivity name are plain strings, so a change to
        // either only fails at run time.
        bundle.putSerializable("chatInfo", chatInfo)
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    }

    fun sendMessage(message: TUIMessageBean, imUserId: String?, nickName: String?, callback: IUIKitCallback<TUIMessageBean>) {
        // Sends one-to-one to imUserId: no group id, default priority, not limited to online
        // users, and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(
            message.v2TIMMessage, imUserId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}

                override fun onSuccess(t: V2TIMMessage?) {
                    // Reports the caller's own TUIMessageBean, not the message object the SDK
                    // hands back.
                    callback.onSuccess(message)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(MODULE, code, desc)
                }
            })
    }

    /** Writes [text] into the chat with [imUserId] on this device only, as sent by [sender]. */
    fun insertC2CMessageToLocalStorage(text: String, imUserId: String?, sender: String?) {
        // No callback is passed, so the caller never learns whether the insert succeeded.
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
            V2TIMManager.getMessageManager().createTextMessage(text), imUserId, sender, null
        )
    }

    fun addToBlackList(imUserId: String?, callback: IUIKitCallback<Void>) {
        V2TIMManager.getFriendshipManager().addToBlackList(listOf(imUserId), kitCallback(callback))
    }

    fun deleteFromBlackList(imUserIds: List<String?>, callback: IUIKitCallback<Void>) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(imUserIds, kitCallback(callback))
    }

    /**
     * Shared adapter for both block-list calls: success is passed on as null, since
     * IUIKitCallback<Void> has no value to carry.
     */
    private fun kitCallback(callback: IUIKitCallback<Void>) = object : V2TIMCallback {
        override fun onSuccess() {
            callback.onSuccess(null)
        }

        override fun onError(code: Int, desc: String?) {
            callback.onError(MODULE, code, desc)
        }
    }
}
