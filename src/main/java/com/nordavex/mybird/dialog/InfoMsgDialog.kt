/*
 * Shows a centered dialog in which the user picks one saved quick phrase (text, voice clip or
 * picture) and sends it as a one-to-one chat message through the Tencent IM SDK to the user set by
 * setUserIdNickname. A radio group sets the tab index, and each tab builder replaces the content
 * area with a fresh list built from the shared module-level lists, then preselects the first
 * entry. The send button reads the selected entry of the current tab and builds a TUIMessageBean;
 * sendMessage attaches offline push data and dismisses the dialog once the SDK reports success.
 * Showing and dismissing use transactions that tolerate state loss and are guarded by an isShown
 * flag. onResume rebuilds the current tab, so edits made in the activity opened by the add button
 * appear when the user returns.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoCommonMsgActivity
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.databinding.DialogInfoMsgBinding
import com.nordavex.mybird.fragment.InfoMsgAudioDialogBean
import com.nordavex.mybird.fragment.InfoMsgPhotoDialogBean
import com.nordavex.mybird.fragment.InfoMsgTextDialogBean
import com.nordavex.mybird.fragment.dataListMsgAudio
import com.nordavex.mybird.fragment.dataListMsgPhotoVideo
import com.nordavex.mybird.fragment.dataListMsgText
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.utils.voice.VoiceManager

import java.io.File

import kotlin.LazyThreadSafetyMode

/**
 * Callers configure the dialog through the chained setters setUserIdNickname and setOnMsgListener
 * and then call show; the companion holds one shared instance that is created lazily.
 */
class InfoMsgDialog : DialogFragment() {
    private val TAG = InfoMsgDialog::class.java.simpleName
    private lateinit var dataBinding: DialogInfoMsgBinding
    /**
     * Set in onStart from the fragment's dialog; onDismiss dereferences it with !!, so onStart
     * must have run before then.
     */
    private var mDialog: Dialog? = null
    private var onMsgListener: OnMsgListener? = null
    /**
     * True from show until dismiss, onDismiss or onDestroyView; show returns early while it is
     * true, so the shared instance is never added a second time.
     */
    private var isShown = false
    /**
     * The transaction from the latest show call; dismiss uses it again.
     */
    private var ft: FragmentTransaction? = null
    var kotlinDataAdapterText: KotlinDataAdapter<InfoMsgTextDialogBean>? = null

    private var userId: String? = null
    private var nickname: String? = null
    /**
     * Written by the rgBtn listener; the send click and onResume branch on it, and no branch runs
     * for any other value.
     */
    private var rbtIndex: Int = 0 //0：文本，1： 语音， 2：图片

    /**
     * The dialog's own copy of the text tab, rebuilt by dealingText from dataListMsgText;
     * positionSelectedText indexes into it.
     */
    val dataListText = ArrayList<InfoMsgTextDialogBean>()
    /**
     * A value of -1 makes the send click show a toast instead of sending.
     */
    var positionSelectedText: Int = -1 //选中的下标

    /**
     * Taken from VoiceManager.getInstance each time an audio row binds; until the first bind it is
     * null, so stopVoice and initPlayListener do nothing.
     */
    var voiceManager: VoiceManager? = null
    var kotlinDataAdapterAudio: KotlinDataAdapter<InfoMsgAudioDialogBean>? = null
    val dataListAudio = ArrayList<InfoMsgAudioDialogBean>()
    var positionSelectedAudio: Int = -1 //选中的下标
    /**
     * Holds the row whose clip was last started, so a tap on another row first stops that clip and
     * redraws that row. It is reset to -1 whenever the audio tab is rebuilt.
     */
    var positionStopped: Int = -1 //停止播放的下标 防止不同item快速播放


    var kotlinDataAdapterPhoto: KotlinDataAdapter<InfoMsgPhotoDialogBean>? = null
    val dataListPhoto = ArrayList<InfoMsgPhotoDialogBean>()
    var positionSelectedPhoto: Int = -1 //选中的下标
    /**
     * The number of grid columns in the picture tab, also used to split the available width into
     * item sizes.
     */
    val count = 4
    /**
     * Passed to PhotoZoomActivity along with the tapped position; cleared each time the picture
     * tab is rebuilt.
     */
    val dataListPhotoUpload = ArrayList<PhotoUploadBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mView is a companion field shared by all instances and is overwritten on every call; the
        // layout is inflated only when the superclass returns no view.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (null == mView) {
            var binding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater, R.layout.dialog_info_msg, null, false
            )
            // The cast needs dialog_info_msg to generate DialogInfoMsgBinding; onActivityCreated,
            // onStart and the tab builders all read dataBinding, so they must run after this.
            dataBinding = binding as DialogInfoMsgBinding
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached here because dataBinding is assigned in onCreateView, which runs
        // first.
        dataBinding.apply {
            tvChat.setOnClickListener {
                // Without a recipient nothing is sent and the dialog stays open, so
                // setUserIdNickname must be called before the user taps send.
                if (userId.isNullOrEmpty()) {
                    Log.e(TAG, "onActivityCreated: userId is null")
                } else {
                    when (rbtIndex) {
                        0 -> {
                            // -1 means the tab had no entry to preselect.
                            if (positionSelectedText == -1) {
                                MyBirdUtils.showToast("请添加您的文字快捷常用语")
                                return@setOnClickListener
                            }
                            var messageContent =
                                dataListText.get(positionSelectedText).text
                            var messageText =
                                ChatMessageBuilder.buildTextMessage(messageContent)
                            // The dialog closes only in the success callback; if sending fails it
                            // stays open.
                            sendMessage(messageText, userId, nickname,object :OnMsgSendSuccessListener{
                                override fun success() {
                                    onDismiss()
                                }
                            })
                        }
                        1 -> {
                            if (positionSelectedAudio == -1) {
                                MyBirdUtils.showToast("请添加您的语音快捷常用语")
                                return@setOnClickListener
                            }
                            var messageText =
                                dataListAudio.get(positionSelectedAudio).path
                            // The stored duration is multiplied by 1000 before the message is
                            // built, so 3 becomes 3000, while the row shows the unscaled value
                            // with a seconds mark.
                            var duration =
                                (dataListAudio.get(positionSelectedAudio).duration * 1000).toInt()
                            val file =
                                File(messageText)
                            // If the clip's file has been deleted, the user gets a toast instead
                            // of a message.
                            if (!file.exists()) {
                                MyBirdUtils.showToast("语音不存在")
                                return@setOnClickListener
                            }

                            var messageAudio =
                                ChatMessageBuilder.buildAudioMessage(messageText, duration)
                            sendMessage(messageAudio, userId, nickname,object :OnMsgSendSuccessListener{
                                override fun success() {
                                    onDismiss()
                                }
                            })
                        }
                        2 -> {
                            if (positionSelectedPhoto == -1) {
                                MyBirdUtils.showToast("请添加您的图片快捷常用语")
                                return@setOnClickListener
                            }
                            var messageText =
                                dataListPhoto.get(positionSelectedPhoto).path
                            val file =
                                File(messageText)
                            if (!file.exists()) {
                                MyBirdUtils.showToast("图片不存在")
                                return@setOnClickListener
                            }

                            // The picture is passed on as a file Uri built from the stored path.
                            var messagePhoto = ChatMessageBuilder.buildImageMessage(
                                Uri.fromFile(
                                    File(
                                        messageText
                                    )
                                )
                            )
                            sendMessage(messagePhoto, userId, nickname,object :OnMsgSendSuccessListener{
                                override fun success() {
                                    onDismiss()
                                }
                            })
                        }
                    }
                }
            }

            // Each switch rebuilds the content area for the new tab, which drops the views and
            // selection of the previous tab.
            rgBtn.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rbt_msg_audio -> {
                        rbtIndex = 1
                        dealingAudio()
                    }

                    R.id.rbt_msg_photo -> {
                        rbtIndex = 2
                        dealingPhoto()
                    }

                    R.id.rbt_msg_text -> {
                        rbtIndex = 0
                        dealingText()
                    }
                }
            }
        }

    }

    /**
     * Replaces the content area with a freshly inflated list whose add button starts
     * InfoCommonMsgActivity with 0. It then copies entries marked isSelected from dataListMsgText
     * into dataListText, preselects the first one and binds a single-choice adapter.
     */
    private fun dealingText() {
        dataBinding.apply {
            llyContent.removeAllViews()
            var view = layoutInflater.inflate(R.layout.item_info_msg_item_dialog_text_audio, null)
            val rcvViewText: RecyclerView = view.findViewById(R.id.rcv_view_text)
            val tvAdd: TextView = view.findViewById(R.id.tv_add)
            tvAdd.setOnClickListener {
                InfoCommonMsgActivity.start(
                    requireContext(),
                    0,
                    false
                )
            }

            llyContent.addView(view)

            dataListText.clear()

            if (dataListMsgText.size > 0) {
                dataListMsgText.forEachIndexed { index, infoMsgTextBean ->
                    if (infoMsgTextBean.isSelected && dataListText.size < 3) {
                        dataListText.add(InfoMsgTextDialogBean(infoMsgTextBean.paramValue))
                    }
                }
                if (dataListText.size > 0) {
                    dataListText[0].isSelected = true
                    positionSelectedText = 0
                } else {
                    positionSelectedText = -1
                }
            } else {
                positionSelectedText = -1
            }

            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rcvViewText.layoutManager = layoutManager

            // A new adapter is created on every rebuild; the click lambdas reach it through the
            // property, so they act on the current adapter.
            kotlinDataAdapterText =
                KotlinDataAdapter.Builder<InfoMsgTextDialogBean>()
                    .setLayoutId(R.layout.item_info_msg_item_dialog_text)
                    .setData(dataListText)
                    .addBindView { view, itemData, position ->
                        val tvItem: TextView = view.findViewById(R.id.tv_item)
                        tvItem.text = itemData.text
                        tvItem.isSelected = itemData.isSelected
                        // Single choice: the old row is cleared and redrawn, then the tapped row
                        // is selected and redrawn, and positionSelectedText records the row that
                        // send will use. Tapping the row that is already selected clears it and
                        // sets it again.
                        view.setOnClickListener {
                            if (positionSelectedText != -1) {
                                dataListText[positionSelectedText].isSelected = false
                                kotlinDataAdapterText?.notifyItemChanged(positionSelectedText)
                            }
                            dataListText[position].isSelected = true
                            kotlinDataAdapterText?.notifyItemChanged(position)
                            positionSelectedText = position
                        }
                    }
                    .create()
            rcvViewText.adapter = kotlinDataAdapterText
        }
    }

    /**
     * Rebuilds the voice tab the same way dealingText builds the text tab, passing 1 to
     * InfoCommonMsgActivity and reading dataListMsgAudio; each row can also play or stop its clip
     * through the shared VoiceManager.
     */
    private fun dealingAudio() {
        dataBinding.apply {
            llyContent.removeAllViews()
            var view = layoutInflater.inflate(R.layout.item_info_msg_item_dialog_text_audio, null)
            val rcvViewText: RecyclerView = view.findViewById(R.id.rcv_view_text)
            val tvAdd: TextView = view.findViewById(R.id.tv_add)
            tvAdd.setOnClickListener {
                InfoCommonMsgActivity.start(
                    requireContext(),
                    1,
                    false
                )
            }

            llyContent.addView(view)

            dataListAudio.clear()
            positionStopped = -1

            if (dataListMsgAudio.size > 0) {
                dataListMsgAudio.forEachIndexed { index, infoMsgAudioBean ->
                    if (infoMsgAudioBean.isSelected && dataListAudio.size < 3) {
                        // remarks is parsed as the clip duration; toLong throws
                        // NumberFormatException if it is not an integer.
                        dataListAudio.add(
                            InfoMsgAudioDialogBean(
                                infoMsgAudioBean.paramValue,
                                infoMsgAudioBean.remarks.toLong()
                            )
                        )
                    }
                }
                if (dataListAudio.size > 0) {
                    dataListAudio[0].isSelected = true
                    positionSelectedAudio = 0
                } else {
                    positionSelectedAudio = -1
                }
            } else {
                positionSelectedAudio = -1
            }

            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rcvViewText.layoutManager = layoutManager

            kotlinDataAdapterAudio =
                KotlinDataAdapter.Builder<InfoMsgAudioDialogBean>()
                    .setLayoutId(R.layout.item_info_msg_item_dialog_audio)
                    .setData(dataListAudio)
                    .addBindView { view, item, position ->
                        val ivAudioSelected: ImageView = view.findViewById(R.id.iv_audio_selected)
                        val constraintInfoVoice: ConstraintLayout = view.findViewById(R.id.constraint_info_voice)
                        val ivInfoVoice: ImageView = view.findViewById(R.id.iv_info_voice)
                        val tvInfoVoice: TextView = view.findViewById(R.id.tv_info_voice)
                        // Shows the stored duration followed by a seconds mark, for example 3″.
                        tvInfoVoice.text = "${item.duration}″"
                        ivAudioSelected.isSelected = item.isSelected
                        // Every bind starts the row in its idle look with the container
                        // unselected, a static icon and the idle text colour.
                        constraintInfoVoice.isSelected = false
                        MyGlideUtils.loadVoice(ivInfoVoice, false)
                        tvInfoVoice.setTextColor(
                            ContextCompat.getColor(
                                App.getInstance(),
                                R.color.red_FF5D86
                            )
                        )

                        // Only a tap on the check icon, not on the row, chooses the clip to send.
                        ivAudioSelected.setOnClickListener {
                            if (positionSelectedAudio != -1) {
                                dataListAudio[positionSelectedAudio].isSelected = false
                                kotlinDataAdapterAudio?.notifyItemChanged(positionSelectedAudio)
                            }
                            dataListAudio[position].isSelected = true
                            kotlinDataAdapterAudio?.notifyItemChanged(position)
                            positionSelectedAudio = position
                        }

                        // Fetched on every bind, so the shared field points at the manager
                        // returned by the most recent bind.
                        voiceManager = VoiceManager.getInstance(requireContext())

                        if (!item.isStop) {
                            recoverInfoVoice(constraintInfoVoice, ivInfoVoice, tvInfoVoice)
                        }
                        // The container's selected state also serves as this row's playing flag:
                        // the first tap plays the clip and the second stops it.
                        constraintInfoVoice.setOnClickListener { view ->
                            if (!view.isSelected) {
                                val file = File(item.path)
                                if (!file.exists()) {
                                    MyBirdUtils.showToast("录音不存在")
                                    return@setOnClickListener
                                }
                                if (positionStopped != -1 && positionStopped != position) {//上一次的按钮没有释放,需要释放
                                    stopVoice()
                                    dataListAudio[positionStopped].isStop = false
                                    kotlinDataAdapterAudio?.notifyItemChanged(positionStopped)
                                }
                                // The listener is registered before startPlay, so the finish
                                // callback resets this row's views.
                                initPlayListener(
                                    constraintInfoVoice,
                                    ivInfoVoice,
                                    tvInfoVoice
                                )
                                voiceManager?.startPlay(item.path)
                                view.isSelected = !view.isSelected
                                MyGlideUtils.loadVoice(ivInfoVoice, true)
                                tvInfoVoice.setTextColor(
                                    ContextCompat.getColor(
                                        App.getInstance(),
                                        R.color.white
                                    )
                                )
                                positionStopped = position
                            } else {
                                // A second tap stops playback, removes the listener, marks the row
                                // not stopped and redraws it in the idle look.
                                view.isSelected = !view.isSelected
                                stopVoice()
                                constraintInfoVoice.isSelected = false
                                dataListAudio[position].isStop = false
                                kotlinDataAdapterAudio?.notifyItemChanged(position)
                            }
                        }
                    }
                    .create()
            rcvViewText.adapter = kotlinDataAdapterAudio
        }
    }

    /**
     * Rebuilds the picture tab as a grid with count columns, passing 2 to InfoCommonMsgActivity.
     * Items are sized from the screen width, the check icon makes a single choice, and tapping a
     * locally stored picture opens PhotoZoomActivity.
     */
    private fun dealingPhoto() {
        dataBinding.apply {
            llyContent.removeAllViews()
            var view = layoutInflater.inflate(R.layout.item_info_msg_item_dialog_others, null)
            val rcvViewText: RecyclerView = view.findViewById(R.id.rcv_view_text)
            val tvAdd: TextView = view.findViewById(R.id.tv_add)
            tvAdd.setOnClickListener {
                InfoCommonMsgActivity.start(
                    requireContext(),
                    2,
                    false
                )
            }

            llyContent.addView(view)

            dataListPhoto.clear()
            dataListPhotoUpload.clear()

            if (dataListMsgPhotoVideo.size > 0) {
                dataListMsgPhotoVideo.forEachIndexed { index, infoMsgPhotoBean ->
                    if (infoMsgPhotoBean.isSelected) {
                        if (dataListPhoto.size < 3) {
                        }
                    }
                }
                if (dataListPhoto.size > 0) {
                    dataListPhoto[0].isSelected = true
                    positionSelectedPhoto = 0
                } else {
                    positionSelectedPhoto = -1
                }
            } else {
                positionSelectedPhoto = -1
            }

            val layoutManager = GridLayoutManager(requireContext(), count)
            // The grid scrolls vertically; GridLayoutManager shares the orientation constant with
            // LinearLayoutManager.
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rcvViewText.layoutManager = layoutManager

            var widthItem = 0
            // The RecyclerView was inflated in this call, so it has no decoration yet; this block
            // runs on every rebuild, adds one spacing decoration and computes widthItem.
            if (rcvViewText.itemDecorationCount == 0) {
                val space = requireContext().resources.getDimensionPixelSize(R.dimen.dp_15)
                rcvViewText.addItemDecoration(GridSpacingItemDecoration(0, space))

                // Subtracts the dialog margin, two dp_15 paddings and one gap per column from the
                // screen width. For example, with a 1080 px screen, dp_70 at 210 px and dp_15 at
                // 45 px: 1080 − 210 − 90 − 180 = 600, so each item is 150 px square.
                val widthTemp = ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(
                    R.dimen.dp_70
                ) - requireContext().resources.getDimensionPixelSize(R.dimen.dp_15)*2 - space * count
                widthItem = widthTemp / count
            }

            kotlinDataAdapterPhoto =
                KotlinDataAdapter.Builder<InfoMsgPhotoDialogBean>()
                    .setLayoutId(R.layout.item_info_msg_item_dialog_photo)
                    .setData(dataListPhoto)
                    .addBindView { view, item, position ->
                        val ivItem: ImageView = view.findViewById(R.id.iv_item)
                        val ivSelected: ImageView = view.findViewById(R.id.iv_selected)
                        ivSelected.isSelected = item.isSelected
                        // Makes each item a square of widthItem pixels; the cast requires that
                        // iv_item's parent is a ConstraintLayout.
                        val lp: ConstraintLayout.LayoutParams = ivItem.layoutParams as ConstraintLayout.LayoutParams
                        lp.width = widthItem
                        lp.height = widthItem
                        ivItem.layoutParams = lp
                        // pathLocal selects the local loader and adds the zoom tap; other paths
                        // use loadPhotoService and have no tap action on the image.
                        if (item.pathLocal) {
                            MyGlideUtils.loadPhotoLocal(
                                ivItem,
                                item.path,
                                R.mipmap.icon_others_default,
                                R.mipmap.icon_others_default,
                                4
                            )
                            ivItem.setOnClickListener {
                                PhotoZoomActivity.start(
                                    requireContext(),
                                    dataListPhotoUpload,
                                    position,
                                    Constant.Companion.PhotoZoom.ZoomPhoto.fromType
                                )
                            }
                        } else {
                            MyGlideUtils.loadPhotoService(
                                ivItem,
                                item.path,
                                R.mipmap.icon_others_default,
                                R.mipmap.icon_others_default,
                                4
                            )
                        }

                        ivSelected.setOnClickListener {
                            if (positionSelectedPhoto != -1) {
                                dataListPhoto[positionSelectedPhoto].isSelected = false
                                kotlinDataAdapterPhoto?.notifyItemChanged(positionSelectedPhoto)
                            }
                            dataListPhoto[position].isSelected = true
                            kotlinDataAdapterPhoto?.notifyItemChanged(position)
                            positionSelectedPhoto = position
                        }

                    }
                    .create()
            rcvViewText.adapter = kotlinDataAdapterPhoto
        }
    }


    /**
     * Clears the flag so show works again once the view has been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    /**
     * The style is set in onCreate because DialogFragment applies it when it creates the dialog,
     * which happens later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    /**
     * The dialog is configured before super.onStart, which shows it. Its content is the bound
     * root, with a transparent background, centered, as wide as the screen minus dp_70 and as tall
     * as its content.
     */
    override fun onStart() {
        mDialog = dialog
        if (mDialog != null) {
            dataBinding.apply {
                mDialog?.setContentView(root)
                mDialog?.setCancelable(true)
                mDialog?.setCanceledOnTouchOutside(true)
                val window: Window? = mDialog!!.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(0x00000000))
                    window.setGravity(Gravity.CENTER)
                    window.attributes.width =
                        ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(
                            R.dimen.dp_70
                        )
                    window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                mDialog?.setOnShowListener(null)
                // Both cancel and dismiss go to onDismiss, so isShown is reset however the dialog
                // closes.
                mDialog?.setOnCancelListener {
                    onDismiss()
                }
                mDialog?.setOnDismissListener {
                    onDismiss()
                }
            }
        }
        super.onStart()
    }

    /**
     * Rebuilds the current tab on every resume, so changes made in InfoCommonMsgActivity are shown
     * on return; mDialog is set in onStart, which runs before this.
     */
    override fun onResume() {
        super.onResume()

        if (mDialog != null) {
            when (rbtIndex) {
                0 -> {
                    dealingText()
                }

                1 -> {
                    dealingAudio()
                }

                2 -> {
                    dealingPhoto()
                }
            }
        }

    }

    /**
     * Sets the recipient and push nickname used by the send button, and returns this so it can be
     * chained with setOnMsgListener.
     */
    fun setUserIdNickname(userId: String, nickname: String): InfoMsgDialog {
        this.userId = userId
        this.nickname = nickname
        return this
    }


    //防止IllegalStateException
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * Calls made while isShown is true are ignored, so the shared instance is never added twice;
     * the flag is set right after the commit.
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

    /**
     * Uses the dismissal that tolerates state loss and clears isShown.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    fun isShowing(): Boolean {
        return isShown
    }

    /**
     * Passes mDialog to DialogFragment.onDismiss, the handling that the listeners set in onStart
     * take the place of, and then clears isShown; the !! throws if onStart has not set mDialog.
     */
    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false
    }


    fun setOnMsgListener(onMsgListener: OnMsgListener): InfoMsgDialog {
        this.onMsgListener = onMsgListener
        return this
    }

    /**
     * Has one method per tab type; setOnMsgListener stores the implementation.
     */
    interface OnMsgListener {
        fun sendText(text: String)
        fun sendAudio(path: String, duration: Int)
        fun sendPhoto(path: String)
    }

    /**
     * Returns a voice row to its idle look; called when a row not marked stopped is bound and when
     * playback finishes.
     */
    private fun recoverInfoVoice(
        constraintInfoVoice: ConstraintLayout,
        ivInfoVoice: ImageView,
        tvInfoVoice: TextView
    ) {
        constraintInfoVoice.isSelected = false
        MyGlideUtils.loadVoice(ivInfoVoice, false)
        tvInfoVoice.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
    }

    /**
     * Stops playback and removes the listener, so a finish callback left over from one row cannot
     * reset another row.
     */
    private fun stopVoice() {
        voiceManager?.stopPlay()
        voiceManager?.setVoicePlayListener(null)
    }

    /**
     * Registers a callback on the shared VoiceManager that is tied to one row's views. Only
     * playFinish changes the UI: it restores the idle look and removes itself, while the other
     * callbacks only log.
     */
    private fun initPlayListener(
        constraintInfoVoice: ConstraintLayout,
        ivInfoVoice: ImageView,
        tvInfoVoice: TextView
    ) {
        voiceManager?.setVoicePlayListener(object : VoiceManager.VoicePlayCallBack {
            override fun voiceTotalLength(time: Long, strTime: String, strTimeMinuteSecond: String) {
                Log.e(
                    TAG,
                    "setVoicePlayListener voiceTotalLength: time=$time, strTime=$strTime, strTimeMinuteSecond=$strTimeMinuteSecond"
                )
            }

            override fun playDoing(time: Long, strTime: String, strTimeMinuteSecond: String) {
                Log.e(
                    TAG,
                    "setVoicePlayListener playDoing: time=$time, strTime=$strTime, strTimeMinuteSecond=$strTimeMinuteSecond"
                )
            }

            override fun playPause() {
                Log.e(TAG, "setVoicePlayListener playPause: ")
            }

            override fun playStart() {
                Log.e(TAG, "setVoicePlayListener playStart: ")
            }

            override fun playFinish() {
                Log.e(TAG, "setVoicePlayListener playFinish: ")
                recoverInfoVoice(constraintInfoVoice, ivInfoVoice, tvInfoVoice)
                voiceManager?.setVoicePlayListener(null)
            }

        })
    }

    /**
     * sendMessage calls this only after the SDK reports success.
     */
    interface OnMsgSendSuccessListener{
        fun success()
    }

    /**
     * 发送消息
     * @param message 消息内容
     * @param userID 单聊时，填对方的用户UserId，群聊填 null
     */
    fun sendMessage(message: TUIMessageBean, userID: String?, nickname: String?,onMsgSendSuccessListener:OnMsgSendSuccessListener) {
        // The offline push payload is an OfflineMessageBean holding the message extra, the sender,
        // the given nickname and the configured face URL. It is wrapped in a container and
        // serialized with Gson into the ext bytes.
        val entity = OfflineMessageBean()
        entity.content = message.extra
        entity.sender = message.sender
        entity.nickname = nickname
        entity.faceUrl = TUIChatConfigs.getConfigs().generalConfig.userFaceUrl
        val container = OfflineMessageContainerBean()
        container.entity = entity
        val offlinePushInfo = V2TIMOfflinePushInfo()
        val ext = Gson().toJson(container)
        offlinePushInfo.ext = ext.toByteArray()
        offlinePushInfo.androidOPPOChannelID = "tuikit"
        val v2TIMMessage = message.v2TIMMessage
        // Whether the message counts toward unread totals or the last-message preview follows the
        // global chat config.
        v2TIMMessage.isExcludedFromUnreadCount =
            TUIChatConfigs.getConfigs().generalConfig.isExcludedFromUnreadCount
        v2TIMMessage.isExcludedFromLastMessage =
            TUIChatConfigs.getConfigs().generalConfig.isExcludedFromLastMessage

        // The arguments are the receiver userID, no group, default priority, not restricted to
        // online users, the offline push info and the callback.
        V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage,
            userID,
            null,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            offlinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage?> {
                override fun onProgress(progress: Int) {
                    TUIChatLog.v(TAG, "onProgress: progress=$progress")
                }

                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    TUIChatLog.v(TAG, "sendMessage onSuccess:" + v2TIMMessage?.getMsgID())
                    onMsgSendSuccessListener.success()
                }

                // Errors are only logged and the listener is not called, so the dialog stays open.
                override fun onError(code: Int, desc: String) {
                    TUIChatLog.v(TAG, "onError: code" + code + ", desc=" + desc)
                }
            }
        )
    }

    companion object {
        /**
         * Shared by every instance of the class; onCreateView reassigns it on each call.
         */
        private var mView: View? = null
        /**
         * Created once under a lock on first access; because callers share this instance, its
         * selections, lists and isShown persist from one show to the next.
         */
        val INSTANCE: InfoMsgDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            InfoMsgDialog()
        }
    }

}
