/*
 * Shows three notification switches (message do-not-disturb, voice answer and video answer), each
 * seeded from a string stored in DataStoreBase under its TypeConfig key. A tap does not change the
 * stored value directly. It records the tapped switch in operatingType and asks the view model to
 * send the inverted value. When configByUpdateSuccess fires, the observer inverts the cached
 * string for that switch, redraws the switch and stores the new value. The encodings differ:
 * do-not-disturb is on when the value is "1", while voice and video answer are on when it is "0".
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingMsgNotificationBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.SettingMsgNotificationViewModel

/*
 * 消息通知
 */
class SettingMsgNotificationActivity :
    BaseActivity<SettingMsgNotificationViewModel, ActivitySettingMsgNotificationBinding>() {

    private val TAG = SettingMsgNotificationActivity::class.java.simpleName

    /**
     * Cached stored values, "" when nothing was saved. Each one drives both its switch state and
     * the value sent on the next tap.
     */
    private var getBirdMsgDisturb: String? = null // 消息免打扰
    private var getBirdAudioAnswer: String? = null // 语音接听
    private var getBirdVideoAnswer: String? = null // 视频接听

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingMsgNotificationActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting_msg_notification
    }

    /**
     * The type codes only tell the success observer which switch was tapped last. They are not
     * sent to the server.
     */
    enum class OperatingType(val type: Int) {
        OperatingMsgDisturb(1), // 消息免打扰
        OperatingAudioAnswer(2), // 语音接听
        OperatingVideoAnswer(3) // 视频接听
    }

    /**
     * One shared slot. If a second switch is tapped before the first reply arrives, the next
     * success is applied to the second switch.
     */
    private var operatingType = OperatingType.OperatingMsgDisturb.type

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()

        // The "" default means a missing key behaves like "off" for do-not-disturb but like "not
        // 0" for the answer switches.
        getBirdMsgDisturb = DataStoreBase.getString(
            App.instance,
            Constant.TypeConfig.TypeMsgDisturb.type.toString(),
            ""
        )

        getBirdAudioAnswer = DataStoreBase.getString(
            App.instance,
            Constant.TypeConfig.TypeAudioAnswer.type.toString(),
            ""
        )

        getBirdVideoAnswer = DataStoreBase.getString(
            App.instance,
            Constant.TypeConfig.TypeVideoAnswer.type.toString(),
            ""
        )

        mDatabind.apply {

            includeNaviTop.tvCommonTitle.text = "消息通知设置"
            includeNaviTop.ivCommonBack.visibility = View.VISIBLE
            includeNaviTop.ivCommonBack.setOnClickListener {
                finish()
            }

            includeMsgDisturbNot.tvInfoTitle.text = "消息免打扰"
            includeMsgDisturbNot.switchInfo.visibility = View.VISIBLE
            // Checked only for "1", so an empty or unknown value shows unchecked.
            includeMsgDisturbNot.switchInfo.isChecked = getBirdMsgDisturb == "1"

            includeMsgAudio.tvInfoTitle.text = "语音接听"
            includeMsgAudio.switchInfo.visibility = View.VISIBLE
            // Inverted meaning: checked when the value is "0". An empty value shows unchecked.
            includeMsgAudio.switchInfo.isChecked = getBirdAudioAnswer == "0"

            includeMsgVideo.tvInfoTitle.text = "视频接听"
            includeMsgVideo.switchInfo.visibility = View.VISIBLE
            includeMsgVideo.switchInfo.isChecked = getBirdVideoAnswer == "0"

            includeMsgDisturbNot.switchInfo.setOnClickListener {
                operatingType = OperatingType.OperatingMsgDisturb.type
                // Sends the opposite of the cached value. Anything other than "1", including "",
                // sends "1". The cache changes only after the server reports success.
                mViewModel.configByUpdate(
                    Constant.TypeConfig.TypeMsgDisturb.type,
                    if (getBirdMsgDisturb == "1") "0" else "1"
                )
            }

            includeMsgAudio.switchInfo.setOnClickListener {
                operatingType = OperatingType.OperatingAudioAnswer.type
                // Example: a cached "" is not "0", so "0" is sent. On success the cache becomes
                // "0" and the switch shows checked.
                mViewModel.configByUpdate(
                    Constant.TypeConfig.TypeAudioAnswer.type,
                    if (getBirdAudioAnswer == "0") "1" else "0"
                )
            }

            includeMsgVideo.switchInfo.setOnClickListener {
                operatingType = OperatingType.OperatingVideoAnswer.type
                mViewModel.configByUpdate(
                    Constant.TypeConfig.TypeVideoAnswer.type,
                    if (getBirdVideoAnswer == "0") "1" else "0"
                )
            }
        }
    }

    override fun createObserver() {
        // Takes no value from the reply. It flips the cached string for the switch named by
        // operatingType, using the same inversion rule as the click that started the request.
        mViewModel.configByUpdateSuccess.observe(this@SettingMsgNotificationActivity) {

            if (operatingType == OperatingType.OperatingMsgDisturb.type) {
                getBirdMsgDisturb = if (getBirdMsgDisturb == "1") "0" else "1"

                mDatabind.apply {
                    // Sets the switch from the new cached value rather than relying on the state
                    // the tap left it in.
                    includeMsgDisturbNot.switchInfo.isChecked = getBirdMsgDisturb == "1"
                }
                // The non-null assertion holds because the value was assigned a non-null string
                // just above.
                DataStoreBase.putString(
                    App.instance,
                    Constant.TypeConfig.TypeMsgDisturb.type.toString(),
                    getBirdMsgDisturb!!
                )

            } else if (operatingType == OperatingType.OperatingAudioAnswer.type) {
                getBirdAudioAnswer = if (getBirdAudioAnswer == "0") "1" else "0"

                mDatabind.apply {
                    includeMsgAudio.switchInfo.isChecked = getBirdAudioAnswer == "0"
                }
                DataStoreBase.putString(
                    App.instance,
                    Constant.TypeConfig.TypeAudioAnswer.type.toString(),
                    getBirdAudioAnswer!!
                )

            } else if (operatingType == OperatingType.OperatingVideoAnswer.type) {
                getBirdVideoAnswer = if (getBirdVideoAnswer == "0") "1" else "0"

                mDatabind.apply {
                    // Example: a cached "0" becomes "1", so the video switch shows unchecked and
                    // "1" is stored.
                    includeMsgVideo.switchInfo.isChecked = getBirdVideoAnswer == "0"
                }
                DataStoreBase.putString(
                    App.instance,
                    Constant.TypeConfig.TypeVideoAnswer.type.toString(),
                    getBirdVideoAnswer!!
                )
            }
        }

        mViewModel.configByUpdateFailure.observe(this@SettingMsgNotificationActivity) {
            // On failure only the error text is shown. The cached value and the stored value stay
            // as they were.
            MyBirdUtils.showToast(it!!.errorMsg)
        }
    }
}
