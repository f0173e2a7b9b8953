/*
 * Shows a profile page with a styled text block and three tag flows for skills, favorites and
 * comments, with the mode read from the fragment arguments. initView fills the backing lists and
 * passes each one to addFlow, which rebuilds one FlowLayout from one list. In self mode, the last
 * tile of the skill and favorite flows is an add marker. Clicking it opens the shared selection
 * dialog through setSkill or setFavorite. The dialog's callback replaces the selection, rebuilds
 * the shown list as the selection plus the marker, and calls addFlow again, so the marker stays
 * last and keeps its listener.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.countFavoriteMax
import com.nordavex.mybird.activity.countFavoriteMin
import com.nordavex.mybird.activity.countSkillMax
import com.nordavex.mybird.activity.countSkillMin
import com.nordavex.mybird.activity.dataListFavoriteMan
import com.nordavex.mybird.activity.dataListFavoriteWoman
import com.nordavex.mybird.activity.dataListSkillMan
import com.nordavex.mybird.activity.dataListSkillWoman
import com.nordavex.mybird.activity.initFavoriteHopeSkill
import com.nordavex.mybird.activity.InfoItemBean
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentInfoContentBinding
import com.nordavex.mybird.dialog.ItemSelectedHorDialog
import com.nordavex.mybird.viewmodel.InfoContentViewModel
import com.nordavex.mybird.widget.FlowLayout

class InfoContentFragment : BaseFragment<InfoContentViewModel, FragmentInfoContentBinding>() {

    private val TAG = InfoContentFragment::class.java.simpleName

    /**
     * Starts as the others mode and is overwritten from the arguments in initView. addFlow reads
     * it to decide whether the trailing tile is clickable.
     */
    private var infoContentType = InfoContentPastType.TypeOthers.type
    enum class InfoContentPastType(val type:Int){
        TypeOthers(1),TypeSelf(2)
    }
    enum class TypeFlow(val type:Int){
        TypeSkill(1),TypeFavorite(2),TypeComment(3)
    }

    /**
     * Text of the add tile, with full-width spaces padding the plus sign. In self mode it is the
     * last entry of the skill and favorite lists.
     */
    private val infoContentAdd = "　+　"

    private var gender:Int = Constant.Companion.GenderType.Man.gender

    /**
     * Hold the user's current picks. They are passed to the dialog as the preselection and
     * replaced in place when it returns.
     */
    private var dataListSkillSelected: ArrayList<InfoItemBean> = ArrayList()
    private var dataListFavoriteSelected: ArrayList<InfoItemBean> = ArrayList()
    /**
     * What the skill and favorite flows show: fixed tags in others mode, or the picks followed by
     * the add marker in self mode.
     */
    private val dataListSkill: ArrayList<InfoItemBean> = ArrayList()
    private val dataListFavorite: ArrayList<InfoItemBean> = ArrayList()

    companion object {
        fun getInstance(): InfoContentFragment {
            return InfoContentFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_info_content
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Falls back to the man value when no gender is stored, which makes setSkill and
        // setFavorite offer the man candidate lists.
        gender = DataStoreBase.getInt(App.getInstance(),"gender", Constant.Companion.GenderType.Man.gender)

        // Throws if the fragment has no arguments. If the key is missing, getInt yields 0, which
        // matches neither mode, so the skill and favorite flows stay empty.
        infoContentType = arguments?.getInt("InfoContentType")!!

        SpanUtils.with(mDatabind.tvInfoContent)
            .append("ID：123456787\n\n个性签名：大胆爱吧...\n\n出生年月：1990-1-30\n\n感情状况：单身\n\n现居地：深圳\n\n职业：导游\n\n身高：162cm\n\n体重：50kg")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(),R.color.gray_999999))
            .create()


        initFavoriteHopeSkill()

        // Others mode fills fixed tags with no add tile. Self mode starts each list with only the
        // add marker, so a new user sees a single tappable tile.
        if (infoContentType == InfoContentPastType.TypeOthers.type){
            dataListSkill.add(InfoItemBean("烹饪美食"))
            dataListSkill.add(InfoItemBean("爬山"))
            dataListSkill.add(InfoItemBean("摄影"))
            dataListSkill.add(InfoItemBean("k歌"))
            dataListSkill.add(InfoItemBean("游泳"))
            dataListSkill.add(InfoItemBean("跑步"))

            dataListFavorite.add(InfoItemBean("健身"))
            dataListFavorite.add(InfoItemBean("看书"))
            dataListFavorite.add(InfoItemBean("蹦迪"))
            dataListFavorite.add(InfoItemBean("夜宵"))
            dataListFavorite.add(InfoItemBean("打游戏"))
            dataListFavorite.add(InfoItemBean("拍照"))
            dataListFavorite.add(InfoItemBean("极限运动"))
        }else if (infoContentType == InfoContentPastType.TypeSelf.type){
            dataListSkill.add(InfoItemBean(infoContentAdd))
            dataListFavorite.add(InfoItemBean(infoContentAdd))
        }
        addFlow(dataListSkill,mDatabind.flowInfoSkill,TypeFlow.TypeSkill)
        addFlow(dataListFavorite,mDatabind.flowInfoFavorite,TypeFlow.TypeFavorite)

        // Comment tags are built the same way in both modes and never get a click listener, since
        // addFlow only wires the skill and favorite flows.
        val dataListComment :ArrayList<InfoItemBean> = ArrayList()
        dataListComment.add(InfoItemBean("长相美丽"))
        dataListComment.add(InfoItemBean("有魅力"))
        dataListComment.add(InfoItemBean("服务到位"))
        dataListComment.add(InfoItemBean("声甜"))
        dataListComment.add(InfoItemBean("会说话"))
        dataListComment.add(InfoItemBean("善解人意"))
        dataListComment.add(InfoItemBean("有爱心"))
        addFlow(dataListComment,mDatabind.flowInfoComment,TypeFlow.TypeComment)
    }

    override fun createObserver() {
        super.createObserver()
    }

    fun addFlow(dataList: ArrayList<InfoItemBean>, flowLayout: FlowLayout, typeFlow: TypeFlow){
        // Clearing first makes each call a full rebuild, so the dialog callbacks can call this
        // again without duplicating tiles.
        flowLayout.removeAllViews()
        // An empty list runs no iterations and leaves the layout empty.
        for (i in 0..dataList.size-1) {
            val viewFlow =
                layoutInflater.inflate(R.layout.item_item_selected_flow_white_stroke_gray, null)
            val tvItem = viewFlow.findViewById<TextView>(R.id.tv_item)
            tvItem.text = dataList[i].title
            flowLayout.addView(viewFlow)
            // Only the last tile gets the listener, which relies on the add marker being the final
            // entry; for example, three picks plus the marker wire index 3 only.
            if (i == dataList.size - 1 && (typeFlow == TypeFlow.TypeSkill || typeFlow == TypeFlow.TypeFavorite)){
                if (infoContentType == InfoContentPastType.TypeSelf.type){
                    viewFlow.setOnClickListener {
                        when(typeFlow){
                            TypeFlow.TypeSkill ->{
                                setSkill()
                            }
                            TypeFlow.TypeFavorite ->{
                                setFavorite()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    fun setSkill() {
        // INSTANCE is one shared dialog, so the limits, candidates, preselection and listener are
        // all set again on each call.
        ItemSelectedHorDialog.INSTANCE.setCountMinShow(countSkillMin)
            .setCountMaxShow(countSkillMax).setDataList(
                if (gender == Constant.Companion.GenderType.Man.gender) dataListSkillMan else dataListSkillWoman
            ).setDataListSelected(dataListSkillSelected)
            .setOnItemSelectedListener(object : ItemSelectedHorDialog.OnItemSelectedListener {
                override fun itemSelected(dataListSelected: ArrayList<InfoItemBean>) {
                    // Copies the returned picks into the kept selection, then rebuilds the shown
                    // list as those picks plus the add marker at the end, so the next addFlow
                    // wires the marker again.
                    dataListSkillSelected.clear()
                    dataListSkillSelected.addAll(dataListSelected)
                    dataListSkill.clear()
                    dataListSkill.addAll(dataListSkillSelected)
                    dataListSkill.add(InfoItemBean(infoContentAdd))
                    addFlow(dataListSkill,mDatabind.flowInfoSkill,TypeFlow.TypeSkill)
                }
            }).show(childFragmentManager)
    }

    fun setFavorite() {
        // Mirrors setSkill, using the favorite limits, candidate lists and selection.
        ItemSelectedHorDialog.INSTANCE.setCountMinShow(countFavoriteMin)
            .setCountMaxShow(countFavoriteMax).setDataList(
                if (gender == Constant.Companion.GenderType.Man.gender) dataListFavoriteMan else dataListFavoriteWoman
            ).setDataListSelected(dataListFavoriteSelected)
            .setOnItemSelectedListener(object : ItemSelectedHorDialog.OnItemSelectedListener {
                override fun itemSelected(dataListSelected: ArrayList<InfoItemBean>) {
                    dataListFavoriteSelected.clear()
                    dataListFavoriteSelected.addAll(dataListSelected)
                    dataListFavorite.clear()
                    dataListFavorite.addAll(dataListFavoriteSelected)
                    dataListFavorite.add(InfoItemBean(infoContentAdd))
                    addFlow(dataListFavorite,mDatabind.flowInfoFavorite,TypeFlow.TypeFavorite)
                }
            }).show(childFragmentManager)
    }
}
