/*
 * Shows a paged list of blocked users loaded through the view model, and lets the user unblock one
 * by swiping a row. initView sets up the bars, list, swipe menu, adapter and refresh layout, and
 * its final autoRefresh triggers the first getData for page 1. The observers in createObserver
 * write each result into dataList, which the adapter reads directly, and then end the refresh or
 * load-more gesture. Unblocking runs in two steps: TUIUtils removes the user from the IM block
 * list, then blackByCancel is sent, and its success observer removes the row stored in
 * positionSelected.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingBlackNameBinding
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.BlackReturnBean
import com.nordavex.mybird.viewmodel.SettingBlackNameViewModel
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.text.SimpleDateFormat
import java.util.Locale

class SettingBlackNameActivity :
    BaseActivity<SettingBlackNameViewModel, ActivitySettingBlackNameBinding>() {

    companion object {
        /**
         * Opens the screen without extras; the list loads itself because initView ends with
         * autoRefresh.
         */
        fun start(context: Context) {
            val starter = Intent(context, SettingBlackNameActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting_black_name
    }

    internal val TAG = SettingBlackNameActivity::class.java.simpleName
    /**
     * One-based page number; at 1 the next result replaces the list, and above 1 it is appended.
     */
    private var pageIndex = 1
    /**
     * Last page response, kept only so load-more can read hasNextPage.
     */
    private var blackReturnBeanTemp: BaseResponseInner<BlackReturnBean>? = null
    /**
     * Handed to the adapter through setData, so it is changed in place and each change is followed
     * by a notify call.
     */
    internal val dataList = arrayListOf<BlackReturnBean>()
    private var kotlinDataAdapter: KotlinDataAdapter<BlackReturnBean>? = null
    /**
     * Row waiting to be unblocked, or -1 when none is pending; both cancel observers read it and
     * reset it.
     */
    private var positionSelected = -1


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        mDatabind.includeNaviTop.tvCommonTitle.text = "黑名单"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }

        mDatabind.includeDataNone.tvDataNone.setTextColor(
            ContextCompat.getColor(
                App.instance, R.color.red_FF5D86
            )
        )
        mDatabind.includeDataNone.tvDataNone.setCompoundDrawablesWithIntrinsicBounds(
            null, App.instance.getDrawable(R.mipmap.icon_data_none_person), null, null
        )

        (LinearLayoutManager(this)).apply {
            this.orientation = LinearLayoutManager.VERTICAL
            mDatabind.rcvView.layoutManager = this
        }

        // Gives every row one right-side menu item, which is the only direction the click listener
        // below acts on.
        mDatabind.rcvView.setSwipeMenuCreator { leftMenu, rightMenu, _ ->
            val textColor = SwipeMenuItem(this)
            textColor.setBackgroundColor(ContextCompat.getColor(App.instance, R.color.red_f52020))
            textColor.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
            textColor.text = "取消拉黑"
            textColor.textSize = resources.getDimensionPixelSize(R.dimen.sp_6)
            textColor.width = resources.getDimensionPixelSize(R.dimen.dp_80)
            textColor.height = resources.getDimensionPixelSize(R.dimen.dp_80)
            rightMenu.addMenuItem(textColor) // 在Item右侧添加一个菜单。
        }

        //点击事件
        mDatabind.rcvView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge?.closeMenu()
            val direction = menuBridge.direction // 左侧还是右侧菜单。RIGHT or LEFT
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Stored before the asynchronous calls so the cancel-success observer knows which
                // row to drop.
                positionSelected = adapterPosition
                val imUserIdList = ArrayList<String>()
                imUserIdList.add(dataList[adapterPosition].imUserId)
                // The server-side cancel is sent only after the IM block list removal succeeds; on
                // error the step is only logged and the row stays.
                TUIUtils.deleteFromBlackList(imUserIdList, object : IUIKitCallback<Void> {
                    override fun onSuccess(data: Void?) {
                        LogUtils.e(TAG, "devLog 取消拉黑 onSuccess: ")
                        mViewModel.blackByCancel(dataList[adapterPosition].blacklistUserId)
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        LogUtils.e(TAG, "devLog 取消拉黑 onError: errCode=$$errCode, errMsg=$errMsg ")
                    }
                })
            }
        }

        kotlinDataAdapter = KotlinDataAdapter.Builder<BlackReturnBean>()
            .setLayoutId(R.layout.item_black_name)
            .setData(dataList)
            .addBindView { itemView, itemData, _ ->
                val ivHead = itemView.findViewById<ImageView>(R.id.iv_head)
                val tvNickname = itemView.findViewById<TextView>(R.id.tv_nickname)
                val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
                MyGlideUtils.loadHead(ivHead, itemData.blacklistUserIcon, App.instance.getBirdSize(R.dimen.dp_5))
                if (!itemData.blacklistUserName.isNullOrEmpty()) {
                    tvNickname.text = itemData.blacklistUserName
                }

                // Server times carry seconds, which are dropped for display, so a time of 08:05:59
                // shows as 08:05.
                val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val targetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                val targetTime = sourceFormat.parse(itemData.createTime)
                val time = targetFormat.format(targetTime)
                tvTime.text = time

                ivHead.setOnClickListener {
                    // Without an avatar, tapping the head opens the profile just as a row tap
                    // does; with one, the avatar opens as a single-photo zoom list at index 0.
                    if (itemData.blacklistUserIcon.isNullOrEmpty()) {
                        InfoDesActivity.start(this, false, itemData.blacklistUserId)
                    } else {
                        val photoList: ArrayList<PhotoUploadBean> = arrayListOf()
                        photoList.add(PhotoUploadBean("", itemData.blacklistUserIcon))
                        PhotoZoomActivity.start(
                            this, photoList, 0,
                            Constant.Companion.PhotoZoom.ZoomInternet.fromType
                        )
                    }
                }

                itemView.setOnClickListener {
                    InfoDesActivity.start(this, false, itemData.blacklistUserId)
                }
            }.create()
        mDatabind.rcvView.adapter = kotlinDataAdapter

        (mDatabind.materialHeader).setColorSchemeColors(
            ContextCompat.getColor(
                App.instance,
                R.color.red_FF5D86
            )
        )
        // Pulling down always resets to page 1, while load-more advances only when the last
        // response reports another page; otherwise it just ends the animation.
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (blackReturnBeanTemp?.hasNextPage == true) {
                    pageIndex++
                    getData()
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }

        })
        mDatabind.smartLayout.autoRefresh()
    }

    /**
     * Requests the current pageIndex; the result arrives through the blackBySearch observers
     * rather than as a return value.
     */
    fun getData() {
        mViewModel.blackBySearch(pageIndex)
    }

    /**
     * Shows either the list or the empty placeholder, never both.
     */
    fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.includeDataNone.constraintDataNone.visibility =
            if (isDataNone) View.VISIBLE else View.GONE
    }

    override fun createObserver() {
        mViewModel.blackBySearchSuccess.observe(this) {
            blackReturnBeanTemp = it
            // Page 1 replaces the whole list, so a null or empty result leaves dataList empty and
            // shows the placeholder.
            if (pageIndex == 1) {
                dataList.clear()
                it?.list?.let {
                    if (it.size > 0) {
                        dataList.addAll(it)
                    }
                }
                kotlinDataAdapter?.notifyDataSetChanged()
                isDataNone(dataList.size == 0)
            } else {
                it?.list?.let {
                    if (it.size > 0) {
                        // Appended rows start at the old size, so 20 existing rows plus 10 new
                        // ones are inserted at positions 20 to 29.
                        val indexStart = dataList.size
                        dataList.addAll(it)
                        kotlinDataAdapter?.notifyItemRangeInserted(indexStart, it.size)
                        kotlinDataAdapter?.notifyItemRangeChanged(indexStart, it.size)
                    }
                }
            }

            // Ends whichever gesture began this request, judged by the page that was asked for.
            if (pageIndex == 1) {
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }
        mViewModel.blackBySearchFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
            // A failed first page shows the empty state, while a failed later page rolls pageIndex
            // back so the next load-more asks for the same page again.
            if (pageIndex == 1) {
                isDataNone(true)
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                pageIndex--
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }

        mViewModel.blackByCancelSuccess.observe(this) {
            LogUtils.e(TAG, "devLog blackByCancelSuccess createObserver: ")
            // A success that arrives with no pending row changes nothing.
            if (positionSelected != -1) {
                MyBirdUtils.showToast("已经取消黑名单了")
                dataList.removeAt(positionSelected)
                kotlinDataAdapter?.notifyItemRangeRemoved(positionSelected, 1)
                // Rows after the removed one move up by one, so with 5 rows, removing position 1
                // leaves positions 1 to 3 rebound.
                kotlinDataAdapter?.notifyItemRangeChanged(positionSelected, dataList.size)
                isDataNone(dataList.size == 0)
                positionSelected = -1
            }
        }
        mViewModel.blackByCancelFailure.observe(this) {
            LogUtils.e(TAG, "devLog blackByCancelFailure createObserver: errorMsg=${it!!.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
            // Clears the pending row so that a later success cannot remove it.
            positionSelected = -1
        }
    }
}
