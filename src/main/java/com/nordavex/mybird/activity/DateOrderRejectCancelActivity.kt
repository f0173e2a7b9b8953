/*
 * Collects reasons for rejecting or cancelling a date order and submits them through the view
 * model. The launching Intent supplies the order id and an "operating" mode of "reject" or
 * "cancel". That mode picks the titles on screen and which view-model call runs on submit. A list
 * of reason rows toggles entries in dataListReasonSelected, and on submit those titles plus the
 * free-text reason are joined into one remarks string. When the view model reports success, the
 * screen returns RESULT_OK with the mode and isDone=true, then closes.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityDateOrderRejectCancelBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.DateOrderRejectCancelViewModel

class DateOrderRejectCancelActivity :
    BaseActivity<DateOrderRejectCancelViewModel, ActivityDateOrderRejectCancelBinding>() {

    private val TAG = DateOrderRejectCancelActivity::class.java.simpleName
    /**
     * Defaults to -1 when the extra is absent, so the later id!! never throws here.
     */
    private var id: Int? = null
    private var operatingDeal: String? = null
    /**
     * Caps the raw length of the free-text input and is the denominator of the counter.
     */
    private var totalNum = 50
    /**
     * Reasons in the order they were added, which sets their order in the submitted remarks.
     */
    private val dataListReasonSelected = ArrayList<InfoItemBean>()

    override fun layoutId(): Int {
        return R.layout.activity_date_order_reject_cancel
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        id = intent.getIntExtra("id", -1)
        operatingDeal = intent.getStringExtra("operating")

        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }
        // Any mode other than "reject" or "cancel" leaves the titles unset, and submit then sends
        // nothing.
        when (operatingDeal) {
            "reject" -> {
                mDatabind.includeNaviTop.tvCommonTitle.text = "拒绝接单"
                mDatabind.tvTitleTip.text = "请选择暂时不接受订单的原因（可多选）"
                mDatabind.tvReasonTip.visibility = View.GONE
            }
            "cancel" -> {
                mDatabind.includeNaviTop.tvCommonTitle.text = "取消接单"
                mDatabind.tvTitleTip.text = "请选择您取消订单的原因（可多选）"
                mDatabind.tvReasonTip.visibility = View.VISIBLE
            }
        }

        // initReason runs before the adapter is built and before dataListReason[0] is read below.
        initReason()
        setReasonAdapter()

        // The first reason starts in the selected list, so a submit with no taps still carries
        // that reason's title.
        dataListReasonSelected.add(dataListReason[0])
        mDatabind.etReason.filters = arrayOf(InputFilter.LengthFilter(totalNum))
        mDatabind.tvReasonNum.text = "0/${totalNum}"
        mDatabind.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val etReasonText = s.toString()
                // Counts the trimmed length, so "  ab " shows 2/50 and input of only spaces shows
                // 0/50. The length filter still limits the untrimmed text.
                mDatabind.tvReasonNum.text = "${if (etReasonText.isNotEmpty() && etReasonText.trim().isNotEmpty()) etReasonText.trim().length else 0}/${totalNum}"
            }
        })

        mDatabind.tvSubmit.setOnClickListener {
            // Joins the selected titles with ";" and then appends the untrimmed free text if it
            // has non-blank content. For example, titles A and B with text "x" give "A;B;x", and
            // no titles with text "x" give ";x".
            val remarksBuilder = StringBuffer()
            val etReasonText = mDatabind.etReason.text.toString()
            dataListReasonSelected.forEachIndexed { index, item ->
                remarksBuilder.append(item.title)
                if (index != dataListReasonSelected.size - 1) {
                    remarksBuilder.append(";")
                }
            }
            if (etReasonText.isNotEmpty() && etReasonText.trim().isNotEmpty()) {
                remarksBuilder.append(";${etReasonText}")
            }
            val remarks = remarksBuilder.toString()
            when(operatingDeal) {
                "reject" -> {
                    mViewModel.dateByReject(id!!, remarks)
                }
                "cancel" -> {
                    mViewModel.dateByCancel(id!!, remarks)
                }
            }
        }

    }

    /**
     * Kept so row click handlers can refresh a single row after toggling it.
     */
    private var kotlinDataAdapter: KotlinDataAdapter<InfoItemBean>? = null

    private fun setReasonAdapter() {
        val layoutManager = LinearLayoutManager(this@DateOrderRejectCancelActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManager
        val adapter = KotlinDataAdapter.Builder<InfoItemBean>()
            .setLayoutId(R.layout.item_date_order_cancel_reason)
            .setData(dataListReason)
            .addBindView { itemView, itemData, position ->
                val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = itemData.title
                tvTitle.isSelected = itemData.isSelected
                // Each tap flips the row's isSelected flag, which drives the title's selected
                // state, and redraws that row. It also adds or removes the same item in
                // dataListReasonSelected, so remarks follow tap order.
                itemView.setOnClickListener {
                    dataListReason[position].isSelected =
                        !dataListReason[position].isSelected
                    kotlinDataAdapter?.notifyItemChanged(position)
                    if (dataListReasonSelected.contains(dataListReason[position])) {
                        dataListReasonSelected.remove(dataListReason[position])
                    } else {
                        dataListReasonSelected.add(dataListReason[position])
                    }
                }
            }
            .create()
        mDatabind.rcvView.adapter = adapter
        kotlinDataAdapter = adapter
    }

    override fun createObserver() {
        // Reject and cancel successes both show the returned message and pass "operating" and
        // isDone=true back to the caller before finishing.
        mViewModel.dateByRejectSuccess.observe(this, Observer {
            MyBirdUtils.showToast(it)
            val intent = Intent()
            intent.putExtra("operating", operatingDeal)
            intent.putExtra("isDone", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })

        // Failures only show the error message, leaving the screen open so the user can resubmit.
        mViewModel.dateByRejectFailure.observe(this, Observer {
            MyBirdUtils.showToast(it!!.errorMsg)
        })

        mViewModel.dateByCancelSuccess.observe(this, Observer {
            MyBirdUtils.showToast(it)
            val intent = Intent()
            intent.putExtra("operating", operatingDeal)
            intent.putExtra("isDone", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })

        mViewModel.dateByCancelFailure.observe(this, Observer {
            MyBirdUtils.showToast(it!!.errorMsg)
        })
    }

}
