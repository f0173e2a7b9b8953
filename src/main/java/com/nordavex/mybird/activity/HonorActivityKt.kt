/*
 * Holds three top-level item lists of label and icon pairs for charm, rich and VIP, each with a
 * function that refills it. It also has setCharmRich, which sizes the crown and avatar views for a
 * tier. Each init function clears its list before adding, so calling it again gives the same
 * entries, not duplicates.
 */
@file:JvmName("HonorActivityKt")

package com.nordavex.mybird.activity

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordavex.mybird.App
import com.nordavex.mybird.R

/**
 * These are filled only by the init functions below and stay empty until one is called.
 */
val dataListCharm = arrayListOf<HonorBean>()
val dataListRich = arrayListOf<HonorBean>()
val dataListVip = arrayListOf<HonorBean>()

//魅力等级
fun initCharm() {
    dataListCharm.clear()
    dataListCharm.add(HonorBean("收礼物", R.mipmap.icon_honor_gift))
    dataListCharm.add(HonorBean("私信聊天", R.mipmap.icon_honor_chat))
    dataListCharm.add(HonorBean("语音聊天", R.mipmap.icon_honor_audio))
    dataListCharm.add(HonorBean("视频聊天", R.mipmap.icon_honor_video))
    dataListCharm.add(HonorBean("约单成功", R.mipmap.icon_honor_date))
}

//实力等级
fun initRich() {
    dataListRich.clear()
    dataListRich.add(HonorBean("送礼物", R.mipmap.icon_honor_gift))
    dataListRich.add(HonorBean("置顶约单", R.mipmap.icon_honor_sort))
    dataListRich.add(HonorBean("私信聊天", R.mipmap.icon_honor_chat))
    dataListRich.add(HonorBean("约单成功", R.mipmap.icon_honor_date))
    dataListRich.add(HonorBean("语音聊天", R.mipmap.icon_honor_audio))
    dataListRich.add(HonorBean("视频聊天", R.mipmap.icon_honor_video))
}

//VIP特权
fun initVip() {
    dataListVip.clear()
    dataListVip.add(HonorBean("昵称变红", R.mipmap.icon_vip_nickname_red))
    dataListVip.add(HonorBean("查看访问记录", R.mipmap.icon_vip_record_access))
    dataListVip.add(HonorBean("每月赠送20金币", R.mipmap.icon_vip_coin_give))
    dataListVip.add(HonorBean("专属会员标识", R.mipmap.icon_vip_menber_mark))
    dataListVip.add(HonorBean("列表优先展示", R.mipmap.icon_vip_front_list))

}

//头像皇冠控制
fun setCharmRich(ivHeadCrown: ImageView, ivHead: ImageView, position: Int) {
    // The crown size is the same for every tier.
    val lpCrown = ivHeadCrown.layoutParams
    lpCrown.width = App.getInstance().getBirdSize(R.dimen.dp_128)
    lpCrown.height = App.getInstance().getBirdSize(R.dimen.dp_124)
    ivHeadCrown.layoutParams = lpCrown
    // The cast needs the avatar's parent to be a ConstraintLayout, or it throws.
    val lpHead = ivHead.layoutParams as ConstraintLayout.LayoutParams
    // Tier 5 uses the smaller R.dimen.dp_90. Width and height are equal, so the avatar stays
    // square.
    val width = if (position == 5) {
        App.getInstance().getBirdSize(R.dimen.dp_90)
    } else {
        App.getInstance().getBirdSize(R.dimen.dp_100)
    }
    lpHead.width = width
    lpHead.height = width
    val dp6 = App.getInstance().getBirdSize(R.dimen.dp_6)
    val dp8 = App.getInstance().getBirdSize(R.dimen.dp_8)
    // Tiers 1 and 2 get only a bottom margin, and 3 to 5 only a top margin. Each call resets all
    // four sides, and any other position keeps the old margins.
    when (position) {
        1 -> lpHead.setMargins(0, 0, 0, dp8)
        2 -> lpHead.setMargins(0, 0, 0, dp6)
        3 -> lpHead.setMargins(0, dp6, 0, 0)
        4 -> lpHead.setMargins(0, dp6, 0, 0)
        5 -> lpHead.setMargins(0, dp6, 0, 0)
    }
    // Setting the params again is what makes the view apply the new size and margins.
    ivHead.layoutParams = lpHead
}
