/*
 * Shows the user's text quick phrases, held in the shared top-level dataListMsgText, as a vertical
 * RecyclerView, and keeps that list in step with the view model's add and delete results. The add
 * button opens InfoCustomActivity for a result, and onActivityResult passes the returned text to
 * mViewModel.infoCommonByAdd. Tapping a row sends its text back to the host activity as the result
 * and closes it. A row's settings button opens a dialog whose first option stores the row index in
 * positionDelete before the delete request is sent, so the delete-success observer knows which row
 * to remove.
 */
package com.nordavex.mybird.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoCommonMsgActivity
import com.nordavex.mybird.activity.InfoCustomActivity
import com.nordavex.mybird.activity.dataListShortCut
import com.nordavex.mybird.activity.initShortCut
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant.Companion.ParamDescribeType.ParamDescribeText
import com.nordavex.mybird.api.Constant.Companion.ParamNameType.ParamNameText
import com.nordavex.mybird.api.Constant.Companion.ParamType.ParamTypeString
import com.nordavex.mybird.api.Constant.Companion.TypeConfig.TypeInfoTextUser
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentInfoCommonMsgItemBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.ConfigInnerReturnBean
import com.nordavex.mybird.viewmodel.InfoCommonMsgViewModel

class InfoCommonMsgTextFragment : BaseFragment<InfoCommonMsgViewModel, FragmentInfoCommonMsgItemBinding>() {
    companion object {
        fun getInstance(): InfoCommonMsgTextFragment {
            return InfoCommonMsgTextFragment()
        }
    }

    private val TAG = InfoCommonMsgPhotoFragment::class.simpleName

    /**
     * Request code that onActivityResult matches to recognise the result from the custom-text
     * screen.
     */
    private val MSG_CUSTOM_TEXT = 111
    private var kotlinDataAdapter: KotlinDataAdapter<ConfigInnerReturnBean>? = null

    override fun layoutId(): Int {
        return R.layout.fragment_info_common_msg_item
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDatabind.tvAdd.setOnClickListener {
            // The count includes the seeded system entries, so with 5 system phrases only 10 user
            // phrases fit under the limit of 15.
            if (dataListMsgText.size >= msgTextSizeNum) {
                MyBirdUtils.showToast("文字常用语最多${msgTextSizeNum}条")
                return@setOnClickListener
            }
            val intent = Intent(context, InfoCustomActivity::class.java)
            intent.putExtra("InfoCustomType", InfoCustomActivity.InfoCustomType.TypeCustomMsg.type)
            startActivityForResult(intent, MSG_CUSTOM_TEXT)
        }

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mDatabind.rcvView.setLayoutManager(linearLayoutManager)
        initShortCut()

        // The adapter is built on the same list object, so later changes to dataListMsgText reach
        // the screen once a notify call is made.
        kotlinDataAdapter =  KotlinDataAdapter.Builder<ConfigInnerReturnBean>()
                .setLayoutId(R.layout.item_info_common_msg_text)
                .setData(dataListMsgText)//设置数据
                .addBindView { itemView, itemData, position ->
                    //绑定布局，对布局中组件进行操作
                    val tvItemMsg: TextView = itemView.findViewById(R.id.tv_item_msg)
                    val tvSetting: TextView = itemView.findViewById(R.id.tv_setting)
                    tvItemMsg.text = itemData.paramValue
                    // Rows respond to taps only when the host's isSend is true; both casts assume
                    // the host is an InfoCommonMsgActivity.
                    itemView.isClickable = (mActivity as InfoCommonMsgActivity).isSend
                    itemView.isEnabled = (mActivity as InfoCommonMsgActivity).isSend
                    // Hands titleType 0 and the row's text back to whoever started the host
                    // activity, then closes it.
                    itemView.setOnClickListener {
                        val intent = Intent()
                        intent.putExtra("titleType", 0)
                        intent.putExtra("titleReturn", itemData.paramValue)
                        (context as AppCompatActivity).setResult(Activity.RESULT_OK, intent)
                        (context as AppCompatActivity).finish()
                    }
                    // System phrases get no settings button, so only user-added entries can be
                    // deleted from here.
                    tvSetting.visibility = if (itemData.isSystem) View.GONE else View.VISIBLE
                    tvSetting.setOnClickListener {
                        ItemSelectedCommonDialog.INSTANCE
                                .setShowTitle(false)
                                .setDataList(dataListShortCut)
                                .setOnItemSelectedListener(object :
                                    ItemSelectedCommonDialog.OnItemSelectedListener{
                                    override fun itemSelected(positionSelected: Int) {
                                        // Only the first dialog choice deletes; any other index is
                                        // ignored.
                                        if (positionSelected == 0) {
                                            // The position is the one captured when the row was
                                            // bound. It is held in a fragment field because the
                                            // delete result arrives later through an observer.
                                            positionDelete = position
                                            mViewModel.infoCommonByDelete(itemData.id)
                                        }
                                    }
                                }).show(childFragmentManager)
                    }
                }.create()

        mDatabind.rcvView.setAdapter(kotlinDataAdapter)
    }

    /**
     * Shows either the list or the empty-state text, never both.
     */
    private fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.tvDataNone.visibility = if (isDataNone) View.VISIBLE else View.GONE
    }

    /**
     * -1 means no delete is pending; only one pending index is held at a time.
     */
    var positionDelete = -1
    override fun createObserver() {
        // New entries go to index 0. Every later row's bound position shifts by one, so the whole
        // range is rebound, not just the inserted row.
        mViewModel.infoCommonByAddSuccess.observe(this){
            if (it != null) {
                dataListMsgText.add(0, it)
                kotlinDataAdapter?.notifyItemRangeInserted(0, 1)
                kotlinDataAdapter?.notifyItemRangeChanged(0, dataListMsgText.size)
                mDatabind.rcvView.scrollToPosition(0)
            }
        }
        mViewModel.infoCommonByAddFailure.observe(this){
            MyBirdUtils.showToast(it.errorMsg)
        }

        // Removes the row recorded before the request. Example: with 3 rows and position 1
        // deleted, the size becomes 2, then notifyItemRemoved(1) and notifyItemRangeChanged(1, 2)
        // run. The range rebind refreshes the positions captured in the click handlers.
        mViewModel.infoCommonByDeleteSuccess.observe(this){
            if (positionDelete != -1) {
                dataListMsgText.removeAt(positionDelete)
                // When the last row goes, the whole list is refreshed and the empty-state view is
                // shown.
                if (dataListMsgText.size == 0) {
                    kotlinDataAdapter?.notifyDataSetChanged()
                    isDataNone(true)
                } else {
                    kotlinDataAdapter?.notifyItemRemoved(positionDelete)
                    kotlinDataAdapter?.notifyItemRangeChanged(positionDelete, dataListMsgText.size)
                }
                // Reset so a later emission without a new request removes nothing.
                positionDelete = -1
            }
        }
        mViewModel.infoCommonByDeleteFailure.observe(this){
            MyBirdUtils.showToast(it.errorMsg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a confirmed result from this fragment's own request. The extra
        // "titleReturn" must be present, or the !! throws.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MSG_CUSTOM_TEXT && data != null) {
                val titleReturn = data.getStringExtra("titleReturn")
                mViewModel.infoCommonByAdd(
                    TypeInfoTextUser.type,
                    ParamNameText.type,
                    titleReturn!!,
                    ParamDescribeText.type,
                    ParamTypeString.type
                )
            }
        }
    }

    private var positionSelectedShortCut = -1
    /**
     * TextView插入图片
     * @param target 目标TextView
     * @param title 默认文字
     * @param tag 插入的标签
    */
    private fun addTagToTextView(target: TextView, title: String?, tag: String) {

        // A null or empty title becomes "", so the image then starts at index 0.
        val sTitle: String = if (TextUtils.isEmpty(title)) "" else title!!
        // The tag characters are kept in the text but are drawn as the image built below.
        val content = sTitle + tag

        val dp6 = resources.getDimensionPixelSize(R.dimen.dp_6)
        val dp3 = resources.getDimensionPixelSize(R.dimen.dp_3)
        val dp17 = resources.getDimensionPixelSize(R.dimen.dp_17)

        // The tag is styled in an off-screen LinearLayout and rendered to a bitmap, because
        // ImageSpan draws a bitmap, not a view.
        val mViewParent = LinearLayout(context)

        val mTextView = TextView(context)
        mTextView.text = tag
        mTextView.background = ContextCompat.getDrawable(App.getInstance()!!,
            R.drawable.item_bg_white_radius_5_stroke_red
        )
        // TextView.textSize takes sp, so the pixel value of dp_4 is read as an sp size.
        mTextView.textSize = resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
        mTextView.setTextColor(ContextCompat.getColor(App.getInstance()!!, R.color.red_FF5D86))
        mTextView.includeFontPadding = false
        mTextView.setPadding(dp6, 0, dp6, 0)

        mTextView.height = dp17
        mTextView.gravity = Gravity.CENTER_VERTICAL

        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayoutParams.leftMargin = dp6
        linearLayoutParams.bottomMargin = dp3

        mViewParent.addView(mTextView, linearLayoutParams)

        mViewParent.isDrawingCacheEnabled = true
        // UNSPECIFIED specs let the TextView take its natural size. The layout width adds the dp6
        // left margin and dp3 of spare space, and the height is the measured TextView height.
        mViewParent.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        mViewParent.layout(0, 0, mTextView.measuredWidth + dp6 + dp3, mTextView.measuredHeight)
        // The drawing cache is copied into a new bitmap before the cache is destroyed on the next
        // line.
        val obmp = Bitmap.createBitmap(mViewParent.drawingCache)
        mViewParent.destroyDrawingCache()

        val span = ImageSpan(mActivity, obmp)
        val ssb = SpannableStringBuilder(content)
        // Example: title "Hi" and tag "VIP" give content "HiVIP", with the image spanning indices
        // 2 to 5. SPAN_EXCLUSIVE_INCLUSIVE lets text typed at the end join the span.
        ssb.setSpan(span, sTitle.length, content.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        target.text = ssb
    }
}
