package com.nordavex.mybird.activity

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.dialog.VipDesDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration

/**
 * @desc 设置vip标题
 */
fun setVipRight(context: Context, tv: TextView, title: String) {
    val space = context.resources.getDimensionPixelSize(R.dimen.dp_10)
    SpanUtils.with(tv)
        .appendImage(R.mipmap.icon_honor_title, 1)
        .appendSpace(space)
        .append(title)
        .setFontSize(18, true)
        .setBold()
        .appendSpace(space)
        .appendImage(R.mipmap.icon_honor_title, 1)
        .create()
}

/**
 * @desc 设置vip特权视图
 */
fun setVipRcv(
    context: Context,
    rcvView: RecyclerView,
    dataList: ArrayList<HonorBean>,
    isVipCenter: Boolean
) {
    rcvView.layoutManager = GridLayoutManager(context, 3).apply {
        orientation = GridLayoutManager.VERTICAL
    }
    // Adding the spacing only once keeps gaps from doubling when this runs again on the same view.
    if (rcvView.itemDecorationCount == 0) {
        val space = context.resources.getDimensionPixelSize(R.dimen.dp_25)
        rcvView.addItemDecoration(GridSpacingItemDecoration(space, 0))
    }

    val adapter = KotlinDataAdapter.Builder<HonorBean>()
        .setLayoutId(R.layout.item_honor)
        .setData(dataList)
        .addBindView { itemView, itemData, position ->
            itemView.findViewById<TextView>(R.id.tv_honor).apply {
                text = itemData.name
                // The icon sits above the name.
                this.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(App.instance, itemData.res),
                    null,
                    null
                )
            }
            itemView.setOnClickListener {
                if (isVipCenter) {
                    // Types follow list position, so dataList order must match this mapping; every
                    // position from 4 onward opens the VipDesFront description.
                    val vipDesType = when (position) {
                        0 -> VipDesDialog.VipDesType.VipDesNickname
                        1 -> VipDesDialog.VipDesType.VipDesRecord
                        2 -> VipDesDialog.VipDesType.VipDesCoin
                        3 -> VipDesDialog.VipDesType.VipDesMark
                        else -> VipDesDialog.VipDesType.VipDesFront
                    }
                    // When isVipCenter is true, the context must be a VipCenterActivity, because
                    // the dialog is shown through its fragment manager.
                    VipDesDialog.instance
                        .setVipDesType(vipDesType)
                        .show((context as VipCenterActivity).supportFragmentManager)
                }
            }
        }
        .create()
    // Each call builds a fresh adapter and replaces any previous one.
    rcvView.adapter = adapter
}
