/*
 * Shows one agreement from a bundled text resource. The status extra picks a block separated by a
 * blank line, the block's first line becomes the title, and every later line becomes its own
 * TextView.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityAgreementBinding
import com.nordavex.mybird.viewmodel.AgreementViewModel

/**
 * 协议：status 是 Constant.AgreementStatus 的值，标题在 res/raw/agreements.txt 的每段首行，正文是其后的各行
 */
class AgreementActivity : BaseActivity<AgreementViewModel, ActivityAgreementBinding>() {
    companion object {
        fun start(context: Context, status: Int) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_agreement
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.includeAgreementNavi.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeAgreementNavi.ivCommonBack.setOnClickListener { finish() }
        // A missing extra falls back to 1, which is the first block.
        val status = intent.getIntExtra("status", 1)
        // Blocks are split on an empty line and status is 1-based, so status 3 reads index 2. A
        // status past the last block returns early, which leaves the back button working but the
        // page empty.
        val agreement = resources.openRawResource(R.raw.agreements).bufferedReader().use { it.readText() }
            .split("\n\n").getOrNull(status - 1)?.trim()?.lines() ?: return
        mDatabind.includeAgreementNavi.tvCommonTitle.text = agreement.first()
        agreement.drop(1).forEach {
            val tv = TextView(this)
            tv.text = it
            // Each line gets dp_10 of bottom padding as paragraph spacing.
            tv.setPadding(0, 0, 0, App.instance.getBirdSize(R.dimen.dp_10))
            mDatabind.llContent.addView(tv)
        }
    }

    override fun createObserver() {
    }
}
