package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：修改备注
传递的参数：context
textStr：备注内容
requestCode：发起对象请求码
返回的结果：isNoWait isResult
isNoWait：任意键触发关闭
isResult：备注非空且与旧值不同
*/
interface ITestRemark {
    /**
     * textStr is the current remark. isResult is set only when the new text differs from it.
     */
    fun startRemark(context: Context, textStr: String, requestCode: Int)
}
