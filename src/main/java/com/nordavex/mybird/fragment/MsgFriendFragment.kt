/*
 * Shows a paged, pull-to-refresh list of friends in a RecyclerView, with a fixed "admin" row
 * placed first whenever page 1 loads. Pull-to-refresh, load-more, the lazy first load and EventBus
 * refresh events all set pageIndex and call getData. The results come back through the LiveData
 * observers in createObserver. Those observers rebuild or append to dataListFan and notify the
 * adapter, which binds each row and routes taps to a chat, a profile or a zoomed avatar. The
 * follow and unfollow observers change a row's status only while positionSelected holds a row
 * index.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.MsgFriendViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息页面，朋友fragment
 */
class MsgFriendFragment : BaseFragment<MsgFriendViewModel, CommonSmartLayoutRecyclerviewBinding>() {
    companion object {
        /**
         * Each call returns a new fragment without arguments.
         */
        fun getInstance(): MsgFriendFragment {
            return MsgFriendFragment()
        }
    }

    /**
     * Used as the log tag by the follow and unfollow observers.
     */
    private val TAG = MsgFriendFragment::class.java.simpleName
    /**
     * This is built in initView and is nullable, so the observers reach it through safe calls.
     */
    private var kotlinDataAdapter: KotlinDataAdapter<FriendOuterReturnBean>? = null

    /**
     * 页面数据
     */
    private var pageIndex = 1
    /**
     * This list is handed to the adapter builder; the observers change it in place and then send
     * the matching notify calls.
     */
    private val dataListFan = ArrayList<FriendOuterReturnBean>()
    private var fanOuterReturnBeanTemp: BaseResponseInner<FriendOuterReturnBean>? = null

    /**
     * 关注
     */
    private var positionSelected = -1

    override fun layoutId() = R.layout.common_smart_layout_recyclerview

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registering here lets the two loadingFans subscribers receive refresh events, and
        // onDestroy unregisters the fragment.
        EventBus.getDefault().register(this)
        mDatabind.includeDataNone.tvDataNone.text = "暂无好友"
        mDatabind.includeDataNone.tvDataNone.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(App.getInstance(), R.mipmap.icon_data_none_person),
            null,
            null
        )
        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.getInstance(),
                R.color.red_FF5D86
            )
        )
        // Both callbacks end the spinner at once, before the request returns, and the observers
        // end it again once results or errors arrive.
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData()
                mDatabind.smartLayout.finishRefresh(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this page fails to load, the failure observer steps pageIndex back so the
                // next load-more asks for the same page.
                pageIndex++
                getData()
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })
        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManager
        // Each row is bound from its FriendOuterReturnBean's user, and the admin row gets fixed
        // content instead of server fields.
        kotlinDataAdapter = KotlinDataAdapter.Builder<FriendOuterReturnBean>()
            .setLayoutId(R.layout.item_attention)
            .setData(dataListFan)
            .addBindView { itemView, itemData, position ->
                val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
                val tvNickname: TextView = itemView.findViewById(R.id.tv_nickname)
                val tvInfoOfficial: TextView = itemView.findViewById(R.id.tv_info_official)
                val includeInfoAge: View = itemView.findViewById(R.id.include_info_age)
                val tvInfoGender: TextView =
                    includeInfoAge.findViewById(R.id.tv_info_gender)
                val tvInfoAge: TextView = includeInfoAge.findViewById(R.id.tv_info_age)
                val constraintGenderAge: ConstraintLayout =
                    includeInfoAge.findViewById(R.id.constraint_gender_age)
                val user = itemData.user
                /**
                 * 需要隐藏的界面
                 */
                //官方账号
                tvInfoOfficial.visibility =
                    if (user.imUserId == "admin") View.VISIBLE else View.GONE
                //正常账号显示
                includeInfoAge.visibility =
                    if (user.imUserId == "admin") View.GONE else View.VISIBLE

                /**
                 * 赋值
                 */
                if (user.imUserId == "admin") {
                    // The official row uses a bundled drawable and a fixed name rather than data
                    // from the response.
                    MyGlideUtils.loadRes(
                        ivHead,
                        R.drawable.ic_my_official,
                        App.getInstance().getBirdSize(R.dimen.dp_5)
                    )
                    tvNickname.text = "朴鸟"
                    tvInfoOfficial.text = "官方账号"
                } else {
                    MyGlideUtils.loadHead(
                        ivHead,
                        user.headPortrait,
                        App.getInstance().getBirdSize(R.dimen.dp_5)
                    )
                    // The nickname is only overwritten when the server sends a non-empty one.
                    if (!user.nickName.isNullOrEmpty()) tvNickname.text = user.nickName
                    // A selected state means male and drives all three views; for example, a null
                    // gender gives an unselected state, and the label becomes "女".
                    tvInfoAge.isSelected = user.gender != null && user.gender == Constant.GenderType.Man.gender
                    tvInfoGender.isSelected = tvInfoAge.isSelected
                    constraintGenderAge.isSelected = tvInfoAge.isSelected
                    // For example, an age of 25 is shown as "25岁".
                    tvInfoAge.text = user.age.toString() + "岁"
                    tvInfoGender.text = if (tvInfoAge.isSelected) "男" else "女"
                }

                // With no portrait, tapping opens a chat for admin or the profile screen for
                // anyone else; with a portrait, it opens the zoom screen on a single-photo list at
                // index 0.
                ivHead.setOnClickListener {
                    if (user.headPortrait.isNullOrEmpty()) {
                        if (user.imUserId == "admin") {
                            TUIUtils.startChat(user.imUserId, 1)
                        } else {
                            InfoDesActivity.start(mActivity, false, user.id!!)
                        }
                    } else {
                        PhotoZoomActivity.start(
                            mActivity,
                            ArrayList<PhotoUploadBean>().apply {
                                add(PhotoUploadBean("", user.headPortrait))
                            },
                            0,
                            Constant.PhotoZoom.ZoomInternet.fromType
                        )
                    }
                }

                // Users without an IM id get a toast instead of a chat.
                itemView.setOnClickListener {
                    if (user.imUserId.isNullOrEmpty()) {
                        MyBirdUtils.showToast("此账号空号")
                        return@setOnClickListener
                    }
                    TUIUtils.startChat(user.imUserId, 1)
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread and reloads from page 1 only when the event asks for a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadingFans(fansStatusByRefreshBean: FansStatusByRefreshBean) {
        if (fansStatusByRefreshBean.isRefresh) {
            pageIndex = 1
            getData()
        }
    }

    /**
     * Handles friend-status events the same way as fan-status events, by reloading page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadingFans(friendsStatusByRefreshBean: FriendsStatusByRefreshBean) {
        if (friendsStatusByRefreshBean.isRefresh) {
            pageIndex = 1
            getData()
        }
    }

    /**
     * Shows either the list or the empty-state view, never both.
     */
    private fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.includeDataNone.constraintDataNone.visibility =
            if (isDataNone) View.VISIBLE else View.GONE
    }

    /**
     * Always requests the current pageIndex filtered by the Both attention status, and results
     * arrive through the fansSelfBySearch observers.
     */
    fun getData() {
        mViewModel.fansSelfBySearch(pageIndex, Constant.AttentionStatus.Both.status)
    }

    override fun createObserver() {
        mViewModel.fansSelfBySearchSuccess.observe(this, Observer {
            fanOuterReturnBeanTemp = it
            // Page 1 replaces everything: the admin row goes first, then the fetched rows. The
            // list therefore always holds at least one row after a successful first load, so the
            // empty-state view is hidden.
            if (pageIndex == 1) {
                dataListFan.clear()
                dataListFan.add(
                    FriendOuterReturnBean(
                        user = FriendInnerReturnBean(imUserId = "admin")
                    )
                )
                val list = it?.list
                if (list != null) {
                    if (list.size > 0) {
                        dataListFan.addAll(list)
                    }
                }
                kotlinDataAdapter?.notifyDataSetChanged()
                isDataNone(dataListFan.size == 0)
            } else {
                val list = it?.list
                if (list != null) {
                    if (list.size > 0) {
                        // New rows go after the existing ones; for example, with 21 rows and 20
                        // fetched, rows 21 to 40 are inserted and rebound.
                        val index = dataListFan.size
                        dataListFan.addAll(index, list)
                        kotlinDataAdapter?.notifyItemRangeInserted(index, list.size)
                        kotlinDataAdapter?.notifyItemRangeChanged(index, list.size)
                    }
                }
            }
            // The spinner that is closed matches the kind of load, chosen by pageIndex.
            if (pageIndex == 1) {
                //加载成功，加载成功的回调
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                //加载成功，加载成功的回调
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })
        mViewModel.fansSelfBySearchFailure.observe(this, Observer {
            MyBirdUtils.showToast(it!!.errorMsg)
            // A failed first page shows the empty view only when no rows are held yet.
            if (pageIndex == 1) {
                isDataNone(dataListFan.size == 0)
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                // For example, a failed load of page 3 returns pageIndex to 2.
                pageIndex--
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })
        //关注
        mViewModel.fansOthersByAddSuccess.observe(this, Observer {
            LogUtils.e(TAG, "xiaoXiao fansOthersByAddSuccess createObserver: ")
            // When positionSelected is -1, no row is touched. Otherwise the row becomes mutual, is
            // rebound, and the index is reset so the same row is not changed twice.
            if (positionSelected != -1) {
                MyBirdUtils.showToast("关注成功了")
                dataListFan[positionSelected].status = Constant.FansStatus.FansBoth.status
                kotlinDataAdapter?.notifyItemChanged(positionSelected)
                positionSelected = -1
            }
        })
        mViewModel.fansOthersByAddFailure.observe(this, Observer {
            // Shows the server's error message after logging it.
            LogUtils.e(TAG, "xiaoXiao fansOthersByAddFailure createObserver: errorMsg=${it!!.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        })
        //取消关注
        mViewModel.fansOthersByCancelSuccess.observe(this, Observer {
            LogUtils.e(TAG, "xiaoXiao fansOthersByCancelSuccess createObserver: ")
            // Marks the selected row as one-way, rebinds it, and clears the index.
            if (positionSelected != -1) {
                MyBirdUtils.showToast("已经取消关注了")
                dataListFan[positionSelected].status = Constant.FansStatus.FansSingle.status
                kotlinDataAdapter?.notifyItemChanged(positionSelected)
                positionSelected = -1
            }
        })
        mViewModel.fansOthersByCancelFailure.observe(this, Observer {
            // Shows the server's error message after logging it.
            LogUtils.e(TAG, "xiaoXiao fansOthersByCancelFailure createObserver: errorMsg=${it!!.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        })
    }

    override fun lazyLoadData() {
        // Starts the refresh animation, which fires onRefresh and so loads page 1.
        mDatabind.smartLayout.autoRefresh()
    }
}
