/*
 * Renders the user's own profile page. initView fills the header, level badges, VIP banner and
 * menu rows from values stored in DataStoreBase, wires each click to its target screen, and
 * registers for EventBus events. Counters come from the server: getData asks MeViewModel for them,
 * and the observers from createObserver write the returned counts or zeros through setNum and stop
 * the pull-to-refresh spinner. Stored profile and VIP values are read again when an update event
 * arrives, or when the VIP screen returns RESULT_OK with isVip set.
 */
package com.nordavex.mybird.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.LogUtils
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.activity.AttentionActivity
import com.nordavex.mybird.activity.DateMineActivity
import com.nordavex.mybird.activity.DateOrderListActivity
import com.nordavex.mybird.activity.HonorActivity
import com.nordavex.mybird.activity.InfoUpdateActivity
import com.nordavex.mybird.activity.MyWalletActivity
import com.nordavex.mybird.activity.SeeActivity
import com.nordavex.mybird.activity.SettingActivity
import com.nordavex.mybird.activity.SettingCompanyEnterActivity
import com.nordavex.mybird.activity.SettingShareActivity
import com.nordavex.mybird.activity.VipCenterActivity
import com.nordavex.mybird.activity.WelfareCenterActivity
import com.nordavex.mybird.activity.getDateDateStrDot
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentMeBinding
import com.nordavex.mybird.fragment.FriendsStatusByRefreshBean
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.utils.MyHonorUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Writes a two-part label into tv: the number in bold black, a blank line, then the title in gray.
 * For example, content 12 gives "12", an empty line, and the title beneath. The style calls after
 * each append apply only to that piece, and create() sets the result on tv.
 */
fun setTitleContent(tv: TextView, title: String, content: Int) {
    SpanUtils.with(tv)
        .append(content.toString())
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black))
        .setBold()
        .appendLine()
        .appendLine()
        .append(title)
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .create()
}

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_me
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 内容延伸到状态栏下方，顶部不留系统窗口内边距
        val decorView = this.mActivity.window.decorView
        // The listener is set on the activity's decor view, so it changes insets for the whole
        // window. The default insets are computed first and then passed on with the top replaced
        // by 0, keeping left, right and bottom.
        decorView.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            val defaultInsets = v.onApplyWindowInsets(insets)
            defaultInsets.replaceSystemWindowInsets(
                //left
                defaultInsets.systemWindowInsetLeft,
                //top
                0,
                //right
                defaultInsets.systemWindowInsetRight,
                //bottom
                defaultInsets.systemWindowInsetBottom
            )
        }
        // Asks for insets to be dispatched again so the new listener takes effect now, not at the
        // next layout change.
        ViewCompat.requestApplyInsets(decorView)
        this.mActivity.window.statusBarColor = Color.TRANSPARENT
        mDatabind.includeWelfare.tvTaskCoin.visibility = View.VISIBLE

        setSetting(mDatabind.includeWelfare.tvSetting, "福利中心", R.mipmap.icon_welfare)
        setSetting(mDatabind.includeAccount.tvSetting, "我的账户", R.mipmap.icon_account)
        setSetting(mDatabind.includeService.tvSetting, "在线客服", R.mipmap.icon_service)
        setSetting(mDatabind.includeShare.tvSetting, "分享有礼", R.mipmap.icon_share)
        setSetting(mDatabind.includeDateSendMe.tvSetting, "我发布的约单", R.mipmap.icon_date_mine)
        setSetting(mDatabind.includeCompanyEnter.tvSetting, "企业入驻", R.mipmap.icon_company_enter)
        setSetting(mDatabind.includeSetting.tvSetting, "设置", R.mipmap.icon_setting)

        setInfoMine()

        // Levels are computed locally from the stored charm, rich and gender values, which default
        // to 0, 0 and the male gender. getData does not refresh them.
        val charm = DataStoreBase.getInt(App.instance, "charmValue", 0)
        val rich = DataStoreBase.getInt(App.instance, "richValue", 0)
        val gender = DataStoreBase.getInt(App.instance, "gender", Constant.Companion.GenderType.Man.gender)
        val honorBean = MyHonorUtils.getHonor(charm, rich, gender)

        // Assumes getHonor returned a bean; a null result throws here. The two level click
        // listeners below capture this same bean, so HonorActivity receives the values read at
        // this point.
        mDatabind.tvCharm.text = honorBean!!.levelCharm.toString()
        mDatabind.tvRich.text = honorBean.levelRich.toString()
        mDatabind.tvCharm.setBackgroundResource(honorBean.honorIconBeanCharm.honorSmall)
        mDatabind.tvRich.setBackgroundResource(honorBean.honorIconBeanRich.honorSmall)

        //vip 设置
        setVipStatus()
        //点击事件
        mDatabind.ivHead.setOnClickListener {
            InfoUpdateActivity.start(this!!.mActivity!!)
        }
        mDatabind.viewSpaceTop.setOnClickListener {
            InfoUpdateActivity.start(this!!.mActivity!!)
        }
        mDatabind.tvNumAttention.setOnClickListener {
            AttentionActivity.start(this!!.mActivity!!)
        }
        mDatabind.tvNumFun.setOnClickListener {
            LogUtils.e(TAG, "devUser initView: tvNumFun onClick ")
        }
        mDatabind.tvNumDate.setOnClickListener {
            DateOrderListActivity.start(this!!.mActivity!!)
        }
        mDatabind.tvNumDateNum.setOnClickListener {
            DateOrderListActivity.start(this!!.mActivity!!)
        }
        mDatabind.tvNumSee.setOnClickListener {
            SeeActivity.start(this!!.mActivity!!)
        }
        mDatabind.includeWelfare.constraintSetting.setOnClickListener {
            WelfareCenterActivity.start(this!!.mActivity!!)
        }
        mDatabind.includeAccount.constraintSetting.setOnClickListener {
            MyWalletActivity.start(mActivity!!)
        }
        mDatabind.includeService.constraintSetting.setOnClickListener {
            // 与在线客服账号发起单聊
            TUIUtils.startChat("3dc8e8029c30921199405000c7f77336", 1);
        }
        mDatabind.includeShare.constraintSetting.setOnClickListener {
            SettingShareActivity.start(mActivity!!)
        }
        mDatabind.includeDateSendMe.constraintSetting.setOnClickListener {
            DateMineActivity.start(this!!.mActivity!!)
        }
        mDatabind.includeCompanyEnter.constraintSetting.setOnClickListener {
            SettingCompanyEnterActivity.start(mActivity!!)
        }
        mDatabind.includeSetting.constraintSetting.setOnClickListener {
            SettingActivity.start(this!!.mActivity!!)
        }
        //等级数据设置
        mDatabind.tvCharm.setOnClickListener {
            HonorActivity.start(
                this!!.mActivity!!,
                HonorActivity.HonorType.HonorCharm,
                DataStoreBase.getString(App.instance, "headPortrait", ""),
                honorBean
            )
        }
        mDatabind.tvRich.setOnClickListener {
            HonorActivity.start(
                this!!.mActivity!!,
                HonorActivity.HonorType.HonorRich,
                DataStoreBase.getString(App.instance, "headPortrait", ""),
                honorBean
            )
        }
        // Pulling to refresh only requests the counters again; both observers in createObserver
        // stop the spinner.
        mDatabind.swipeLayout.setColorSchemeColors(App.instance.getBirdColor(R.color.red_FF5D86))
        mDatabind.swipeLayout.setOnRefreshListener {
            getData()
        }
    }

    /**
     * Parameters are positional, in the order the observers pass them: appointments, attention,
     * browsers, fans. The date badge is hidden at 0 and its text is capped: 7 shows "7", 99 shows
     * "99", and 100 or more shows "99+".
     */
    private fun setNum(
        dN: Int,
        attentionCount: Int,
        ssCount: Int,
        fansCount: Int,
    ) {
        if (dN == 0) {
            mDatabind.tvNumDateNum.visibility = View.GONE
        } else {
            mDatabind.tvNumDateNum.visibility = View.VISIBLE
            val dNum = if (dN >= 100) {
                //show 99+
                "99+"
            } else {
                dN.toString()
            }
            mDatabind.tvNumDateNum.text = dNum
        }

        setTitleContent(mDatabind.tvNumAttention, "我的关注", attentionCount)
        setTitleContent(mDatabind.tvNumFun, "粉丝量", fansCount)
        setTitleContent(mDatabind.tvNumSee, "谁看过我", ssCount)
    }

    /**
     * 判断vip
     */
    private fun setVipStatus() {
        // Reads the stored status with 0 as the default. The icon is selected only when the status
        // equals the StatusYes value, while setVip compares the same number against
        // VipCenterActivity.VipType to pick the banner.
        vipStatus = DataStoreBase.getInt(App.instance, "vipStatus", 0)
        mDatabind.ivVipStatus.isSelected = (vipStatus == Constant.Companion.VIP_STATUS.StatusYes.status)
        setVip(vipStatus)
    }

    /**
     * This initial value is replaced by the stored one as soon as initView calls setVipStatus.
     */
    private var vipStatus = VipCenterActivity.VipType.VipOpen.type

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipCenter(vipCenterFromBean: VipCenterFromBean) {
        // Only events marked isFromMe cause a re-read from DataStoreBase; all others are ignored.
        if (vipCenterFromBean.isFromMe) {
            vipStatus = DataStoreBase.getInt(App.instance, "vipStatus", 0)
            setVipStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadingFans(friendsStatusByRefreshBean: FriendsStatusByRefreshBean) {
        // Requests the counters again only when the event asks for a refresh.
        if (friendsStatusByRefreshBean.isRefresh) {
            getData()
        }
    }

    /**
     * Fills the header fields from DataStoreBase. An empty stored head, nickname or signature
     * leaves whatever the view already shows.
     */
    private fun setInfoMine() {
        val headPortrait = DataStoreBase.getString(App.instance, "headPortrait", "")
        if (!headPortrait.isNullOrEmpty()) {
            MyGlideUtils.loadPhotoService(
                mDatabind.ivHead,
                headPortrait,
                R.mipmap.icon_head_default,
                R.mipmap.icon_head_default,
                0,
                true
            )
        }
        val nickName = DataStoreBase.getString(App.instance, "nickName", "")
        if (!nickName.isNullOrEmpty()) {
            mDatabind.tvNickname.text = nickName
        }

        // The age view is selected when the stored gender equals the male value, and also when no
        // gender is stored, because the default is male. The gender view and its container copy
        // that state, and the gender text below is chosen from it, so any other value shows the
        // second label.
        mDatabind.includeInfoAge.tvInfoAge.isSelected = DataStoreBase.getInt(
            App.instance,
            "gender",
            Constant.Companion.GenderType.Man.gender
        ) == Constant.Companion.GenderType.Man.gender
        mDatabind.includeInfoAge.tvInfoGender.isSelected =
            mDatabind.includeInfoAge.tvInfoAge.isSelected
        mDatabind.includeInfoAge.constraintGenderAge.isSelected =
            mDatabind.includeInfoAge.tvInfoAge.isSelected
        val age = DataStoreBase.getString(App.instance, "age", "")
        // The unit is appended even when no age is stored, in which case only the unit appears.
        mDatabind.includeInfoAge.tvInfoAge.text = "$age${"岁"}"
        mDatabind.includeInfoAge.tvInfoGender.text =
            if (mDatabind.includeInfoAge.tvInfoAge.isSelected) {
                "男"
            } else {
                "女"
            }

        val personalProfile =
            DataStoreBase.getString(App.instance, "personalProfile", "")
        if (!personalProfile.isNullOrEmpty()) {
            mDatabind.tvSignature.text = personalProfile
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateInfoSelf(
        updateInfoMine: UpdateInfoMineBean
    ) {
        // Re-reads every stored profile field when the event reports an update.
        if (updateInfoMine.isUpdated) {
            setInfoMine()
        }
    }

    /**
     * Places the drawable before the text at its own intrinsic size, with nothing on the other
     * sides.
     */
    fun setSetting(tv: TextView, title: String, res: Int) {
        tv.text = title
        val drawableWelfare =
            ContextCompat.getDrawable(App.instance, res)
        tv.setCompoundDrawablesWithIntrinsicBounds(
            drawableWelfare, null, null, null
        )
    }

    /**
     * Three cases. VipOpen shows the offer text and button. VipContinuing shows the renewal text
     * and button. Any other value is shown as an active membership, with the expiry date in place
     * of the button.
     */
    fun setVip(vipType: Int) {
        if (vipType == VipCenterActivity.VipType.VipOpen.type) {
            mDatabind.tvVipTip.text = "开通会员体验不一样的社交"
            mDatabind.tvVipOpen.text = "立即开通"
            mDatabind.tvVipOpen.visibility = View.VISIBLE
            mDatabind.tvVipDateLimited.visibility = View.GONE
        } else if (vipType == VipCenterActivity.VipType.VipContinuing.type) {
            mDatabind.tvVipTip.text = "您的会员已到期，请立即续费"
            mDatabind.tvVipOpen.text = "立即续费"
            mDatabind.tvVipOpen.visibility = View.VISIBLE
            mDatabind.tvVipDateLimited.visibility = View.GONE
        } else {
            mDatabind.tvVipTip.text = "您正在享受会员特权"
            mDatabind.tvVipOpen.visibility = View.GONE
            mDatabind.tvVipDateLimited.visibility = View.VISIBLE
            // When no expiry is stored, the date view keeps its previous text. Otherwise
            // getDateDateStrDot formats the stored string and a suffix is added.
            val vipValidity = DataStoreBase.getString(App.instance, "vipValidity","")
            if (!vipValidity.isNullOrEmpty()) {
                mDatabind.tvVipDateLimited.text = getDateDateStrDot(vipValidity)+"到期"
            }
        }
        // Both listeners are replaced on each call, so they open the VIP screen with the type
        // passed to the latest setVip.
        mDatabind.constraintVip.setOnClickListener {
            openVip(vipType)
        }
        mDatabind.tvVipOpen.setOnClickListener {
            openVip(vipType)
        }
    }

    /**
     * 打开vip 界面
     */
    fun openVip(vipType: Int) {
        // Opens the VIP screen for a result, passing the current type and isFromMe set to true.
        // onActivityResult matches the reply by REQUEST_CODE_VIP_SETTING.
        val intent = Intent(this!!.mActivity!!, VipCenterActivity::class.java)
        intent.putExtra("vipType", vipType)
        intent.putExtra("isFromMe", true)
        startActivityForResult(intent, REQUEST_CODE_VIP_SETTING)
    }

    companion object {
        /**
         * A single shared instance, created when the companion object is first used.
         */
        val INSTANCE = MeFragment()
    }

    private val REQUEST_CODE_VIP_SETTING = 111

    /**
     * Every refresh path ends here: lazy load, resume, becoming visible, pull to refresh and the
     * refresh event. Each call starts a separate request.
     */
    fun getData() {
        mViewModel.mineBySearch()
    }

    private val TAG = MeFragment::class.java.simpleName
    private var isLazyLoad = false
    override fun lazyLoadData() {
        //加载数据
        getData()
    }

    override fun onResume() {
        super.onResume()
        //如果回显的时候，是可见的，加载新的数据，不可见的，不加载数据
        if (userVisibleHint) {
            getData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //处理子Fragment可见或者不可见
        if (isVisibleToUser) {
            getData()
        }
    }

    override fun createObserver() {
        // Both outcomes stop the spinner. A success with no data is shown as all zeros, the same
        // as a failure.
        mViewModel.mineBySearchSuccess.observe(this) {
            mDatabind.swipeLayout.isRefreshing = false
            if (it != null) {
                setNum(
                    it.appointmentCount,
                    it.attentionCount,
                    it.browserCount,
                    it.fansCount,
                )
            } else {
                setNum(
                    0,
                    0,
                    0,
                    0,
                )
            }
        }
        mViewModel.mineBySearchFailure.observe(this) {
            mDatabind.swipeLayout.isRefreshing = false
            setNum(
                0,
                0,
                0,
                0,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result for the VIP request that carries data. The status itself is
        // not in the intent; when isVip is true, setVipStatus reads it again from DataStoreBase.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_VIP_SETTING && data != null) {
            val isVip = data.getBooleanExtra("isVip", false)
            if (isVip) {
                setVipStatus()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus registration made in initView.
        EventBus.getDefault().unregister(this)
    }
}
