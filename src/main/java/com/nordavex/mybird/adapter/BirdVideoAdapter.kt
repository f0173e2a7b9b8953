/*
 * VideoPageAdapter keeps a list, inflates one layout per page and binds nothing itself.
 * BirdVideoAdapter fixes it to VideoBean items with its test layout.
 */
package com.nordavex.mybird.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.nordavex.mybird.R
import com.nordavex.mybird.bean.VideoBean

/**
 * 整页视频列表的适配器：每页一个播放器(R.id.player_view)，页面内容在开始播放时由页面填写
 */
open class VideoPageAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<BaseViewHolder>() {
    val data: MutableList<T> = ArrayList()

    fun setNewData(list: Collection<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: Collection<T>) {
        // New items are announced from the old size: 5 items plus 3 more inserts positions 5 to 7
        // without redrawing the rest.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {}

    override fun getItemCount() = data.size
}

class BirdVideoAdapter : VideoPageAdapter<VideoBean>(R.layout.bird_video_recyclerview_item_test)
