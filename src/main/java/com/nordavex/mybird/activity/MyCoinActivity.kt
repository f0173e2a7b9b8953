package com.nordavex.mybird.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.nordavex.mybird.R

fun showAlert(ctx : Context, info : String): Unit {
    showAlert(ctx,info,null)
}

fun showAlert(ctx : Context, info : String, onDismiss : DialogInterface.OnDismissListener?) : Unit{
    val alert = AlertDialog.Builder(ctx)
    // A null button listener means "confirm" only dismisses the dialog.
    alert.setMessage(info).setPositiveButton(R.string.confirm, null).setOnDismissListener(onDismiss).show()
}
