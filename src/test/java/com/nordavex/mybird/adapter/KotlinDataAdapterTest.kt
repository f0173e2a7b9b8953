/*
 * A Robolectric test checks that an adapter built with KotlinDataAdapter.Builder binds each item
 * of the caller's list through the given lambda, and that it keeps reading that list after it
 * changes. The RecyclerView is given an exact layout pass, because children are only created and
 * bound during layout. The plain Application is configured so that the manifest's application
 * class is not created.
 */
package com.nordavex.mybird.adapter

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KotlinDataAdapterTest {

    /**
     * Without a measure and layout at a fixed 1080×1920 size, the RecyclerView creates no children
     * and childCount stays 0.
     */
    private fun layout(view: RecyclerView) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    /**
     * The root of simple_list_item_1 is a TextView, so each child is cast directly.
     */
    private fun texts(view: RecyclerView) =
        (0 until view.childCount).map { (view.getChildAt(it) as TextView).text.toString() }

    @Test
    fun bindsEachItemOfTheCallersListThroughTheLambda() {
        val data = arrayListOf("a", "b", "c")
        val bound = ArrayList<Int>()
        val adapter = KotlinDataAdapter.Builder<String>()
            .setLayoutId(android.R.layout.simple_list_item_1)
            .setData(data)
            .addBindView { itemView, item, position ->
                bound.add(position)
                (itemView as TextView).text = "$position:$item"
            }
            .create()
        val view = RecyclerView(RuntimeEnvironment.getApplication())
        view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = adapter
        layout(view)

        assertEquals(listOf("0:a", "1:b", "2:c"), texts(view))
        // Each position was bound once, in order.
        assertEquals(listOf(0, 1, 2), bound)

        // The adapter reads the caller's list, so an item added to it shows after a notify.
        data.add("d")
        // The insert is at index 3, the position of "d", and the following layout pass binds it.
        adapter.notifyItemInserted(3)
        layout(view)
        assertEquals(4, adapter.itemCount)
        assertEquals(listOf("0:a", "1:b", "2:c", "3:d"), texts(view))
    }
}
