/*
 * Shows the user's message, voice and video prices, and lets each one be changed by picking from a
 * list dialog whose choice is sent to the view model. initView reads the stored prices and charm
 * value, prints the prices, and wires a click on each row. The pick handler records which price
 * was edited (operatingType) and which list index was chosen (positionSelected) before calling
 * configByUpdate. createObserver reads those two fields to update the matching row and persist the
 * new value on success, or to toast the error and clear the index on failure. A second pick made
 * before the first reply arrives overwrites both fields.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ktx.immersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingFeeBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyHonorUtils
import com.nordavex.mybird.viewmodel.SettingFeeViewModel

class SettingFeeActivity : BaseActivity<SettingFeeViewModel, ActivitySettingFeeBinding>() {

    private val TAG: String = SettingFeeActivity::class.java.simpleName

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingFeeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Read once in initView and used only for the initial labels; the observers update the views
     * and storage, not these fields.
     */
    private var getBirdMsgPrice: String? = null
    private var getBirdAudioPrice: String? = null
    private var getBirdVideoPrice: String? = null
    /**
     * Read with a default of 0 and turned into the charm level that is passed to all three price
     * init calls.
     */
    private var getBirdCharmValue: Int? = null

    /**
     * Holds an OperatingType.type value naming the price that the last pick targeted; the
     * observers branch on it to choose the row and the storage key.
     */
    var operatingType: Int = OperatingType.OperatingMsgPrice.type

    /**
     * Index of the last picked item, or -1 when no reply is awaited. Both observers reset it to
     * -1, so a reply that arrives with nothing pending changes nothing.
     */
    var positionSelected: Int = -1

    override fun layoutId(): Int {
        return R.layout.activity_setting_fee
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //初始化沉浸式
        immersionBar {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }

        //读取当前价格信息
        getBirdMsgPrice = DataStoreBase.getString(App.getInstance(), Constant.Companion.TypeConfig.TypeMsgPrice.type.toString(), "")
        // Prices are stored as strings keyed by the TypeConfig type number and default to empty;
        // an empty price makes the row show only its unit, e.g. "金币/分钟".
        getBirdAudioPrice = DataStoreBase.getString(App.getInstance(), Constant.Companion.TypeConfig.TypeAudioPrice.type.toString(), "")
        getBirdVideoPrice = DataStoreBase.getString(App.getInstance(), Constant.Companion.TypeConfig.TypeVideoPrice.type.toString(), "")
        getBirdCharmValue = DataStoreBase.getInt(App.getInstance(), "charmValue", 0)

        mDatabind.includeNaviTop.tvCommonTitle.text = "收费设置"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }

        mDatabind.includeFeeMsg.tvInfoTitle.text = "消息价格"
        mDatabind.includeFeeMsg.ivInfoBack.visibility = View.VISIBLE
        mDatabind.includeFeeMsg.tvInfoRight.visibility = View.VISIBLE
        mDatabind.includeFeeMsg.tvInfoRight.text = "$getBirdMsgPrice" + "金币/条"

        mDatabind.includeFeeVoicePrice.tvInfoTitle.text = "语音价格设置"
        mDatabind.includeFeeVoicePrice.ivInfoBack.visibility = View.VISIBLE
        mDatabind.includeFeeVoicePrice.tvInfoRight.visibility = View.VISIBLE
        mDatabind.includeFeeVoicePrice.tvInfoRight.text = "$getBirdAudioPrice" + "金币/分钟"

        mDatabind.includeFeeVideoPrice.tvInfoTitle.text = "视频价格设置"
        mDatabind.includeFeeVideoPrice.ivInfoBack.visibility = View.VISIBLE
        mDatabind.includeFeeVideoPrice.tvInfoRight.visibility = View.VISIBLE
        mDatabind.includeFeeVideoPrice.tvInfoRight.text = "$getBirdVideoPrice" + "金币/分钟"


        //获取魅力等级
        val charmLevel = MyHonorUtils.getCharmLevel(getBirdCharmValue!!)

        //初始化消息金币
        initPriceMsg(charmLevel)

        // Reconfigures the shared ItemSelectedCommonDialog.INSTANCE with this row's display list
        // and its own listener. The picked position indexes the parallel list
        // dataListPriceMsgCoin, so the two lists must line up index by index.
        mDatabind.includeFeeMsg.constraintInfo.setOnClickListener(View.OnClickListener {
            val dialog: ItemSelectedCommonDialog = ItemSelectedCommonDialog.INSTANCE
                .setShowTitle(false)
                .setDataList(dataListPriceMsg)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        // Both fields are set before configByUpdate because the reply observers
                        // read them to decide what to apply.
                        positionSelected = position
                        operatingType = OperatingType.OperatingMsgPrice.type

                        //修改消息金币
                        mViewModel.configByUpdate(Constant.Companion.TypeConfig.TypeMsgPrice.type, dataListPriceMsgCoin[position].toInt().toString())
                    }
                })
            dialog.show(supportFragmentManager)
        })

        //初始化语音金币
        initPriceVoice(charmLevel)

        // Same flow as the message row, using the voice lists and the audio-price key.
        mDatabind.includeFeeVoicePrice.constraintInfo.setOnClickListener(View.OnClickListener {
            val dialog: ItemSelectedCommonDialog = ItemSelectedCommonDialog.INSTANCE
                .setShowTitle(false)
                .setDataList(dataListPriceVoice)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        // Marks the pending update as the audio price so that the success observer
                        // writes to the voice row.
                        positionSelected = position
                        operatingType = OperatingType.OperatingAudioPrice.type

                        //修改语音金币
                        mViewModel.configByUpdate(Constant.Companion.TypeConfig.TypeAudioPrice.type, dataListPriceVoiceCoin[position].toInt().toString())
                    }
                })
            dialog.show(supportFragmentManager)
        })

        //初始化视频金币
        initPriceVideo(charmLevel)

        // Same flow as the message row, using the video lists and the video-price key.
        mDatabind.includeFeeVideoPrice.constraintInfo.setOnClickListener(View.OnClickListener {
            val dialog: ItemSelectedCommonDialog = ItemSelectedCommonDialog.INSTANCE
                .setShowTitle(false)
                .setDataList(dataListPriceVideo)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        positionSelected = position
                        operatingType = OperatingType.OperatingVideoPrice.type

                        //修改视频金币
                        mViewModel.configByUpdate(Constant.Companion.TypeConfig.TypeVideoPrice.type, dataListPriceVideoCoin[position].toInt().toString())
                    }
                })
            dialog.show(supportFragmentManager)
        })

    }

    /**
     * Both observers rely on operatingType and positionSelected having been set by the dialog
     * listeners before configByUpdate was called.
     */
    override fun createObserver() {
        // 配置修改成功
        mViewModel.configByUpdateSuccess.observe(this, {
            // Example: picking index 2 in the voice dialog sets operatingType to 2 and
            // positionSelected to 2. On success, the voice row shows dataListPriceVoiceCoin[2] as
            // a whole number followed by "金币/分钟", and that number is saved under the audio-price
            // key.
            when (operatingType) {
                OperatingType.OperatingMsgPrice.type -> {
                    // A value of -1 means no pick is awaiting a reply, so an unexpected success
                    // leaves both the row and storage untouched.
                    if (positionSelected != -1) {
                        mDatabind.includeFeeMsg.tvInfoRight.text = "${dataListPriceMsgCoin[positionSelected].toInt()}金币/条"

                        // Persisting only after success means the next initView shows the
                        // confirmed price rather than an unconfirmed pick.
                        DataStoreBase.putString(App.getInstance(), Constant.Companion.TypeConfig.TypeMsgPrice.type.toString(), "${dataListPriceMsgCoin[positionSelected].toInt()}")
                        positionSelected = -1
                    }
                }
                OperatingType.OperatingAudioPrice.type -> {
                    if (positionSelected != -1) {
                        mDatabind.includeFeeVoicePrice.tvInfoRight.text = "${dataListPriceVoiceCoin[positionSelected].toInt()}金币/分钟"

                        DataStoreBase.putString(App.getInstance(), Constant.Companion.TypeConfig.TypeAudioPrice.type.toString(), "${dataListPriceVoiceCoin[positionSelected].toInt()}")
                        positionSelected = -1
                    }
                }
                OperatingType.OperatingVideoPrice.type -> {
                    if (positionSelected != -1) {
                        mDatabind.includeFeeVideoPrice.tvInfoRight.text = "${dataListPriceVideoCoin[positionSelected].toInt()}金币/分钟"

                        DataStoreBase.putString(App.getInstance(), Constant.Companion.TypeConfig.TypeVideoPrice.type.toString(), "${dataListPriceVideoCoin[positionSelected].toInt()}")
                        positionSelected = -1
                    }
                }

            }
        })

        // 配置修改失败
        mViewModel.configByUpdateFailure.observe(this, {
            // The failure value is unwrapped with !! and its errorMsg is shown as a toast.
            MyBirdUtils.showToast(it!!.errorMsg)
            // On failure only the pending index is cleared; the row text and the stored price keep
            // their previous values.
            when (operatingType) {
                OperatingType.OperatingMsgPrice.type,
                OperatingType.OperatingAudioPrice.type,
                OperatingType.OperatingVideoPrice.type -> {
                    if (positionSelected != -1) {
                        positionSelected = -1
                    }
                }
            }
        })
    }

    /**
     * Tags that name which price a pending update concerns; their type numbers are compared
     * against operatingType in both observers.
     */
    enum class OperatingType(val type: Int) {

        /**
         * 修改消息金币
         */
        OperatingMsgPrice(1),

        /**
         * 修改语音金币
         */
        OperatingAudioPrice(2),

        /**
         * 修改视频金币
         */
        OperatingVideoPrice(3)

    }

}
