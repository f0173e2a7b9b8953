/*
 * Shows a rewards screen with a seven-day sign-in strip, a list of four upload tasks and two
 * invite cards, and connects each of them to a view model and to share SDKs. initView builds the
 * views and adapters, then starts the sign-in, config and QR-code queries. createObserver handles
 * their LiveData results by marking days and tasks done in the backing lists and notifying the
 * adapters. In both lists, isSelected true means a day or task is still open and false means it is
 * done. Task rows start other screens for a result, and a successful return re-queries the config
 * so the task states refresh.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.api.Constant.Companion.TypeConfig
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityWelfareCenterBinding
import com.nordavex.mybird.dialog.CoinReceiveDialog
import com.nordavex.mybird.dialog.ShareDialog
import com.nordavex.mybird.dialog.ShareDialog.ShareType
import com.nordavex.mybird.dialog.shareLink
import com.nordavex.mybird.dialog.shareWechat
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.SignReturnBean
import com.nordavex.mybird.viewmodel.WelfareCenterViewModel
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Gets its view model and data binding from BaseActivity, which exposes them as mViewModel and
 * mDatabind.
 */
class WelfareCenterActivity : BaseActivity<WelfareCenterViewModel, ActivityWelfareCenterBinding>() {

    /**
     * Tag for the error logs written by this activity.
     */
    private val TAG = WelfareCenterActivity::class.java.simpleName

    /**
     * Request codes for the task screens; onActivityResult matches them to decide when to re-query
     * the config, so they must differ from the QQ request code checked there.
     */
    private val REQUEST_CODE_ALBUM_UPLOAD = 111
    private val REQUEST_CODE_INFO_ADD = 222
    private val REQUEST_CODE_VOICE_RECORD = 333
    private val REQUEST_CODE_TREND_PUBLISH = 444
    private val REQUEST_CODE_DATE_PUBLISH = 555

    private var positionTaskOperating = -1

    /**
     * Built in setSignAdapter over dataListWelfareSign and null until then, so callers reach it
     * through ?.
     */
    private var kotlinDataAdapterSign: KotlinDataAdapter<WelfareSignBean>? = null
    /**
     * Adapter over dataListWelfareTask; the click handler inside its own bind callback also
     * notifies it.
     */
    var kotlinDataAdapterTask: KotlinDataAdapter<WelfareTaskBean>? = null

    /**
     * Link used by the WeChat, link and QQ shares; it stays null until the QR query succeeds.
     */
    var qrCodeContent: String? = null

    /**
     * Latest sign query result, stored as received, even when null.
     */
    private var signReturnBeanTemp: SignReturnBean? = null
    /**
     * Number of days already signed, taken from the sign query; it is used as an index into
     * dataListWelfareSign, so it is range-checked before each use.
     */
    private var signedDays = 0

    /**
     * Layout id handed to BaseActivity.
     */
    override fun layoutId(): Int {
        return R.layout.activity_welfare_center
    }

    /**
     * Builds the window, the click handlers and both adapters first, and starts the three queries
     * last, so the adapters exist when the observers fire.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val decorView = window.decorView
        // Passes on the default insets with the top inset set to 0 and the left, right and bottom
        // insets kept, so content lays out under the status bar; requestApplyInsets then forces a
        // pass through this listener.
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            val defaultInsets = v.onApplyWindowInsets(insets)
            defaultInsets.replaceSystemWindowInsets(defaultInsets.systemWindowInsetLeft, 0, defaultInsets.systemWindowInsetRight, defaultInsets.systemWindowInsetBottom)
        }
        ViewCompat.requestApplyInsets(decorView)
        // Together with ImmersionBar's transparent bars and light status font, this lets the
        // header show through the status bar.
        window.statusBarColor = Color.TRANSPARENT

        ImmersionBar.with(this)
                .apply {
                    transparentBar()
                    navigationBarDarkIcon(true)
                    statusBarDarkFont(false)
                }
                .init()

        mDatabind.ivBack.setOnClickListener {
            finish()
        }

        // Runs before setTaskAdapter, which passes dataListWelfareTask to the task adapter.
        initWelfare()

        setSignAdapter()
        setTaskAdapter()

        // The includeShare card is a fixed row: its coin label is hidden and its button is
        // selected, so it looks active.
        mDatabind.includeShare.ivPhoto.setImageResource(R.mipmap.icon_welfare_share)
        mDatabind.includeShare.tvTitle.text = "邀请好友，送豪华奖励"
        mDatabind.includeShare.tvContent.text = "邀请好友，分享乐趣"
        mDatabind.includeShare.tvCoin.visibility = View.GONE
        mDatabind.includeShare.tvOperatingTask.text = "去邀请"
        mDatabind.includeShare.tvOperatingTask.isSelected = true
        // WeChat and Moments pass 0 or 1 to shareWechat, using qrCodeContent or Constant.shareUrl;
        // both QQ types go to shareQQ; any other type shares a plain link.
        mDatabind.includeShare.tvOperatingTask.setOnClickListener {
            val dialog =
                    ShareDialog.INSTANCE
                            .setOnShareListener(object : ShareDialog.OnShareListener {
                                override fun share(shareType: ShareDialog.ShareType) {
                                    when (shareType) {
                                        ShareType.ShareWechat -> {
                                            shareWechat(0, qrCodeContent ?: Constant.shareUrl)
                                        }
                                        ShareType.ShareCircle -> {
                                            shareWechat(1, qrCodeContent ?: Constant.shareUrl)
                                        }
                                        ShareType.ShareQQ -> {
                                            shareQQ(ShareType.ShareQQ)
                                        }
                                        ShareType.ShareQQCircle -> {
                                            shareQQ(ShareType.ShareQQCircle)
                                        }
                                        else -> {
                                            // Unlike the WeChat branches, this branch also treats
                                            // an empty string as missing.
                                            val shareUrl = if (qrCodeContent.isNullOrEmpty()) Constant.shareUrl else qrCodeContent!!
                                            shareLink(shareUrl)
                                        }
                                    }
                                }
                            })
            // The listener is set on the dialog again on every click, just before the dialog is
            // shown.
            dialog.show(supportFragmentManager)
        }

        // The second invite card uses the same share flow as includeShare but keeps the texts from
        // its own layout.
        mDatabind.includeInvite.tvOperatingTask.isSelected = true
        mDatabind.includeInvite.tvOperatingTask.setOnClickListener {
            val dialog =
                    ShareDialog.INSTANCE
                            .setOnShareListener(object : ShareDialog.OnShareListener {
                                override fun share(shareType: ShareDialog.ShareType) {
                                    when (shareType) {
                                        ShareType.ShareWechat -> {
                                            shareWechat(0, qrCodeContent ?: Constant.shareUrl)
                                        }
                                        ShareType.ShareCircle -> {
                                            shareWechat(1, qrCodeContent ?: Constant.shareUrl)
                                        }
                                        ShareType.ShareQQ -> {
                                            shareQQ(ShareType.ShareQQ)
                                        }
                                        ShareType.ShareQQCircle -> {
                                            shareQQ(ShareType.ShareQQCircle)
                                        }
                                        else -> {
                                            val shareUrl = if (qrCodeContent.isNullOrEmpty()) Constant.shareUrl else qrCodeContent!!
                                            shareLink(shareUrl)
                                        }
                                    }
                                }
                            })
            dialog.show(supportFragmentManager)
        }

        // The button starts in the selected "签到" (sign in) state; the sign query result may switch
        // it to the disabled "已签到" state if today is already signed.
        mDatabind.tvSignOperating.isSelected = true
        mDatabind.tvSignOperating.text = "签到"
        mDatabind.tvSignOperating.setOnClickListener {
            mViewModel.signByAdd()
        }

        // The results of these three calls arrive in the observers registered in createObserver.
        mViewModel.signBySearch()
        mViewModel.configBySearch()
        mViewModel.shareByQrCode()
    }

    /**
     * Turns each view model result into UI updates. Failures of the sign query and the QR query
     * close the screen, while a config failure is only logged.
     */
    override fun createObserver() {
        mViewModel.signByAddSuccess.observe(this, {
            // signedDays is today's slot, so with 2 days signed, slot 2 (day 3) is marked done.
            // Only indices 0 to 5 pass this check, so this handler never changes the seventh slot,
            // and signedDays itself is not increased here.
            if (signedDays < 6) {
                dataListWelfareSign[signedDays].isSelected = false
                kotlinDataAdapterSign?.notifyItemChanged(signedDays)
            }

            // Shows the shared reward dialog with a coin count of 2.
            showCoinReceive("签到成功，奖励直接发放到您的账户 ~ 注意查收~", 2, "我知道了")

            // Disables the button so it cannot be tapped again in this session.
            mDatabind.tvSignOperating.isEnabled = false
            mDatabind.tvSignOperating.isClickable = false
            mDatabind.tvSignOperating.isSelected = false
            mDatabind.tvSignOperating.text = "已签到"
        })
        mViewModel.signByAddFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
        })
        mViewModel.signBySearchSuccess.observe(this, {
            signReturnBeanTemp = it
            if (it != null) {
                signedDays = it.signedDays
                val updateTime = it.updateTime
                val startDate = it.startDate
                // Marks the first signedDays slots as done; for example, signedDays = 3 sets
                // indices 0, 1 and 2 to false. This runs only when startDate is present and the
                // count is 1 to 6, so 0 or 7 and above leave the strip as it was built.
                if (!startDate.isNullOrEmpty() && signedDays in 1..6) {
                    dataListWelfareSign.forEachIndexed { i, welfareSignBean ->
                        if (i <= signedDays - 1)
                            welfareSignBean.isSelected = false
                    }
                    kotlinDataAdapterSign?.notifyDataSetChanged()
                }
                mDatabind.tvSignDays.text = "已签到${signedDays}天"
                updateTime?.let {
                    // Compares the formatted update date with today's; if they match, today is
                    // already signed and the button gets the same disabled state as after a
                    // successful sign.
                    if (getDateDateStrUs(updateTime) == getDateDateFromDateUs(Date())) {
                        mDatabind.tvSignOperating.isEnabled = false
                        mDatabind.tvSignOperating.isClickable = false
                        mDatabind.tvSignOperating.isSelected = false
                        mDatabind.tvSignOperating.text = "已签到"
                    }
                }
            }
        })
        mViewModel.signBySearchFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
            finish()
        })
        mViewModel.configBySearchSuccess.observe(this, {
            // The coroutine runs on GlobalScope's default dispatcher, so the list changes happen
            // off the main thread and only the adapter notification is posted back with
            // runOnUiThread.
            GlobalScope.launch {
                // initWelfare runs first, and then the config entries are applied to
                // dataListWelfareTask.
                initWelfare()

                val user = it?.user
                // Each entry whose type matches a task type marks a fixed index as done: 0 album,
                // 1 info, 2 trend, 3 date. These indices must match the row order and the when in
                // the task click handler; a null or empty user list changes nothing.
                if (!user.isNullOrEmpty()) {
                    for (configInnerReturnBean in user) {
                        if (configInnerReturnBean.type == TypeConfig.TypeTaskAlbum.type) {
                            dataListWelfareTask[0].isSelected = false
                        }
                        if (configInnerReturnBean.type == TypeConfig.TypeTaskInfoDes.type) {
                            dataListWelfareTask[1].isSelected = false
                        }
                        if (configInnerReturnBean.type == TypeConfig.TypeTaskTrend.type) {
                            dataListWelfareTask[2].isSelected = false
                        }
                        if (configInnerReturnBean.type == TypeConfig.TypeTaskDate.type) {
                            dataListWelfareTask[3].isSelected = false
                        }
                    }
                }

                runOnUiThread {
                    kotlinDataAdapterTask?.notifyDataSetChanged()
                }
            }
        })
        // The screen stays open, and the task rows keep their current states.
        mViewModel.configBySearchFailure.observe(this, {
            Log.e(TAG, "福利中心 createObserver: code=${it.errCode},message=${it.errorMsg}")
        })
        // A null result shows a toast and closes the screen, because every share needs this data.
        mViewModel.shareByQrCodeSuccess.observe(this, {
            if (it == null) {
                MyBirdUtils.showToast("获取分享二维码失败.")
                finish()
            } else {
                // An empty QR content falls back to Constant.shareUrl, so after a successful load
                // qrCodeContent is non-null. The WeChat share branches fall back to
                // Constant.shareUrl until this has arrived.
                qrCodeContent = if (it.qrCodeContent.isNullOrEmpty()) Constant.shareUrl else it.qrCodeContent
            }
        })
        // Like the sign query, a failed QR query closes the screen after the toast.
        mViewModel.shareByQrCodeFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
            finish()
        })
    }

    /**
     * One grid column per sign-in day.
     */
    private val countSign = 7
    /**
     * Filled in setSignAdapter; indices 0 to 6 are days 1 to 7.
     */
    private var dataListWelfareSign = arrayListOf<WelfareSignBean>()
    private fun setSignAdapter() {
        val gridLayoutManager = GridLayoutManager(this, countSign)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvViewSign.layoutManager = gridLayoutManager

        // Each cell width is (screen width - dp_40) / 7. For example, a 1080 px screen with dp_40
        // at 120 px gives 960 / 7 = 137 px, and integer division drops the remainder.
        val widthTemp = ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_40)
        val width = widthTemp / 7

        kotlinDataAdapterSign =
                KotlinDataAdapter.Builder<WelfareSignBean>()
                        .setLayoutId(R.layout.item_welfare_center_sign)
                        .setData(dataListWelfareSign)
                        .addBindView { itemView, itemData, position ->
                            val tvTitleSign = itemView.findViewById<TextView>(R.id.tv_title_sign)
                            val lp = tvTitleSign.layoutParams
                            lp.width = width
                            tvTitleSign.layoutParams = lp
                            // Items with a non-zero res show the fixed sign icon; all others show
                            // a drawable that follows the selected state set below.
                            val drawableTop =
                                    if (itemData.res != 0)
                                        ContextCompat.getDrawable(App.instance, R.mipmap.icon_welfare_sign)
                                    else
                                        ContextCompat.getDrawable(App.instance, R.drawable.iv_selected_welfare_sign)
                            tvTitleSign.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null)
                            // The label comes from the position: position 0 shows "第1天" (day 1).
                            tvTitleSign.text = "第${position + 1}天"
                            tvTitleSign.isSelected = itemData.isSelected
                        }
                        .create()
        mDatabind.rcvViewSign.adapter = kotlinDataAdapterSign

        // The six items built with no argument and the last one carrying the sign icon are added
        // after the adapter is set up, then shown with notifyDataSetChanged.
        repeat(countSign - 1) { dataListWelfareSign.add(WelfareSignBean()) }
        dataListWelfareSign.add(WelfareSignBean(R.mipmap.icon_welfare_sign))
        kotlinDataAdapterSign?.notifyDataSetChanged()
    }

    /**
     * Builds the task rows over dataListWelfareTask; each row shows as open or claimed, and an
     * open row launches the matching screen when tapped.
     */
    private fun setTaskAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvViewTask.layoutManager = linearLayoutManager

        kotlinDataAdapterTask =
                KotlinDataAdapter.Builder<WelfareTaskBean>()
                        .setLayoutId(R.layout.item_welfare_center_task)
                        .setData(dataListWelfareTask)
                        .addBindView { itemView, itemData, position ->
                            val ivPhoto = itemView.findViewById<ImageView>(R.id.iv_photo)
                            val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                            val tvCoin = itemView.findViewById<TextView>(R.id.tv_coin)
                            val tvOperatingTask = itemView.findViewById<TextView>(R.id.tv_operating_task)

                            ivPhoto.setImageResource(itemData.res)
                            tvTitle.text = itemData.title
                            tvContent.text = itemData.content
                            // An open task (true) shows "去上传" (go upload) and is clickable; a done
                            // task shows "已领取" (claimed) and is disabled.
                            tvOperatingTask.isSelected = itemData.isSelected
                            tvOperatingTask.text = if (itemData.isSelected) "去上传" else "已领取"
                            tvOperatingTask.isClickable = itemData.isSelected
                            tvOperatingTask.isEnabled = itemData.isSelected
                            // Reads the stored gender on every bind, with Man as the default when
                            // none is stored. Man sees a coin count; any other value sees coin /
                            // 10 in yuan, so coin 5 shows "+￥0.5元".
                            if (DataStoreBase.getInt(App.instance, "gender", Constant.Companion.GenderType.Man.gender) == Constant.Companion.GenderType.Man.gender)
                                tvCoin.text = "金币 X ${itemData.coin}"
                            else
                                tvCoin.text = "+￥${itemData.coin.toFloat() / 10}元"

                            // Reads the flag from the list at click time rather than from the
                            // bound itemData, and only open tasks respond.
                            tvOperatingTask.setOnClickListener { view ->
                                val isSelected = dataListWelfareTask[position].isSelected
                                if (isSelected) {
                                    kotlinDataAdapterTask?.notifyItemChanged(position)

                                    // The position picks the target screen and request code; every
                                    // target gets isFromWelfare, the album screen also gets
                                    // isSelf, and positions above 3 do nothing.
                                    when (position) {
                                        0 -> {
                                            val intent = Intent(this, PhotoAlbumActivity::class.java)
                                            intent.putExtra("isSelf", true)
                                            intent.putExtra("isFromWelfare", true)
                                            startActivityForResult(intent, REQUEST_CODE_ALBUM_UPLOAD)
                                        }
                                        1 -> {
                                            val intent = Intent(this, InfoSettingActivity::class.java)
                                            intent.putExtra("isFromWelfare", true)
                                            startActivityForResult(intent, REQUEST_CODE_INFO_ADD)
                                        }
                                        2 -> {
                                            val intent = Intent(this, TrendPublishActivity::class.java)
                                            intent.putExtra("isFromWelfare", true)
                                            startActivityForResult(intent, REQUEST_CODE_TREND_PUBLISH)
                                        }
                                        3 -> {
                                            val intent = Intent(this, DatePublishActivity::class.java)
                                            intent.putExtra("isFromWelfare", true)
                                            startActivityForResult(intent, REQUEST_CODE_DATE_PUBLISH)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                        .create()
        mDatabind.rcvViewTask.adapter = kotlinDataAdapterTask
    }

    /**
     * Shows the shared CoinReceiveDialog with the given message, coin count and button label; its
     * okay callback only writes a log.
     */
    private fun showCoinReceive(title: String, coinNum: Int, btnStr: String) {
        val dialog = CoinReceiveDialog.INSTANCE
                .setInfo(title, coinNum, btnStr)
                .setOnSingleListener(object : CoinReceiveDialog.OnSingleListener {
                    override fun okay() {
                        Log.e(TAG, "okay: showCoinReceive ")
                    }
                })
        dialog.show(supportFragmentManager)
    }

    /**
     * Forwards QQ results to the Tencent SDK, and checks the result of any other request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ share callback
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener)
            return
        }
        // Only a successful result with non-null data triggers a config re-query, whose observer
        // marks the finished task done; a cancelled screen leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ALBUM_UPLOAD -> {
                    if (data != null) {
                        mViewModel.configBySearch()
                    }
                }
                REQUEST_CODE_INFO_ADD -> {
                    if (data != null)
                        mViewModel.configBySearch()
                }
                REQUEST_CODE_VOICE_RECORD -> {
                    if (data != null)
                        mViewModel.configBySearch()
                }
                REQUEST_CODE_TREND_PUBLISH -> {
                    if (data != null)
                        mViewModel.configBySearch()
                }
                REQUEST_CODE_DATE_PUBLISH -> {
                    if (data != null)
                        mViewModel.configBySearch()
                }
                else -> {
                }
            }

        }
    }

    /**
     * Opens the screen with a plain intent and no extra flags.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WelfareCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Shows a toast and returns if the QQ package is missing. The bundle sets req_type 1, the
     * shared title and summary, qrCodeContent as the target as stored, and an empty image URL; the
     * outcome comes back to mIUiListener through onActivityResult.
     */
    fun shareQQ(shareType: ShareType) {
        val installed = AppUtils.isAppInstalled("com.tencent.mobileqq")
        if (!installed) {
            MyBirdUtils.showToast("请先安装QQ")
            return
        }
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", Constant.shareTitle)
        params.putString("summary", Constant.shareDes)
        params.putString("targetUrl", qrCodeContent)
        params.putString("imageUrl", "")
        // ShareQQ goes to a friend share, ShareQQCircle goes to Qzone, and other types are
        // ignored.
        when (shareType) {
            ShareType.ShareQQ -> {
                App.instance.apiQQ.shareToQQ(this, params, mIUiListener)
            }
            ShareType.ShareQQCircle -> {
                App.instance.apiQQ.shareToQzone(this, params, mIUiListener)
            }
            else -> {
            }
        }
    }

    /**
     * One listener serves both QQ share calls and the result forward in onActivityResult; each
     * outcome shows a toast, and warnings are ignored.
     */
    private val mIUiListener = object : IUiListener {
        override fun onComplete(p0: Any?) {
            MyBirdUtils.showToast("分享成功")
        }

        override fun onCancel() {
            MyBirdUtils.showToast("取消分享")

        }

        override fun onError(p0: UiError?) {
            MyBirdUtils.showToast("分享失败")
        }

        override fun onWarning(p0: Int) {
        }

    }
}
