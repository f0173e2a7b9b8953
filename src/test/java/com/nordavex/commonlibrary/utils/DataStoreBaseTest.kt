/*
 * Robolectric tests for two utilities. DataStoreBase reads and writes typed values by key, and
 * SensitivewordFilter finds listed words in a text. Stored values are checked through eventually,
 * which polls a read, while defaults and the filter are asserted directly. The first test empties
 * the store with clearAll before it ends.
 */
package com.nordavex.commonlibrary.utils

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.nordavex.commonlibrary.utils.words.SensitivewordFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreBaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Writes are not awaited by DataStoreBase, so a read is retried until the write lands. */
    private fun <T> eventually(expected: T, read: () -> T) {
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms until the read matches or 5000 ms pass; the final assertEquals reads
        // once more, so a timeout fails showing the last value seen.
        while (read() != expected && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(expected, read())
    }

    @Test
    fun valuesWrittenAreReadBackByTypeAndMissingOnesGiveTheDefault() {
        DataStoreBase.putString(context, "token", "abc")
        DataStoreBase.putInt(context, "gender", 1)
        DataStoreBase.putBoolean(context, "isVip", true)
        eventually("abc") { DataStoreBase.getString(context, "token", "") }
        eventually(1) { DataStoreBase.getInt(context, "gender", -1) }
        eventually(true) { DataStoreBase.getBoolean(context, "isVip", false) }
        // A key never written returns the given default, and a null context or a null key also
        // falls back to it, here "d".
        assertEquals(-1L, DataStoreBase.getLong(context, "missing", -1L))
        assertEquals("d", DataStoreBase.getString(null, "token", "d"))
        assertEquals("d", DataStoreBase.getString(context, null, "d"))
        DataStoreBase.clearAll(context)
        eventually("") { DataStoreBase.getString(context, "token", "") }
    }

    @Test
    fun sensitiveWordsAreFoundByShortestOrLongestMatch() {
        val filter = SensitivewordFilter()
        // Minimum match stops at the shortest listed word, so only 枪支 is found; maximum match
        // takes the longest, 枪支弹药, then keeps scanning and also finds 赌博.
        assertEquals(setOf("枪支"), filter.getSensitiveWord("出售枪支弹药", SensitivewordFilter.minMatchTYpe))
        assertEquals(setOf("枪支弹药", "赌博"), filter.getSensitiveWord("出售枪支弹药和赌博", SensitivewordFilter.maxMatchType))
        assertTrue(filter.getSensitiveWord("周末一起去爬山", SensitivewordFilter.minMatchTYpe).isEmpty())
    }
}
