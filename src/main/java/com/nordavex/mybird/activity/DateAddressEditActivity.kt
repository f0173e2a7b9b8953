/*
 * Collects a date location from the user and returns it to the caller as lat, lon, city and
 * address extras. City and coordinates come back from MsgLocationSendActivity through
 * onActivityResult, while the street address is typed into tvAddressContent. returnBack returns a
 * result only once all four are present; otherwise it asks whether to leave. Nickname and phone
 * are shown from stored values but are not part of the result.
 */
package com.nordavex.mybird.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityDateAddressEditBinding
import com.nordavex.mybird.dialog.AttentionCommonDialog
import com.nordavex.mybird.utils.FastClickUtils
import com.nordavex.mybird.viewmodel.DateAddressEditViewModel
import com.nordavex.mybird.viewmodel.DateDesReturnBean

class DateAddressEditActivity : BaseActivity<DateAddressEditViewModel, ActivityDateAddressEditBinding>() {
    /**
     * Request code shared by both location launches and matched in onActivityResult.
     */
    private val REQUEST_CODE_CITY = 111

    /**
     * lon, lat and city stay null until a location result arrives, which is what returnBack
     * checks.
     */
    private var lon: Double? = null
    private var lat: Double? = null
    private var city: String? = null
    private var address: String? = null

    private var dateDesReturnBeanTemp: DateDesReturnBean? = null

    override fun layoutId(): Int = R.layout.activity_date_address_edit

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .apply {
                transparentBar()
                navigationBarDarkIcon(true)
                statusBarDarkFont(true)
            }
            .init()

        // Requires the caller to put a DateDesReturnBean under "dateDesReturnBean".
        dateDesReturnBeanTemp = intent.getSerializableExtra("dateDesReturnBean") as DateDesReturnBean
        mDatabind.apply {
            includeNaviTop.tvCommonTitle.text = "填写地址"
            includeNaviTop.ivCommonBack.visibility = View.VISIBLE
            includeNaviTop.ivCommonBack.setOnClickListener {
                finish()
            }

            tvNicknameContent.text = DataStoreBase.getString(App.instance, "nickName", "")
            tvPhoneContent.text = DataStoreBase.getString(App.instance, "phone", "")

            // Both the city row and ivBack open the location picker; the fast-click check keeps a
            // quick double tap from starting it twice.
            constraintCity.setOnClickListener {
                if (FastClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                val intent = Intent(this@DateAddressEditActivity, MsgLocationSendActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_CITY)
            }

            ivBack.setOnClickListener {
                if (FastClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                val intent = Intent(this@DateAddressEditActivity, MsgLocationSendActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_CITY)
            }

            tvSave.setOnClickListener {
                returnBack()
            }
        }
    }

    private fun returnBack() {
        // Reads the typed address at save time rather than tracking edits.
        address = mDatabind.tvAddressContent.text.toString()

        // Example: after a location result, lat and lon are set, but an empty address still falls
        // through to the confirm dialog.
        if (lat != null && lon != null && !city.isNullOrEmpty() && !address.isNullOrEmpty()) {
            val intent = Intent()
            intent.putExtra("lat", lat)
            intent.putExtra("lon", lon)
            intent.putExtra("city", city)
            intent.putExtra("address", address)
            setResult(RESULT_OK, intent)
            finish()
            return
        }

        // The dialog asks whether to leave without a date address; 确定 (left) closes the screen
        // with no result, while 取消 (right) keeps the user here.
        AttentionCommonDialog.INSTANCE.setCommonType(Constant.Companion.CommonType.Multiple)
            .setTextTitle("您还没有填写约会地址和详细地址，确定退出吗？")
            .setTextMultiple(
                "确定",
                "取消"
            )
            .setOnMultipleListener(object : AttentionCommonDialog.OnMultipleListener {
                override fun left() {
                    finish()
                }

                override fun right() {

                }
            })
            .show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CITY -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Missing coordinate extras default to -1.0, so lat and lon become non-null
                    // after any OK result, and returnBack then depends only on city and address.
                    lon = data.getDoubleExtra("lon", -1.0)
                    lat = data.getDoubleExtra("lat", -1.0)
                    // The city name is read from the picker's "title" extra and shown in
                    // tvCityContent.
                    city = data.getStringExtra("title")
                    mDatabind.tvCityContent.text = city
                }
            }
            else -> { }
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

}
