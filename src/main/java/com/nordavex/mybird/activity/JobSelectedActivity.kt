/*
 * Lets the user pick a job title from two linked vertical lists and hands it back to the caller as
 * the "titleReturn" extra before finishing. The view model's typesBySearch call fills the upper
 * type list through the success observer. That observer also selects row 0, appends a custom entry
 * as the last row and shows row 0's second-level titles. Tapping a type does one of three things:
 * it returns the type's name directly, swaps the title list to its secondTypes, or, for the last
 * row, opens InfoCustomActivity and relays the text that screen returns. positionTypeCurrent and
 * the isSelected flags together track which type row is highlighted.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityJobSelectedBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.JobSelectedViewModel
import com.nordavex.mybird.viewmodel.TypesInnerReturnBean
import com.nordavex.mybird.viewmodel.TypesOuterReturnBean

class JobSelectedActivity : BaseActivity<JobSelectedViewModel, ActivityJobSelectedBinding>() {

    /** titleType RV */
    private var kotlinDataAdapterType: KotlinDataAdapter<TypesOuterReturnBean>? = null

    /** titleName RV */
    private var kotlinDataAdapterTitle: KotlinDataAdapter<TypesInnerReturnBean>? = null

    /**
     * Index of the highlighted type row. It starts at 0 because the success observer marks row 0
     * selected.
     */
    private var positionTypeCurrent = 0

    /**
     * Tags the InfoCustomActivity launch so onActivityResult can tell its result apart from any
     * other.
     */
    private val REQUEST_CODE_JOB_CUSTOM = 111

    private val TAG = JobSelectedActivity::class.java

    /**
     * Both lists are filled and cleared in place, and each change is followed by a notify call on
     * the matching adapter.
     */
    private val dataListType: ArrayList<TypesOuterReturnBean> = ArrayList()
    private val dataListTitle: ArrayList<TypesInnerReturnBean> = ArrayList()

    override fun layoutId(): Int {
        return R.layout.activity_job_selected
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        mDatabind.tvJobTitle.setOnClickListener { finish() }


        val layoutManagerType = LinearLayoutManager(this)
        layoutManagerType.orientation = LinearLayoutManager.VERTICAL

        mDatabind.rcvViewJobType.layoutManager = layoutManagerType

        val datatTitleObj = KotlinDataAdapter.Builder<TypesOuterReturnBean>()
            .setLayoutId(R.layout.item_job_selected_type) // 布局
            .setData(dataListType) // 数据集合
            .addBindView { v, itemData, position ->
                // 将数据绑定到 View
                val titleType = v.findViewById<TextView>(R.id.tv_job_title)
                titleType.text = itemData.name
                titleType.isSelected = itemData.isSelected

                v.setOnClickListener {
                    // 重复点击
                    if (position == positionTypeCurrent) {
                        when (position) {
                            dataListType.size - 1 -> {
                                val intent = Intent(this, InfoCustomActivity::class.java)
                                intent.putExtra("InfoCustomType", InfoCustomActivity.InfoCustomType.TypeJob.type)
                                startActivityForResult(intent, REQUEST_CODE_JOB_CUSTOM)
                            }
                            else -> {

                            }
                        }
                        return@setOnClickListener
                    }

                    // 自定义职业。不保存数据
                    when (position) {
                        // Example: with 3 fetched types the list holds 4 rows, so index 3 is the
                        // custom row. Choosing it clears the title list, because the custom entry
                        // has no second-level titles.
                        dataListType.size - 1 -> {
                            val intent = Intent(this, InfoCustomActivity::class.java)
                            intent.putExtra("InfoCustomType", InfoCustomActivity.InfoCustomType.TypeJob.type)
                            startActivityForResult(intent, REQUEST_CODE_JOB_CUSTOM)

                            dataListTitle.clear()
                            kotlinDataAdapterTitle?.notifyDataSetChanged()
                        }
                        else -> {
                            // A type without second-level titles is itself the answer, so its name
                            // goes back at once. The selection toggles below still run before the
                            // activity closes.
                            if (itemData.secondTypes.isNullOrEmpty()) {
                                setResult(Activity.RESULT_OK, Intent().putExtra("titleReturn", itemData.name))
                                finish()
                            } else {
                                dataListTitle.clear()
                                dataListTitle.addAll(itemData.secondTypes!!)
                                kotlinDataAdapterTitle?.notifyDataSetChanged()
                            }
                        }
                    }

                    // 更新选中的Type
                    dataListType[position].isSelected = !dataListType[position].isSelected
                    // The tapped row differs from positionTypeCurrent here, so flipping it selects
                    // it. Flipping the old row next deselects it, which moves the highlight from
                    // the old row to the new one.
                    kotlinDataAdapterType?.notifyItemChanged(position)

                    // 更新数据 刷新视图
                    dataListType[positionTypeCurrent].isSelected = !dataListType[positionTypeCurrent].isSelected
                    kotlinDataAdapterType?.notifyItemChanged(positionTypeCurrent)

                    // Must run after both toggles, because they still need the old index.
                    positionTypeCurrent = position
                }
            }
            .create()
        mDatabind.rcvViewJobType.adapter = datatTitleObj
        this.kotlinDataAdapterType = datatTitleObj


        // title
        val layoutManagerTitle = LinearLayoutManager(this)
        layoutManagerTitle.orientation = LinearLayoutManager.VERTICAL

        mDatabind.rcvViewJobTitle.layoutManager = layoutManagerTitle

        val dataTitleObj = KotlinDataAdapter.Builder<TypesInnerReturnBean>()
            .setLayoutId(R.layout.item_job_selected_title) // 布局
            .setData(dataListTitle) // 数据集合
            .addBindView { v, itemData, position ->
                // 将数据绑定到 View
                val titleType = v.findViewById<TextView>(R.id.tv_job_title)
                titleType.text = itemData.name

                v.setOnClickListener {
                    // Any second-level title ends the screen with that name as the result.
                    setResult(Activity.RESULT_OK, Intent().putExtra("titleReturn", itemData.name))
                    finish()
                }
            }
            .create()
        mDatabind.rcvViewJobTitle.adapter = dataTitleObj
        this.kotlinDataAdapterTitle = dataTitleObj

        // Starts the fetch. Both lists stay empty until typesBySearchSuccess delivers data.
        mViewModel.typesBySearch()

    }

    override fun createObserver() {
        mViewModel.typesBySearchSuccess.observe(this, {
            // A null or empty response adds nothing, so both lists stay empty and no custom row
            // appears.
            if (!it.isNullOrEmpty()) {
                dataListType.addAll(it)
                // Row 0 starts selected to match positionTypeCurrent's initial 0. Its secondTypes,
                // if any, fill the title list below.
                dataListType[0].isSelected = true

                // 最后加上 自定义职业
                dataListType.add(TypesOuterReturnBean("自定义职业"))
                // The custom row is appended after the fetched types, so it sits at index size -
                // 1, which the click handler uses to detect it.
                kotlinDataAdapterType?.notifyDataSetChanged()

                dataListType[0].secondTypes?.let { dataListTitle.addAll(it) }
                kotlinDataAdapterTitle?.notifyDataSetChanged()
            }

        })

        mViewModel.typesBySearchFailure.observe(this, {
            // A failed fetch shows the error message and closes without setting a result.
            MyBirdUtils.showToast(it!!.errorMsg)
            finish()
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back returns RESULT_OK with no "titleReturn" extra, so the caller receives an
                // empty success rather than a cancel.
                setResult(Activity.RESULT_OK, Intent())
                finish()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode) {
            Activity.RESULT_OK -> when(requestCode) {
                REQUEST_CODE_JOB_CUSTOM -> {
                    val jobTitleCustom = data?.getStringExtra("titleReturn")
                    // 这里需要设置 新Title
                    if (!jobTitleCustom.isNullOrEmpty()) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("titleReturn", jobTitleCustom))
                        finish()
                    }
                }
                else -> {

                }
            }
        }
    }

}
