/*
 * Builds a search-filter screen with six labelled rows (gender, verification status, location,
 * age, height, education) and reset and search buttons. Five of the rows open
 * ItemSelectedCommonDialog.INSTANCE, which is set up on each tap with that row's list and a
 * listener that writes the picked entry into the row's content text. The location row instead
 * starts CityPickerActivity, and the answer comes back through onActivityResult. The chosen values
 * are kept only in the bound views reached through mDatabind, so they have to be read back from
 * each row's tvInfoContent.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityHomeSearchBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.viewmodel.HomeSearchViewModel

/**
 * mDatabind, which is inherited, is used here as the ActivityHomeSearchBinding.
 */
class HomeSearchActivity : BaseActivity<HomeSearchViewModel, ActivityHomeSearchBinding>() {
    private val TAG = HomeSearchActivity::class.java.simpleName

    /**
     * The layout returned here must match the generated ActivityHomeSearchBinding, because every
     * view reference goes through that binding.
     */
    override fun layoutId(): Int {
        return R.layout.activity_home_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Makes the status and navigation bars transparent and draws their icons and text dark.
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        mDatabind.includeTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeTop.ivCommonBack.setOnClickListener { finish() }
        mDatabind.includeTop.tvCommonTitle.text = "搜索"

        mDatabind.includeSearchGender.tvInfoTitle.text = "性别"
        mDatabind.includeSearchVerifyStatus.tvInfoTitle.text = "认证状态"
        mDatabind.includeSearchCity.tvInfoTitle.text = "所在地"
        mDatabind.includeSearchAge.tvInfoTitle.text = "年龄"
        mDatabind.includeSearchHeight.tvInfoTitle.text = "身高"
        mDatabind.includeSearchSchool.tvInfoTitle.text = "学历"

        // All five dialog rows share ItemSelectedCommonDialog.INSTANCE, so each tap sets the data
        // list, title flag and listener again before calling show.
        mDatabind.includeSearchGender.constraintInfo.setOnClickListener {
            val dialog = ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListGender)
                .setShowTitle(false)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    // The position indexes the same list passed to setDataList. For example,
                    // position 1 shows dataListGender[1]. Setting isSelected and VISIBLE marks the
                    // row as filled in.
                    override fun itemSelected(position: Int) {
                        mDatabind.includeSearchGender.tvInfoContent.text = dataListGender[position]
                        mDatabind.includeSearchGender.tvInfoContent.isSelected = true
                        mDatabind.includeSearchGender.tvInfoContent.visibility = View.VISIBLE
                    }
                })
            dialog.show(supportFragmentManager)

        }

        mDatabind.includeSearchVerifyStatus.constraintInfo.setOnClickListener {
            val dialog = ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListVerifyStatus)
                .setShowTitle(false)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        mDatabind.includeSearchVerifyStatus.tvInfoContent.text = dataListVerifyStatus[position]
                        mDatabind.includeSearchVerifyStatus.tvInfoContent.isSelected = true
                        mDatabind.includeSearchVerifyStatus.tvInfoContent.visibility = View.VISIBLE
                    }
                })
            dialog.show(supportFragmentManager)
        }

        // The picked city does not come back here. It arrives in onActivityResult, matched by
        // REQUEST_CODE_SEARCH_CITY.
        mDatabind.includeSearchCity.constraintInfo.setOnClickListener {
            val intent = Intent(this, CityPickerActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_SEARCH_CITY)
        }

        // initAge runs before the row is wired. The click handler reads dataListAge when tapped,
        // not at this point.
        initAge()
        mDatabind.includeSearchAge.constraintInfo.setOnClickListener {
            val dialog = ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListAge)
                .setShowTitle(false)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        mDatabind.includeSearchAge.tvInfoContent.text = dataListAge[position]
                        mDatabind.includeSearchAge.tvInfoContent.isSelected = true
                        mDatabind.includeSearchAge.tvInfoContent.visibility = View.VISIBLE
                    }
                })
            dialog.show(supportFragmentManager)
        }

        // initHeight runs before its row is wired, in the same way as the age row.
        initHeight()
        mDatabind.includeSearchHeight.constraintInfo.setOnClickListener {
            val dialog = ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListHeight)
                .setShowTitle(false)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        mDatabind.includeSearchHeight.tvInfoContent.text = dataListHeight[position]
                        mDatabind.includeSearchHeight.tvInfoContent.isSelected = true
                        mDatabind.includeSearchHeight.tvInfoContent.visibility = View.VISIBLE
                    }
                })
            dialog.show(supportFragmentManager)
        }

        // initSchool runs before its row is wired, in the same way as the age and height rows.
        initSchool()
        mDatabind.includeSearchSchool.constraintInfo.setOnClickListener {
            val dialog = ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListSchool)
                .setShowTitle(false)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        mDatabind.includeSearchSchool.tvInfoContent.text = dataListSchool[position]
                        mDatabind.includeSearchSchool.tvInfoContent.isSelected = true
                        mDatabind.includeSearchSchool.tvInfoContent.visibility = View.VISIBLE
                    }
                })
            dialog.show(supportFragmentManager)
        }

        // Reset only empties each row's content text. isSelected and visibility keep whatever
        // earlier picks set.
        mDatabind.tvSearchReset.setOnClickListener {
            mDatabind.includeSearchGender.tvInfoContent.text = ""
            mDatabind.includeSearchVerifyStatus.tvInfoContent.text = ""
            mDatabind.includeSearchCity.tvInfoContent.text = ""
            mDatabind.includeSearchAge.tvInfoContent.text = ""
            mDatabind.includeSearchHeight.tvInfoContent.text = ""
            mDatabind.includeSearchSchool.tvInfoContent.text = ""
        }

        mDatabind.tvSearchSearch.setOnClickListener {

        }


    }

    /**
     * This code only has to match between startActivityForResult and the check below. It is set
     * when the activity is constructed, before any click can use it.
     */
    private val REQUEST_CODE_SEARCH_CITY = 111

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is used only when both codes match. A result with any other resultCode, such
        // as a cancelled picker, leaves the location row as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEARCH_CITY) {
            val cityPicker = data?.getStringExtra("cityPicker")
            // If data is null, or the "cityPicker" extra is missing or empty, the content text is
            // hidden instead of showing an empty value.
            if (cityPicker.isNullOrEmpty()) {
                mDatabind.includeSearchCity.tvInfoContent.visibility = View.GONE
            } else {
                mDatabind.includeSearchCity.tvInfoContent.text = cityPicker
                mDatabind.includeSearchCity.tvInfoContent.isSelected = true
                mDatabind.includeSearchCity.tvInfoContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adds nothing beyond the base class's observers.
     */
    override fun createObserver() {
        super.createObserver()
    }


}
