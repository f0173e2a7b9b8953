/*
 * Shows a bottom-anchored comment sheet that lists comment strings in a vertical RecyclerView and
 * opens a text-input dialog when the comment field is tapped. One shared instance comes from the
 * companion's lazy INSTANCE. Callers fill it with setDataList and then call show(manager), which
 * adds it through a fragment transaction and sets isShown so that a second show is ignored.
 * Lifecycle order matters: onCreateView inflates the binding, onStart makes that binding the
 * dialog content and sets window gravity and size, and onResume builds the list adapter. dismiss,
 * onDismiss and onDestroyView each clear isShown so the sheet can be shown again.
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.databinding.DialogVideoCommentBinding

/**
 * @packageName: com.nordavex.mybird.dialog
 * @className: VideoCommentDialog
 * @description: 播放视频显示的评论列表底部弹窗
 */
class VideoCommentDialog: BottomSheetDialogFragment(){

    private val TAG = VideoCommentDialog::class.java.simpleName

    /**
     * Assigned only in onCreateView; onActivityCreated, onStart and onResume all read it later, so
     * they depend on that inflation having happened.
     */
    lateinit var dataBinding: DialogVideoCommentBinding
    private var mDialog: Dialog? = null
    /**
     * Set to true in show and cleared in dismiss, onDismiss and onDestroyView; while it is true,
     * further show calls add no transaction.
     */
    private var isShown: Boolean = false
    private var ft: FragmentTransaction? = null
    /**
     * The adapter built in onResume is handed this same list, and setDataList refills it in place.
     */
    private var dataList = arrayListOf<String>()

    companion object {

        // Lives in the companion, so it is one reference shared by all instances rather than one
        // per fragment.
        private var mView: View? = null
        // Built on first access under a lock and returned unchanged on every later access.
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoCommentDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        // The binding layout is inflated only when the superclass supplies no view of its own.
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate<DialogVideoCommentBinding>(layoutInflater, R.layout.dialog_video_comment,null,false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dataBinding.tvComment.setOnClickListener {
            //点击弹出键盘输入评论的弹窗
            InputTextDialog(this.requireContext(), R.style.dialog).setMaxNumber(100).setOnTextSendListener(object : InputTextDialog.OnTextSendListener{
                override fun onTextSend(msg: String) {
                    // The sent text replaces whatever the comment field showed before.
                    dataBinding.tvComment.setText(msg)
                }

                override fun dismiss() {
                }

            }).show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = dialog
        mDialog?.let { dialog ->
            dialog.setContentView(dataBinding.root)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)

            dialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(Gravity.BOTTOM)
                it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            dialog.setOnShowListener(null)
            // Cancel and dismiss both go through onDismiss, so isShown is reset however the dialog
            // closes.
            dialog.setOnCancelListener { onDismiss() }
            dialog.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume while a dialog exists and creates a new adapter that reads dataList
        // as it is at that moment.
        mDialog?.let { it ->
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = RecyclerView.VERTICAL
            dataBinding.rcvView.layoutManager = layoutManager
            dataBinding.rcvView.setHasFixedSize(true)

            val adapter =
                KotlinDataAdapter.Builder<String>()
                    .setLayoutId(R.layout.item_item_des_comment)
                    .setData(dataList)
                    .addBindView { itemView, itemData, position ->
                        val ivCommentHead = itemView.findViewById<ImageView>(R.id.iv_comment_head)
                        val tvCommentNickname = itemView.findViewById<TextView>(R.id.tv_comment_nickname)
                        val tvCommentContent = itemView.findViewById<TextView>(R.id.tv_comment_content)
                        val tvCommentTime = itemView.findViewById<TextView>(R.id.tv_comment_time)
                    }
                    .create()
            dataBinding.rcvView.adapter = adapter
        }
    }

    /**
     * Copies the items rather than keeping the caller's list, and returns this so the call can
     * chain into show.
     */
    fun setDataList(dataList: ArrayList<String>): VideoCommentDialog{
        this.dataList.clear()
        this.dataList.addAll(dataList)
        return this
    }

    fun show(manager: FragmentManager) {
        this.show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // For example, if show is called twice in a row, the second call sees isShown true and
        // returns before beginning another transaction.
        if (isShowing()) {
            return
        }
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        // The add is committed even if the host has already saved its state.
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    //关闭对话框
    override fun dismiss() {
        // Dismisses without the state-loss check, then resets the flag so show works again.
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    fun isShowing(): Boolean {
        return isShown
    }

    /**
     * Passes the stored dialog to the superclass dismiss handling and clears the flag.
     */
    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false
    }
}
