package com.nordavex.mybird.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant

/**
 * Builds one line of text: gray start, first link, gray middle, second link. Each link opens the
 * agreement that matches agreementType.
 */
fun showAgreement(
    context: Context,
    tv: TextView,
    agreementType: Constant.AgreementType,
    strStart: String,
    strClickFirst: String,
    strMiddle: String,
    strClickSecond: String
) {
    // A transparent highlight stops the tapped link from flashing a background.
    tv.highlightColor = Color.TRANSPARENT
    SpanUtils.with(tv)
        .append(strStart)
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .append(strClickFirst)
        .setClickSpan(
            ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86),
            false
        ) {
            // First link: Login opens the user agreement, Remember opens AgreementRemember, and
            // Date opens AgreementDate. Any other type does nothing.
            when (agreementType) {
                Constant.AgreementType.AgreementLogin -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementUser.status)
                }

                Constant.AgreementType.AgreementRemember -> {
                    AgreementActivity.start(
                        context,
                        Constant.AgreementStatus.AgreementRemember.status
                    )
                }

                Constant.AgreementType.AgreementDate -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementDate.status)
                }

                else -> {}
            }
        }
        .append(strMiddle)
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .append(strClickSecond)
        .setClickSpan(
            ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86),
            false
        ) { textView: View ->
            (textView as TextView).highlightColor = Color.TRANSPARENT
            // Second link: Login opens the private agreement, Remember opens the auto-fee
            // agreement, and Date opens the date tip. Any other type does nothing.
            when (agreementType) {
                Constant.AgreementType.AgreementLogin -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementPrivate.status)
                }

                Constant.AgreementType.AgreementRemember -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementFeeAuto.status)
                }

                Constant.AgreementType.AgreementDate -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementDateTip.status)
                }

                else -> {}
            }
        }
        .create()
}
