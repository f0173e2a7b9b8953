/*
 * Feeds the login page's background scroller an endless strip that repeats three images in order.
 */
package com.nordavex.mybird.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.ItemAutoPollListBinding

/**
 * 登录页背景轮播：图片循环排列，条数不设上限，配合 AutoPollRecyclerView 一直滚动
 */
class AutoPollAdapter(private val context: Context) : RecyclerView.Adapter<AutoPollAdapter.ViewHolder>() {

    private val images = intArrayOf(
        R.mipmap.icon_info_des_top_default,
        R.mipmap.icon_date_des_default,
        R.mipmap.icon_head_square_default
    )

    class ViewHolder(val binding: ItemAutoPollListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAutoPollListBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The position wraps over the three images: position 7 gives 7 % 3 = 1, which is the second
     * image.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.binding.ivAutoPoll.setImageResource(images[position % images.size])

    /**
     * Int.MAX_VALUE items make the list effectively endless, so scrolling never reaches an end.
     */
    override fun getItemCount() = Int.MAX_VALUE
}
