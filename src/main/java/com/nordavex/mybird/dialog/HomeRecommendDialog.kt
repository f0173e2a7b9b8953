/*
 * Shows a centered dialog with a grid of recommended entries, each showing a head image and a
 * city; tapping an entry toggles its mark, and the confirm button hands the marked entries to a
 * listener. Callers fill the dialog with setDataList, attach a listener, then call show. onStart
 * configures and sizes the window before the superclass shows the dialog, and onResume rebuilds
 * the grid adapter over dataList. The isShown flag is set by show and cleared by dismiss,
 * onDismiss and setDataList, and it keeps the fragment from being added twice.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.databinding.DialogHomeRecommendBinding
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.RecommendTodayReturnBean

class HomeRecommendDialog : DialogFragment() {

    companion object {

        /**
         * This lives in the companion, so every instance shares the same view reference;
         * onDestroyView resets it to null.
         */
        private var mView: View? = null

        /**
         * One shared dialog is created on first access under a lock, so setDataList,
         * setOnItemSelectedListener and show calls made through it all act on the same fragment
         * and its lists.
         */
        val INSTANCE: HomeRecommendDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeRecommendDialog()
        }
    }

    private val TAG = HomeRecommendDialog::class.java.simpleName
    private lateinit var dataBinding: DialogHomeRecommendBinding

    private val dataList = ArrayList<RecommendTodayReturnBean>()
    /**
     * Holds the same item objects as dataList, and this list object itself is what the listener
     * receives.
     */
    private val dataListSelected = ArrayList<RecommendTodayReturnBean>() //已选数据
    private var kotlinDataAdapter: KotlinDataAdapter<RecommendTodayReturnBean>? = null

    /**
     * 宽度一排几个
     */
    private val countRecommend: Int = 3

    private var mDialog: Dialog? = null
    private var ft: FragmentTransaction? = null
    /**
     * True from a successful show call until dismiss, onDismiss or setDataList resets it;
     * isShowing reads it.
     */
    private var isShown: Boolean = false

    private var onItemSelectedListener: OnItemSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the superclass supplies no view, the layout is inflated through data binding, which
        // also initializes the lateinit binding that onActivityCreated, onStart and onResume rely
        // on.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.dialog_home_recommend, null,
                false
            )
            mView = dataBinding.root
        }
        return mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dataBinding.ivDelete.setOnClickListener {
            onDismiss()
        }

        dataBinding.tvOkay.setOnClickListener {
            // Passes the live selected list without closing the dialog; closing is left to the
            // delete button, a cancel, or the listener.
            onItemSelectedListener?.itemSelected(dataListSelected)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //STYLE_NO_TITLE 不要标题
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = getDialog()
        if (mDialog != null) {
            //设置View
            mDialog?.setContentView(dataBinding.root)
            //设置取消
            mDialog?.setCancelable(true)
            mDialog?.setCanceledOnTouchOutside(true)

            val window = mDialog?.window
            if (window != null) {
                //取消默认背景
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                //居中
                window.setGravity(Gravity.CENTER)
                //设置dialog宽高
                window.attributes.width = ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(R.dimen.dp_36 )
                // Integer math: on a screen 2400 pixels high, 2400 * 7 / 12 gives 1400 pixels.
                window.attributes.height = ScreenUtils.getScreenHeight() * 7 / 12
            }
            //显示监听
            mDialog?.setOnShowListener(null)

            //隐藏或取消监听
            mDialog?.setOnCancelListener {
                // A back press or an outside tap, both enabled above, ends in onDismiss, which
                // clears isShown.
                onDismiss()
            }

            mDialog?.setOnDismissListener {
                onDismiss()
            }
        }
        // Called last so the content view, cancel behaviour and window size are already in place
        // when DialogFragment shows the dialog.
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (mDialog != null) {
            val layoutManager = GridLayoutManager(requireContext(), countRecommend)
            layoutManager.orientation = RecyclerView.VERTICAL
            dataBinding.rcvView.layoutManager = layoutManager
            // onResume runs on every return to the foreground. This guard stops spacing
            // decorations from stacking, while the layout manager and adapter are still replaced
            // each time.
            if (dataBinding.rcvView.itemDecorationCount == 0) {
                val top = requireContext().resources.getDimensionPixelSize(R.dimen.dp_18)
                val left = requireContext().resources.getDimensionPixelSize(R.dimen.dp_10)
                dataBinding.rcvView.addItemDecoration(GridSpacingItemDecoration(top, left))
            }
            val adapter = KotlinDataAdapter.Builder<RecommendTodayReturnBean>()
                .setLayoutId(R.layout.item_home_recommend_item)
                .setData(dataList)
                .addBindView { v, itemData, position ->
                    val iv_head: ImageView = v.findViewById(R.id.iv_head)
                    val tv_city: TextView = v.findViewById(R.id.tv_city)
                    val iv_selected: ImageView = v.findViewById(R.id.iv_selected)

                    if (!itemData.headPortrait.isNullOrEmpty()) {
                        MyGlideUtils.loadHead(
                            iv_head,
                            itemData.headPortrait,
                            App.instance.getBirdSize(R.dimen.dp_5)
                        )
                    }

                    if (!itemData.city.isNullOrEmpty()) {
                        tv_city.text = itemData.city
                    }

                    // The mark is visible while isSelected is false, so an entry counts as chosen
                    // when its flag is false.
                    iv_selected.visibility = if (itemData.isSelected)
                        View.GONE else View.VISIBLE

                    //isSelected为true时隐藏选中标记并移出已选数据
                    iv_head.setOnClickListener {
                        // Uses the position captured when the row was bound. The toggle flips the
                        // flag on the shared dataList item, then updates the mark and the selected
                        // list to match.
                        dataList.get(position).isSelected = !dataList.get(position).isSelected
                        kotlinDataAdapter?.notifyItemChanged(position)

                        iv_selected.visibility = if (dataList.get(position).isSelected)
                            View.GONE else View.VISIBLE

                        // Changes the list only when membership and the new flag disagree. For
                        // example, an entry starts false and in the list: one tap sets it true and
                        // removes it, and a second tap sets it false and adds it back.
                        if (dataListSelected.contains(dataList.get(position))) {
                            if (dataList.get(position).isSelected) {
                                dataListSelected.remove(dataList.get(position))
                            }
                        } else {
                            if (!dataList.get(position).isSelected) {
                                dataListSelected.add(dataList.get(position))
                            }
                        }
                    }
                }
                .create()
            dataBinding.rcvView.adapter = adapter
        }
    }


    /**
     *
     * 设置列表数据
     */
    fun setDataList(dataList: ArrayList<RecommendTodayReturnBean>): HomeRecommendDialog {
        // Both lists are refilled with the same item objects, so every passed entry starts out in
        // the selected list whatever its flag, and a toggle on dataList changes the very object
        // held in dataListSelected.
        dataListSelected.clear()
        this.dataList.clear()
        this.dataListSelected.addAll(dataList)
        this.dataList.addAll(dataList)
        isShown = false
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Repeat calls are blocked by isShown or by the fragment already being added. dismiss,
        // onDismiss and setDataList clear the flag.
        if (isShowing() || isAdded) {
            return
        }
        // commitAllowingStateLoss lets the add go through even after the host has saved its state;
        // the transaction is kept in ft for dismiss.
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
        isShown = true
    }


    override fun dismiss() {
        // Dismisses without failing on saved state, then clears the flag so a later show is
        // accepted.
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    /**
     * 判断对话框是否正在显示
     */
    fun isShowing(): Boolean {
        return isShown
    }

    fun onDismiss() {
        // The !! requires that onStart has already stored the dialog; an earlier call throws. This
        // is reached from the delete button and from the cancel and dismiss listeners.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener): HomeRecommendDialog {
        this.onItemSelectedListener = onItemSelectedListener
        return this
    }

    interface OnItemSelectedListener {
        /**
         * Receives the entries whose flag is false at the moment the confirm button is pressed.
         */
        fun itemSelected(list: ArrayList<RecommendTodayReturnBean>)
    }

}
