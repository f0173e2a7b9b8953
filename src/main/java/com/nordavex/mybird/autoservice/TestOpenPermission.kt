/*
 * Provides ITestOpenPermission through @AutoService by passing the permission list and close
 * listener to the top-level openPermission helper. The helper needs an AppCompatActivity, so a
 * context of any other kind throws ClassCastException at the cast.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestOpenPermission
import com.nordavex.commonlibrary.utils.OnCloseDisposeListener

@AutoService(ITestOpenPermission::class)
class TestOpenPermission : ITestOpenPermission {
    override fun openPermission(
        context: Context,
        mListPermission: Array<String>,
        onCloseDisposeListener: OnCloseDisposeListener
    ) {
        // Top-level helper from TestStart.kt, qualified so the member does not call itself
        com.nordavex.mybird.autoservice.openPermission(context as AppCompatActivity, mListPermission, onCloseDisposeListener)
    }
}
