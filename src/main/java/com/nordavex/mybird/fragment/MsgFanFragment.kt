/*
 * Shows the user's fans as a paged list with pull-to-refresh, and lets the user follow back or
 * unfollow each fan. Refresh and load-more gestures set pageIndex and call getData, which asks
 * MsgFanViewModel for that page. The success observer in createObserver then replaces or appends
 * to dataListFan, the list the adapter renders, and closes the refresh or load-more state. A
 * follow-button tap records positionSelected before calling the view model, so the success
 * observers know which row to update; they also post FriendsStatusByRefreshBean over EventBus. An
 * incoming FansStatusByRefreshBean reloads page 1.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.FanOuterReturnBean
import com.nordavex.mybird.viewmodel.MsgFanViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//粉丝
class MsgFanFragment:BaseFragment<MsgFanViewModel, CommonSmartLayoutRecyclerviewBinding>() {

    companion object{
        fun getInstance() : MsgFanFragment {
            return MsgFanFragment()
        }
    }

    private val TAG:String = MsgFriendFragment::class.java.simpleName
    /**
     * Last page response received; it is assigned in the success observer.
     */
    private var fanOuterReturnBeanTemp: BaseResponseInner<FanOuterReturnBean>? = null
    private var kotlinDataAdapter: KotlinDataAdapter<FanOuterReturnBean>? = null
    override fun layoutId(): Int = R.layout.common_smart_layout_recyclerview

    /**
     * Page number of the request, starting at 1. Refresh and the EventBus reload reset it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private var pageIndex:Int = 1

    /**
     * Set by a load-more gesture and cleared by either list observer; while it is set, a
     * pull-to-refresh is refused so a page reset cannot interleave with an append.
     */
    private var isLoadingMore:Boolean = false

    /**
     * Backing list for the adapter; the observers change it in place and then send the matching
     * adapter notifications.
     */
    private val dataListFan:java.util.ArrayList<FanOuterReturnBean> = java.util.ArrayList()

    /**
     * Adapter position of the row whose follow button was tapped last, or -1 when no follow change
     * is pending; the success observers use it and reset it.
     */
    private var positionSelected:Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered here and unregistered in onDestroy, so loadingFans receives events between
        // those two points.
        EventBus.getDefault().register(this)
        mDatabind.includeDataNone.tvDataNone.text = "暂无粉丝"
        mDatabind.includeDataNone.tvDataNone.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(App.instance, R.mipmap.icon_data_none_person), null, null)
        mDatabind.materialHeader.setColorSchemeColors(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh during a pending load-more is ended as failed, leaving pageIndex
                // untouched.
                if(isLoadingMore){
                    mDatabind.smartLayout.finishRefresh(false)
                    return
                }
                // Refresh always restarts at page 1, which makes the success observer clear the
                // list before filling it.
                pageIndex = 1
                getData()
                mDatabind.smartLayout.finishRefresh(true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadingMore = true
                // Advanced before fetching: with pages 1 and 2 shown, pageIndex becomes 3 and
                // getData requests page 3; if that request fails, the failure observer sets it
                // back to 2.
                pageIndex++
                getData()
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })
        val linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = linearLayoutManager

        // Each row binds one FanOuterReturnBean from dataListFan into item_attention; its
        // listeners capture that row's user and position.
        kotlinDataAdapter = KotlinDataAdapter.Builder<FanOuterReturnBean>()
            .setLayoutId(R.layout.item_attention)
            .setData(dataListFan)
            .addBindView { itemView, itemData, position ->
                val ivHead = itemView.findViewById<ImageView>(R.id.iv_head)
                val tvNickName = itemView.findViewById<TextView>(R.id.tv_nickname)
                val include = itemView.findViewById<View>(R.id.include_info_age)
                val tvInfoGender = include.findViewById<TextView>(R.id.tv_info_gender)
                val tvInfoAge = include.findViewById<TextView>(R.id.tv_info_age)
                val tvConstraintGenderAge = include.findViewById<ConstraintLayout>(R.id.constraint_gender_age)
                val tvAttentionFan = itemView.findViewById<TextView>(R.id.tv_attention_fan)

                tvAttentionFan.visibility = View.VISIBLE

                val userBean = itemData.user
                MyGlideUtils.loadHead(
                    ivHead,
                    userBean.headPortrait,
                    App.instance.getBirdSize(R.dimen.dp_5)
                )
                /**名称*/
                if(!userBean.nickName.isNullOrEmpty())  tvNickName.text = userBean.nickName

                /**性别年龄*/
                tvInfoAge.isSelected = userBean.gender == Constant.GenderType.Man.gender
                // The three gender views share one selected state, true only for the Man gender;
                // any other value, including null, shows "女".
                tvInfoGender.isSelected = tvInfoAge.isSelected
                tvConstraintGenderAge.isSelected = tvInfoAge.isSelected

                tvInfoAge.text = "${userBean.age}岁"
                tvInfoGender.text = if(tvInfoAge.isSelected) "男" else "女"


                /**按钮*/
                val isBoth = (itemData.status == Constant.FansStatus.FansBoth.status )
                // A mutual follow shows an unselected "取消关注" button; a one-way fan shows a
                // selected "互相关注" button that follows back.
                tvAttentionFan.isSelected = !isBoth
                tvAttentionFan.text = if(isBoth) "取消关注" else "互相关注"

                //关注/取消 点击事件
                tvAttentionFan.setOnClickListener {
                    // Stored before the request so the matching success observer can update this
                    // row; a second tap before the response overwrites it.
                    positionSelected = position
                    if(isBoth) {
                        mViewModel.fansOthersByCancel(userBean.id)
                    }else{
                        mViewModel.fansOthersByAdd(userBean.id)
                    }
                }

                //打开头像
                ivHead.setOnClickListener {
                    // With no avatar URL, the tap opens the profile instead of the zoom viewer.
                    if(userBean.headPortrait.isNullOrEmpty()){
                        //打开个人信息
                        InfoDesActivity.start(mActivity,isDate = false,userBean.id)
                    }else {
                        val imgPaths: java.util.ArrayList<PhotoUploadBean> = java.util.ArrayList()
                        // Wraps the avatar as the only image and opens the zoom viewer at index 0
                        // in its internet-photo mode.
                        imgPaths.add(PhotoUploadBean("",userBean.headPortrait))
                        PhotoZoomActivity.start(mActivity, imgPaths, 0, Constant.PhotoZoom.ZoomInternet.fromType)
                    }
                }

                //item点击
                itemView.setOnClickListener {
                    InfoDesActivity.start(mActivity,isDate = false,userBean.id)
                }
            }.create()
        mDatabind.rcvView.adapter = kotlinDataAdapter
    }

    /**
     * Switches between the list and the "暂无粉丝" placeholder set up in initView; true hides the
     * RecyclerView.
     */
    private fun isDataNone(isDatsNone:Boolean){
        //无数据
        mDatabind.rcvView.visibility = if(isDatsNone) View.GONE else View.VISIBLE
        mDatabind.includeDataNone.constraintDataNone.visibility = if(isDatsNone) View.VISIBLE else View.GONE
    }

    /**
     * Requests the page held in pageIndex; the result arrives later through the fansSelfBySearch
     * observers.
     */
    fun getData() {
        mViewModel.fansSelfBySearch(pageIndex)
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // First load when the fragment becomes visible: autoRefresh runs onRefresh, which loads
        // page 1.
        mDatabind.smartLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, like the LiveData observers. Only an event with isRefresh true
     * triggers a reload, which fetches page 1 without showing the refresh header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadingFans(fansStatusByRefreshBean: FansStatusByRefreshBean){
        if(fansStatusByRefreshBean.isRefresh){
            pageIndex = 1
            getData()
        }
    }

    /**观察者*/
    override fun createObserver() {
        //粉丝列表_成功
        mViewModel.fansSelfBySearchSuccess.observe(this, {
            fanOuterReturnBeanTemp = it
            isLoadingMore = false
            // Page 1 replaces the whole list and updates the placeholder; later pages only append
            // and leave the placeholder as it is.
            if(pageIndex == 1){
                dataListFan.clear()
                it?.list?.let {list->

                    if(list.size > 0)  dataListFan.addAll(list)
                }

                kotlinDataAdapter?.notifyDataSetChanged()
                isDataNone(dataListFan.size == 0)

            }else{
                it?.list?.let {
                    if(it.size > 0) {
                        // Appends at the end: with 20 rows shown and 10 received, positionStart is
                        // 20 and rows 20 to 29 are notified.
                        val positionStart = dataListFan.size
                        dataListFan.addAll(positionStart,it)
                        kotlinDataAdapter?.notifyItemRangeInserted(positionStart,it.size)
                        kotlinDataAdapter?.notifyItemRangeChanged(positionStart,it.size)
                    }
                }
            }
            // Closes whichever indicator matches the request that just finished.
            if(pageIndex == 1){
                mDatabind.smartLayout.finishRefresh(true)
            }else{
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })
        //粉丝列表_失败
        mViewModel.fansSelfBySearchFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
            isLoadingMore = false
            // A failed first page keeps any rows already shown and only updates the placeholder; a
            // failed later page steps pageIndex back so the next load-more requests the same page
            // again.
            if(pageIndex ==  1){
                isDataNone(dataListFan.size == 0)
                mDatabind.smartLayout.finishRefresh(true)
            }else{
                pageIndex --
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })

        //粉丝_关注_成功
        mViewModel.fansOthersByAddSuccess.observe(this,{
            LogUtils.e(TAG, "xiaoXiao fansOthersByAddSuccess createObserver: ")
            // Does nothing when no tap is pending. Otherwise the row becomes mutual, other lists
            // are told to reload, and the pending position is cleared.
            if(positionSelected != -1){
                EventBus.getDefault().post(FriendsStatusByRefreshBean(true))
                MyBirdUtils.showToast("关注成功了")
                dataListFan[positionSelected].status = Constant.FansStatus.FansBoth.status
                kotlinDataAdapter?.notifyItemChanged(positionSelected)
                positionSelected = -1
            }
        })
        //粉丝_关注_失败
        mViewModel.fansOthersByAddFailure.observe(this, {
            // On failure, the row and positionSelected are left unchanged.
            LogUtils.e(TAG, "xiaoXiao fansOthersByAddFailure createObserver: errorMsg=${it.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        })

        //粉丝_取消关注_成功
        mViewModel.fansOthersByCancelSuccess.observe(this,{
            LogUtils.e(TAG, "xiaoXiao fansOthersByCancelSuccess createObserver: ")
            if(positionSelected != -1){
                EventBus.getDefault().post(FriendsStatusByRefreshBean(true))
                MyBirdUtils.showToast("已经取消关注了")
                // Unfollowing turns the row back into a one-way fan, so its button switches to
                // "互相关注".
                dataListFan[positionSelected].status = Constant.FansStatus.FansSingle.status
                kotlinDataAdapter?.notifyItemChanged(positionSelected)
                positionSelected = -1
            }
        })
        //粉丝_取消关注_失败
        mViewModel.fansOthersByCancelFailure.observe(this, {
            LogUtils.e(TAG, "xiaoXiao fansOthersByCancelFailure createObserver: errorMsg=${it.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        })
    }

}
