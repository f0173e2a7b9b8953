/*
 * Shows a three-column grid of fixed amounts with one entry selected at a time, plus a button
 * whose label and action depend on the changeType argument. initView builds the grid and the
 * adapter over dateListChange, and lazyLoadData later fills that list and refreshes the adapter.
 * positionSelected is the index the button reads its price from, and the item click handler keeps
 * it in step with the items' isSelected flags.
 */
package com.nordavex.mybird.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.ChangeBean
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentChangeItemBinding
import com.nordavex.mybird.dialog.PayDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.ChangeRechargeViewModel

class ChangeItemFragment :
    BaseFragment<ChangeRechargeViewModel, FragmentChangeItemBinding>() {
    override fun layoutId(): Int = R.layout.fragment_change_item
    val TAG = ChangeItemFragment::class.java.simpleName
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without arguments this is null, which is not 0, so both the label and the click action
        // take the non-zero branch.
        changeType = arguments?.getInt("changeType")
        mDatabind.tvOperating.text = if (changeType == 0) "充值" else "提现"
        mDatabind.tvOperating.setOnClickListener {
            val price = dateListChange[positionSelected].price
            if (changeType == 0) {
                // For type 0, the shared PayDialog gets the selected price as a Double and a
                // listener whose pay callback only logs and shows a toast.
                PayDialog.instance.setPrice(price.toDouble())
                    .setOnPayListener(object : PayDialog.OnPayListener {
                        override fun pay(price: Double, payType: PayDialog.PayType) {
                            Log.e(TAG, "zbpay: ")
                            MyBirdUtils.showToast(
                                "充值 " + price + " 元"
                            )
                        }
                    })
                    .show(childFragmentManager)
            } else {
                MyBirdUtils.showToast(
                    "提现 " + price + " 元"
                )
            }
        }
        val layoutManager: GridLayoutManager =
            GridLayoutManager(mActivity as Context, count)
        layoutManager.orientation = RecyclerView.VERTICAL

        mDatabind.rcvView.layoutManager = layoutManager

        // Each cell is a third of the screen width less dp_12 on both sides: a 1080 px screen with
        // a 36 px dimension gives (1080 - 72) / 3 = 336 px.
        val spaceLeft = requireContext().resources.getDimensionPixelSize(R.dimen.dp_12)
        val widthTemp = ScreenUtils.getScreenWidth() - spaceLeft * 2
        val width = widthTemp / 3
        // Added only when none exists, so running initView again does not stack the spacing.
        if (mDatabind.rcvView.itemDecorationCount == 0) {
            mDatabind.rcvView.addItemDecoration(GridSpacingItemDecoration(0, spaceLeft))
        }
        kotlinDataAdapter = KotlinDataAdapter.Builder<ChangeBean>()
            .setLayoutId(R.layout.item_change_item_item)
            .setData(dateListChange)
            .addBindView { itemView, itemData, position ->
                val constraintItem: ConstraintLayout = itemView.findViewById(R.id.constraint_item)
                val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
                val lp:ViewGroup.LayoutParams= constraintItem.layoutParams
                lp.width=width
                constraintItem.layoutParams=lp
                tvPrice.text = "￥" + itemData.price
                tvPrice.isSelected = itemData.isSelected
                // Clears and redraws the old item, then flags and redraws the clicked one, then
                // records its index, which moves the single selection.
                itemView.setOnClickListener {
                    dateListChange[positionSelected].isSelected = false
                    kotlinDataAdapter?.notifyItemChanged(positionSelected)
                    dateListChange[position].isSelected = true
                    kotlinDataAdapter?.notifyItemChanged(position)
                    positionSelected = position
                }
            }
            .create()

        mDatabind.rcvView.adapter = kotlinDataAdapter


    }

    override fun lazyLoadData() {
        dateListChange.clear()
        // Three fixed amounts replace any previous contents; only the first gets true, which
        // matches positionSelected's starting value of 0.
        dateListChange.add(ChangeBean(60, true))
        dateListChange.add(ChangeBean(100, false))
        dateListChange.add(ChangeBean(300, false))
        kotlinDataAdapter?.notifyDataSetChanged()
    }

    override fun createObserver() {
        super.createObserver()
    }

    companion object {

        /**
         * Each access builds a new fragment rather than returning a cached one.
         */
        val instance: ChangeItemFragment
            get() {
                return ChangeItemFragment()
            }
    }

    var kotlinDataAdapter: KotlinDataAdapter<ChangeBean>? = null
    var positionSelected = 0
    private val count = 3
    private var changeType: Int? = 0
    val dateListChange = ArrayList<ChangeBean>()
}
