/*
 * A one-layout RecyclerView adapter that can be made only through its Builder. The Builder gathers
 * the layout, the list and the bind lambda and passes them to the private constructor.
 */
package com.nordavex.mybird.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用列表适配器：每项用同一布局，绑定交给 addBindView 的 lambda(itemView, item, position)。
 * 持有调用方的列表本身，调用方改动列表后通知适配器即可
 */
class KotlinDataAdapter<T> private constructor(
    private val layoutId: Int,
    private val data: List<T>,
    private val bindView: (View, T, Int) -> Unit
) : RecyclerView.Adapter<KotlinDataAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    /**
     * Each bind hands the inflated row, its item and its position to the caller's lambda.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bindView(holder.itemView, data[position], position)

    override fun getItemCount(): Int = data.size

    class Builder<T> {
        /**
         * Defaults for whatever the caller does not set: layout 0, an empty list, and a bind
         * lambda that does nothing.
         */
        private var layoutId = 0
        private var data: List<T> = ArrayList()
        private var bindView: (View, T, Int) -> Unit = { _, _, _ -> }

        fun setLayoutId(layoutId: Int): Builder<T> = apply { this.layoutId = layoutId }

        fun setData(data: List<T>): Builder<T> = apply { this.data = data }

        fun addBindView(bindView: (itemView: View, item: T, position: Int) -> Unit): Builder<T> =
            apply { this.bindView = bindView }

        /**
         * Every call creates a new adapter over the settings given last.
         */
        fun create(): KotlinDataAdapter<T> = KotlinDataAdapter(layoutId, data, bindView)
    }
}
