package com.nordavex.mybird

import android.app.Activity
import com.blankj.utilcode.util.AppUtils

/** Whether the app is in the background (no activity of it in front), whichever activity asks. */
fun isBackground(activity: Activity?): Boolean = !AppUtils.isAppForeground()
