/*
 * Shows a list of strings as a dialog anchored to the bottom of the screen and reports the tapped
 * row's position to a listener. Callers set up an instance through chained setters, often the
 * shared INSTANCE, then call show. show adds the fragment in a transaction and sets the isShown
 * flag, which blocks repeat showings. onCreateView inflates the binding, onStart puts its root
 * into the dialog window and sizes the list, and onResume builds the rows. Cancel, the cancel
 * button and row taps all end in the no-argument onDismiss, which clears the flag.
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
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.databinding.DialogItemSelectedCommonBinding
import kotlin.LazyThreadSafetyMode

/**
 * 通用item选择Dialog
 */
class ItemSelectedCommonDialog : DialogFragment() {
    private val TAG = ItemSelectedCommonDialog::class.java.simpleName
    /**
     * True from show until a dismiss path or onDestroy clears it; show returns early while it is
     * set.
     */
    private var isShown = false
    private var isShowTitle = false
    private var ft: FragmentTransaction? = null
    private var mDialog: Dialog? = null
    /**
     * The dialog's own copy of the items; the adapter reads this same list.
     */
    private var dataList = ArrayList<String>()
    /**
     * Above this many items the list gets a fixed height instead of wrapping its content.
     */
    private val dataSizeLimited = 8
    private var onItemSelectedListener: OnItemSelectedListener? = null

    /**
     * Clears and then copies, so later changes to the passed list do not reach the dialog, and an
     * empty list gives no rows.
     */
    fun setDataList(dataList: ArrayList<String>): ItemSelectedCommonDialog {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        return this
    }

    fun setShowTitle(isShowTitle: Boolean): ItemSelectedCommonDialog {
        this.isShowTitle = isShowTitle
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mView lives in the companion object, so every instance shares it; it is overwritten on
        // each call, and the binding is inflated only when the superclass returns no view.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_item_selected_common, null, false)
            mView = dataBinding.root
        }
        return mView
    }

    /**
     * Set only in the inflate branch of onCreateView; onActivityCreated, onStart and onResume all
     * read it.
     */
    private lateinit var dataBinding: DialogItemSelectedCommonBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBinding.tvCancel.setOnClickListener { onDismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        // A copy the system restores has none of the caller's items or listeners: it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        isShown = false
    }

    /**
     * Sets up the dialog before super.onStart, where DialogFragment shows it, so the layout and
     * listeners are in place when it appears.
     */
    override fun onStart() {
        mDialog = dialog
        if (mDialog != null) {
            mDialog!!.setContentView(dataBinding.root)
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)
            val window = mDialog!!.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
                window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mDialog!!.setOnShowListener(null)
            // Back press and outside touch cancel the dialog, so they clear isShown in the same
            // way as the cancel button.
            mDialog!!.setOnCancelListener { onDismiss() }
            mDialog!!.setOnDismissListener { onDismiss() }
            val dataSize = dataList.size
            val lp: ViewGroup.LayoutParams = dataBinding.rcvView.layoutParams
            // Example: 9 items on a 2000-pixel-high screen give 2000 * 3 / 5 = 1200 pixels, and
            // the list scrolls; 8 items wrap.
            if (dataSize > dataSizeLimited) {
                lp.height = ScreenUtils.getScreenHeight() * 3 / 5
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            dataBinding.rcvView.layoutParams = lp
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the layout manager and adapter are rebuilt from the current
        // dataList each time.
        if (mDialog == null) return
        dataBinding.viewLineHorTitle.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        dataBinding.tvTitle.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.rcvView.layoutManager = linearLayoutManager
        val adapter = KotlinDataAdapter.Builder<String>()
                .setLayoutId(R.layout.item_item_selected_common)
                .setData(this.dataList)
                .addBindView { itemView, itemData, position ->
                    val tvItem = itemView.findViewById<TextView>(R.id.tv_item)
                    tvItem.text = itemData
                    // Closes first, then reports the zero-based position of the tapped row within
                    // dataList.
                    itemView.setOnClickListener {
                        onDismiss()
                        onItemSelectedListener?.itemSelected(position)
                    }
                }.create()
        dataBinding.rcvView.adapter = adapter
    }


    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The check uses isShown, not whether the fragment is added, so a second call before any
        // dismiss is ignored.
        if (isShowing()) return
        ft = manager.beginTransaction()
        ft!!.add(this, tag)
        // commitAllowingStateLoss lets show run even after the host has saved its state.
        ft!!.commitAllowingStateLoss()
        isShown = true
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
        if (ft != null) {
            ft!!.remove(this)
        }
        isShown = false
    }

    fun isShowing(): Boolean {
        return isShown
    }

    fun onDismiss() {
        // Passes the dialog stored in onStart to the framework callback, so onStart must have run
        // first; mDialog is asserted non-null here.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener): ItemSelectedCommonDialog {
        this.onItemSelectedListener = onItemSelectedListener
        return this
    }

    interface OnItemSelectedListener {
        fun itemSelected(position: Int)
    }

    companion object {
        /**
         * Created once, on first access and under a lock, then reused, so items, the title flag
         * and the listener carry over between uses unless they are set again.
         */
        val INSTANCE: ItemSelectedCommonDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ItemSelectedCommonDialog()
        }
        private var mView: View? = null
    }
}
