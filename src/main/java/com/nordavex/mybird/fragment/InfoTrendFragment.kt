/*
 * Shows a vertically scrolling list of placeholder trend posts that pages in blocks of 20 through
 * pull-to-refresh and load-more. Each post holds a nested photo grid whose photo count and column
 * count come from the post's adapter position. Each post also offers a delete button, a praise
 * toggle with a counter, and comment and share dialogs. The list dataListTrend is shared between
 * the outer adapter, the delete handler and getData, while pageIndex, set by the refresh listener
 * before each getData call, decides whether getData replaces or appends. Loading starts in
 * lazyLoadData, which triggers the refresh path and so loads page 1.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentInfoTrendDateBinding
import com.nordavex.mybird.dialog.ShareDialog
import com.nordavex.mybird.dialog.VideoCommentDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.InfoTrendViewModel
import com.nordavex.mybird.widget.CustomGridLayoutManager

/**
 * Bound to InfoTrendViewModel and the FragmentInfoTrendDateBinding layout; mDatabind and mActivity
 * come from BaseFragment.
 */
class InfoTrendFragment : BaseFragment<InfoTrendViewModel, FragmentInfoTrendDateBinding>() {
    companion object {
        fun getInstance(): InfoTrendFragment {
            return InfoTrendFragment()
        }
    }

    /**
     * Read from the arguments in initView; true shows the delete button on each post and removes
     * the extra bottom padding.
     */
    private var isSelf = false
    /**
     * Null until initView builds it; getData uses safe calls, so an earlier call only fills the
     * list without notifying anything.
     */
    private var kotlinDataAdapter: KotlinDataAdapter<String>? = null
    private val REQUEST_CODE_TREND_PUBLISH = 111
    private val TAG = InfoTrendFragment::class.java.simpleName
    /**
     * Number of items each getData call adds, whether replacing or appending.
     */
    private val pageSize = 20
    /**
     * A value of 1 makes getData replace the list; any other value makes it append.
     */
    private var pageIndex = 1
    /**
     * Backing list handed to the outer adapter, so every change must be followed by a matching
     * notify call on kotlinDataAdapter.
     */
    private val dataListTrend = arrayListOf<String>()

    override fun layoutId(): Int {
        return R.layout.fragment_info_trend_date
    }

    override fun initView(savedInstanceState: Bundle?) {


        super.initView(savedInstanceState)
        // The arguments Bundle must be present, because a null Bundle fails the non-null
        // assertion; a Bundle without the "isSelf" key yields false.
        isSelf = arguments?.getBoolean("isSelf")!!

        // Only the bottom padding changes: 0 for the user's own trends, dp_80 otherwise.
        mDatabind.constraintInfoTrendDate.setPadding(
            0,
            0,
            0,
            if (isSelf) 0 else requireContext().resources.getDimensionPixelSize(R.dimen.dp_80)
        )

        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManager
        kotlinDataAdapter = KotlinDataAdapter.Builder<String>()
            .setLayoutId(R.layout.item_info_trend_item)
            .setData(dataListTrend)
            .addBindView { itemView, itemData, position ->
                val tvSeeNum = itemView.findViewById<TextView>(R.id.tv_date_see_num)
                val tvDelete = itemView.findViewById<TextView>(R.id.tv_delete)
                val tvTrendContent = itemView.findViewById<TextView>(R.id.tv_trend_content)
                val rcvView = itemView.findViewById<RecyclerView>(R.id.rcv_view)
                val tvTrendPraise = itemView.findViewById<TextView>(R.id.tv_trend_praise)
                val tvTrendChat = itemView.findViewById<TextView>(R.id.tv_trend_chat)
                val tvTrendShare = itemView.findViewById<TextView>(R.id.tv_trend_share)

                tvDelete.visibility = if (isSelf) View.VISIBLE else View.GONE
                tvDelete.setOnClickListener {
                    // The adapter position is looked up at click time, not taken from the
                    // bind-time position, because earlier deletions shift the rows; NO_POSITION
                    // means the row is no longer bound to a position, so the click is ignored.
                    val currentPosition = mDatabind.rcvView.getChildAdapterPosition(itemView)
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    dataListTrend.removeAt(currentPosition)
                    this.kotlinDataAdapter?.notifyItemRangeRemoved(currentPosition, 1)
                    // Rows after the removed one are rebound so their position-based photo grids
                    // and click lookups match their new places; e.g. removing index 3 from 20
                    // items leaves 19 and rebinds positions 3 to 18, a count of 16.
                    this.kotlinDataAdapter?.notifyItemRangeChanged(currentPosition, dataListTrend.size - currentPosition)
                }

                // photo count is position % 9 + 1, the grid column count depends on the position
                val dataListPhoto = arrayListOf<String>()
                // Remainder 0 gives 1 column, odd remainders 1, 3, 5 and 7 give 2 columns, and 2,
                // 4, 6 and 8 give 3 columns; e.g. position 4 has 5 photos in 3 columns, position 7
                // has 8 photos in 2 columns, and position 9 starts over with 1 photo.
                when {
                    position % 9 == 0 -> {
                        tvTrendContent.visibility = View.VISIBLE
                        rcvView.visibility = View.VISIBLE
                        val num = position % 9 + 1
                        dataListPhoto.clear()
                        for (i in 0 until num) {
                            dataListPhoto.add(i.toString())
                        }
                        setTrendPhoto(1, rcvView, dataListPhoto)
                    }
                    position % 9 == 1 || position % 9 == 3 || position % 9 == 5 || position % 9 == 7 -> {
                        tvTrendContent.visibility = View.VISIBLE
                        rcvView.visibility = View.VISIBLE
                        val num = position % 9 + 1
                        dataListPhoto.clear()
                        for (i in 0 until num) {
                            dataListPhoto.add(i.toString())
                        }
                        setTrendPhoto(2, rcvView, dataListPhoto)
                    }
                    else -> {
                        tvTrendContent.visibility = View.VISIBLE
                        rcvView.visibility = View.VISIBLE
                        val num = position % 9 + 1
                        dataListPhoto.clear()
                        for (i in 0 until num) {
                            dataListPhoto.add(i.toString())
                        }
                        setTrendPhoto(3, rcvView, dataListPhoto)
                    }
                }

                itemView.setOnClickListener {
                }

                //点击点赞
                tvTrendPraise.setOnClickListener {
                    // The selection is flipped first, so the count then goes up when the new state
                    // is selected and down otherwise; e.g. "12" becomes "13" on selecting and back
                    // to "12" on deselecting. The text must parse as an integer, or toInt throws.
                    tvTrendPraise.isSelected = !tvTrendPraise.isSelected
                    var praiseNum = tvTrendPraise.text.toString()
                    if (tvTrendPraise.isSelected)
                        praiseNum = (praiseNum.toInt() + 1).toString()
                    else
                        praiseNum = (praiseNum.toInt() - 1).toString()
                    tvTrendPraise.text = praiseNum
                    tvTrendPraise.setCompoundDrawablesWithIntrinsicBounds(
                        if (tvTrendPraise.isSelected) ContextCompat.getDrawable(
                            App.instance,
                            R.mipmap.icon_trend_praise_selected
                        ) else ContextCompat.getDrawable(
                            App.instance,
                            R.mipmap.icon_trend_praise_unselected
                        ),
                        null,
                        null,
                        null
                    )
                }
                //点击评论
                tvTrendChat.setOnClickListener {
                    // Fills 36 placeholder comments, 0 through 35 inclusive, into the shared
                    // dialog instance before showing it in the child fragment manager.
                    val dataListComment = arrayListOf<String>()
                    for (i in 0..35) {
                        dataListComment.add(i.toString())
                    }
                    VideoCommentDialog.INSTANCE.setDataList(dataListComment)
                        .show(childFragmentManager)
                }
                //点击分享
                tvTrendShare.setOnClickListener {
                    // The listener is set on the shared dialog instance on every click, replacing
                    // any earlier one; the chosen type is mapped to a label and shown as a toast,
                    // and any type not listed falls back to the last label.
                    ShareDialog.INSTANCE.setOnShareListener(object : ShareDialog.OnShareListener {
                        override fun share(shareType: ShareDialog.ShareType) {
                            val shareName = when (shareType) {
                                ShareDialog.ShareType.ShareWechat -> "微信"
                                ShareDialog.ShareType.ShareCircle -> "朋友圈"
                                ShareDialog.ShareType.ShareQQ -> "QQ"
                                ShareDialog.ShareType.ShareQQCircle -> "QQ空间"
                                else -> "链接"
                            }
                            MyBirdUtils.showToast("infoTrend :$shareName")
                        }
                    })
                        .show(childFragmentManager)
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataAdapter
        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.instance,
                R.color.red_FF5D86
            )
        )
        // Refresh resets to page 1 and load-more moves to the next page; since getData fills the
        // list synchronously, each gesture is finished right after the call, and always reported
        // as successful.
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData()
                mDatabind.smartLayout.finishRefresh(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex += 1
                getData()
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })

    }

    private fun setTrendPhoto(count: Int, rcvView: RecyclerView, dataListPhoto: ArrayList<String>) {
        // A new grid layout manager with scrolling turned off replaces the old one on every bind,
        // so the column count follows the current row.
        val layoutManager0 = CustomGridLayoutManager(mActivity, count)
        layoutManager0.orientation = RecyclerView.VERTICAL
        layoutManager0.setScrollEnabled(false)
        rcvView.layoutManager = layoutManager0
        // Tile width comes from the screen width minus dp_60, minus (count - 1) gaps of dp_2,
        // minus dp_0_9 twice; e.g. for 3 columns, width = screen - dp_60 - 2 * dp_2 - 2 * dp_0_9,
        // and each tile is a third of that.
        val width = ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(
            R.dimen.dp_60
        ) - (count - 1) * requireContext().resources.getDimensionPixelSize(
            R.dimen.dp_2
        ) - requireContext().resources.getDimensionPixelSize(
            R.dimen.dp_0_9
        ) * 2
        val width1 = if (count == 1) width else width / count
        // Rows are recycled and this method runs again on each bind, so the spacing decoration is
        // added only when none exists; adding it every time would stack the gaps.
        if (rcvView.itemDecorationCount == 0) rcvView.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_2),
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_2)
            )
        )
        // A new adapter is built for every bind; each photo view is forced to a square of width1
        // pixels and shows the same fixed resource image.
        KotlinDataAdapter.Builder<String>()
            .setLayoutId(R.layout.item_info_trend_item_photo_item)
            .setData(dataListPhoto)
            .addBindView { itemView, itemData, position ->
                val ivPhoto = itemView.findViewById<ImageView>(R.id.iv_photo)
                val lp = ivPhoto.layoutParams as ViewGroup.LayoutParams
                lp.width = width1
                lp.height = width1
                ivPhoto.layoutParams = lp
                MyGlideUtils.loadRes(ivPhoto, R.mipmap.icon_info_des)

                itemView.setOnClickListener {
                }
            }
            .create().apply {
                rcvView.adapter = this
            }
    }

    fun getData() {
        // Page 1 replaces the list with 20 items and redraws everything; any other page appends
        // 20, e.g. on page 2 startIndex is 20 and positions 20 to 39 are inserted. Item values
        // restart at "0" on each page.
        when (pageIndex) {
            1 -> {
                dataListTrend.clear()
                for (index in 0 until pageSize) {
                    dataListTrend.add(index.toString())
                }
                kotlinDataAdapter?.notifyDataSetChanged()
            }
            else -> {
                val startIndex = dataListTrend.size
                for (index in 0 until pageSize) {
                    dataListTrend.add(index.toString())
                }
                kotlinDataAdapter?.notifyItemRangeInserted(startIndex, pageSize)
                // Passes pageSize as the change payload for the single item at startIndex.
                kotlinDataAdapter?.notifyItemChanged(startIndex, pageSize)
            }
        }


    }

    override fun lazyLoadData() {
        // Starts the refresh animation, which triggers onRefresh in the listener set in initView,
        // so the first page is loaded only when the base class calls this.
        mDatabind.smartLayout.autoRefresh()
    }

    override fun createObserver() {
        // Adds no observers of its own beyond what BaseFragment sets up.
        super.createObserver()
    }

}
