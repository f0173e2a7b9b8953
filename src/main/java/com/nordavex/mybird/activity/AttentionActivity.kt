/*
 * Shows the signed-in user's "my attention" list as a paged, pull-to-refresh list, and opens each
 * user's detail or head photo on tap. Refresh and load-more in the SmartRefreshLayout set
 * pageIndex and call getData, which asks the view model for that page. Results come back through
 * the view model's success and failure observers. Those observers update the shared list
 * dataListAttention, notify the adapter and finish the matching refresh indicator. pageIndex is
 * the shared state that decides whether a response replaces the list or is appended to it.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ktx.immersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityAttentionBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.AttentionViewModel
import com.nordavex.mybird.viewmodel.FanOuterReturnBean

//我的关注
class AttentionActivity : BaseActivity<AttentionViewModel, ActivityAttentionBinding>() {

    private val TAG = AttentionActivity::class.java.simpleName

    companion object {
        /**
         * Launches this screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AttentionActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val REQUEST_CODE_INFO_DES = 111 //个人信息详情

    //当前（远程数据）分页索引
    private var pageIndex = 1
    /**
     * Holds the last successful page response. Its hasNextPage decides whether load-more fetches
     * another page. It stays null until the first success, so load-more before then just finishes.
     */
    private var fanOuterReturnBeanTemp: BaseResponseInner<FanOuterReturnBean>? = null //-远程
    private var kotlinDataAdapter: KotlinDataAdapter<FanOuterReturnBean>? = null
    /**
     * The adapter is given this list through setData, and the observers mutate it in place before
     * notifying the adapter.
     */
    private val dataListAttention = arrayListOf<FanOuterReturnBean>()

    override fun layoutId(): Int = R.layout.activity_attention

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        immersionBar {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }

        mDatabind.includeNaviTop.tvCommonTitle.text = "我的关注"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }
        mDatabind.includeData.includeDataNone.tvDataNone.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(App.instance, R.mipmap.icon_data_none_person),
            null,
            null
        )

        mDatabind.includeData.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.instance,
                R.color.red_FF5D86
            )
        )

        mDatabind.includeData.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the success observer clear and replace the list
                // instead of appending to it.
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If hasNextPage is false or no response has arrived yet, no request is sent and
                // pageIndex stays unchanged.
                val b = fanOuterReturnBeanTemp?.hasNextPage ?: false
                if (b) {
                    // The page is incremented before the request. On failure the observer
                    // decrements it, so a failed fetch of page 3 returns pageIndex to 2 and the
                    // next load-more retries page 3.
                    pageIndex++
                    getData()
                } else {
                    mDatabind.includeData.smartLayout.finishLoadMore(true)
                }
            }
        })

        //适配器
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.includeData.rcvView.layoutManager = layoutManager

        val kotlinDataAdapter = KotlinDataAdapter.Builder<FanOuterReturnBean>()
            .setLayoutId(R.layout.item_attention)
            .setData(dataListAttention)
            .addBindView { itemView, itemData, position ->
                val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
                val tvNickname: TextView = itemView.findViewById(R.id.tv_nickname)
                val includeInfoAge: View = itemView.findViewById(R.id.include_info_age)
                val tvInfoGender: TextView = includeInfoAge.findViewById(R.id.tv_info_gender)
                val tvInfoAge: TextView = includeInfoAge.findViewById(R.id.tv_info_age)
                val constraintGenderAge: ConstraintLayout =
                    includeInfoAge.findViewById(R.id.constraint_gender_age)
                val tvAttentionFan: TextView = itemView.findViewById(R.id.tv_attention_fan)

                // Hides the attention/fan label on every row of this list.
                tvAttentionFan.visibility = View.GONE

                val user = itemData.user
                //头像
                MyGlideUtils.loadHead(ivHead, user.headPortrait, App.instance.getBirdSize(R.dimen.dp_5))
                //昵称
                val nickName: String? = user.nickName
                // A null or empty nickname leaves whatever text the row view already holds.
                if (!nickName.isNullOrEmpty()) {
                    tvNickname.text = nickName
                }
                //年龄与性别
                tvInfoAge.isSelected = (user.gender == Constant.Companion.GenderType.Man.gender)
                // Age, gender and their container share one selected state: true only when gender
                // equals the Man value. Any other gender, including null, shows "女".
                tvInfoGender.isSelected = tvInfoAge.isSelected
                constraintGenderAge.isSelected = tvInfoAge.isSelected
                tvInfoAge.text = "${user.age}岁"
                tvInfoGender.text = if (tvInfoAge.isSelected) "男" else "女"

                //查看头像大图
                ivHead.setOnClickListener {
                    // With no head picture there is nothing to zoom, so the tap opens the user's
                    // detail screen instead.
                    if (user.headPortrait.isNullOrEmpty()) {
                        InfoDesActivity.start(this, false, user.id)
                    } else {
                        // A single-entry photo list, opened at index 0 as an internet photo.
                        val photoUploadList = arrayListOf(
                            PhotoUploadBean("", user.headPortrait)
                        )
                        PhotoZoomActivity.start(
                            this,
                            photoUploadList,
                            0,
                            Constant.Companion.PhotoZoom.ZoomInternet.fromType
                        )
                    }
                }
                //个人信息详情（关注 or 粉丝）
                itemView.setOnClickListener {
                    val intent = Intent(this, InfoDesActivity::class.java)
                    intent.putExtra("isDate", false)
                    intent.putExtra("infoDesUserId", user.id)
                    // Started for a result so onActivityResult can refetch the list when the
                    // detail screen reports a change.
                    startActivityForResult(intent, REQUEST_CODE_INFO_DES)
                }
            }
            .create()

        mDatabind.includeData.rcvView.adapter = kotlinDataAdapter
        this.kotlinDataAdapter = kotlinDataAdapter

        // Starts the first load by triggering the refresh listener, which sets page 1.
        mDatabind.includeData.smartLayout.autoRefresh()
    }

    //列表远程数据请求
    fun getData() {
        mViewModel.fansOthersBySearch(pageIndex)
    }

    /**
     * Exactly one of the list and the empty placeholder is visible at a time.
     */
    fun isDataNone(isDataNone: Boolean) {
        mDatabind.includeData.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.includeData.includeDataNone.constraintDataNone.visibility =
            if (isDataNone) View.VISIBLE else View.GONE
    }

    override fun createObserver() {
        mViewModel.fansOthersBySearchSuccess.observe(this) {
            fanOuterReturnBeanTemp = it
            // For example, a page-1 response with 0 items clears the list, notifies the adapter
            // and shows the empty placeholder.
            if (pageIndex == 1) {
                dataListAttention.clear()
                if (it?.list?.size ?: 0 > 0) {
                    dataListAttention.addAll(it?.list!!)
                }
                kotlinDataAdapter?.notifyDataSetChanged()
                isDataNone(dataListAttention.size == 0)
            } else {
                if (it?.list?.size ?: 0 > 0) {
                    // Insertion starts at the old size. With 20 rows and 10 new items, positions
                    // 20 to 29 are inserted. An empty later page changes nothing.
                    val index = dataListAttention.size
                    dataListAttention.addAll(it?.list!!)
                    kotlinDataAdapter?.notifyItemRangeInserted(index, it?.list!!.size)
                    kotlinDataAdapter?.notifyItemRangeChanged(index, it?.list!!.size)
                }
            }

            // Only the indicator matching the request's page is finished, using pageIndex as it
            // stands when the response arrives.
            if (pageIndex == 1) {
                mDatabind.includeData.smartLayout.finishRefresh(true)
            } else {
                mDatabind.includeData.smartLayout.finishLoadMore(true)
            }
        }

        mViewModel.fansOthersBySearchFailure.observe(this) {
            // The error object is assumed non-null here.
            MyBirdUtils.showToast(it!!.errorMsg)

            // A failed page-1 load shows the empty placeholder even if rows were already listed. A
            // failed later page keeps the rows and rolls back pageIndex.
            if (pageIndex == 1) {
                isDataNone(true)
                mDatabind.includeData.smartLayout.finishRefresh(true)
            } else {
                pageIndex--
                mDatabind.includeData.smartLayout.finishLoadMore(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_INFO_DES) {
            if (data != null) {
                // Reload only when InfoDesActivity returns RESULT_OK with data. This refetches the
                // list from page 1.
                pageIndex = 1
                getData()
            }
        }
    }
}
