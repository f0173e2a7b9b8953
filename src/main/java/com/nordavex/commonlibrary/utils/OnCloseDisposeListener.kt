/*
 * Callback that hands over an RxJava Disposable so its receiver can dispose of it later.
 */
package com.nordavex.commonlibrary.utils

import io.reactivex.disposables.Disposable

interface OnCloseDisposeListener {
    fun closeDispose(disposable: Disposable)
}
