/*
 * Shows one tab of date orders as a paged, pull-to-refresh list, filtered by a status and by
 * whether the orders were published by the current user or by others, both read from the fragment
 * arguments. getData asks DateOrderViewModel for a page, and the observers in createObserver fill
 * dataList and drive the adapter, the empty view and the refresh footer. Each row's buttons depend
 * on the order's status: they either call the view model (agree, finish, delete) or open the
 * detail, reject, chat or profile screens. Results from the detail and reject screens come back
 * through onActivityResult. Successful state changes are posted as DateDoingBean events on
 * EventBus, and every registered instance decides in dateDoing whether its own tab must reload.
 */
package com.nordavex.mybird.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.DateDesActivity
import com.nordavex.mybird.activity.DateOrderDesActivity
import com.nordavex.mybird.activity.DateOrderRejectCancelActivity
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.activity.getDateDateStrZh
import com.nordavex.mybird.activity.startChat
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant.Companion.DateOrderStatus
import com.nordavex.mybird.api.Constant.Companion.DateOrderType
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.DateListFinishReturnBean
import com.nordavex.mybird.viewmodel.DateOrderViewModel
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DateOrderItemFragment : BaseFragment<DateOrderViewModel, CommonSmartLayoutRecyclerviewBinding>() {
    /*常量*/
    private val TAG = DateOrderItemFragment::class.java.simpleName
    /**
     * Request codes let onActivityResult tell a result from the order detail screen apart from one
     * from the reject screen, so the two values must stay different.
     */
    private val REQUEST_CODE_DATE_ORDER = 111
    private val REQUEST_CODE_DATE_CANCEL = 222

    /*分页*/
    private var pageIndex = 1
    /**
     * Holds the most recent page response. Its hasNextPage decides whether load-more fetches
     * again; while it is still null, before any response, load-more only closes the footer.
     */
    private var dateListFinishReturnBeanTemp: BaseResponseInner<DateListFinishReturnBean>? = null

    /*主要参数*/
    private var dateOrderStatus = DateOrderStatus.DateOrderWaiting.status //约单状态
    /**
     * Decides which user id getData sends, the label on each row, and which buttons each status
     * helper shows.
     */
    private var dateOrderType = DateOrderType.DateOrderOthers.type //约单类型
    private var phone: String? = null

    /*列表参数*/
    private val dataList: ArrayList<DateListFinishReturnBean> = ArrayList()
    /**
     * Kept so the observers can send notify calls. It is null until setAdapter runs in initView,
     * so the notify calls use safe calls.
     */
    private var kotlinDataAdapter: KotlinDataAdapter<DateListFinishReturnBean>? = null
    /**
     * Index of the row last opened or deleted; -1 means no delete is pending. The delete-success
     * observer ignores results while it is -1, and both delete observers reset it to -1.
     */
    private var positionDelete = -1 //删除条目所在位置

    /*二级页面启动时临时保存参数*/
    private var dateOrderTypeOperating = DateOrderType.DateOrderOthers.type //约单类型
    /**
     * Snapshot of this tab's type and status, taken when a row's detail or reject screen is
     * opened. onActivityResult uses it to build events and the delete request.
     */
    private var dateOrderStatusOperating = DateOrderStatus.DateOrderAll.status //约单状态

    override fun layoutId(): Int {
        return R.layout.common_smart_layout_recyclerview
    }

    /**
     * Registers this fragment with EventBus here; onDestroy holds the matching unregister.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        /*EventBus注册事件*/
        EventBus.getDefault().register(this)
        /*约单状态*/
        dateOrderStatus = arguments?.getInt(
            "dateStatus",
            DateOrderStatus.DateOrderWaiting.status
        )!!
        dateOrderType = arguments?.getInt(
            "dateType",
            DateOrderType.DateOrderOthers.type
        )!!

        /*下拉刷新*/
        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.getInstance(),
                R.color.red_FF5D86
            )
        )
        // A refresh always restarts at page 1, so the success observer replaces the list instead
        // of appending to it.
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (dateListFinishReturnBeanTemp?.hasNextPage == true) {
                    pageIndex += 1
                    getData()
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }
        })

        /*适配器*/
        setAdapter()
    }

    /**
     * Builds the vertical list and its row binder. The binder runs for every row shown, and each
     * binding replaces the row's click listeners.
     */
    private fun setAdapter() {
        /*布局管理器:默认垂直排列*/
        val layoutManagerDate = LinearLayoutManager(mActivity)
        layoutManagerDate.orientation = LinearLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManagerDate
        /*适配器*/
        val adapter = KotlinDataAdapter.Builder<DateListFinishReturnBean>()
            .setLayoutId(R.layout.item_date_order)
            .setData(dataList)
            .addBindView { itemView, itemData, position ->
                val ivHead = itemView.findViewById<ImageView>(R.id.iv_head)
                val tvDateTime = itemView.findViewById<TextView>(R.id.tv_date_time)
                val tvNickname = itemView.findViewById<TextView>(R.id.tv_nickname)
                val tvDateTitle = itemView.findViewById<TextView>(R.id.tv_date_title)
                val tvDateHuman = itemView.findViewById<TextView>(R.id.tv_date_human)
                val tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
                val tvPriceDurationTime = itemView.findViewById<TextView>(R.id.tv_price_duration_time)
                val tvPriceTotal = itemView.findViewById<TextView>(R.id.tv_price_total)
                val tvOperatingRight = itemView.findViewById<TextView>(R.id.tv_operating_right)
                val tvOperatingLeft = itemView.findViewById<TextView>(R.id.tv_operating_left)
                val tvDelete = itemView.findViewById<TextView>(R.id.tv_delete)
                /*实例化数据*/
                val user = itemData.user
                // Both objects must be non-null: user!! and appointment!! below throw on a row
                // that lacks either.
                val appointment = itemData.appointment
                /*赋值*/
                phone = user!!.phone
                // Glide is called only when a head URL is present; an empty or null URL skips the
                // load.
                if (!user.headPortrait.isNullOrEmpty()) {
                    MyGlideUtils.loadPhotoService(
                        ivHead,
                        user.headPortrait,
                        R.mipmap.icon_head_default,
                        R.mipmap.icon_head_default,
                        App.getInstance().getBirdSize(R.dimen.dp_5)
                    )
                }
                if (!user.nickName.isNullOrEmpty()) {
                    tvNickname.setText(user.nickName)
                }
                tvDateTitle.setText(appointment!!.mode)
                var durationUnit = ""
                // A "旅游" order shows its date range on one line and counts its duration in days.
                // Any other mode adds the times on a new line; "按摩" counts minutes and the rest
                // count hours. For example, a "按摩" order with duration 60 reads "约单时长60分钟".
                if (appointment!!.mode == "旅游") {
                    tvDateTime.setText("约单时间:" + getDateDateStrZh(appointment.startDate) + "-" + getDateDateStrZh(appointment.endDate))
                    durationUnit = "天"
                } else {
                    tvDateTime.setText("约单时间:\n" + getDateDateStrZh(appointment.startDate) + "-" + getDateDateStrZh(appointment.endDate) + " " + appointment.times)
                    durationUnit = if (appointment?.mode == "按摩") "分钟" else "小时"
                }
                val nickname =
                    if (user?.nickName.isNullOrEmpty()) "小鸟儿" else user?.nickName
                // On the others-published tab the row names the 约单者, and on the self-published tab
                // the 下单者. A missing nickname shows the default name.
                tvDateHuman.text = (if (dateOrderType == DateOrderType.DateOrderOthers.type) "约单者：" else "下单者：") + nickname
                tvPriceDurationTime.text =
                    "￥" + appointment.price + "/次" + "  " + "约单时长" + appointment.duration + durationUnit
                // A null travelPrice counts as 0. A price of 200 with no travel price shows
                // "实付款：￥200"; with travelPrice 50 it shows ￥250.
                val travelPriceTemp = itemData!!.travelPrice ?: 0
                tvPriceTotal.text = "实付款：￥" + (appointment.price.toInt() + travelPriceTemp)
                /*设置点击监听*/
                ivHead.setOnClickListener {
                    InfoDesActivity.start(mActivity, false, itemData!!.userId)
                }
                // Records the row and the tab snapshot before opening the detail screen for a
                // result. The action chosen there returns under REQUEST_CODE_DATE_ORDER, and a
                // delete chosen there removes this same row.
                itemView.setOnClickListener {
                    //详情
                    positionDelete = position
                    dateOrderTypeOperating = dateOrderType
                    dateOrderStatusOperating = dateOrderStatus
                    val intent = Intent(mActivity, DateOrderDesActivity::class.java)
                    intent.putExtra("dateListFinishReturnBean", itemData!! as Serializable)
                    intent.putExtra("dateOrderType", dateOrderType);
                    startActivityForResult(intent, REQUEST_CODE_DATE_ORDER)
                }
                // The delete response arrives in dateDetailByDeleteSuccess, which removes
                // dataList[positionDelete]. So the position must be stored before the request is
                // sent.
                tvDelete.setOnClickListener {
                    //删除逻辑
                    positionDelete = position
                    /*临时保存参数*/
                    dateOrderTypeOperating = dateOrderType
                    dateOrderStatusOperating = dateOrderStatus
                    mViewModel.dateDeleteBySendReceive(dateOrderType, itemData!!.id)
                }
                // On the "all" tab each row's own status picks the buttons: publisherStatus for
                // self-published orders and payerStatus for the rest. On the other tabs the tab's
                // status applies to every row.
                if (dateOrderStatus == DateOrderStatus.DateOrderAll.status) {//全部
                    val publisherStatus =
                        if (dateOrderType == DateOrderType.DateOrderSelf.type) itemData.publisherStatus else itemData.payerStatus
                    if (publisherStatus == DateOrderStatus.DateOrderWaiting.status) {
                        dateOrderWaiting(tvStatus, tvDelete, tvOperatingLeft, tvOperatingRight, itemData)
                    } else if (publisherStatus == DateOrderStatus.DateOrderDoing.status) {
                        dateOrderDoing(tvStatus, tvDelete, tvOperatingLeft, tvOperatingRight, itemData)
                    } else if (publisherStatus == DateOrderStatus.DateOrderCancel.status) {
                        dateOrderCancel(tvStatus, tvDelete, tvOperatingLeft, tvOperatingRight, itemData)
                    } else if (publisherStatus == DateOrderStatus.DateOrderFinish.status) {
                        dateOrderFinish(tvStatus, tvDelete, tvOperatingLeft, tvOperatingRight, itemData)
                    }
                } else if (dateOrderStatus == DateOrderStatus.DateOrderWaiting.status) {//待接单
                    dateOrderWaiting(tvStatus, tvDelete, tvOperatingLeft, tvOperatingRight, itemData)
                } else if (dateOrderStatus == DateOrderStatus.DateOrderDoing.status) {//约单中
                    dateOrderDoing(tvStatus, tvDelete, tvOperatingLeft, tvOperatingRight, itemData)
                } else if (dateOrderStatus == DateOrderStatus.DateOrderCancel.status) {//已退单
                    dateOrderCancel(tvStatus, tvDelete, tvOperatingLeft, tvOperatingRight, itemData)
                } else if (dateOrderStatus == DateOrderStatus.DateOrderFinish.status) {//已完成
                    dateOrderFinish(tvStatus, tvDelete, tvOperatingLeft, tvOperatingRight, itemData)
                }
            }
            .create()
        mDatabind.rcvView.adapter = adapter
        kotlinDataAdapter = adapter
    }

    //已筛选：待接单
    private fun dateOrderWaiting(
        tvStatus: TextView,
        tvDelete: TextView,
        tvOperatingLeft: TextView,
        tvOperatingRight: TextView,
        itemData: DateListFinishReturnBean
    ) {
        // Waiting and doing rows are drawn selected and hide delete; cancelled and finished rows
        // are unselected and show delete. Every helper sets these views again because RecyclerView
        // reuses row views across statuses.
        tvStatus.setText("待接单")
        tvStatus.isSelected = true
        tvDelete.visibility = View.GONE
        if (dateOrderType == DateOrderType.DateOrderOthers.type) {//别人发布 我预约
            tvOperatingLeft.visibility = View.GONE
            tvOperatingRight.setText("联系对方")
            tvOperatingRight.setOnClickListener {
                // imUserId must be non-null, or the click throws. A missing nickName uses the default name.
                startChat(itemData.user?.imUserId!!, itemData.user?.nickName ?: "小鸟儿")
            }
        } else {//自己发布 别人约单
            // For a self-published order, the left button opens the reject screen, which returns
            // under REQUEST_CODE_DATE_CANCEL. The right button accepts at once, and agree success
            // then posts the "agree" event.
            tvOperatingLeft.visibility = View.VISIBLE
            tvOperatingLeft.setText("暂不约单")
            tvOperatingRight.setText("接单")
            tvOperatingLeft.setOnClickListener {
                /*临时保存参数*/
                dateOrderTypeOperating = dateOrderType
                dateOrderStatusOperating = dateOrderStatus
                // The reject screen receives the order id and the "reject" operation.
                val intent = Intent(mActivity, DateOrderRejectCancelActivity::class.java)
                intent.putExtra("id", itemData.id)
                intent.putExtra("operating", "reject")
                startActivityForResult(intent, REQUEST_CODE_DATE_CANCEL)
            }
            tvOperatingRight.setOnClickListener {
                mViewModel.dateByAgree(itemData.id)
            }
        }
    }

    //已筛选：约单中
    private fun dateOrderDoing(
        tvStatus: TextView,
        tvDelete: TextView,
        tvOperatingLeft: TextView,
        tvOperatingRight: TextView,
        itemData: DateListFinishReturnBean
    ) {
        tvStatus.setText("约单中")
        tvStatus.isSelected = true
        tvDelete.visibility = View.GONE
        // The booker of an order in progress can chat or finish it. Finish success posts the
        // "finish" event, which refreshes the doing and finish tabs.
        if (dateOrderType == DateOrderType.DateOrderOthers.type) {//别人发布 我预约
            tvOperatingLeft.visibility = View.VISIBLE
            tvOperatingLeft.setText("联系对方")
            tvOperatingRight.setText("完成约单")
            tvOperatingLeft.setOnClickListener {
                startChat(itemData.user?.imUserId!!, itemData.user?.nickName ?: "小鸟儿")
            }
            tvOperatingRight.setOnClickListener {
                mViewModel.dateByFinish(itemData.id)
            }
        } else {//自己发布 别人约单
            // The publisher of an order in progress only gets a chat button. The left button is
            // hidden so that a reused row does not keep a stale action.
            tvOperatingLeft.visibility = View.GONE
            tvOperatingRight.setText("联系对方")
            tvOperatingRight.setOnClickListener {
                startChat(itemData.user?.imUserId!!, itemData.user?.nickName ?: "小鸟儿")
            }
        }
    }

    //已筛选：已退单
    private fun dateOrderCancel(
        tvStatus: TextView,
        tvDelete: TextView,
        tvOperatingLeft: TextView,
        tvOperatingRight: TextView,
        itemData: DateListFinishReturnBean
    ) {
        tvStatus.setText("已退单")
        tvStatus.isSelected = false
        tvDelete.visibility = View.VISIBLE
        // For a cancelled order booked from someone else, "再次约单" opens that appointment's detail
        // page by appointmentId and publisherId so it can be booked again.
        if (dateOrderType == DateOrderType.DateOrderOthers.type) {//别人发布 我预约
            tvOperatingLeft.visibility = View.GONE
            tvOperatingRight.setText("再次约单")
            tvOperatingRight.setOnClickListener {
                DateDesActivity.start(
                    mActivity,
                    itemData.appointmentId,
                    itemData.publisherId,
                    false
                )
            }
        } else {
            tvOperatingLeft.visibility = View.GONE
            tvOperatingRight.setText("联系对方")
            tvOperatingRight.setOnClickListener {
                startChat(itemData.user?.imUserId!!, itemData.user?.nickName ?: "小鸟儿")
            }

        }
    }

    //已筛选：已完成
    private fun dateOrderFinish(
        tvStatus: TextView,
        tvDelete: TextView,
        tvOperatingLeft: TextView,
        tvOperatingRight: TextView,
        itemData: DateListFinishReturnBean
    ) {
        tvStatus.setText("已完成")
        tvStatus.isSelected = false
        tvDelete.visibility = View.VISIBLE
        // Finished orders get the same actions as cancelled ones: booking again for others'
        // orders, and chat for self-published ones.
        if (dateOrderType == DateOrderType.DateOrderOthers.type) {//别人发布 我预约
            tvOperatingLeft.visibility = View.GONE
            tvOperatingRight.setText("再次约单")
            tvOperatingRight.setOnClickListener {
                DateDesActivity.start(
                    mActivity,
                    itemData.appointmentId,
                    itemData.publisherId,
                    false
                )
            }

        } else {
            tvOperatingLeft.visibility = View.GONE
            tvOperatingRight.setText("联系对方")
            tvOperatingRight.setOnClickListener {
                startChat(itemData.user?.imUserId!!, itemData.user?.nickName ?: "小鸟儿")
            }
        }
    }

    /**
     * On the self-published tab, getData sends the stored user id, which is -1 if none is stored.
     * On the others tab it sends null. Both pass the tab status and the current pageIndex.
     */
    private fun getData() {
        if (dateOrderType != DateOrderType.DateOrderOthers.type) {//自己发布 别人预约
            val userId = DataStoreBase.getInt(App.getInstance(), "userId", -1)
            mViewModel.dateByDate(userId, dateOrderStatus, pageIndex)
        } else {//别人发布 我预约
            mViewModel.dateByDate(null, dateOrderStatus, pageIndex)
        }
    }

    /**
     * Shows either the list or the empty placeholder, never both.
     */
    fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.includeDataNone.constraintDataNone.visibility =
            if (isDataNone) View.VISIBLE else View.GONE
    }

    /**
     * autoRefresh fires onRefresh, so the first load also goes through pageIndex = 1 and getData.
     */
    override fun lazyLoadData() {
        mDatabind.smartLayout.autoRefresh()
    }

    /*EventBus注册事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateDoing(dateDoingBean: DateDoingBean) {
        // Every instance of this fragment receives this event, including the one that posted it.
        // Each instance refreshes only if its own status tab is one the order leaves or enters;
        // the "all" tab holds every order, so it refreshes on each event.
        // For self-published orders: agree moves an order from waiting to doing, reject from
        // waiting to cancel, cancel from doing to cancel, and finish from doing to finish. The
        // later "右移" check runs again for any doing event, so the doing and finish tabs may call
        // autoRefresh twice for one event.
        if (dateDoingBean.isDoingOkay) {
            val dateOrderTypeTemp = dateDoingBean.dateOrderType //约单类型
            val operatingDeal = dateDoingBean.operating
            // An event from the "all" tab takes the status the operation starts from.
            val dateOrderStatusTemp = if (dateDoingBean.dateOrderStatus != DateOrderStatus.DateOrderAll.status) dateDoingBean.dateOrderStatus
                else if (operatingDeal == "agree" || operatingDeal == "reject") DateOrderStatus.DateOrderWaiting.status
                else DateOrderStatus.DateOrderDoing.status //约单状态
            if (dateOrderStatus == DateOrderStatus.DateOrderAll.status) {
                mDatabind.smartLayout.autoRefresh()
            }

            // Worked case: an event posted from the self-published "all" tab with "cancel" maps to
            // the doing status. The doing tab and the cancel tab then refresh, and so does every
            // "all" tab of either type.
            if (dateOrderTypeTemp == DateOrderType.DateOrderSelf.type) {//自己发布 别人预约
                /*左移*/
                if (dateOrderStatusTemp == DateOrderStatus.DateOrderWaiting.status) {//待接单
                    if (operatingDeal == "agree") {
                        //同意
                        if (dateOrderStatus == DateOrderStatus.DateOrderWaiting.status || dateOrderStatus == DateOrderStatus.DateOrderDoing.status) {
                            mDatabind.smartLayout.autoRefresh()
                        }
                    } else if (operatingDeal == "reject") {
                        //拒绝
                        if (dateOrderStatus == DateOrderStatus.DateOrderWaiting.status || dateOrderStatus == DateOrderStatus.DateOrderCancel.status) {
                            mDatabind.smartLayout.autoRefresh()
                        }
                    }
                } else if (dateOrderStatusTemp == DateOrderStatus.DateOrderDoing.status) {//约单中
                    if (operatingDeal == "cancel") {
                        //取消
                        if (dateOrderStatus == DateOrderStatus.DateOrderDoing.status || dateOrderStatus == DateOrderStatus.DateOrderCancel.status) {
                            mDatabind.smartLayout.autoRefresh()
                        }
                    } else if (operatingDeal == "finish") {
                        //完成
                        if (dateOrderStatus == DateOrderStatus.DateOrderDoing.status || dateOrderStatus == DateOrderStatus.DateOrderFinish.status) {
                            mDatabind.smartLayout.autoRefresh()
                        }
                    }
                }

                /*右移*/
                if ((dateOrderStatusTemp == DateOrderStatus.DateOrderDoing.status) && (dateOrderStatus == DateOrderStatus.DateOrderDoing.status || dateOrderStatus == DateOrderStatus.DateOrderFinish.status)) {
                    mDatabind.smartLayout.autoRefresh()
                }
            } else if (dateOrderTypeTemp == DateOrderType.DateOrderOthers.type) {//别人发布 我预约
                /*右移*/
                if ((dateOrderStatusTemp == DateOrderStatus.DateOrderDoing.status) && (dateOrderStatus == DateOrderStatus.DateOrderDoing.status || dateOrderStatus == DateOrderStatus.DateOrderFinish.status)) {
                    mDatabind.smartLayout.autoRefresh()
                }
            }
        }
    }


    /*companion object*/
    companion object {
        /**
         * Returns a fragment with no arguments. An arguments bundle must be set before initView
         * runs, since initView unwraps it with !!.
         */
        fun getInstance(): DateOrderItemFragment {
            return DateOrderItemFragment()
        }
    }

    /**
     * Unregistering balances the register in initView. EventBus would otherwise keep this
     * destroyed fragment registered and keep delivering dateDoing to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        /*EventBus解除注册*/
        EventBus.getDefault().unregister(this)
    }

    /*请求结果初始化*/
    override fun createObserver() {
        //缤纷约单:获取数据
        mViewModel.dateByDateSuccess.observe(this) {
            // Kept so the next load-more can check hasNextPage.
            dateListFinishReturnBeanTemp = it
            // Page 1 replaces the whole list. A null or empty list leaves it empty and shows the
            // placeholder.
            if (pageIndex == 1) {
                dataList.clear()
                if (it?.list != null && it.list!!.size > 0) {
                    dataList.addAll(it.list!!)
                }
                /*更新界面*/
                kotlinDataAdapter?.notifyDataSetChanged()
                isDataNone(dataList.size == 0)
            } else {
                // Later pages append and notify only the new range. With 20 rows and a page of 10,
                // the insert starts at 20 with a count of 10. An empty page changes nothing.
                if (it?.list != null && it.list!!.size > 0) {
                    val insertStartPosition = dataList.size
                    dataList.addAll(it.list!!)
                    /*更新界面*/
                    kotlinDataAdapter?.notifyItemRangeInserted(
                        insertStartPosition,
                        it.list!!.size
                    )
                    kotlinDataAdapter?.notifyItemRangeChanged(
                        insertStartPosition,
                        it.list!!.size
                    )
                }
            }
            // Closes whichever indicator started this request: the refresh header for page 1, the
            // load-more footer otherwise.
            if (pageIndex == 1) {
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }
        // A failed first page shows the placeholder. A failed later page steps pageIndex back, so
        // the next load-more asks for the same page again: if page 3 fails, pageIndex returns to 2
        // and the next load-more requests 3.
        mViewModel.dateByDateFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
            if (pageIndex == 1) {
                isDataNone(true)
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                pageIndex -= 1
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }

        //约单：同意
        mViewModel.dateByAgreeSuccess.observe(this) {
            // Posts this tab's own type and status with "agree". This observer also handles agree
            // started from the detail screen, where those fields equal the snapshot.
            MyBirdUtils.showToast(it)
            EventBus.getDefault().post(
                DateDoingBean(
                    dateOrderType,
                    dateOrderStatus,
                    "agree",
                    true
                )
            )
        }
        mViewModel.dateByAgreeFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
        }

        //约单：完成
        mViewModel.dateByFinishSuccess.observe(this) {
            // Same as agree, but with "finish". Listeners on the doing and finish tabs reload.
            MyBirdUtils.showToast(it)
            EventBus.getDefault().post(
                DateDoingBean(
                    dateOrderType,
                    dateOrderStatus,
                    "finish",
                    true
                )
            )
        }
        mViewModel.dateByFinishFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
        }

        //约单：删除
        mViewModel.dateDetailByDeleteSuccess.observe(this) {
            // Example: deleting index 2 of 5 rows notifies one removal at 2, then rebinds from 2
            // so later rows get their new positions in their click listeners.
            if (positionDelete != -1) {
                MyBirdUtils.showToast(it)
                dataList.removeAt(positionDelete)
                // When the last row goes, a full refresh is sent and the placeholder appears.
                if (dataList.size == 0) {
                    kotlinDataAdapter?.notifyDataSetChanged()
                } else {
                    kotlinDataAdapter?.notifyItemRangeRemoved(positionDelete, 1)
                    kotlinDataAdapter?.notifyItemRangeChanged(positionDelete, dataList.size)
                }
                isDataNone(dataList.size == 0)
                positionDelete = -1
            }
        }
        // A failed delete clears the pending position, so a later success with no new position set
        // is ignored.
        mViewModel.dateDetailByDeleteFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
            positionDelete = -1
        }
    }

    /*页面结果返回回调*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; a screen closed any other way changes nothing.
        if (resultCode == RESULT_OK) {
            //约单详情
            if (requestCode == REQUEST_CODE_DATE_ORDER) {
                if (data != null) {
                    // The detail screen returns the operation and the order id, with -1 when no id
                    // is sent. Agree and finish send a request here and post their events on
                    // success. Reject and cancel post their events straight away with the
                    // snapshot. Delete is sent only for a real id, and it uses the snapshot type.
                    val operatingDeal = data.getStringExtra("operating")
                    val id = data!!.getIntExtra("id", -1)
                    if (!operatingDeal.isNullOrEmpty()) {
                        when (operatingDeal) {
                            //同意
                            "agree" -> {
                                mViewModel.dateByAgree(id)
                            }
                            //拒绝
                            "reject" -> {
                                EventBus.getDefault().post(
                                    DateDoingBean(
                                        dateOrderTypeOperating,
                                        dateOrderStatusOperating,
                                        "reject",
                                        true
                                    )
                                )
                            }
                            //取消
                            "cancel" -> {
                                EventBus.getDefault().post(
                                    DateDoingBean(
                                        dateOrderTypeOperating,
                                        dateOrderStatusOperating,
                                        operatingDeal,
                                        true
                                    )
                                )
                            }
                            //完成
                            "finish" -> {
                                mViewModel.dateByFinish(id)
                            }
                            //删除
                            "delete" -> {
                                if (id != -1) {
                                    mViewModel.dateDeleteBySendReceive(dateOrderTypeOperating, id)
                                }
                            }
                        }
                    }
                }
            } //暂不约单
            else if (requestCode == REQUEST_CODE_DATE_CANCEL) {
                // Any non-empty operation from the reject screen is posted as a "reject" event,
                // carrying the snapshot taken when that screen was opened.
                if (data != null) {
                    val operatingDeal = data.getStringExtra("operating")
                    if (!operatingDeal.isNullOrEmpty()) {
                        /*EventBus 更新 我接的单*/
                        EventBus.getDefault().post(
                            DateDoingBean(
                                dateOrderTypeOperating,
                                dateOrderStatusOperating,
                                "reject",
                                true
                            )
                        )
                    }
                }
            }
        }
    }
}
