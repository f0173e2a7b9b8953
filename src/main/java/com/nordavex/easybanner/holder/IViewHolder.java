package com.nordavex.easybanner.holder;

import android.view.ViewGroup;

/**
 * 这个接口是为了创建出来的ViewHolder子类和onBindView方法必须.
 * 和RecyclerView的Adapter很类似.
 */
public interface IViewHolder<T, VH> {
    /**
     * 返回一个实现IViewHolder接口的ViewHolder,可以对此ViewHolder做需要的初始化(例如获取相关View).
     *
     * @param parent   Recyclerview 非常熟悉的ViewGroup
     * @param viewType Recyclerview Adapter 非常熟悉的viewType
     */
    VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * 绑定ViewHolder.
     *
     * @param viewHolder ViewHolder
     * @param data       数据
     * @param position   真实的数据下标
     * @param viewType   每个item对应的类型
     */
    void onBindView(VH viewHolder, T data, int position, int viewType);
}
