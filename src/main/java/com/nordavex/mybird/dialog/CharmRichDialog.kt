/*
 * Shows one user's level card (grade, score, title, crown and avatar) in a single process-wide
 * dialog fragment. The caller passes a CharmRichBean through setData and then calls show, which
 * adds the fragment in a transaction. onCreateView inflates the binding, onStart puts its root
 * into the dialog window and sizes it, and onResume fills the views from the bean. The isShown
 * flag is shared by show, dismiss, onDismiss and onDestroyView, and it makes repeated show calls a
 * no-op while it is set.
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.setCharmRich
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.databinding.DialogCharmRichBinding
import com.nordavex.mybird.utils.MyGlideUtils

/**
 * 魅力/实力详情
 */
class CharmRichDialog : DialogFragment() {
    /**
     * Set to true as soon as the add transaction is committed, not when the window actually
     * appears.
     */
    private var isShown: Boolean = false
    private var ft: FragmentTransaction? = null
    private val TAG = CharmRichDialog::class.java.simpleName

    companion object {
        /**
         * Only one instance exists, so the bean and the flags carry over between shows, and
         * setData must replace the bean before each show.
         */
        val instance: CharmRichDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CharmRichDialog()
        }
        private var mView: View? = null
    }

    private lateinit var dataBinding: DialogCharmRichBinding
    private var charmRichBean: CharmRichBean? = null
    private var mDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment returns no view here unless a layout id was given, so the lateinit
        // dataBinding is normally initialized in the branch below, and onActivityCreated and
        // onStart depend on it.
        mView = super.onCreateView(inflater, container, savedInstanceState)

        if (null == mView) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_charm_rich, null, false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onDismiss reads mDialog, which onStart assigns before the user can tap the close icon.
        dataBinding.ivClose.setOnClickListener { onDismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = dialog
        mDialog?.let {
            it.setContentView(dataBinding.root)
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            val window = it.window
            if (window != null) {
                val layoutParams = window.attributes
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                window.setGravity(Gravity.CENTER)
                // Width is the screen width minus the dp_70 dimension; for example, on a 1080px
                // screen where dp_70 resolves to 210px, the dialog is 870px wide.
                layoutParams.width = ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(R.dimen.dp_70)
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            //监听dialog的消失
            it.setOnShowListener(null)
            // Cancel, dismiss and the close icon all run onDismiss, so isShown is reset however
            // the dialog closes.
            it.setOnCancelListener { onDismiss() }
            it.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // If the fragment resumes without data, it removes itself, with state loss allowed,
        // instead of showing empty fields.
        if (charmRichBean == null) {
            dismissAllowingStateLoss()
            return
        }
        if (mDialog != null) {
            // Both genders use the same bands: level 25 gives 3, level 5 gives 1, and level 40 or
            // higher, or 0 or lower, falls to else and gives 5.
            var positionCap = when (charmRichBean!!.gender == Constant.Companion.GenderType.Woman) {
                true -> {
                    when (charmRichBean!!.level) {
                        in 1..9 -> 1
                        in 10..19 -> 2
                        in 20..29 -> 3
                        in 30..39 -> 4
                        else -> 5
                    }
                }
                false -> {
                    when (charmRichBean!!.level) {
                        in 1..9 -> 1
                        in 10..19 -> 2
                        in 20..29 -> 3
                        in 30..39 -> 4
                        else -> 5
                    }
                }
            }
            setCharmRich(
                dataBinding.ivHeadCrown, dataBinding.ivHead,
                positionCap
            )
            // Only Man gets the strength labels, the yellow shadow and a selected top spacer;
            // every other gender value gets the charm labels and the blue shadow.
            when (charmRichBean!!.gender) {
                Constant.Companion.GenderType.Man -> {
                    dataBinding.tvGradeTitle.text = "实力等级"
                    dataBinding.tvScoreTitle.text = "实力值"
                    dataBinding.tvSignTitle.text = "实力称号"

                    dataBinding.viewSpaceTop.isSelected = true
                    dataBinding.tvGradeTitle.setShadowLayer(3f, 0f, 2f, ContextCompat.getColor(App.getInstance(), R.color.yellow_c88f15))
                    dataBinding.tvGradeContent.setShadowLayer(3f, 0f, 2f, ContextCompat.getColor(App.getInstance(), R.color.yellow_c88f15))
                }
                else -> {
                    dataBinding.tvGradeTitle.text = "魅力等级"
                    dataBinding.tvScoreTitle.text = "魅力值"
                    dataBinding.tvSignTitle.text = "魅力称号"

                    dataBinding.viewSpaceTop.isSelected = false
                    dataBinding.tvGradeTitle.setShadowLayer(3f, 0f, 2f, ContextCompat.getColor(App.getInstance(), R.color.blue_4d0cc7))
                    dataBinding.tvGradeContent.setShadowLayer(3f, 0f, 2f, ContextCompat.getColor(App.getInstance(), R.color.blue_4d0cc7))
                }
            }
            // The crown image comes from the bean's resource and is set after setCharmRich has
            // run.
            dataBinding.ivHeadCrown.setImageResource(charmRichBean!!.crownRes)
            // A null or empty path shows the default avatar directly without calling Glide;
            // otherwise the default avatar is used as placeholder and error image for a circular
            // load.
            if (charmRichBean!!.headPath.isNullOrEmpty()) {
                dataBinding.ivHead.setImageResource(R.mipmap.icon_head_default)
            } else {
                MyGlideUtils.loadPhotoService(
                    dataBinding.ivHead,
                    charmRichBean!!.headPath,
                    R.mipmap.icon_head_default,
                    R.mipmap.icon_head_default,
                    isCircle = true
                )
            }
            dataBinding.tvGradeContent.text = "LV.${charmRichBean!!.level}"
            // The score icon drawn above the score title follows the same Man-versus-other split
            // as the labels.
            val drawableTop = ContextCompat.getDrawable(
                App.getInstance(),
                if (charmRichBean!!.gender == Constant.Companion.GenderType.Man) R.mipmap.icon_rich_score else R.mipmap.icon_charm_score
            )
            dataBinding.tvScoreTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null)
            dataBinding.tvScoreContent.text = "${charmRichBean!!.score}"
            dataBinding.tvSignContent.text = charmRichBean!!.sign
        }
    }

    /**
     * Returns this so a call can be chained, as in instance.setData(bean).show(manager).
     */
    fun setData(charmRichBean: CharmRichBean): CharmRichDialog {
        this.charmRichBean = charmRichBean
        return this
    }

    /**
     * 打开弹窗
     * @param manager FragmentManager
     */
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state, and the isShowing guard stops a second add of the same fragment.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing()) {
            return
        }
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    fun isShowing(): Boolean {
        return isShown
    }

    fun onDismiss() {
        // Needs mDialog, which is assigned in onStart, so this must not be reached before the
        // dialog has started.
        super.onDismiss(mDialog!!)
        isShown = false
    }
}
