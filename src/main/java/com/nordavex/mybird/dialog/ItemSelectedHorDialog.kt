/*
 * Shows a centered multi-select dialog that lists InfoItemBean entries in a grid, in one of three
 * modes chosen by comparing countMin and countMax with the imported count constants. A caller
 * fills the item list, the preselected list and the counts through the chained setters, sets a
 * listener and calls show. onCreateView inflates the binding, onActivityCreated wires the confirm
 * button, onStart attaches the view to the dialog and sizes the window, and onResume builds the
 * title and the adapter. Item clicks toggle entries in dataListSelected, and the confirm button
 * checks that list against the mode's limits before handing it to the listener.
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoItemBean
import com.nordavex.mybird.activity.countFavoriteMax
import com.nordavex.mybird.activity.countFavoriteMin
import com.nordavex.mybird.activity.countHope
import com.nordavex.mybird.activity.countSkillMax
import com.nordavex.mybird.activity.countSkillMin
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.databinding.DialogItemSelectedHorBinding
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import kotlin.LazyThreadSafetyMode

/**
 * The lifecycle order matters here: dataBinding is set in onCreateView and mDialog in onStart, and
 * the later steps read both.
 */
class ItemSelectedHorDialog : DialogFragment() {

    companion object {
        /**
         * Held in the companion, so this one slot is shared by every instance.
         */
        private var mView: View? = null

        /**
         * One lazily built dialog is reused, so the lists and counts set on it stay until a setter
         * overwrites them.
         */
        val INSTANCE: ItemSelectedHorDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ItemSelectedHorDialog()
        }
    }

    /**
     * Default tag used by the one-argument show.
     */
    private val TAG = ItemSelectedHorDialog::class.java.simpleName

    /**
     * Items offered for selection; setDataList replaces them all.
     */
    private val dataList = ArrayList<InfoItemBean>()
    /**
     * Items currently chosen: seeded by setDataListSelected, toggled by item clicks, and passed as
     * the same list object to the listener on confirm.
     */
    private val dataListSelected = ArrayList<InfoItemBean>()
    /**
     * countMin and countMax together pick the mode in every when block below. With these defaults
     * countMin equals countHope, so the hope mode applies unless the favorites branch, which is
     * tried first, also matches.
     */
    private var countMin = countHope //最少可选择数量
    private var countMax = countSkillMax //最多可选择数量

    /**
     * Assigned only in onCreateView; onActivityCreated, onStart and onResume all read it.
     */
    private lateinit var dataBinding: DialogItemSelectedHorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base Fragment implementation returns null when no layout id was given to the
        // constructor, so the binding branch below is the path that sets dataBinding.
        mView = super.onCreateView(inflater, container, savedInstanceState)

        if (null == mView) {
            dataBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.dialog_item_selected_hor, null, false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the shared reference to the view being destroyed.
        mView = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Validates the selection count for the current mode, then passes dataListSelected to the
        // listener and closes the dialog. An invalid count shows a toast and leaves the dialog
        // open.
        dataBinding.tvItemOkay.setOnClickListener {
            // Branches are tried in order and at most one runs; if the counts match none of the
            // constants, the click does nothing.
            when {
                countMin == countFavoriteMin && countMax == countFavoriteMax -> { //兴趣爱好只检查最小可选择数即可，最大数已在事件中控制,且已在标题创建处作了显示，此处无需额外处理
                    if (dataListSelected.size < countMin) {
                        MyBirdUtils.showToast("至少选择 $countMin 项兴趣爱好")
                        return@setOnClickListener
                    }
                    onItemSelectedListener?.itemSelected(dataListSelected)
                    onDismiss()
                }
                // This mode ignores countMin and demands only one item; no upper limit is checked.
                countMin == countHope -> { //期望对象只检查最小可选择数即可
                    if (dataListSelected.size < 1) {
                        MyBirdUtils.showToast("至少选择 1 项期望对象")
                        return@setOnClickListener
                    }
                    onItemSelectedListener?.itemSelected(dataListSelected)
                    onDismiss()
                }
                countMin == countSkillMin && countMax == countSkillMax -> { //个人技能需要检查最小/最多可选择数
                    if (dataListSelected.size < countMin) {
                        MyBirdUtils.showToast("至少选择 $countMin 项个人技能")
                        return@setOnClickListener
                    }
                    // The upper bound is checked here as well, although item clicks already stop
                    // selection at countSkillMax.
                    if (dataListSelected.size > countMax) {
                        MyBirdUtils.showToast("最多选择 $countMax 项个人技能")
                        return@setOnClickListener
                    }
                    onItemSelectedListener?.itemSelected(dataListSelected)
                    onDismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar; the rest of the look comes from R.style.dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    private var mDialog: Dialog? = null

    override fun onStart() {
        // Stored for onResume, which does nothing while it is null, and for onDismiss, which
        // dereferences it with !!.
        mDialog = dialog
        mDialog?.let {
            it.setContentView(dataBinding.root)
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            val window = it.window
            if (null != window) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                // The width is the screen width minus the dp_32 dimension; for example, if dp_32
                // resolves to 96 px on a 1080 px wide screen, the dialog is 984 px wide.
                window.attributes.width = ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(R.dimen.dp_32)
                window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            it.setOnShowListener(null)
            // Cancel and dismiss both route to onDismiss, which resets isShown so the next show
            // call is not skipped.
            it.setOnCancelListener {
                onDismiss()
            }
            it.setOnDismissListener {
                onDismiss()
            }
        }
        super.onStart()
    }


    /**
     * Title, counter, layout and adapter are rebuilt on every resume, so the highlights always
     * reflect dataListSelected as it is now.
     */
    override fun onResume() {
        super.onResume()
        mDialog?.let {
            when {
                // The favorites and skills modes show the min/max hint and a selected/max counter;
                // for example, 2 chosen with a maximum of 5 reads 2/5.
                countMin == countFavoriteMin && countMax == countFavoriteMax -> { //兴趣爱好
                    SpanUtils.with(dataBinding.tvItemTitle)
                        .append("你的兴趣是？(多选)")
                        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black_333333))
                        .setFontSize(15, true)
                        .setBold()
                        .appendSpace(10)
                        .append("(最少选择${countMin}个标签，最多选择${countMax}个标签)")
                        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
                        .setFontSize(13, true)
                        .create()

                    dataBinding.tvItemNum.visibility = View.VISIBLE //是否显示最后的个数信息
                    dataBinding.tvItemOkay.text = "选好了"
                    dataBinding.tvItemNum.text = "${dataListSelected.size}/${countMax}"
                }
                countMin == countHope -> { //期望对象
                    SpanUtils.with(dataBinding.tvItemTitle)
                        .append("你期望的对象是？(多选)")
                        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black_333333))
                        .setFontSize(15, true)
                        .setBold()
                        .create()

                    // The hope mode has no counter, so its label is hidden.
                    dataBinding.tvItemNum.visibility = View.GONE //是否显示最后的个数信息
                    dataBinding.tvItemOkay.text = "确定"
                }
                countMin == countSkillMin && countMax == countSkillMax -> { //个人技能
                    SpanUtils.with(dataBinding.tvItemTitle)
                        .append("选择技能")
                        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black_333333))
                        .setFontSize(15, true)
                        .setBold()
                        .appendSpace(10)
                        .append("(最少选择${countMin}个标签，最多选择${countMax}个标签)")
                        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
                        .setFontSize(13, true)
                        .create()

                    dataBinding.tvItemNum.visibility = View.VISIBLE //是否显示最后的个数信息
                    dataBinding.tvItemOkay.text = "选好了"
                    dataBinding.tvItemNum.text = "${dataListSelected.size}/${countMax}"
                }
            }

            // The span count is countHope, so every mode uses the same number of columns.
            val layoutManager = GridLayoutManager(requireContext(), countHope)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            dataBinding.rcvView.layoutManager = layoutManager

            val topSpace = requireContext().resources.getDimensionPixelSize(R.dimen.dp_18)
            val leftSpace = requireContext().resources.getDimensionPixelSize(R.dimen.dp_7)
            // onResume can run many times on the same RecyclerView, and this guard keeps the
            // spacing decoration from being added again and stacking.
            if (dataBinding.rcvView.itemDecorationCount == 0) {
                dataBinding.rcvView.addItemDecoration(GridSpacingItemDecoration(topSpace, leftSpace))
            }

            val adapter = KotlinDataAdapter.Builder<InfoItemBean>()
                .setLayoutId(R.layout.item_item_selected_rcv)
                .setData(dataList)
                .addBindView { itemView, itemData, position ->
                    val tvItem = itemView.findViewById<TextView>(R.id.tv_item)
                    tvItem.text = itemData.title

                    // The highlight comes from membership in dataListSelected, which uses
                    // InfoItemBean's equals.
                    if (dataListSelected.size > 0 && dataListSelected.contains(itemData)) {
                        tvItem.isSelected = true
                    } else {
                        tvItem.isSelected = false
                    }

                    itemView.setOnClickListener {
                        // The guard compares against the constant maximum, which equals countMax
                        // in this mode. With a maximum of 5 and 5 chosen, tapping an unselected
                        // item shows the toast and returns. Tapping a selected item falls through
                        // and deselects it, leaving 4/5.
                        if (countMin == countFavoriteMin && countMax == countFavoriteMax && dataListSelected.size == countFavoriteMax) { //兴趣爱好的个数已达到最大选择数条件，且本次的点击不属于选中后造成的超过最大绘示额的点击，则会拒绝此次选择
                            if (!tvItem.isSelected) {
                                MyBirdUtils.showToast("最多选择 $countMax 项兴趣爱好")
                                return@setOnClickListener
                            }
                        }
                        if (countMin == countSkillMin && countMax == countSkillMax && dataListSelected.size == countSkillMax) { //个人技能的个数已达到最大选择数条件，且本次的点击不属于选中后造成的超过最大绘示额的点击，则会拒绝此次选择
                            if (!tvItem.isSelected) {
                                MyBirdUtils.showToast("最多选择 $countMax 项个人技能")
                                return@setOnClickListener
                            }
                        }
                        // The view state and the list are toggled together, so the highlight and
                        // dataListSelected stay in step.
                        tvItem.isSelected = !tvItem.isSelected

                        if (dataListSelected.contains(itemData)) {
                            dataListSelected.remove(itemData)
                        } else {
                            dataListSelected.add(itemData)
                        }

                        // Only the favorites and skills modes show the counter, so it is refreshed
                        // after each toggle only for them.
                        if (countMin == countSkillMin || countMin == countFavoriteMin) {
                            dataBinding.tvItemNum.text = "${dataListSelected.size}/${countMax}"
                        }
                    }
                }
                .create()
            dataBinding.rcvView.adapter = adapter
        }
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the dialog; the
     * adapter picks them up on the next onResume.
     */
    fun setDataList(dataList: ArrayList<InfoItemBean>): ItemSelectedHorDialog {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        return this
    }

    fun setDataListSelected(dataList: ArrayList<InfoItemBean>): ItemSelectedHorDialog {
        // Copies first, so passing this dialog's own dataListSelected back in, as a listener
        // might, is not emptied by the clear below.
        val selected = ArrayList(dataList)
        this.dataListSelected.clear()
        if (selected.size > 0) {
            this.dataListSelected.addAll(selected)
        }
        return this
    }

    /**
     * Together with setCountMaxShow this chooses the mode. Favorites and skills each need both
     * values to equal their pair of constants, while countMin equal to countHope on its own
     * selects the hope mode.
     */
    fun setCountMinShow(countMin: Int): ItemSelectedHorDialog {
        this.countMin = countMin
        return this
    }

    fun setCountMaxShow(countMax: Int): ItemSelectedHorDialog {
        this.countMax = countMax
        return this
    }


    private var ft: FragmentTransaction? = null
    /**
     * True from show until dismiss or onDismiss; show returns early while it is set.
     */
    private var isShown = false

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * Adds the fragment in its own transaction and commits it allowing state loss, so the call
     * does not throw after the host has saved its state.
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
        // Clearing the flag lets a later show add the fragment again.
        isShown = false
    }

    fun isShowing(): Boolean {
        return isShown
    }

    /**
     * Called from the confirm button and from the dialog's cancel and dismiss listeners. It needs
     * onStart to have set mDialog, because mDialog is dereferenced with !!.
     */
    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false
    }


    private var onItemSelectedListener: OnItemSelectedListener? = null

    /**
     * Only one listener is kept; a later call replaces it.
     */
    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener): ItemSelectedHorDialog {
        this.onItemSelectedListener = onItemSelectedListener
        return this
    }

    /**
     * Receives dataListSelected itself once the count checks pass.
     */
    interface OnItemSelectedListener {
        fun itemSelected(dataListSelected: ArrayList<InfoItemBean>)
    }
}
