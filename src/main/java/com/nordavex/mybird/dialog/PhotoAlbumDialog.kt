/*
 * Shows a dialog at the bottom of the screen with three choices: take a photo, pick from the
 * album, or cancel. The first two are reported to a registered OnPhotoListener. Callers use the
 * single lazily created instance from the companion, set a listener with setOnPhotoListener (which
 * returns the dialog for chaining), and then call show. show adds the fragment and sets isShown,
 * which stops it from being added twice; the dismiss paths and onDestroyView clear that flag. The
 * window is sized and placed in onStart, before super.onStart.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogPhotoAlbumBinding
import kotlin.LazyThreadSafetyMode

class PhotoAlbumDialog : DialogFragment() {

    companion object {
        private var mView: View? = null
        /**
         * Built once, on first access, under a lock, so every caller shares one dialog along with
         * its listener and isShown state.
         */
        val INSTANCE: PhotoAlbumDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PhotoAlbumDialog()
        }
    }

    private val TAG = PhotoAlbumDialog::class.java.simpleName
    private lateinit var dataBinding: DialogPhotoAlbumBinding
    private var ft: FragmentTransaction? = null
    private var mDialog: Dialog? = null
    private var isShown: Boolean = false
    private var onPhotoListener: OnPhotoListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        // If the base class supplies no view, the layout is inflated through data binding, which
        // also sets dataBinding for onActivityCreated.
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_photo_album, container, false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Click handlers are attached once the view exists, and each action button calls the
        // listener before closing the dialog.
        dataBinding.tvPhotoCancel.setOnClickListener { onDismiss() }
        dataBinding.tvPhotoTake.setOnClickListener {
            onPhotoListener?.photoTake()
            onDismiss()
        }
        dataBinding.tvPhotoAlbum.setOnClickListener {
            onPhotoListener?.photoAlbum()
            onDismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag here lets a later show call add the fragment again.
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = dialog
        mDialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                // For example, a 1080 px screen with dp_20 resolving to 60 px gives a window 1020
                // px wide.
                attributes.width = ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(R.dimen.dp_20)
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setOnShowListener(null)
            // Both cancel and dismiss of the window go through onDismiss, so isShown is reset
            // however the dialog closes.
            setOnCancelListener { onDismiss() }
            setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * @param manager
     */
    fun show(manager: FragmentManager) {
        show(manager, this.TAG)
    }

    /**
     * @param manager
     * @param tag
     * 显示
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // While isShown is set, show returns early, so repeated calls do not add the same fragment
        // twice.
        if (isShowing()) return
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        // commitAllowingStateLoss lets show run even after the host has saved its state.
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    /**
     * 删除fragment的dialog
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    /**
     * 是否正在展示
     * @return
     */
    fun isShowing(): Boolean = isShown

    fun onDismiss() {
        // mDialog is only assigned in onStart, so this relies on onStart having run first.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    fun setOnPhotoListener(onPhotoListener: OnPhotoListener): PhotoAlbumDialog {
        this.onPhotoListener = onPhotoListener
        return this
    }

    interface OnPhotoListener {
        fun photoTake()
        fun photoAlbum()
    }
}
