/*
 * Lets the user pick a city from a list loaded through CityPickerViewModel and hands the chosen
 * name back to the caller as an activity result. initView reads the launch extras, builds the
 * current city from the stored "homeCityBase" value and calls cityBySearch. createObserver then
 * binds the returned full and hot lists into citySelectView. A HomeCityBean posted on EventBus
 * replaces the current city and repeats the request, so the activity must stay registered between
 * initView and onDestroy.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.nordavex.city.model.CityModel
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityCityPickerBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.CityPickerViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CityPickerActivity : BaseActivity<CityPickerViewModel, ActivityCityPickerBinding>() {

    private val TAG = CityPickerActivity::class.java.simpleName

    private var homeCityPicker: String? = null
    private var tabIndex: Int? = 0
    private var longitudePicker: String? = null
    private var latitudePicker: String? = null

    /**
     * Shown by citySelectView as the current city; it is rebuilt before every cityBySearch call so
     * that the next bindData picks it up.
     */
    private var currentCity: CityModel? = null

    override fun layoutId(): Int = R.layout.activity_city_picker

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .apply {
                transparentBar()
                navigationBarDarkIcon(true)
                statusBarDarkFont(true)
                statusBarColor(R.color.white)
            }
            .init()

        // Undone in onDestroy; without this registration homeCity never receives events.
        EventBus.getDefault().register(this)

        // Falls back to -1 when the caller did not supply the extra.
        tabIndex = intent.getIntExtra("homeItemId", -1)
        longitudePicker = intent.getStringExtra("longitude")
        latitudePicker = intent.getStringExtra("latitude")

        homeCityPicker = DataStoreBase.getString(App.instance, "homeCityBase", "")

        mDatabind.apply {
            includeCityPickerNavi.tvCommonTitle.text = "选择城市"
            includeCityPickerNavi.ivCommonBack.visibility = View.VISIBLE
            includeCityPickerNavi.ivCommonBack.setOnClickListener {
                finish()
            }

            // Defaults to the permission tip text; a non-empty value stored under "homeCityBase",
            // such as a saved city name, replaces it, while null or empty keeps the tip.
            var cityTemp = getString(R.string.city_location_city_tip_permission_open)
            val cityTip = DataStoreBase.getString(App.instance, "homeCityBase", "")
            if (!cityTip.isNullOrEmpty()) {
                cityTemp = cityTip
            }

            currentCity = CityModel(cityTemp)
            // The result arrives later through cityBySearchSuccess or cityBySearchFailure in
            // createObserver.
            mViewModel.cityBySearch()

            openPermission()

            // Only the city name is returned, under the "cityPicker" extra.
            citySelectView.setOnCitySelectListener { selectedCity ->
                setResult(
                    RESULT_OK, Intent()
                        .putExtra("cityPicker", selectedCity.name)
                )
                finish()
            }

            //打开定位[可选，如果需要使用侧边样式中的定位功能,就必须调用]
            citySelectView.setOnLocationListener {
                openPermission()
            }

        }
    }


    override fun createObserver() {
        mViewModel.cityBySearchSuccess.observe(this, Observer {
            // A null payload is ignored, leaving the list unbound.
            if (it != null) {
                val hotCityList = it.hotList
                val allCityList = it.list

                mDatabind.apply {
                    //绑定数据【必须调用】
                    citySelectView.bindData(allCityList, hotCityList, currentCity)
                }
            }
        })

        // Any load failure shows the message and closes the picker without setting a result.
        mViewModel.cityBySearchFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)
            finish()
        })
    }

    /**
     * Delivered on the main thread, so updating currentCity and starting a new search both run on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeCity(homeCityBean: HomeCityBean) {
        val cityTemp: String? = homeCityBean.city

        currentCity = CityModel(cityTemp)
        mViewModel.cityBySearch()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back reports RESULT_OK with an empty Intent, so the caller finds no "cityPicker" extra;
        // super.onKeyDown still runs after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Launches with startActivity, not for a result, so the setResult calls above reach no
         * caller when the screen is opened this way.
         */
        fun start(context: Context, tabIndex: Int, longitude: String, latitude: String) {
            val intent = Intent(context, CityPickerActivity::class.java)
            intent.putExtra(
                "homeItemId",
                tabIndex
            )
            intent.putExtra(
                "longitude",
                longitude
            )
            intent.putExtra(
                "latitude",
                latitude
            )

            context.startActivity(intent)
        }
    }
}
