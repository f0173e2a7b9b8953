/*
 * Shows saved audio phrases as a list where the user can play one clip at a time, send one back to
 * the host activity, delete one or record a new one. The add button opens the recorder,
 * onActivityResult turns the returned file into an add request on the view model, and the add
 * observer inserts the saved item at the top. Delete starts in the per-row settings dialog, which
 * records positionDelete before the request; the delete observer then removes that row.
 * dataListMsgAudio backs the adapter and is changed only by the observers, and positionStopped
 * tracks the row most recently started.
 */
package com.nordavex.mybird.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.VoiceRecordActivity
import com.nordavex.mybird.activity.VoiceRecordActivity.VoiceFrom
import com.nordavex.mybird.activity.dataListShortCut
import com.nordavex.mybird.activity.initShortCut
import com.nordavex.mybird.activity.InfoCommonMsgActivity
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant.Companion.ParamDescribeType
import com.nordavex.mybird.api.Constant.Companion.ParamNameType
import com.nordavex.mybird.api.Constant.Companion.ParamType
import com.nordavex.mybird.api.Constant.Companion.PhotoVideoType
import com.nordavex.mybird.api.Constant.Companion.TypeConfig
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentInfoCommonMsgItemBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.utils.voice.VoiceManager
import com.nordavex.mybird.utils.voice.VoiceManager.VoicePlayCallBack
import com.nordavex.mybird.viewmodel.ConfigInnerReturnBean
import com.nordavex.mybird.viewmodel.InfoCommonMsgViewModel

class InfoCommonMsgAudioFragment : BaseFragment<InfoCommonMsgViewModel, FragmentInfoCommonMsgItemBinding>() {

    private val TAG = InfoCommonMsgPhotoFragment::class.simpleName
    private var kotlinDataAdapter: KotlinDataAdapter<ConfigInnerReturnBean>? = null
    private var voiceManager: VoiceManager? = null
    /**
     * Request code that onActivityResult matches to recognise the recorder's result.
     */
    private val MSG_CUSTOM_TEXT = 111
    /**
     * Index of the row most recently started, or -1 for none; starting another row stops this one
     * first, and the delete observer shifts it when rows are removed.
     */
    private var positionStopped:Int = - 1
    private var positionSelectedShortCut:Int = -1
    /**
     * Row whose delete request is pending; -1 makes the delete success observer do nothing.
     */
    var positionDelete:Int = -1

    override fun layoutId(): Int = R.layout.fragment_info_common_msg_item

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDatabind.tvAdd.setOnClickListener {
            // Refuses to open the recorder once the list has reached the allowed count, showing
            // the cap in a toast.
            if(dataListMsgAudio.size >= msgOthersSizeNum){
                MyBirdUtils.showToast("语音常用语最多${msgOthersSizeNum}条")
                return@setOnClickListener
            }
            val intent = Intent(context, VoiceRecordActivity::class.java)
            intent.putExtra("voiceFrom", VoiceFrom.VoiceFromInfoMsg.fromType)
            startActivityForResult(intent, MSG_CUSTOM_TEXT)
        }

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = linearLayoutManager
        initShortCut()
        // Each row binds one ConfigInnerReturnBean: paramValue names the clip file and remarks
        // holds its duration, so remarks "7" is shown as 7″.
        val adapter = KotlinDataAdapter.Builder<ConfigInnerReturnBean>()
            .setLayoutId(R.layout.item_info_common_msg_audio)
            .setData(dataListMsgAudio)
            .addBindView { itemView, itemData, position ->
                val constraintInfoVoice = itemView!!.findViewById<ConstraintLayout>(R.id.constraint_info_voice)
                val ivInfoVoice = itemView!!.findViewById<ImageView>(R.id.iv_info_voice)
                val tvInfoVoice = itemView!!.findViewById<TextView>(R.id.tv_info_voice)
                val tvVoiceLabel = itemView!!.findViewById<TextView>(R.id.tv_voice_label)
                val tvSetting = itemView!!.findViewById<TextView>(R.id.tv_setting)
                tvVoiceLabel.visibility = View.GONE
                tvInfoVoice.text = itemData.remarks + "″"
                // The manager is fetched again on every bind, so the playback calls below use
                // whichever instance getInstance returns for this activity.
                voiceManager = VoiceManager.getInstance(mActivity)
                // Rows whose isStop flag is false are drawn in the idle look, which also clears
                // the playing look left on a recycled view.
                if(!itemData.isStop){
                    constraintInfoVoice.isSelected = false
                    MyGlideUtils.loadVoice(ivInfoVoice, false)
                    tvInfoVoice.setTextColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
                }

                constraintInfoVoice.setOnClickListener {
                    // The selected state of the row container marks it as playing, so one tap
                    // starts the clip and a second tap stops it.
                    if(!it.isSelected){
                        // Another row is playing: stop it, clear its flag and rebind it so its
                        // icon and text return to idle.
                        if(positionStopped != -1 && positionStopped != position){
                            stopVoice()
                            dataListMsgAudio[positionStopped].isStop = false
                            kotlinDataAdapter?.notifyItemChanged(positionStopped)
                        }
                        // The listener is attached before startPlay so that playFinish can restore
                        // exactly this row's views.
                        initPlayListener(constraintInfoVoice, ivInfoVoice, tvInfoVoice)
                        voiceManager?.startPlay(App.instance.getPhotoVideoPath(itemData.paramValue, PhotoVideoType.TypeVoice))
                        it.isSelected= !it.isSelected
                        MyGlideUtils.loadVoice(ivInfoVoice, true)
                        tvInfoVoice.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
                        positionStopped = position
                    } else {
                        // Stop path: the toggle is reset and the row rebound, which redraws it
                        // idle through the isStop check above.
                        it.isSelected= !it.isSelected
                        stopVoice()
                        constraintInfoVoice.isSelected = false
                        dataListMsgAudio[position].isStop = false
                        kotlinDataAdapter?.notifyItemChanged(position)
                    }
                }

                // Picking a row is possible only when the host's isSend is true; both casts
                // require the host to be InfoCommonMsgActivity.
                itemView.isClickable = (mActivity as InfoCommonMsgActivity).isSend
                itemView.isEnabled = (mActivity as InfoCommonMsgActivity).isSend
                // Picking a row returns titleType 1, the clip path and its duration in
                // milliseconds to the caller, then closes the host.
                itemView.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("titleType", 1)
                    intent.putExtra("titleReturn", App.instance.getPhotoVideoPath(itemData.paramValue, PhotoVideoType.TypeVoice))
                    // Seconds to milliseconds: remarks "12" gives 12000; toInt throws if remarks
                    // is not a whole number.
                    intent.putExtra("titleDuration", (itemData.remarks.toInt() * 1000L).toInt())
                    (context as AppCompatActivity).setResult(Activity.RESULT_OK, intent)
                    (context as AppCompatActivity).finish()
                }

                tvSetting.setOnClickListener {
                    // Only the first dialog option acts, and it deletes this row; any other choice
                    // is ignored.
                    val dialog: ItemSelectedCommonDialog = ItemSelectedCommonDialog.INSTANCE.setShowTitle(false).setDataList(dataListShortCut)
                        .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                            override fun itemSelected(positionSelected: Int) {
                                if(positionSelected == 0){
                                    // The position captured at bind time is stored so the success
                                    // observer knows which row to remove.
                                    positionDelete = position
                                    mViewModel.infoCommonByDelete(itemData.id)
                                }
                            }
                        })
                    dialog.show(childFragmentManager)
                }
            }
            .create()
        mDatabind.rcvView.adapter = adapter
        kotlinDataAdapter = adapter
        isDataNone(dataListMsgAudio.size == 0)
    }

    override fun createObserver() {
        mViewModel.infoCommonByAddSuccess.observe(this, {
            if(null != it) {
                // The new item goes to index 0; rows after it are rebound so the position each
                // click listener captured matches its new index.
                dataListMsgAudio.add(0, it)
                kotlinDataAdapter?.run {
                    notifyItemRangeInserted(0, 1)
                    notifyItemRangeChanged(0, dataListMsgAudio.size)
                }
                mDatabind.rcvView.scrollToPosition(0)
                // Hides the list or shows the empty placeholder depending on whether the list is
                // empty.
                isDataNone(if(dataListMsgAudio.size == 0) true else false)
            }
        })

        mViewModel.infoCommonByAddFailure.observe(this, {
            MyBirdUtils.showToast(it!!.errorMsg)
        })

        mViewModel.infoCommonByDeleteSuccess.observe(this, {
            if(positionDelete != -1){
                dataListMsgAudio.removeAt(positionDelete)
                // The index of the playing row follows the removal.
                if(positionStopped == positionDelete) positionStopped = -1
                else if(positionStopped > positionDelete) positionStopped--
                if(dataListMsgAudio.size == 0) {
                    // With no rows left, a full refresh is followed by the empty placeholder.
                    kotlinDataAdapter?.notifyDataSetChanged()
                    isDataNone(true)
                } else {
                    kotlinDataAdapter?.run {
                        notifyItemRemoved(positionDelete)
                        // Rows from the removed index onward are rebound so their captured
                        // positions shift down by one.
                        notifyItemRangeChanged(positionDelete, dataListMsgAudio.size)
                    }
                }
                // Reset so a further success event cannot remove another row.
                positionDelete = -1
            }
        })

        mViewModel.infoCommonByDeleteFailure.observe(this, {
            MyBirdUtils.showToast(it!!.errorMsg)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any clip still playing once the fragment is destroyed.
        stopVoice()
    }

    /**
     * Shows exactly one of the list and the empty placeholder.
     */
    private fun isDataNone(isDataNone:Boolean){
        mDatabind.rcvView.visibility = if(isDataNone) View.GONE else View.VISIBLE
        mDatabind.tvDataNone.visibility = if(isDataNone) View.VISIBLE else View.GONE
    }

    /**
     * Returns a row to its idle look: container deselected, static icon and red duration text.
     */
    private fun recoverInfoVoice(constraintInfoVoice: ConstraintLayout, ivInfoVoice: ImageView, tvInfoVoice:TextView){
        constraintInfoVoice.isSelected = false
        MyGlideUtils.loadVoice(ivInfoVoice, false)
        tvInfoVoice.setTextColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
    }

    /**
     * Detaching the listener as well means a stopped clip can no longer call playFinish on the old
     * row's views.
     */
    private fun stopVoice(){
        voiceManager?.stopPlay()
        voiceManager?.setVoicePlayListener(null)
    }

    /**
     * The callback keeps the views of the row being started; only playFinish changes anything, the
     * other callbacks just log.
     */
    private fun initPlayListener(constraintInfoVoice: ConstraintLayout, ivInfoVoice: ImageView, tvInfoVoice:TextView){
        voiceManager?.setVoicePlayListener(object : VoicePlayCallBack {
            override fun voiceTotalLength(time: Long, strTime: String, strTimeMinuteSecond: String?) {
                Log.e(TAG, "setVoicePlayListener voiceTotalLength: time=$time, strTime=$strTime, strTimeMinuteSecond=$strTimeMinuteSecond")
            }

            override fun playDoing(time: Long, strTime: String, strTimeMinuteSecond: String?) {
                Log.e(TAG, "setVoicePlayListener playDoing: time=$time, strTime=$strTime, strTimeMinuteSecond=$strTimeMinuteSecond")
            }

            override fun playPause() {
                Log.e(TAG, "setVoicePlayListener playPause: ")
            }

            override fun playStart() {
                Log.e(TAG, "setVoicePlayListener playStart: ")
            }

            override fun playFinish() {
                Log.e(TAG, "setVoicePlayListener playFinish: ")
                // When the clip ends, the row reverts to idle and the listener is dropped so it
                // fires once.
                recoverInfoVoice(constraintInfoVoice, ivInfoVoice, tvInfoVoice)
                voiceManager?.setVoicePlayListener(null)
            }
        })
    }

    /**
     * Only a successful recorder result creates an item; cancellations and other request codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            when(requestCode) {
                MSG_CUSTOM_TEXT -> {
                    if(null != data){
                        var titleReturn = data.getStringExtra("voiceFileName")
                        var voiceDuration = data.getLongExtra("voiceDuration", 0)
                        // Without a file name nothing is sent to the server.
                        if(titleReturn.isNullOrEmpty()){
                            return
                        }

                        var type = TypeConfig.TypeInfoAudioUser.type
                        var paramName = ParamNameType.ParamNameAudio.type
                        var paramValue = titleReturn
                        var paramDescribe = ParamDescribeType.ParamDescribeAudio.type
                        var paramType = ParamType.ParamTypeString.type
                        // The duration is stored as text in remarks, later shown with ″ and
                        // multiplied by 1000 when a row is sent.
                        var remarks = voiceDuration.toString()
                        // The outcome arrives through infoCommonByAddSuccess or
                        // infoCommonByAddFailure, observed in createObserver.
                        mViewModel.infoCommonByAdd(type, paramName, paramValue, paramDescribe, paramType, remarks)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment each time; it takes no arguments.
         */
        fun getInstance(): InfoCommonMsgAudioFragment {
            return InfoCommonMsgAudioFragment()
        }
    }

}
