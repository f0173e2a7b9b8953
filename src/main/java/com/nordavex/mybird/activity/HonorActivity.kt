/*
 * Shows a level screen for one of two honor kinds, charm or rich. The start function puts the
 * kind's string key, a head-portrait string and a serializable HonorAllBean into the intent, and
 * initView reads them back. initView maps the chosen kind's level to a tier from 1 to 5 in
 * positionCap, fills the shared item lists and shows the grade list, texts, progress bar and
 * crown. positionCap and the lists must be ready before increaseGrade runs, because that method
 * reads both.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityHonorBinding
import com.nordavex.mybird.ui.setTitleContent
import com.nordavex.mybird.utils.HonorAllBean
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.utils.MyHonorUtils
import com.nordavex.mybird.viewmodel.HonorViewModel

class HonorActivity : BaseActivity<HonorViewModel, ActivityHonorBinding>() {
    private val TAG = HonorActivity::class.java.simpleName
    /**
     * Tier from 1 to 5 worked out from the level. It stays 1 until initView sets it.
     */
    var positionCap = 1

    /**
     * The honor string is the value sent in the "honorType" extra and compared against in initView
     * and increaseGrade.
     */
    enum class HonorType(val honor: String) {
        HonorCharm("charm"),
        HonorRich("rich"),
    }

    override fun layoutId(): Int {
        return R.layout.activity_honor
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
        // These keys must match the ones written in start.
        val honorType = intent.getStringExtra("honorType")
        val headPortrait = intent.getStringExtra("headPortrait")
        // The cast throws if the extra is missing.
        val honorAllBean = intent.getSerializableExtra("honorAllBean") as HonorAllBean
        val levelCharm = honorAllBean.levelCharm
        val levelRich = honorAllBean.levelRich
        // Any honorType other than "charm", null included, takes the rich level.
        val level = if (honorType == HonorType.HonorCharm.honor) levelCharm else levelRich
        // Tiers go by tens: level 25 falls in 20..29, giving 3. Level 0, negatives and anything
        // from 40 up all fall to 5.
        positionCap = when (level) {
            in 1..9 -> {
                1
            }
            in 10..19 -> {
                2
            }
            in 20..29 -> {
                3
            }
            in 30..39 -> {
                4
            }
            else -> {
                5
            }
        }
        // The title text also works as a back button and closes the screen.
        mDatabind.tvHonorTitle.setOnClickListener { finish() }

        //设置头像
        MyGlideUtils.loadPhotoService(mDatabind.ivHead, headPortrait!!, R.mipmap.icon_head_default, R.mipmap.icon_head_default, isCircle = true)
        //设置查看特权
        setVipRight(this, mDatabind.includeGrade.tvItem, "如何升级")
        // These refill the shared top-level lists, and they must run before increaseGrade hands
        // one of them on.
        initCharm()
        initRich()
        //设置增加等级RecyclerView
        increaseGrade(honorType!!)
        //设置数据显示
        if (honorType == HonorType.HonorCharm.honor) {
            mDatabind.tvHonorTitle.text = "我的魅力等级"
            val tvHonorScore = mDatabind.tvHonorScore
            setTitleContent(tvHonorScore, "魅力值", honorAllBean.valueCharm)
            val tvHonorGrade = mDatabind.tvHonorGrade
            setTitleContent(tvHonorGrade, "等级", honorAllBean.levelCharm)
            mDatabind.tvHonorSign.text = honorAllBean.nicknameCharm
            mDatabind.tvGradeLeft.text = "LV" + honorAllBean.levelCharm
            // The right label shows the next level, so level 7 gives LV7 on the left and LV8 on
            // the right.
            mDatabind.tvGradeRight.text = "LV" + (honorAllBean.levelCharm + 1)
            mDatabind.progressBarGrade.progress = MyHonorUtils.getCharmProgress(honorAllBean.valueCharm)
            mDatabind.ivHeadCrown.setImageResource(honorAllBean.honorIconBeanCharm.honorLarge)
        } else if (honorType == HonorType.HonorRich.honor) {
            mDatabind.tvHonorTitle.text = "我的实力等级"
            val tvHonorScore = mDatabind.tvHonorScore
            setTitleContent(tvHonorScore, "实力值", honorAllBean.valueRich)
            val tvHonorGrade = mDatabind.tvHonorGrade
            setTitleContent(tvHonorGrade, "等级", honorAllBean.levelRich)
            mDatabind.tvHonorSign.text = honorAllBean.nicknameRich
            mDatabind.tvGradeLeft.text = "LV" + honorAllBean.levelRich
            mDatabind.tvGradeRight.text = "LV" + (honorAllBean.levelRich + 1)
            mDatabind.progressBarGrade.progress = MyHonorUtils.getRichProgress(honorAllBean.valueRich)
            mDatabind.ivHeadCrown.setImageResource(honorAllBean.honorIconBeanRich.honorLarge)
        }
    }

    /**
     * Only the "rich" key selects the rich list, and any other string gets the charm list. It
     * passes positionCap on, so it must run after positionCap is computed.
     */
    fun increaseGrade(honorType: String) {
        val isRich = honorType == HonorType.HonorRich.honor
        setVipRcv(this, mDatabind.includeGrade.rcvView, if (isRich) dataListRich else dataListCharm, false)
        setCharmRich(mDatabind.ivHeadCrown, mDatabind.ivHead, positionCap)
    }

    override fun createObserver() {
        super.createObserver()
    }

    companion object {
        fun start(context: Context, honorType: HonorType, headPortrait: String, honorAllBean: HonorAllBean) {
            val intent = Intent(context, HonorActivity::class.java)
            intent.putExtra("honorType", honorType.honor)
            intent.putExtra("headPortrait", headPortrait)
            intent.putExtra("honorAllBean", honorAllBean)
            context.startActivity(intent)
        }
    }

}
