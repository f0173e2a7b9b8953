/*
 * Gives every screen's ViewModel one way to run a request: operate launches it in viewModelScope,
 * brackets it with loadingShow and loadingDismiss events when asked, and hands any failure to the
 * caller's error function as an AppException.
 */
package com.nordavex.mvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.Error
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

open class BaseViewModel : ViewModel() {

    /** Emits when a request that shows the loading dialog starts. */
    val loadingShow by lazy { MutableLiveData<LoadingStatus>() }

    /** Emits when that request ends, whether it succeeded or failed. */
    val loadingDismiss by lazy { MutableLiveData<LoadingStatus>() }

    /**
     * Runs [block] on the main thread in the ViewModel's scope (Retrofit's suspend calls switch threads
     * themselves). Any exception it throws reaches [error] as an [AppException].
     */
    fun operate(
        showLoading: Boolean,
        error: (AppException) -> Any?,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch {
        if (showLoading) loadingShow.value = LoadingStatus()
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation, as when the ViewModel is cleared, is rethrown so the coroutine ends as
            // cancelled and error is not called for it.
            throw e
        } catch (e: Throwable) {
            error(e.toAppException())
        } finally {
            // Inside finally, so the dismiss event follows success, failure and cancellation
            // alike.
            if (showLoading) loadingDismiss.value = LoadingStatus()
        }
    }

    /**
     * An AppException passes through unchanged; an IOException becomes NETWORK_ERROR (1002) and
     * anything else UNKNOWN (1000), with the original throwable passed along.
     */
    private fun Throwable.toAppException(): AppException = this as? AppException ?: AppException(
        if (this is IOException) Error.NETWORK_ERROR else Error.UNKNOWN, this
    )
}
