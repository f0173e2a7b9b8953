/*
 * Feeds the SMS resend countdown into LoginActivity: it stores the subscription so the activity
 * can dispose it, shows each remaining second on the send button, and hands control back at zero.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.databinding.ActivityLoginBinding

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CodeCountdownObserver constructor(private val activity: LoginActivity) : Observer<Long> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable = d
    }

    override fun onNext(value: Long) {
        // Zero is the last value emitted, and codeSend then disposes the subscription and
        // re-enables the button.
        if (value == 0L) {
            activity.codeSend()
        } else {
            (activity.mDatabind as ActivityLoginBinding).tvCodeSend.setEnabled(false)
            (activity.mDatabind as ActivityLoginBinding).tvCodeSend.text =
                (value.toString() + "s")
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
