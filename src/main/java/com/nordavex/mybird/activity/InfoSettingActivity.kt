/*
 * Shows the signed-in user's profile as a column of rows built from one included layout, and lets
 * the user edit most of them. Profile data comes from the launching intent or, when that is
 * absent, from a fetch by the stored user id; both paths end in initInfo. Rows open either a
 * shared pick-one dialog, a child activity for a result, a date picker or the media selector. Each
 * edit sets infoSettingType and then calls infoUpdate, and the one shared success observer runs
 * updateInfo to refresh the row taken from the queue. Head, nickname and birthday are also pushed
 * to the IM SDK before their row changes, while the signature uses its own updateInterestProfile
 * path.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.mvvm.base.BaseApp
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityInfoSettingBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.FastClickUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.InfoDesReturnBean
import com.nordavex.mybird.viewmodel.InfoParamBean
import com.nordavex.mybird.viewmodel.InfoSettingViewModel
import com.nordavex.pickerview.builder.TimePickerBuilder
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InfoSettingActivity : BaseActivity<InfoSettingViewModel, ActivityInfoSettingBinding>() {

    /**
     * Each startActivityForResult uses one of these codes, and onActivityResult branches on them,
     * so they must stay distinct.
     */
    private val REQUEST_CODE_NICKNAME_CUSTOM = 111
    private val REQUEST_CODE_CITY_SELECTED = 222
    private val REQUEST_CODE_JOB_SELECTED = 333
    private val REQUEST_CODE_SIGNATURE_CUSTOM = 444
    private val REQUEST_CODE_SIGNATURE_VOICE = 555

    private val TAG = InfoSettingActivity::class.java.simpleName
    /**
     * Path of the compressed local copy written by setResultPhoto. showPhoto reads it with !!, so
     * showPhoto may only run after a photo has been picked.
     */
    private var photoPathLocal : String? = null
    /**
     * Full signature text. initInfo may show it shortened, but this field keeps the whole string,
     * and the signature row passes it to InfoCustomActivity as the prefill.
     */
    var infoCustomSignature : String? = null
    /**
     * Set in onActivityResult before infoUpdate is called, and read later by the TypeNickname
     * branch of updateInfo for both the IM profile and the row.
     */
    var infoCustomNickname : String? = null
    /**
     * Server path of the uploaded avatar, taken from the first upload result. The TypeHead branch
     * of updateInfo dereferences it with !! to build the IM faceUrl.
     */
    var photoPath : String? = null
    /**
     * Date in yyyy-MM-dd form from the birthday picker. updateInfo strips the dashes to get the IM
     * birthday, so "1992-03-07" becomes 19920307L.
     */
    var birthday : String? = null
    /**
     * Last city and job returned by the picker activities. They are held until updateInfo writes
     * them into their rows.
     */
    private var infoCityPicker : String? = null
    private var infoJob : String? = null

    /**
     * Records which row the pending infoUpdate call belongs to. One shared infoUpdateSuccess
     * observer serves every row, so each caller sets this field just before calling infoUpdate.
     * Each set is queued, and updateInfo branches on the oldest queued row to refresh it.
     */
    private val pendingInfoTypes = ArrayDeque<InfoSettingType>()
    /**
     * Last row whose update was started. updateInfo uses it only when pendingInfoTypes is empty.
     */
    var infoSettingType = InfoSettingType.TypeHead
        set(value) {
            field = value
            // TypeSignature is kept out of the queue because signature saves finish in
            // interestProfileSuccess, never in infoUpdateSuccess. A queued signature entry would
            // pair the next infoUpdate result with the wrong row.
            if (value != InfoSettingType.TypeSignature) pendingInfoTypes.addLast(value)
        }
    /**
     * Index chosen in each pick-one dialog, or -1 when nothing is pending. It is set before
     * infoUpdate, read by updateInfo to get the row text from the matching list, then reset to -1.
     */
    var positionHeight = -1
    var positionWeight = -1
    var positionLove = -1
    var positionSchool = -1
    var positionSalary = -1
    var positionHouse = -1
    var positionCar = -1

    /**
     * Profile snapshot that initInfo renders. It comes from the intent extra or from
     * infoDesSuccess.
     */
    private var infoDesReturnBean : InfoDesReturnBean? = null
    /**
     * When true, returnBack sets RESULT_OK before finishing, so the launching screen gets a
     * result.
     */
    private var isFromWelfare : Boolean = false

    /**
     * Names the row an update belongs to. updateInfo has no branch for TypeVoice or TypeSignature,
     * and the gender and phone rows have no entry at all.
     */
    enum class InfoSettingType(val type : Int) {
        TypeHead(1),
        TypeVoice(2),
        TypeSignature(3),
        TypeNickname(4),
        TypeBirthday(5),
        TypeCity(6),
        TypeHeight(7),
        TypeWeight(8),
        TypeLove(9),
        TypeJob(10),
        TypeSchool(11),
        TypeSalary(12),
        TypeHouse(13),
        TypeCar(14),
    }

    companion object {
        /**
         * Passes the profile under "infoDesReturnBean", which initView reads back with
         * getSerializableExtra. isFromWelfare is not set here, so screens opened this way only
         * finish on back.
         */
        fun start(context : Context, infoDesReturnBean : InfoDesReturnBean) {
            val intent = Intent(context, InfoSettingActivity::class.java)
            intent.putExtra("infoDesReturnBean", infoDesReturnBean)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_info_setting

    /**
     * Binds every row's title, visibility and click handling first, then loads the data. The init*
     * list builders run before initInfo can run, and initInfo indexes dataListLove,
     * dataListSchool, dataListHouse and dataListCar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Sets transparent system bars with dark status and navigation icons, so the layout draws
        // behind them.
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        // Read before any row is bound. A null result later triggers a network fetch instead of a
        // direct initInfo.
        val infoDesReturnBeanTemp = intent.getSerializableExtra("infoDesReturnBean")
        isFromWelfare = intent.getBooleanExtra("isFromWelfare", false)

        // Tapping the title goes back the same way as the hardware back key, so the isFromWelfare
        // result is set on both paths.
        mDatabind.tvInfoTitle.setOnClickListener {
            returnBack()
        }

        // Every row is the same included layout. Each block sets the title and picks which
        // trailing widgets (content text, arrow, image, voice label) are visible.
        mDatabind.includeInfoHead.tvInfoTitle.text = "头像"
        mDatabind.includeInfoHead.ivInfoHead.visibility = View.VISIBLE

        mDatabind.includeInfoVoice.tvInfoTitle.text = "语音录制"
        mDatabind.includeInfoVoice.tvInfoVoice.text = "去录制"
        mDatabind.includeInfoVoice.tvInfoVoice.visibility = View.VISIBLE
        mDatabind.includeInfoVoice.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoSignature.tvInfoTitle.text = "个性签名"
        mDatabind.includeInfoSignature.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoNickname.tvInfoTitle.text = "昵称"
        mDatabind.includeInfoNickname.ivInfoBack.visibility = View.VISIBLE

        // The gender row is read-only: its arrow is INVISIBLE and no click listener is set. Any
        // stored value other than Man is shown with the second label.
        mDatabind.includeInfoGender.tvInfoTitle.text = "性别"
        mDatabind.includeInfoGender.ivInfoBack.visibility = View.INVISIBLE
        mDatabind.includeInfoGender.tvInfoContent.visibility = View.VISIBLE
        val gender = DataStoreBase.getInt(App.instance, "gender", Constant.Companion.GenderType.Man.gender)
        mDatabind.includeInfoGender.tvInfoContent.text = if (gender == Constant.Companion.GenderType.Man.gender) "男" else "女"

        mDatabind.includeInfoBirthday.tvInfoTitle.text = "生日"
        mDatabind.includeInfoBirthday.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoCity.tvInfoTitle.text = "所在地"
        mDatabind.includeInfoCity.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoHeight.tvInfoTitle.text = "身高"
        mDatabind.includeInfoHeight.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoWeight.tvInfoTitle.text = "体重"
        mDatabind.includeInfoWeight.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoLove.tvInfoTitle.text = "情感状况"
        mDatabind.includeInfoLove.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoJob.tvInfoTitle.text = "职业"
        mDatabind.includeInfoJob.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoSchool.tvInfoTitle.text = "学历"
        mDatabind.includeInfoSchool.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoSalary.tvInfoTitle.text = "月收入"
        mDatabind.includeInfoSalary.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoHouse.tvInfoTitle.text = "是否购房"
        mDatabind.includeInfoHouse.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeInfoCar.tvInfoTitle.text = "是否购车"
        mDatabind.includeInfoCar.ivInfoBack.visibility = View.VISIBLE

        // The phone value comes straight from DataStoreBase, defaulting to an empty string, and no
        // click listener is set for this row here.
        mDatabind.includeInfoPhone.tvInfoTitle.text = "手机号"
        mDatabind.includeInfoPhone.ivInfoBack.visibility = View.VISIBLE
        mDatabind.includeInfoPhone.tvInfoContent.text = DataStoreBase.getString(App.instance, "phone", "")
        mDatabind.includeInfoPhone.tvInfoContent.visibility = View.VISIBLE

        mDatabind.includeInfoHead.constraintInfo.setOnClickListener {
            selectPhoto()
        }

        mDatabind.includeInfoVoice.constraintInfo.setOnClickListener {
            // Returns early when FastClickUtils reports a rapid repeat tap, so a double tap does
            // not start two child activities.
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener

            // The voiceFrom extra marks the recording as coming from the signature path. The
            // result comes back under REQUEST_CODE_SIGNATURE_VOICE.
            startActivityForResult(Intent(this, VoiceRecordActivity::class.java).also { intent ->
                intent.putExtra("voiceFrom", VoiceRecordActivity.VoiceFrom.VoiceFromSignature.fromType)
            }, REQUEST_CODE_SIGNATURE_VOICE)
        }

        mDatabind.includeInfoSignature.constraintInfo.setOnClickListener {
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener

            startActivityForResult(Intent(this, InfoCustomActivity::class.java).also { intent ->
                intent.putExtra("InfoCustomType", InfoCustomActivity.InfoCustomType.TypeSignature.type)
                // Prefills only when the row content is visible, which means a signature was
                // loaded or saved. It passes the full infoCustomSignature, not the shortened text
                // on screen.
                if (mDatabind.includeInfoSignature.tvInfoContent.visibility == View.VISIBLE)
                    intent.putExtra("infoCustomContent", infoCustomSignature)
            }, REQUEST_CODE_SIGNATURE_CUSTOM)
        }

        mDatabind.includeInfoNickname.constraintInfo.setOnClickListener {
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener

            startActivityForResult(Intent(this, InfoCustomActivity::class.java).also { intent ->
                intent.putExtra("InfoCustomType", InfoCustomActivity.InfoCustomType.TypeNickname.type)
                // The nickname prefill is read from the displayed text, which initInfo and
                // updateInfo both write in full.
                if (mDatabind.includeInfoNickname.tvInfoContent.visibility == View.VISIBLE)
                    intent.putExtra("infoCustomContent", mDatabind.includeInfoNickname.tvInfoContent.text.toString())
            }, REQUEST_CODE_NICKNAME_CUSTOM)
        }

        mDatabind.includeInfoBirthday.constraintInfo.setOnClickListener {
            showBirthdayTime()
        }

        mDatabind.includeInfoCity.constraintInfo.setOnClickListener {
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener

            startActivityForResult(Intent(this, CityPickerActivity::class.java), REQUEST_CODE_CITY_SELECTED)
        }

        // The list must be filled before the dialog below reads dataListHeight.
        initHeight()
        mDatabind.includeInfoHeight.constraintInfo.setOnClickListener {
            // ItemSelectedCommonDialog.INSTANCE is shared by every pick-one row. Each click resets
            // its list and listener before show, so only the last setup is in effect.
            ItemSelectedCommonDialog.INSTANCE.setDataList(dataListHeight).setShowTitle(false).setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    // Order matters: the position is stored and the type is queued before
                    // infoUpdate. updateInfo dequeues the type and reads the position when the
                    // success arrives.
                    positionHeight = position
                    infoSettingType = InfoSettingType.TypeHeight
                    // Assumes entries look like "<number>cm": "170cm" becomes 170. Any other text
                    // would make toInt throw NumberFormatException.
                    mViewModel.infoUpdate(InfoParamBean(height = dataListHeight[position].replace("cm", "").toInt()))
                }
            }).show(supportFragmentManager)
        }

        initWeight()
        mDatabind.includeInfoWeight.constraintInfo.setOnClickListener {
            ItemSelectedCommonDialog.INSTANCE.setDataList(dataListWeight).setShowTitle(false).setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    positionWeight = position
                    infoSettingType = InfoSettingType.TypeWeight
                    // Same parsing for weight: "60kg" becomes 60.
                    mViewModel.infoUpdate(InfoParamBean(weight = dataListWeight[position].replace("kg", "").toInt()))
                }
            }).show(supportFragmentManager)
        }

        initLove()
        mDatabind.includeInfoLove.constraintInfo.setOnClickListener {
            ItemSelectedCommonDialog.INSTANCE.setDataList(dataListLove).setShowTitle(false).setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    positionLove = position
                    infoSettingType = InfoSettingType.TypeLove
                    // Marriage is sent as the raw list index. initInfo reads it back with
                    // dataListLove[marriage], so the list order must match the stored codes.
                    mViewModel.infoUpdate(InfoParamBean(marriage = position))
                }
            }).show(supportFragmentManager)
        }

        mDatabind.includeInfoJob.constraintInfo.setOnClickListener {
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener

            startActivityForResult(Intent(this, JobSelectedActivity::class.java), REQUEST_CODE_JOB_SELECTED)
        }

        initSchool()
        mDatabind.includeInfoSchool.constraintInfo.setOnClickListener {
            ItemSelectedCommonDialog.INSTANCE.setDataList(dataListSchool).setShowTitle(false).setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    positionSchool = position
                    infoSettingType = InfoSettingType.TypeSchool
                    // Education is likewise sent as an index, and initInfo maps it back through
                    // dataListSchool.
                    mViewModel.infoUpdate(InfoParamBean(education = position))
                }
            }).show(supportFragmentManager)
        }

        initSalary()
        mDatabind.includeInfoSalary.constraintInfo.setOnClickListener {
            ItemSelectedCommonDialog.INSTANCE.setDataList(dataListSalary).setShowTitle(false).setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    positionSalary = position
                    infoSettingType = InfoSettingType.TypeSalary
                    // Income is sent as the display string itself, which is why initInfo shows it
                    // without any lookup.
                    mViewModel.infoUpdate(InfoParamBean(income = dataListSalary[position]))
                }
            }).show(supportFragmentManager)
        }

        initHouse()
        mDatabind.includeInfoHouse.constraintInfo.setOnClickListener {
            ItemSelectedCommonDialog.INSTANCE.setDataList(dataListHouse).setShowTitle(false).setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    positionHouse = position
                    infoSettingType = InfoSettingType.TypeHouse
                    // House is stored one-based, so position 0 is sent as 1. initInfo subtracts 1,
                    // and it treats 0 as unset.
                    mViewModel.infoUpdate(InfoParamBean(haveHouse = position + 1))
                }
            }).show(supportFragmentManager)
        }

        initCar()
        mDatabind.includeInfoCar.constraintInfo.setOnClickListener {
            ItemSelectedCommonDialog.INSTANCE.setDataList(dataListCar).setShowTitle(false).setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    positionCar = position
                    infoSettingType = InfoSettingType.TypeCar
                    // Car uses the same one-based encoding as house.
                    mViewModel.infoUpdate(InfoParamBean(haveCar = position + 1))
                }
            }).show(supportFragmentManager)
        }

        // With no extra, the profile is fetched by the stored userId (-1 when none is stored), and
        // infoDesSuccess then calls initInfo. Otherwise the extra is cast and rendered at once.
        if (infoDesReturnBeanTemp == null) {
            mViewModel.getUserDetailBySearch(DataStoreBase.getInt(App.instance, "userId", -1))
        } else {
            infoDesReturnBean = infoDesReturnBeanTemp as InfoDesReturnBean
            initInfo()
        }
    }

    /**
     * 返回上一页
     */
    private fun returnBack() {
        // Both branches finish. Only the welfare entry sets RESULT_OK with an empty Intent.
        if (isFromWelfare) {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Consumes the back key by returning true, so the default back handling never runs and
     * returnBack decides the result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Ties view model results to the screen. infoUpdateSuccess and infoUpdateFailure each take one
     * entry off pendingInfoTypes, which keeps the queue in step with requests only if responses
     * arrive in request order.
     */
    override fun createObserver() {
        // Only the first uploaded path is used. An empty or null list just closes the loading
        // dialog, and no profile update is sent.
        mViewModel.photoVideoUploadOssSuccess.observe(this) {
            LoadingDialog.instance.dismiss()
            it?.photoVideoList?.apply {
                if (this.size > 0) {
                    photoPath = this[0].toString()
                    infoSettingType = InfoSettingType.TypeHead
                    mViewModel.infoUpdate(InfoParamBean(headPortrait = photoPath))
                }
            }
        }

        mViewModel.photoVideoUploadOssFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it?.errorMsg!!)
        }

        // Every successful infoUpdate, whatever row sent it, is routed through updateInfo.
        mViewModel.infoUpdateSuccess.observe(this) {
            updateInfo()
        }

        mViewModel.infoUpdateFailure.observe(this) {
            // Drops the row of the failed request, so the next success is paired with the next
            // request.
            pendingInfoTypes.removeFirstOrNull()
            MyBirdUtils.showToast(it!!.errorMsg)
        }

        mViewModel.interestProfileSuccess.observe(this) {
            // GlobalScope.launch with no dispatcher runs SignatureSaveJob off the main thread, and
            // the views are touched only after switching to Main. Here the full signature is
            // shown, unlike the shortened text in initInfo.
            GlobalScope.launch {
                SignatureSaveJob(this@InfoSettingActivity).run()
                withContext(Dispatchers.Main) {
                    mDatabind.includeInfoSignature.tvInfoContent.text = infoCustomSignature
                    mDatabind.includeInfoSignature.tvInfoContent.isSelected = true
                    mDatabind.includeInfoSignature.tvInfoContent.visibility = View.VISIBLE
                    EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = true, isUpdatedInfo = true))
                }
            }
        }

        mViewModel.interestProfileFailure.observe(this) {
            MyBirdUtils.showToast(it?.errorMsg!!)
        }

        // A null profile is ignored, which leaves the rows as initView set them.
        mViewModel.infoDesSuccess.observe(this) {
            if (it != null) {
                infoDesReturnBean = it
                initInfo()
            }
        }

        // Without a profile the screen has nothing to show, so it shows the error and closes.
        mViewModel.infoDesFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
            finish()
        }
    }

    /**
     * Fills each row only when its value is present. Strings must be non-empty and height, weight,
     * house and car must be non-zero, so an unset row keeps its content hidden. The avatar comes
     * from DataStoreBase, not from the profile bean.
     */
    private fun initInfo() {
        val getBirdHeadPortrait = DataStoreBase.getString(App.instance, "headPortrait", "")
        if (!getBirdHeadPortrait.isNullOrEmpty()) {
            val ivInfoHead = mDatabind.includeInfoHead.ivInfoHead
            MyGlideUtils.loadPhotoService(ivInfoHead,
                getBirdHeadPortrait,
                R.mipmap.icon_head_default,
                R.mipmap.icon_head_default,
                0,
                true)
        }

        val voice = infoDesReturnBean?.voice
        if (!voice.isNullOrEmpty()) {
            mDatabind.includeInfoVoice.tvInfoVoice.text = "已录制"
        }

        val personalProfile = infoDesReturnBean?.personalProfile
        if (!personalProfile.isNullOrEmpty()) {
            infoCustomSignature = infoDesReturnBean?.personalProfile
            // A signature longer than 6 characters shows its first 5 plus "...". For example, an
            // 8-character signature shows 5 characters and "...", while one of 6 or fewer is shown
            // whole.
            mDatabind.includeInfoSignature.tvInfoContent.text = if ((infoCustomSignature?.length ?: 0) > 6) (infoCustomSignature?.substring(0,5) + "..."!!) else infoCustomSignature
            mDatabind.includeInfoSignature.tvInfoContent.isSelected = true
            mDatabind.includeInfoSignature.tvInfoContent.visibility = View.VISIBLE
        }

        val nickName = infoDesReturnBean?.nickName
        if (!nickName.isNullOrEmpty()) {
            mDatabind.includeInfoNickname.tvInfoContent.text = nickName
            mDatabind.includeInfoNickname.tvInfoContent.isSelected = true
            mDatabind.includeInfoNickname.tvInfoContent.visibility = View.VISIBLE
        }

        val birthdayText = infoDesReturnBean?.birthday
        if (!birthdayText.isNullOrEmpty()) {
            mDatabind.includeInfoBirthday.tvInfoContent.text = birthdayText
            mDatabind.includeInfoBirthday.tvInfoContent.isSelected = true
            mDatabind.includeInfoBirthday.tvInfoContent.visibility = View.VISIBLE
        }

        val city = infoDesReturnBean?.city
        if (!city.isNullOrEmpty()) {
            mDatabind.includeInfoCity.tvInfoContent.text = city
            mDatabind.includeInfoCity.tvInfoContent.isSelected = true
            mDatabind.includeInfoCity.tvInfoContent.visibility = View.VISIBLE
        }

        val height = infoDesReturnBean?.height
        // Height 0 counts as unset, as does weight 0 below.
        if (height != null && height != 0) {
            mDatabind.includeInfoHeight.tvInfoContent.text = "${height}cm"
            mDatabind.includeInfoHeight.tvInfoContent.isSelected = true
            mDatabind.includeInfoHeight.tvInfoContent.visibility = View.VISIBLE
        }

        val weight = infoDesReturnBean?.weight
        if (weight != null && weight != 0) {
            mDatabind.includeInfoWeight.tvInfoContent.text = "${weight}kg"
            mDatabind.includeInfoWeight.tvInfoContent.isSelected = true
            mDatabind.includeInfoWeight.tvInfoContent.visibility = View.VISIBLE
        }

        val marriage = infoDesReturnBean?.marriage
        // Unlike height, 0 is a valid marriage index here. The value must be inside dataListLove
        // or the lookup throws.
        if (marriage != null) {
            mDatabind.includeInfoLove.tvInfoContent.text = dataListLove[marriage]
            mDatabind.includeInfoLove.tvInfoContent.isSelected = true
            mDatabind.includeInfoLove.tvInfoContent.visibility = View.VISIBLE
        }

        val occupation = infoDesReturnBean?.occupation
        if (!occupation.isNullOrEmpty()) {
            mDatabind.includeInfoJob.tvInfoContent.text = occupation
            mDatabind.includeInfoJob.tvInfoContent.isSelected = true
            mDatabind.includeInfoJob.tvInfoContent.visibility = View.VISIBLE
        }

        val education = infoDesReturnBean?.education
        if (education != null) {
            mDatabind.includeInfoSchool.tvInfoContent.text = dataListSchool[education]
            mDatabind.includeInfoSchool.tvInfoContent.isSelected = true
            mDatabind.includeInfoSchool.tvInfoContent.visibility = View.VISIBLE
        }

        val income = infoDesReturnBean?.income
        if (!income.isNullOrEmpty()) {
            mDatabind.includeInfoSalary.tvInfoContent.text = income
            mDatabind.includeInfoSalary.tvInfoContent.isSelected = true
            mDatabind.includeInfoSalary.tvInfoContent.visibility = View.VISIBLE
        }

        val haveHouse = infoDesReturnBean?.haveHouse
        if (haveHouse != null && haveHouse != 0) {
            // One-based decode: haveHouse 1 selects dataListHouse[0].
            mDatabind.includeInfoHouse.tvInfoContent.text = dataListHouse[haveHouse - 1]
            mDatabind.includeInfoHouse.tvInfoContent.isSelected = true
            mDatabind.includeInfoHouse.tvInfoContent.visibility = View.VISIBLE
        }

        val haveCar = infoDesReturnBean?.haveCar
        if (haveCar != null && haveCar != 0) {
            mDatabind.includeInfoCar.tvInfoContent.text = dataListCar[haveCar - 1]
            mDatabind.includeInfoCar.tvInfoContent.isSelected = true
            mDatabind.includeInfoCar.tvInfoContent.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the oldest queued row, falling back to infoSettingType when the queue is empty. Head,
     * nickname and birthday are also sent to the IM SDK and refresh only on its success. The other
     * rows refresh at once, and each posts UpdateInfoDesBean to EventBus.
     */
    private fun updateInfo() {
        when (pendingInfoTypes.removeFirstOrNull() ?: infoSettingType) {
            InfoSettingType.TypeHead -> {
                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                // The IM avatar URL is built from the server path returned by the upload, not from
                // the local file.
                v2TIMUserFullInfo.faceUrl = App.instance.getPhotoVideoPath(photoPath!!, Constant.Companion.PhotoVideoType.TypePhoto)
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                        // Runs PhotoSaveJob off the main thread, then shows the compressed local
                        // copy through showPhoto rather than reloading the remote image.
                        GlobalScope.launch {
                            PhotoSaveJob(this@InfoSettingActivity).run()
                            withContext(Dispatchers.Main) {
                                showPhoto()
                                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))
                            }
                        }
                    }

                    // IM errors are only logged. The row is not refreshed and no event is posted,
                    // though the server update itself has already succeeded.
                    override fun onError(code: Int, desc: String) {
                        IMLog.i(TAG, "TypeHead setSelfInfo errorCode = $code, errorInfo = $desc")
                    }
                })
            }

            InfoSettingType.TypeNickname -> {
                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                v2TIMUserFullInfo.nickname = infoCustomNickname
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                        GlobalScope.launch {
                            saveNickname()
                            withContext(Dispatchers.Main) {
                                mDatabind.includeInfoNickname.tvInfoContent.text = infoCustomNickname
                                mDatabind.includeInfoNickname.tvInfoContent.isSelected = true
                                mDatabind.includeInfoNickname.tvInfoContent.visibility = View.VISIBLE
                                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))
                            }
                        }
                    }

                    override fun onError(code: Int, desc: String) {
                        IMLog.i(TAG, "TypeNickname setSelfInfo errorCode = $code, errorInfo = $desc")
                    }
                })
            }

            InfoSettingType.TypeBirthday -> {
                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                // Removing the dashes turns the date into a yyyyMMdd number, e.g. "2000-12-31"
                // becomes 20001231.
                v2TIMUserFullInfo.birthday = birthday!!.replace("-", "").toLong()
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                        GlobalScope.launch {
                            saveBirthday()
                            withContext(Dispatchers.Main) {
                                mDatabind.includeInfoBirthday.tvInfoContent.text = birthday
                                mDatabind.includeInfoBirthday.tvInfoContent.isSelected = true
                                mDatabind.includeInfoBirthday.tvInfoContent.visibility = View.VISIBLE
                                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))
                            }
                        }
                    }

                    override fun onError(code: Int, desc: String) {
                        IMLog.i(TAG, "TypeBirthday setSelfInfo errorCode = $code, errorInfo = $desc")
                    }
                })
            }

            InfoSettingType.TypeCity -> {
                mDatabind.includeInfoCity.tvInfoContent.text = infoCityPicker
                mDatabind.includeInfoCity.tvInfoContent.isSelected = true
                mDatabind.includeInfoCity.tvInfoContent.visibility = View.VISIBLE

                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))
            }

            InfoSettingType.TypeHeight -> {
                mDatabind.includeInfoHeight.tvInfoContent.text = dataListHeight[positionHeight]
                mDatabind.includeInfoHeight.tvInfoContent.isSelected = true
                mDatabind.includeInfoHeight.tvInfoContent.visibility = View.VISIBLE

                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))

                // Reset so a stale index is not reused. The same reset follows in each index-based
                // branch below.
                positionHeight = -1
            }

            InfoSettingType.TypeWeight -> {
                mDatabind.includeInfoWeight.tvInfoContent.text = dataListWeight[positionWeight]
                mDatabind.includeInfoWeight.tvInfoContent.isSelected = true
                mDatabind.includeInfoWeight.tvInfoContent.visibility = View.VISIBLE

                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))

                positionWeight = -1
            }

            InfoSettingType.TypeLove -> {
                mDatabind.includeInfoLove.tvInfoContent.text = dataListLove[positionLove]
                mDatabind.includeInfoLove.tvInfoContent.isSelected = true
                mDatabind.includeInfoLove.tvInfoContent.visibility = View.VISIBLE

                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))

                positionLove = -1
            }

            InfoSettingType.TypeJob -> {
                mDatabind.includeInfoJob.tvInfoContent.text = infoJob
                mDatabind.includeInfoJob.tvInfoContent.isSelected = true
                mDatabind.includeInfoJob.tvInfoContent.visibility = View.VISIBLE

                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))
            }

            InfoSettingType.TypeSchool -> {
                mDatabind.includeInfoSchool.tvInfoContent.text = dataListSchool[positionSchool]
                mDatabind.includeInfoSchool.tvInfoContent.isSelected = true
                mDatabind.includeInfoSchool.tvInfoContent.visibility = View.VISIBLE

                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))

                positionSchool = -1
            }

            InfoSettingType.TypeSalary -> {
                mDatabind.includeInfoSalary.tvInfoContent.text = dataListSalary[positionSalary]
                mDatabind.includeInfoSalary.tvInfoContent.isSelected = true
                mDatabind.includeInfoSalary.tvInfoContent.visibility = View.VISIBLE

                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))

                positionSalary = -1
            }

            InfoSettingType.TypeHouse -> {
                mDatabind.includeInfoHouse.tvInfoContent.text = dataListHouse[positionHouse]
                mDatabind.includeInfoHouse.tvInfoContent.isSelected = true
                mDatabind.includeInfoHouse.tvInfoContent.visibility = View.VISIBLE

                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))

                positionHouse = -1
            }

            InfoSettingType.TypeCar -> {
                mDatabind.includeInfoCar.tvInfoContent.text = dataListCar[positionCar]
                mDatabind.includeInfoCar.tvInfoContent.isSelected = true
                mDatabind.includeInfoCar.tvInfoContent.visibility = View.VISIBLE

                EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = false, isUpdatedInfo = true))

                positionCar = -1
            }

            else -> {}
        }
    }

    /**
     * 生日选择
     */
    private fun showBirthdayTime() {
        // Hides the keyboard first, so it does not sit over the picker.
        hideKeyBoard(this)

        val dateSelected = Calendar.getInstance()
        // Opens the picker on the date 32 years before today. The allowed range runs from 1
        // January 1900 to now.
        dateSelected.add(Calendar.YEAR, -32)

        val dateStart = Calendar.getInstance()
        dateStart.set(1900, 0, 1)

        val dateEnd = Calendar.getInstance()
        // Runs on confirm only. The picker shows year, month and day columns alone, the chosen
        // date is formatted as yyyy-MM-dd, and TypeBirthday is queued before the update is sent.
        val timePickerBuilder = TimePickerBuilder(this) { date, _ ->
            birthday = TimeUtils.date2String(date, "yyyy-MM-dd")
            infoSettingType = InfoSettingType.TypeBirthday
            mViewModel.infoUpdate(InfoParamBean(birthday = birthday))

        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setBgColor(ContextCompat.getColor(App.instance, R.color.white))
            .setCancelColor(ContextCompat.getColor(App.instance, R.color.black_333333))
            .setCancelText(getString(R.string.common_cancel))
            .setSubmitColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
            .setSubmitText(getString(R.string.common_okay))
            .setTitleColor(ContextCompat.getColor(App.instance, R.color.black_333333))
            .setTextColorCenter(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
            .setDividerColor(ContextCompat.getColor(App.instance, R.color.gray_999999))
            .setLabel("", "", "", "", "", "")
            .setOutSideCancelable(true)
            .setItemVisibleCount(5)
            .setRangDate(dateStart, dateEnd)
            .setDate(dateSelected)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true).build()
        timePickerBuilder.show()
    }

    /**
     * Loads the local compressed avatar. photoPathLocal must already be set, as its !! shows.
     */
    fun showPhoto() {
        val ivInfoHead = mDatabind.includeInfoHead.ivInfoHead
        MyGlideUtils.loadPhotoLocal(ivInfoHead,
            photoPathLocal!!,
            R.mipmap.icon_head_default,
            R.mipmap.icon_head_default,
            0,
            true)
    }

    /**
     * The upload result arrives through photoVideoUploadOssSuccess or photoVideoUploadOssFailure
     * in createObserver.
     */
    private fun filesUpload(filePathList: ArrayList<String>, fileType: String) {
        mViewModel.filesUpload(filePathList, fileType)
    }

    /**
     * 选择头像
     */
    private fun selectPhoto() {
        // Opens the media selector in photo mode, and the selected items are handed to
        // setResultPhoto.
        MediaSelectorManager.openSelectMediaWithConfig(
            this,
            initDVListConfig(
                this,
                DVMediaType.PHOTO,
                true,
                PHOTO_ALBUM_COUNT_MIN,
                PHOTO_ALBUM_COUNT_MIN
            )
        ) { setResultPhoto(it) }
    }

    /**
     * Uses only the first item, and stops before showing the loading dialog if its path is null or
     * empty. Compression runs on the calling thread, and photoPathLocal is set before the upload
     * so showPhoto can later find the file.
     */
    private fun setResultPhoto(it: MutableList<PhotoVideoInfo>) {
        val photoPath = it[0].filePath
        if (photoPath.isNullOrEmpty()) return

        LoadingDialog.instance.setCancelableNot(false).show(supportFragmentManager)

        // Creates the temp image directory, with any missing parents, when it does not exist yet.
        val photoDirFile = File(BaseApp.getPhotoDirPrePathTempImg().toString())
        if (!photoDirFile.exists()) {
            photoDirFile.mkdirs()
        }

        val sourceFile = File(photoPath)
        // From Android N, a content URI from FileProvider is used, and its authority must match
        // the provider declared in the manifest. Older versions take a file:// Uri.
        val photoImgUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match a FileProvider declared in the manifest, or
            // getUriForFile throws IllegalArgumentException.
            FileProvider.getUriForFile(this, "com.nordavex.mybird.contentProvider", sourceFile)
        } else {
            Uri.fromFile(File(photoPath))
        }

        // 图片保存地址
        val photoImgPath = photoDirFile.toString() + "_IMG_" + System.currentTimeMillis() + ".jpg"
        // Writes the compressed image to a new file whose name carries the current time in
        // milliseconds, so repeated picks do not overwrite each other.
        compressImg(contentResolver, photoImgUri, File(photoImgPath))

        // The loading dialog covers only the compression. The upload that follows has no dialog,
        // yet both upload observers call dismiss.
        LoadingDialog.instance.dismiss()

        photoPathLocal = photoImgPath
        val list = arrayListOf(photoImgPath)
        filesUpload(list, Constant.Companion.PhotoVideo.headPortrait.photoVideoType)
    }

    /**
     * Only RESULT_OK is handled, so cancelled child screens change nothing. An empty returned
     * nickname, signature or city hides that row's content and sends no update.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // Voice recording sends no infoUpdate here. The row is only marked as recorded, and an
            // event is posted with isUpdatedSmall set to true.
            if (requestCode == REQUEST_CODE_SIGNATURE_VOICE) {
                if (data != null) {
                    mDatabind.includeInfoVoice.tvInfoVoice.text = "已录制"

                    EventBus.getDefault().post(UpdateInfoDesBean(isUpdatedSmall = true, isUpdatedInfo = true))
                }
            }

            // 自定义昵称
            else if (requestCode == REQUEST_CODE_NICKNAME_CUSTOM) {
                val infoCustom = data?.getStringExtra("titleReturn")
                if (infoCustom.isNullOrEmpty()) {
                    mDatabind.includeInfoNickname.tvInfoContent.visibility = View.GONE
                } else {
                    // The type is queued and the nickname stored before infoUpdate, because
                    // updateInfo reads both when the success arrives.
                    infoSettingType = InfoSettingType.TypeNickname
                    infoCustomNickname = infoCustom
                    mViewModel.infoUpdate(InfoParamBean(nickName = infoCustom))
                }
            }

            // 自定义个性签名
            else if (requestCode == REQUEST_CODE_SIGNATURE_CUSTOM) {
                val infoCustom = data?.getStringExtra("titleReturn")
                if (infoCustom.isNullOrEmpty()) {
                    mDatabind.includeInfoSignature.tvInfoContent.visibility = View.GONE
                } else {
                    // TypeSignature is not queued. Its result comes back through
                    // interestProfileSuccess, which reads infoCustomSignature.
                    infoSettingType = InfoSettingType.TypeSignature
                    infoCustomSignature = infoCustom
                    mViewModel.updateInterestProfile(infoCustom)
                }
            }

            // 城市选择
            else if (requestCode == REQUEST_CODE_CITY_SELECTED) {
                val cityPicker = data?.getStringExtra("cityPicker")
                if (cityPicker.isNullOrEmpty()) {
                    mDatabind.includeInfoCity.tvInfoContent.visibility = View.GONE
                } else {
                    infoSettingType = InfoSettingType.TypeCity
                    infoCityPicker = cityPicker
                    mViewModel.infoUpdate(InfoParamBean(city = cityPicker))
                }
            }

            // 职业选择
            else if (requestCode == REQUEST_CODE_JOB_SELECTED) {
                // Null data hides the job content. A non-null result with an empty title changes
                // nothing and sends no update.
                if (data == null) {
                    mDatabind.includeInfoJob.tvInfoContent.visibility = View.GONE
                } else {
                    val jobTitle = data.getStringExtra("titleReturn")
                    if (!jobTitle.isNullOrEmpty()) {
                        infoSettingType = InfoSettingType.TypeJob
                        infoJob = jobTitle
                        mViewModel.infoUpdate(InfoParamBean(occupation = jobTitle))
                    }
                }
            }
        }
    }
}
