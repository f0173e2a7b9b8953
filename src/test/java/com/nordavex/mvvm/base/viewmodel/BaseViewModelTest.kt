/*
 * Tests BaseViewModel.operate, which runs a suspend block and passes failures to an error handler
 * as AppException. When asked, it also signals the start and end of loading through the
 * loadingShow and loadingDismiss LiveData. The run helper records those signals and the block's
 * completion into events, in the order they happen, and stores the handled exception in failure.
 */
package com.nordavex.mvvm.base.viewmodel

import android.os.Looper
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.Error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    private val viewModel = BaseViewModel()
    private val events = mutableListOf<String>()
    private var failure: AppException? = null

    private fun run(showLoading: Boolean, block: suspend () -> Unit) {
        // observeForever needs no lifecycle owner and stays attached for the rest of the test, so
        // later operate calls are recorded too.
        viewModel.loadingShow.observeForever { events += "show" }
        viewModel.loadingDismiss.observeForever { events += "dismiss" }
        viewModel.operate(showLoading, { failure = it; it }) { block(); events += "done" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun successRunsTheBlockBetweenShowAndDismiss() {
        run(true) {}
        assertEquals(listOf("show", "done", "dismiss"), events)
        assertNull(failure)
    }

    @Test
    fun failuresReachTheErrorHandlerAsAppExceptions() {
        run(false) { throw IOException("offline") }
        assertEquals(Error.NETWORK_ERROR.key, failure!!.errCode)
        assertEquals(emptyList<String>(), events)
        val server = AppException(9401, "token")
        failure = null
        // The observers added by the earlier run call are still attached, which is why show and
        // dismiss are recorded here; the handler receives the thrown AppException as the same
        // instance.
        viewModel.operate(true, { failure = it }) { throw server }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(server, failure)
        assertEquals(listOf("show", "dismiss"), events)
    }
}
