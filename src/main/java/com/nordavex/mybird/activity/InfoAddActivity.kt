/*
 * Collects a user's profile (nickname, gender, birthday and avatar) and sends it first to the
 * backend through InfoAddViewModel, then to the Tencent IM self-profile; the file also holds
 * top-level helpers used elsewhere. Submitting runs as a chain of LiveData observers. The confirm
 * button opens the gender dialog. A gender success either sends an info update or first requests
 * configuration, and a successful update writes the same fields to V2TIMManager. The avatar has
 * two paths: the compressed local file drives the preview, and the server path returned by the
 * upload goes into both update requests. The file-level lists are shared mutable state: the list
 * initializers clear and refill them, except initWelfare and initRealVerify, which fill once and
 * then keep their contents.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.config.DVCameraConfig
import com.nordavex.easygallery.media.config.DVListConfig
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.mvvm.base.BaseApp
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityInfoAddBinding
import com.nordavex.mybird.dialog.GenderDialog
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.InfoAddViewModel
import com.nordavex.mybird.viewmodel.InfoParamBean
import com.nordavex.pickerview.builder.TimePickerBuilder
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.text.InputFilter
import android.widget.EditText
import android.content.ClipboardManager
import android.content.ContentResolver
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.nordavex.mybird.dialog.CallDialog
import com.nordavex.mybird.im.utils.TUIUtils
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Screen for entering profile data, used both right after registration and for later editing. The
 * isRegistered extra decides whether a back button is offered.
 */
class InfoAddActivity : BaseActivity<InfoAddViewModel, ActivityInfoAddBinding>() {
    /**
     * Log tag for the configuration-failure log; it resolves to the runtime class's simple name.
     */
    val TAG = this::class.java.simpleName

    companion object {
        /**
         * Launch helper. The boolean is stored under the "isRegistered" key, which initView reads
         * back with false as the default, so other launch paths that omit the extra get the
         * editing mode.
         */
        fun start(context: Context, isRegistered: Boolean) {
            val intent = Intent(context, InfoAddActivity::class.java)
            intent.putExtra("isRegistered", isRegistered)
            context.startActivity(intent)
        }
    }

    /**
     * 是否为注册界面
     * true: 则是从注册界面加载的，否则是重新编辑资料（如不是注册界面则可返回）
     */
    private var isRegistered = false

    /**
     * Holds the length last chosen by getNickname (2, 3 or 4). getNickname runs in initView before
     * the value is read, so the initial 3 is always replaced.
     */
    private var nicknameLen = 3
    /**
     * Path of the compressed JPEG in the temp image directory. setResultPhoto assigns it before
     * starting the upload, which is why showPhoto can dereference it with !! when the
     * upload-success observer fires.
     */
    private var photoPathLocal: String? = null
    /**
     * Server-side path taken from the first element of a successful upload result. While null or
     * empty, neither the backend update nor the IM profile receives an avatar.
     */
    var photoPathService: String? = null
    /**
     * Kept as yyyy-MM-dd text: the date picker writes that pattern, getAge parses it, and the IM
     * update strips the dashes to form a number.
     */
    var birthday = "1990-01-01"
    /**
     * Starts as the Man value to match tvGenderMan being marked selected in initView. The two
     * gender views keep it in sync, and the IM update maps it to 1 or 2.
     */
    var gender = Constant.Companion.GenderType.Man.gender

    override fun layoutId(): Int {
        return R.layout.activity_info_add
    }

    /**
     * Reads the launch flag, wires every click listener, fills a random nickname and the default
     * birthday, and styles the confirm button. Nothing is sent to the server until the confirm
     * button is pressed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Makes the status and navigation bars transparent, with dark navigation icons and light
        // status-bar text.
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(false)
        }.init()

        // 获取参数
        isRegistered = intent.getBooleanExtra("isRegistered", false)

        // 是否显示返回键
        mDatabind.ivBack.visibility = if (isRegistered) {
            // In the registration flow the back arrow is hidden, so the screen is left only after
            // the profile chain completes.
            View.GONE
        } else {
            View.VISIBLE
        }

        // Caps the nickname field at 6 characters. Random nicknames are 2 to 4 characters, so they
        // always fit.
        filterChar(mDatabind.etNickname, 6)

        // 返回
        mDatabind.ivBack.setOnClickListener {
            // Returns RESULT_OK with an empty Intent, so the caller gets no profile data back from
            // this path.
            setResult(RESULT_OK, Intent())
            finish()
        }

        // 选择头像
        mDatabind.ivInfoHead.setOnClickListener {
            // Opens the take-photo / album chooser. The result is compressed, uploaded, then
            // previewed.
            selectPhoto()
        }

        // 随机昵称
        getNickname()

        // 随机获取昵称
        mDatabind.tvNicknameRandom.setOnClickListener {
            // Each tap replaces whatever the user typed with a fresh random name.
            getNickname()
        }

        // 默认选中男
        mDatabind.tvGenderMan.isSelected = true
        // 女
        mDatabind.tvGenderWoman.setOnClickListener {
            // The two gender listeners each select one view, clear the other and set gender to
            // match, so the UI state and the field never disagree.
            mDatabind.tvGenderWoman.isSelected = true
            mDatabind.tvGenderMan.isSelected = false
            gender = Constant.Companion.GenderType.Woman.gender
        }
        // 男
        mDatabind.tvGenderMan.setOnClickListener {
            mDatabind.tvGenderWoman.isSelected = false
            mDatabind.tvGenderMan.isSelected = true
            gender = Constant.Companion.GenderType.Man.gender
        }

        // 选择出生日期
        mDatabind.tvBirthday.text = birthday
        // The label starts with the default birthday; the picker callback updates both the label
        // and the field.
        mDatabind.tvBirthday.setOnClickListener {
            showDateDate()
        }

        // Applies the two-size text to the confirm button.
        setBtnOkay()


        // 确定
        mDatabind.tvOkay.setOnClickListener {
            // Confirm first rejects a nickname that is empty or whitespace only. The trim check
            // catches "   ", which passes isEmpty. Birthday and avatar are not validated here,
            // because later steps skip them when empty.
            val nickname = mDatabind.etNickname.text.toString()
            if (nickname.isEmpty() || nickname.trim().isEmpty()) {
                MyBirdUtils.showToast("昵称须不为空")
                return@setOnClickListener
            }
            // 选择性别
            GenderDialog.instance.setOnGenderListener(GenderSelectListener(this))
                .show(supportFragmentManager)
        }
    }

    /**
     * 获取昵称
     */
    private fun getNickname() {
        // 随机长度
        nicknameLen = intArrayOf(2, 3, 4).random()
        // Picks a random length from 2, 3 or 4 and asks getRandomNickname for that many
        // characters.
        val nickname = getRandomNickname(nicknameLen)
        mDatabind.etNickname.setText(
            Editable.Factory.getInstance()
                .newEditable(nickname)
        )
        // Moves the cursor to the end so typing continues after the generated name.
        mDatabind.etNickname.setSelection(mDatabind.etNickname.length())
    }

    /**
     * Registers every result observer. Together they form the submit chain: gender result → config
     * or info update → IM self-profile. Separately, they handle the avatar upload result.
     */
    override fun createObserver() {
        super.createObserver()
        // 获取配置通过查找
        mViewModel.configBySearchSuccess.observe(this) {
            // loadConfig runs in a coroutine on GlobalScope, with this activity passed in, so the
            // observer callback returns at once.
            GlobalScope.launch {
                loadConfig(it, this@InfoAddActivity)
            }
        }
        // Logs the error code and message, then shows the message to the user.
        mViewModel.configBySearchFailure.observe(this) {
            Log.e(TAG, "获取系统及用户配置信息 createObserver: code=${it.errCode},message=${it.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        }

        // 性别选择
        mViewModel.choiceGenderSuccess.observe(this) {
            // The persisted isLoadConfig flag picks the path. When true, the profile is sent now.
            // Otherwise configuration is requested, and this branch does not itself call
            // infoUpdate afterwards.
            if (DataStoreBase.getBoolean(App.instance, "isLoadConfig", false)) {
                // The bean gets a field only when that value is non-empty. The nickname is trimmed
                // here, and gender is not placed in this bean.
                val infoParamBean = InfoParamBean()
                val nickname = mDatabind.etNickname.text.toString()
                if (nickname.isNotEmpty()) {
                    val nicknameZip = nickname.trim()
                    if (nicknameZip.isNotEmpty()) {
                        infoParamBean.nickName = nicknameZip
                    }
                }
                if (birthday.isNotEmpty()) infoParamBean.birthday = birthday
                if (photoPathService.isNullOrEmpty().not()) {
                    infoParamBean.headPortrait = photoPathService.toString()
                }
                // A success or failure of this request lands in infoUpdateSuccess or
                // infoUpdateFailure below.
                mViewModel.infoUpdate(infoParamBean)
            } else {
                // Fetches configuration instead of updating. The result arrives in
                // configBySearchSuccess, which hands it to loadConfig.
                mViewModel.configBySearch()
            }
        }
        mViewModel.choiceGenderFailure.observe(this) {
            // Closes the loading dialog on failure so the screen does not stay blocked, then shows
            // the error.
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
        }

        // 更新信息
        mViewModel.infoUpdateSuccess.observe(this) {
            // 更新当前用户资料
            val v2TIMUserFullInfo = V2TIMUserFullInfo()
            // 性别
            v2TIMUserFullInfo.gender =
                if (gender == Constant.Companion.GenderType.Man.gender) {
                    // The Man value maps to 1 and any other value to 2, which are the male and
                    // female gender codes of V2TIMUserFullInfo.
                    1
                } else {
                    2
                }
            // 昵称设置
            val nickname = mDatabind.etNickname.text.toString()
            // Unlike the backend bean, this sends the nickname untrimmed, and the check is
            // isNotEmpty only.
            if (nickname.isNotEmpty()) v2TIMUserFullInfo.nickname = nickname
            // 头像
            if (photoPathService.isNullOrEmpty().not()) {
                // The face URL is built by App.getPhotoVideoPath from the server path with the
                // photo type, not from the local file.
                v2TIMUserFullInfo.faceUrl = App.instance.getPhotoVideoPath(
                    photoPathService.toString(),
                    Constant.Companion.PhotoVideoType.TypePhoto
                )
            }
            // 生日
            var age: String? = null
            if (birthday.isNotEmpty()) {
                // Removing the dashes turns yyyy-MM-dd into an eight-digit yyyyMMdd number for the
                // IM profile. The computed age travels to the callback as text; when the birthday
                // is empty, the age stays null and the callback gets an empty string.
                v2TIMUserFullInfo.birthday = birthday.replace("-", "").toLong()
                age = getAge(birthday).toString()
            }
            /**
             * 设置自己的用户保存信息，保存到即时聊天平台
             */
            V2TIMManager.getInstance().setSelfInfo(
                v2TIMUserFullInfo,
                SelfInfoCallback(this@InfoAddActivity, nickname, age.orEmpty())
            )
        }
        // Closes the loading dialog and shows the server's message.
        mViewModel.infoUpdateFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
        }

        // 头像 - 上传成功
        mViewModel.photoVideoUploadOssSuccess.observe(this) {
            // Closes the loading dialog opened for the upload. Only the first uploaded entry is
            // used; an empty or null list leaves the previous avatar unchanged.
            LoadingDialog.instance.dismiss()
            val photoVideoList = it.photoVideoList
            if (photoVideoList != null && photoVideoList.size > 0) {
                photoPathService = photoVideoList[0].toString()
                showPhoto()
            }
        }
        // 头像上传失败
        mViewModel.photoVideoUploadOssFailure.observe(this) {
            // Upload failed: the dialog closes, and photoPathService keeps its old value, so a
            // previously uploaded avatar still goes out on submit.
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
        }
    }

    /**
     * 设置完成按钮样式
     */
    private fun setBtnOkay() {
        // Builds one spanned text: "确定" at 17sp, then the gender-is-permanent note at 13sp. The
        // true flag makes setFontSize treat the sizes as sp.
        SpanUtils.with(mDatabind.tvOkay)
            .append("确定")
            .setFontSize(17, true)
            .append("（注册后性别不可更改）")
            .setFontSize(13, true)
            .create()
    }


    /**
     * 显示头像
     */
    private fun showPhoto() {
        // Loads the local compressed file, not the server path, cropped to a circle, with the
        // default head image as both placeholder and error image.
        MyGlideUtils.loadPhotoLocal(
            mDatabind.ivInfoHead, photoPathLocal!!,
            R.mipmap.icon_head_default, R.mipmap.icon_head_default,
            isCircle = true
        )
    }

    /**
     * 文件上传（头像）
     */
    private fun filesUpload(filePathList: ArrayList<String>, fileType: String) {
        // Thin pass-through to the view model. The result comes back through
        // photoVideoUploadOssSuccess or photoVideoUploadOssFailure.
        mViewModel.filesUpload(filePathList, fileType)
    }

    /**
     * 选择头像（拍照或从相册中选择）
     */
    private fun selectPhoto() {
        // 准备数据
        initDataRealName()

        // initDataRealName refills dataListRealName just before the dialog shows. The positions
        // handled below follow that list's order, so reordering the list changes which branch a
        // row runs.
        ItemSelectedCommonDialog.INSTANCE
            .setShowTitle(false)
            .setDataList(dataListRealName)
            .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    when (position) {
                        // 拍摄
                        0 -> {
                            // Position 0 opens the library's own camera (not the system camera)
                            // for photos, with the flash control enabled.
                            val photoVideoCameraConfig: DVCameraConfig =
                                MediaSelectorManager.getDefaultCameraConfigBuilder()
                                    // 不使用系统相机
                                    .isUseSystemCamera(false)
                                    // 媒体类型：照片
                                    .mediaType(DVMediaType.PHOTO)
                                    // 开启闪光灯
                                    .flashLightEnable(true)
                                    .build()
                            // The camera hands back a list of captured items; setResultPhoto uses
                            // the first one.
                            MediaSelectorManager.openCameraWithConfig(
                                this@InfoAddActivity,
                                photoVideoCameraConfig
                            ) { photoVideoInfo ->
                                setResultPhoto(photoVideoInfo)
                            }
                        }
                        // 本地相册
                        1 -> {
                            // Position 1 opens the album. Both max and min are
                            // PHOTO_ALBUM_COUNT_MIN (1 by default), so exactly one image is picked
                            // even though multi-select is enabled.
                            val configList: DVListConfig =
                                initDVListConfig(
                                    this@InfoAddActivity,
                                    DVMediaType.PHOTO,
                                    true,
                                    PHOTO_ALBUM_COUNT_MIN,
                                    PHOTO_ALBUM_COUNT_MIN
                                )
                            // The album result goes through the same setResultPhoto path as the
                            // camera result.
                            MediaSelectorManager.openSelectMediaWithConfig(
                                this@InfoAddActivity,
                                configList
                            ) { photoVideoInfo ->
                                setResultPhoto(photoVideoInfo)
                            }
                        }
                    }
                }
            }).show(supportFragmentManager)
    }

    /**
     * 拍照或从相册中选择图片结果
     */
    private fun setResultPhoto(list: List<PhotoVideoInfo>) {
        // source path
        val sourcePath = list[0].filePath
        // Only the first item is used. A null or empty path returns before the loading dialog is
        // shown, so no dialog is left open.
        if (sourcePath.isNullOrEmpty()) return
        // 显示加载框
        LoadingDialog.instance.setCancelableNot(false).show(supportFragmentManager)
        // target path
        val mDir = File(BaseApp.photoDirPrePathTempImg.toString())
        // Creates the temp image directory on demand before the compressed copy is written there.
        if (!mDir.exists()) mDir.mkdirs()
        val mFile = File(sourcePath)
        // Android 7.0 及以上通过 FileProvider 获取 Uri
        val mUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above the source is read through a content URI. The authority string
            // must match the app's declared FileProvider; isVideoOkay uses the same authority.
            FileProvider.getUriForFile(
                this,
                "com.nordavex.mybird.contentProvider",
                File(sourcePath)
            )
        } else {
            // Below API 24 a file:// URI is built from the source file.
            Uri.fromFile(mFile)
        }
        // The millisecond timestamp gives each pick a new file name, so a new avatar does not
        // overwrite an earlier one.
        val targetPath = "${mDir}/IMG_${System.currentTimeMillis()}.jpg"
        // Decoding and JPEG compression run synchronously on the calling thread before the upload
        // starts.
        compressImg(contentResolver, mUri, File(targetPath))

        // 上传文件（照片）
        LoadingDialog.instance.dismiss()
        // Assigned before the upload so the success observer's showPhoto finds a non-null path.
        photoPathLocal = targetPath
        val filePathList = arrayListOf(photoPathLocal.toString())
        filesUpload(filePathList, Constant.Companion.PhotoVideo.headPortrait.photoVideoType)
    }

    /**
     * Shows a year/month/day wheel picker and writes the chosen date into birthday and its label.
     */
    private fun showDateDate() {
        // Hides the soft keyboard first so it does not cover the picker.
        hideKeyBoard(this)

        // 默认选中时间
        val dateSelected = Calendar.getInstance()
        // 开始时间
        val dateStart = Calendar.getInstance()
        // 结束时间
        val dateEnd = Calendar.getInstance()
        // The selectable range runs from 90 years before today up to today. The wheel opens 32
        // years back, not at the stored birthday.
        dateStart.add(Calendar.YEAR, -90)
        dateSelected.add(Calendar.YEAR, -32)

        // The picker's date is reformatted as yyyy-MM-dd, the pattern that getAge and the IM
        // conversion expect.
        val timePickerBuilder = TimePickerBuilder(this) { date, _ ->
            // 当前处理方式：String（xxxx-xx-xx）
            birthday = TimeUtils.date2String(date, "yyyy-MM-dd")
            mDatabind.tvBirthday.text = birthday
        }
            // 只显示年月日
            .setType(booleanArrayOf(true, true, true, false, false, false))
            // 背景颜色
            .setBgColor(ContextCompat.getColor(App.instance, R.color.white))
            .setCancelColor(ContextCompat.getColor(App.instance, R.color.black_333333))
            .setCancelText(getString(R.string.common_cancel))
            .setSubmitColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
            .setSubmitText(getString(R.string.common_okay))
            // 标题文字颜色
            .setTitleColor(ContextCompat.getColor(App.instance, R.color.black_333333))
            // 中间选中文字颜色
            .setTextColorCenter(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
            // 中间分界线颜色
            .setDividerColor(ContextCompat.getColor(App.instance, R.color.gray_999999))
            // 不显示单位
            .setLabel("", "", "", "", "", "")
            // 设置点击屏幕外是否掩藏
            .setOutSideCancelable(true)
            // 显示项数量
            .setItemVisibleCount(5)
            // 设置日历范围
            .setRangDate(dateStart, dateEnd)
            // 指定选中时间
            .setDate(dateSelected)
            // 行间距
            .setLineSpacingMultiplier(2.0f)
            // 字体渐变 Alpha Gradient
            .isAlphaGradient(true)
        // The picker is built and shown fresh on every tap; nothing is cached between calls.
        val timePickerView = timePickerBuilder.build()
        timePickerView.show()
    }
}

/**
 * Fixed gender labels; index 0 is male and index 1 is female.
 */
val dataListGender = arrayListOf("男", "女")
/**
 * Gender filter labels with an extra leading "不限" entry, so indexes are shifted by one compared
 * with dataListGender.
 */
val dataListGenderDatePublish = arrayListOf("不限", "男", "女")
val dataListVerifyStatus = arrayListOf("真人认证", "不限")

/**
 * The lists below start empty and are filled by the matching init functions. They are file-level,
 * so every screen shares the same instances.
 */
val dataListAge: ArrayList<String> = ArrayList()
val dataListHeight: ArrayList<String> = ArrayList()
val dataListHeightNum: ArrayList<Int> = ArrayList()
val dataListWeight: ArrayList<String> = ArrayList()
val dataListWeightNum: ArrayList<Int> = ArrayList()
val dataListLove: ArrayList<String> = ArrayList()
val dataListSchool: ArrayList<String> = ArrayList()
val dataListSalary: ArrayList<String> = ArrayList()
val dataListHouse: ArrayList<String> = ArrayList()
val dataListCar: ArrayList<String> = ArrayList()
val dataListMoreInfoDes: ArrayList<String> = ArrayList()
val dataListTrendOperating: ArrayList<String> = ArrayList()
val dataListMoreDateDes: ArrayList<String> = ArrayList()
val dataListRealName: ArrayList<String> = ArrayList()
val dataListChat: ArrayList<String> = ArrayList()
val dataListEarnings: ArrayList<EarnningsBean> = ArrayList()
/**
 * Standalone count constant; initAdvice does not read it.
 */
val countAdvice = 4
val dataListAdvice: ArrayList<InfoItemBean> = ArrayList()
val dataListTimeAll: ArrayList<String> = ArrayList()
val dataListTimeMorningTemp: ArrayList<String> = ArrayList()
val tipDay = "白天：起步价10元、2.7公里/元、等候时间0.8元/分钟。"
val tipNight =
    "夜间：(23:00—6:00)：起步价13元、3.51元/公里、等候时间0.8元/分钟(夜间加收30%的夜间服务费)"
val dataListReason: ArrayList<InfoItemBean> = ArrayList()
val dataListMoreMsg: ArrayList<String> = ArrayList()

val dataListCall: ArrayList<String> = ArrayList()
val dataListShortCut: ArrayList<String> = ArrayList()
val dataListVipPrice: ArrayList<VipPriceBean> = ArrayList()
val dataListWelfareTask: ArrayList<WelfareTaskBean> = ArrayList()

/**
 * Clears and refills six age-group labels; "不限" comes last.
 */
fun initAge() {
    dataListAge.clear()
    dataListAge.add("00后")
    dataListAge.add("95后")
    dataListAge.add("90后")
    dataListAge.add("80后")
    dataListAge.add("70后")
    dataListAge.add("不限")
}

/**
 * Fills parallel lists: index k holds "${150+k}cm" and the number 150+k. The post-increment and
 * the i <= 40 test give 150 through 190 cm, 41 entries.
 */
fun initHeight() {
    dataListHeight.clear()
    dataListHeightNum.clear()
    var i = 0
    do {
        val num = i++ + 150
        dataListHeight.add("${num}cm")
        dataListHeightNum.add(num)
    } while (i <= 40)
}

/**
 * Same pattern as initHeight: 40 through 100 kg, 61 label/number pairs at matching indexes.
 */
fun initWeight() {
    dataListWeight.clear()
    dataListWeightNum.clear()
    var i = 0
    do {
        val num = i++ + 40
        dataListWeight.add("${num}kg")
        dataListWeightNum.add(num)
    } while (i <= 60)
}

/**
 * Clears and refills five marital-status labels, with "保密" first.
 */
fun initLove() {
    dataListLove.clear()
    dataListLove.add("保密")
    dataListLove.add("单身")
    dataListLove.add("已婚")
    dataListLove.add("离异")
    dataListLove.add("丧偶")
}

/**
 * Eight education thresholds; "不限" comes first.
 */
fun initSchool() {
    dataListSchool.clear()
    dataListSchool.add("不限")
    dataListSchool.add("初中及以上")
    dataListSchool.add("高中及以上")
    dataListSchool.add("中专及以上")
    dataListSchool.add("大专及以上")
    dataListSchool.add("本科及以上")
    dataListSchool.add("硕士及以上")
    dataListSchool.add("博士及以上")
}

/**
 * Five salary bands in ascending order.
 */
fun initSalary() {
    dataListSalary.clear()
    dataListSalary.add("2k以下")
    dataListSalary.add("2k-5k")
    dataListSalary.add("5k-10k")
    dataListSalary.add("10k-20k")
    dataListSalary.add("20k以上")
}

/**
 * Three housing states.
 */
fun initHouse() {
    dataListHouse.clear()
    dataListHouse.add("已购房")
    dataListHouse.add("暂未购房")
    dataListHouse.add("计划购房")
}

/**
 * Three car-ownership states.
 */
fun initCar() {
    dataListCar.clear()
    dataListCar.add("已购车")
    dataListCar.add("暂未购车")
    dataListCar.add("计划购车")
}

/**
 * Maps a date-mode label to its flag icon. Kotlin's when tests branches top to bottom. The spa
 * branch compares against a string read from DataStoreBase (key from TypeAppPass, default "按摩"),
 * so if that stored value equals an earlier literal such as "吃饭", the earlier icon wins. Unmatched
 * labels get the "others" icon.
 */
fun getDateFlag(mode: String): Int {
    return when (mode) {
        "吃饭" -> R.mipmap.icon_flag_eat
        "唱歌" -> R.mipmap.icon_flag_song
        "电影" -> R.mipmap.icon_flag_movie
        "旅游" -> R.mipmap.icon_flag_travel
        DataStoreBase.getString(
            App.instance, Constant.TypeConfig.TypeAppPass.type.toString(), "按摩"
        ) -> R.mipmap.icon_flag_spa
        "运动" -> R.mipmap.icon_flag_sport
        "游戏" -> R.mipmap.icon_flag_game
        else -> R.mipmap.icon_flag_others
    }
}

/**
 * Two actions for another user's profile menu.
 */
fun initMoreInfoDes() {
    dataListMoreInfoDes.clear()
    dataListMoreInfoDes.add("举报")
    dataListMoreInfoDes.add("拉黑")
}

/**
 * This and initMoreTrendDesSelf fill the same shared list, so whichever runs last decides the
 * menu: two actions for others' posts, one for one's own.
 */
fun initMoreTrendDesOthers() {
    dataListTrendOperating.clear()
    dataListTrendOperating.add("关注")
    dataListTrendOperating.add("举报")
}

fun initMoreTrendDesSelf() {
    dataListTrendOperating.clear()
    dataListTrendOperating.add("删除")
}

/**
 * Shares dataListMoreDateDes with initMoreDateDesSelf; each call replaces the previous contents.
 */
fun initMoreDateDes() {
    dataListMoreDateDes.clear()
    dataListMoreDateDes.add("分享")
    dataListMoreDateDes.add("举报")
}

fun initMoreDateDesSelf() {
    dataListMoreDateDes.clear()
    dataListMoreDateDes.add("删除")
}

/**
 * Row order matters: selectPhoto treats index 0 as camera and index 1 as album.
 */
fun initDataRealName() {
    dataListRealName.clear()
    dataListRealName.add("拍照")
    dataListRealName.add("从相册选择")
}

/**
 * Chat media chooser rows: capture first, album second.
 */
fun initDataChat() {
    dataListChat.clear()
    dataListChat.add("拍摄(照片或视频)")
    dataListChat.add("从相册选择")
}

/**
 * Six EarnningsBean rows. The first passes true as its third argument; the others use the
 * constructor default.
 */
fun initEarnings() {
    dataListEarnings.clear()
    dataListEarnings.add(EarnningsBean(5, 52, true))
    dataListEarnings.add(EarnningsBean(20, 260))
    dataListEarnings.add(EarnningsBean(50, 550))
    dataListEarnings.add(EarnningsBean(100, 1300))
    dataListEarnings.add(EarnningsBean(300, 3700))
    dataListEarnings.add(EarnningsBean(500, 6000))
}

/**
 * Nine feedback categories, with a fresh InfoItemBean created on each call.
 */
fun initAdvice() {
    dataListAdvice.clear()
    dataListAdvice.add(InfoItemBean("账号问题"))
    dataListAdvice.add(InfoItemBean("认证问题"))
    dataListAdvice.add(InfoItemBean("金币问题"))
    dataListAdvice.add(InfoItemBean("充值问题"))
    dataListAdvice.add(InfoItemBean("积分问题"))
    dataListAdvice.add(InfoItemBean("提现问题"))
    dataListAdvice.add(InfoItemBean("诈骗问题"))
    dataListAdvice.add(InfoItemBean("举报投诉"))
    dataListAdvice.add(InfoItemBean("其他问题"))
}

/**
 * Twenty-five hourly labels from 00:00 through 24:00 inclusive.
 */
fun initDateTime() {
    dataListTimeAll.clear()
    dataListTimeAll.add("00:00")
    dataListTimeAll.add("01:00")
    dataListTimeAll.add("02:00")
    dataListTimeAll.add("03:00")
    dataListTimeAll.add("04:00")
    dataListTimeAll.add("05:00")
    dataListTimeAll.add("06:00")
    dataListTimeAll.add("07:00")
    dataListTimeAll.add("08:00")
    dataListTimeAll.add("09:00")
    dataListTimeAll.add("10:00")
    dataListTimeAll.add("11:00")
    dataListTimeAll.add("12:00")
    dataListTimeAll.add("13:00")
    dataListTimeAll.add("14:00")
    dataListTimeAll.add("15:00")
    dataListTimeAll.add("16:00")
    dataListTimeAll.add("17:00")
    dataListTimeAll.add("18:00")
    dataListTimeAll.add("19:00")
    dataListTimeAll.add("20:00")
    dataListTimeAll.add("21:00")
    dataListTimeAll.add("22:00")
    dataListTimeAll.add("23:00")
    dataListTimeAll.add("24:00")
}

/**
 * Nine labels: 00:00 to 06:00, then 23:00 and 24:00.
 */
fun initDateTimeMorningTemp() {
    dataListTimeMorningTemp.clear()
    dataListTimeMorningTemp.add("00:00")
    dataListTimeMorningTemp.add("01:00")
    dataListTimeMorningTemp.add("02:00")
    dataListTimeMorningTemp.add("03:00")
    dataListTimeMorningTemp.add("04:00")
    dataListTimeMorningTemp.add("05:00")
    dataListTimeMorningTemp.add("06:00")
    dataListTimeMorningTemp.add("23:00")
    dataListTimeMorningTemp.add("24:00")
}

/**
 * Four cancellation reasons; only the first is constructed with the true flag.
 */
fun initReason() {
    dataListReason.clear()
    dataListReason.add(InfoItemBean("临时有事", true))
    dataListReason.add(InfoItemBean("身体抱恙"))
    dataListReason.add(InfoItemBean("对方态度问题"))
    dataListReason.add(InfoItemBean("约会地点接受不了"))
}

fun initMoreMsg() {
    dataListMoreMsg.clear()
    dataListMoreMsg.add("全部已读")
    dataListMoreMsg.add("删除全部消息")
}

/**
 * Builds two call options. A price of 0 gives a plain label; any other value appends the
 * coins-per-minute amount, e.g. voicePrice 30 → "语音通话(30金币/分钟)". Voice is always index 0 and video
 * index 1.
 */
fun initCall(voicePrice: Int, videoPrice: Int) {
    dataListCall.clear()
    if (voicePrice == 0) {
        dataListCall.add("语音通话")
    } else {
        dataListCall.add("语音通话(${voicePrice}金币/分钟)")
    }
    if (videoPrice == 0) {
        dataListCall.add("视频通话")
    } else {
        dataListCall.add("视频通话(${videoPrice}金币/分钟)")
    }
}

/**
 * Single action for a saved shortcut phrase.
 */
fun initShortCut() {
    dataListShortCut.clear()
    dataListShortCut.add("删除常用语")
}

/**
 * Three VIP plans; the first is constructed with the true flag.
 */
fun initVipPrice() {
    dataListVipPrice.clear()
    dataListVipPrice.add(VipPriceBean(24, "月会员", "最畅销", true))
    dataListVipPrice.add(VipPriceBean(63, "季会员", "超划算"))
    dataListVipPrice.add(VipPriceBean(216, "年会员", "立省72元"))
}

/**
 * Fills the welfare task list once. A later call sees a non-empty list and returns, so the four
 * tasks are never duplicated or refreshed.
 */
fun initWelfare() {
    if (dataListWelfareTask.size > 0) {
        return
    }
    dataListWelfareTask.add(
        WelfareTaskBean(
            R.mipmap.icon_welfare_album,
            "相册上传",
            "上传靓照,让更多的人喜欢你",
            5
        )
    )
    dataListWelfareTask.add(
        WelfareTaskBean(
            R.mipmap.icon_welfare_info,
            "完善个人资料",
            "让大家更加了解你吧",
            10
        )
    )
    dataListWelfareTask.add(
        WelfareTaskBean(
            R.mipmap.icon_welfare_trend,
            "上传个人动态",
            "发布优质的动态,分享你的生活",
            5
        )
    )
    dataListWelfareTask.add(
        WelfareTaskBean(
            R.mipmap.icon_welfare_date_first,
            "发布首次约单",
            "线下交友,近距离接触,更加了解你",
            180
        )
    )
}

/**
 * Six lists filled from the infoDes.json asset by initFavoriteHopeSkill.
 */
val dataListFavoriteMan: ArrayList<InfoItemBean> = ArrayList()
val dataListFavoriteWoman: ArrayList<InfoItemBean> = ArrayList()
val dataListHopeMan: ArrayList<InfoItemBean> = ArrayList()
val dataListHopeWoman: ArrayList<InfoItemBean> = ArrayList()
val dataListSkillMan: ArrayList<InfoItemBean> = ArrayList()
val dataListSkillWoman: ArrayList<InfoItemBean> = ArrayList()

/**
 * Selection-count limits kept as plain constants; initFavoriteHopeSkill does not apply them.
 */
val countFavoriteMin = 3
val countFavoriteMax = 5
val countHope = 4
val countSkillMin = 3
val countSkillMax = 6

/**
 * Clears all six lists, reads infoDes.json from assets, parses it with Gson into InfoDesBean and
 * copies each of its six lists into the matching global list.
 */
fun initFavoriteHopeSkill() {
    dataListFavoriteMan.clear()
    dataListFavoriteWoman.clear()
    dataListHopeMan.clear()
    dataListHopeWoman.clear()
    dataListSkillMan.clear()
    dataListSkillWoman.clear()
    val jsonStr = ResourceUtils.readAssets2String("infoDes.json")
    val infoDesBean: InfoDesBean = GsonUtils.fromJson(jsonStr, InfoDesBean::class.java)
    dataListFavoriteMan.addAll(infoDesBean.favoriteMan)
    dataListFavoriteWoman.addAll(infoDesBean.favoriteWoman)
    dataListHopeMan.addAll(infoDesBean.hopeMan)
    dataListHopeWoman.addAll(infoDesBean.hopeWoman)
    dataListSkillMan.addAll(infoDesBean.skillMan)
    dataListSkillWoman.addAll(infoDesBean.skillWoman)
}

val dataListRealVerify = ArrayList<String>()

/**
 * Returns the shared list itself, filled once with five actions. Later calls return the same
 * instance, so a caller that mutates it changes what every later caller receives.
 */
fun initRealVerify(): ArrayList<String> {
    if (dataListRealVerify.size > 0) {
        return dataListRealVerify
    }
    dataListRealVerify.add("张嘴")
    dataListRealVerify.add("抬头")
    dataListRealVerify.add("向左")
    dataListRealVerify.add("向右")
    dataListRealVerify.add("眨眼")
    return dataListRealVerify
}

/**
 * Top-level values are read when this file's class is first loaded, so these BaseApp paths must
 * already be set by then.
 */
val photoImgDirPathPhotoImg: String = BaseApp.photoImgDirPathPhotoImg

val photoDirPrePathTempImg: String = BaseApp.photoDirPrePathTempImg

val photoDirPrePathTempVideo: String = BaseApp.photoDirPrePathTempVideo

/**
 * Global and mutable. selectPhoto passes PHOTO_ALBUM_COUNT_MIN as both the min and max album
 * count.
 */
var PHOTO_ALBUM_COUNT_MAX: Int = 8
var PHOTO_ALBUM_COUNT_MIN: Int = 1

val photoSizeMaxNine = 9

val videoSizeCompressor = 2048L

val videoTimeMax = 120

/**
 * Decodes the image behind uri through MediaStore and writes it to file as JPEG at quality 50. Any
 * exception is caught and logged rather than thrown to the caller.
 */
fun compressImg(contentResolver: ContentResolver, uri: Uri, file: File) {
    try {
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        val out = FileOutputStream(file.path)
        // compress returns true when the bitmap was written; that result is only logged.
        val bCompress = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
        if (bCompress) {
            LogUtils.e("compressImg 压缩图片成功")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e("compressImg 压缩图片出错了，e:${e.message}")
    }
}

/**
 * Toggles the soft keyboard only when it is visible, because a toggle while hidden would open it.
 */
fun hideKeyBoard(appCompatActivity: AppCompatActivity) {
    if (KeyboardUtils.isSoftInputVisible(appCompatActivity)) {
        KeyboardUtils.toggleSoftInput()
    }
}

/**
 * Rejects empty or whitespace-only text with a toast. Otherwise it puts the trimmed text on the
 * clipboard, e.g. "  abc " is copied as "abc".
 */
fun copyContent(context: Context, content: String) {
    if (content.length == 0 || content.trim().isEmpty()) {
        MyBirdUtils.showToast("复制文本为空")
        return
    }
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cmb.text = content.trim()
    MyBirdUtils.showToast("复制成功~")
}

/**
 * Reads signature_words.txt from assets and splits it on "\n", one entry per line. A trailing
 * newline yields a final empty entry.
 */
fun getSignature(): List<String> {
    val dataStr = ResourceUtils.readAssets2String("signature_words.txt")
    val dataListStr= dataStr.split("\n")
    return dataListStr
}

/**
 * Rounds through BigDecimal built from the decimal string, so 2.345 stays exactly 2.345 before
 * rounding. Dividing by 1 with rounding mode 4 (HALF_UP) applies the scale: 2.345 with scale 2
 * gives 2.35.
 */
fun doubleLeftScale(num: Double, scale: Int): Double {
    return BigDecimal(num.toString())
        .divide(BigDecimal("1"), scale, 4)
        .toDouble()
}

/**
 * Masks a string in groups of num characters, adding a space after each masked group. When the
 * length is a multiple of num, the last group stays visible: "12345678", 4 → "**** 5678".
 * Otherwise the trailing remainder stays visible: "1234567", 4 → "**** 567". An empty input is
 * returned unchanged.
 */
fun strAddSpace(str: String, num: Int): String {
    if (str.isEmpty()) {
        return str
    }
    val stringBuffer = StringBuffer()
    val i1 = str.length / num
    val j = str.length % num
    for (i in str.indices) {
        val c = str[i]
        val position = i + 1
        if (j == 0) {
            if (position / num == i1) {
                stringBuffer.append(c)
            } else if (position / num == i1 - 1) {
                if (position % num != 0) {
                    stringBuffer.append(c)
                } else {
                    stringBuffer.append("*")
                    stringBuffer.append(" ")
                }
            } else {
                if (position % num != 0) {
                    stringBuffer.append("*")
                } else {
                    stringBuffer.append("*")
                    stringBuffer.append(" ")
                }
            }
        } else {
            if (position / num == i1) {
                if (position % num != 0) {
                    stringBuffer.append(c)
                } else {
                    stringBuffer.append("*")
                    stringBuffer.append(" ")
                }
            } else {
                if (position % num != 0) {
                    stringBuffer.append("*")
                } else {
                    stringBuffer.append("*")
                    stringBuffer.append(" ")
                }
            }
        }
    }
    return stringBuffer.toString()
}

/**
 * Shows CallDialog for the number. Confirming opens the dialer with the number filled in
 * (ACTION_DIAL does not place the call). The context must be a FragmentActivity because of the
 * cast used to show the dialog.
 */
fun callPhone(context: Context, textPhone: String) {
    val dialog = CallDialog.INSTANCE.setPhone(textPhone)
        .setOnPhotoListener(object : CallDialog.OnPhotoListener {
            override fun photoCall(phoneStr: String) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + phoneStr) //跳转到拨号界面，同时传递电话号码
                context.startActivity(intent)
            }
        })
    dialog.show((context as FragmentActivity).supportFragmentManager)
}

/**
 * An empty IM user id shows a toast and stops; otherwise TUIUtils.startChat opens the chat with
 * the nickname and the argument 1.
 */
fun startChat(imUserId: String, nickname: String) {
    if (imUserId.isEmpty()) {
        MyBirdUtils.showToast("此账号空号")
        return
    }
    TUIUtils.startChat(imUserId, nickname, 1)
}

/**
 * Reformats yyyy-MM-dd text into the yyyy年MM月dd日 pattern.
 */
fun getDateDateStrZh(dateStr: String): String {
    return getDateDateStrSetting(dateStr, "yyyy年MM月dd日")
}

/**
 * Round-trips yyyy-MM-dd through parse and format, normalising the text to that pattern.
 */
fun getDateDateStrUs(dateStr: String): String {
    return getDateDateStrSetting(dateStr, "yyyy-MM-dd")
}

/**
 * Reformats yyyy-MM-dd text with dots as separators.
 */
fun getDateDateStrDot(dateStr: String): String {
    return getDateDateStrSetting(dateStr, "yyyy.MM.dd")
}

/**
 * Formats a Date with Locale.US so digits stay ASCII; the pattern defaults to yyyy-MM-dd.
 */
fun getDateDateFromDateUs(date: Date, dateType: String = "yyyy-MM-dd"): String {
    return SimpleDateFormat(dateType, Locale.US).format(date)
}

/**
 * Parses dateStr as yyyy-MM-dd and formats it with dateType. Unparseable input makes
 * SimpleDateFormat.parse throw ParseException, which reaches the caller.
 */
fun getDateDateStrSetting(dateStr: String, dateType: String): String {
    return SimpleDateFormat(
        dateType,
        Locale.US
    ).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateStr))
}

/**
 * Both strings must use the yyyy年MM月dd日 pattern. The millisecond difference is divided by
 * 86,400,000 and truncated toward zero, so three days apart gives 3, and a new date earlier than
 * the old one gives a negative count.
 */
fun getDateDays(dateStrOld: String, dateStrNew: String): Int {
    val dateOld = TimeUtils.string2Date(dateStrOld, "yyyy年MM月dd日")
    val dateNew = TimeUtils.string2Date(dateStrNew, "yyyy年MM月dd日")
    return ((dateNew.time - dateOld.time) / (1000 * 60 * 60 * 24)).toInt()
}

/**
 * Builds len characters, each from two random bytes decoded as GBK. The first byte is 176 plus a
 * value in 0..38; the second is 161 plus a value in 0..92. A len of 0 or less returns an empty
 * string.
 */
fun getRandomNickname(len: Int): String {
    var ret = ""
    if (len > 0) {
        var hightPos: Int
        var lowPos: Int
        var i = 0
        do {
            var str: String? = null
            val random = Random()
            // nextInt(bound) is never negative, so Math.abs leaves these sums unchanged.
            hightPos = (176 + Math.abs(random.nextInt(39)))
            lowPos = (161 + Math.abs(random.nextInt(93)))
            val b = ByteArray(2)
            b[0] = hightPos.toByte()
            b[1] = lowPos.toByte()
            try {
                // Decoding uses the GBK charset, so the pair is read as one two-byte character.
                val charset = Charset.forName("GBK")
                str = String(b, charset)
            } catch (ex: UnsupportedEncodingException) {
                ex.printStackTrace()
            }
            ret += str
        } while (++i < len)
    }
    return ret
}

/**
 * Like getRandomNickname, but each byte pair comes from a region code in 16..56 and a position
 * code in 1..95 (1..90 when the region is 55), each shifted by 160 and decoded as GBK. A count of
 * 0 or less returns an empty string.
 */
fun GenerateChineseWord(count: Int): String {
    var chineseWords = ""
    val rm = Random()
    /**
     * 定义一个字节数组
     */
    val byteArr = ByteArray(2)

    if (count > 0) {
        var i = 0
        do {
            /**
             * 区码，0xA0打头，从16开始
             */
            val regionCode = rm.nextInt(41)+16

            /**
             * 位码，0xA0打头，最后一个character，从1开始
             */
            val positionCode = if (regionCode==40+15) rm.nextInt(90)+1 else rm.nextInt(95)+1

            /**
             * 转换为机器码
             * 0xA0 = 160
             */
            val regionCodeMachine = regionCode + 160

            /**
             * 转换为机器码
             */
            val positionCodeMachine = positionCode + 160

            /**
             * 将此转换为字节码
             */
            byteArr[0] = regionCodeMachine.toByte()
            // Both bytes are in range 176..255, so toByte wraps them into negative signed values.
            // The charset decoder reads them back as unsigned.
            byteArr[1] = positionCodeMachine.toByte()

            /**
             * 构建一个字符串
             */
            val charset = Charset.forName("GBK")
            val str = String(byteArr, charset)

            chineseWords += str
        } while (++i < count)
    }

    return chineseWords
}

/**
 * Probes a video with MediaMetadataRetriever and returns false only when an exception was thrown
 * and no duration was read. Any run that reaches extractMetadata without an exception returns
 * true, even when the duration comes back null.
 */
fun isVideoOkay(context: Context, mUri: String?): Boolean {
    var duration: String? = null
    var isException = false
    val mmr = MediaMetadataRetriever()
    try {
        if (mUri != null) {
            val headers = HashMap<String, String>()
            headers["FanInnerReturnBean-Agent"] = "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1"
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 the path is wrapped in a FileProvider content URI. The header map is
                // passed only in the lower-API branch.
                val newUri = FileProvider.getUriForFile(context, "com.nordavex.mybird.contentProvider", File(mUri))
                mmr.setDataSource(context,newUri)
            }else{
                mmr.setDataSource(mUri, headers)
            }
        }
        // Key 9 is MediaMetadataRetriever's duration key; the value is kept only to feed the
        // result check.
        duration = mmr.extractMetadata(9)
    } catch (ex: java.lang.Exception) {
        isException = true
        ex.printStackTrace()
    } finally {
        // The retriever is released in finally, so it is freed on both the success and exception
        // paths.
        mmr.release()
    }
    var result = true
    if (duration == null && isException) {
        result = false
    }
    Log.e("xiaoXiao", "isVideoOkay: result=$result")
    return result
}

/**
 * Computes whole years from yyyy-MM-dd text to today. It starts with the year difference and
 * subtracts one if this year's birthday has not arrived yet.
 */
fun getAge(birthDay: String): Int {
    val cal = Calendar.getInstance()
    val yearNow = cal[Calendar.YEAR]
    val monthNow = cal[Calendar.MONTH]
    val dayOfMonthNow = cal[Calendar.DAY_OF_MONTH]
    cal.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthDay)
    val yearBirth = cal[Calendar.YEAR]
    val monthBirth = cal[Calendar.MONTH]
    val dayOfMonthBirth = cal[Calendar.DAY_OF_MONTH]
    var age = yearNow - yearBirth
    // An earlier month, or the same month with an earlier day, takes one year off. Example: a
    // 34-year gap where the birth day of month is the 15th and today is the 14th of that month
    // gives 33.
    if (monthNow <= monthBirth) {
        if (monthNow == monthBirth) {
            if (dayOfMonthNow < dayOfMonthBirth) {
                age--
            }
        } else {
            age--
        }
    }
    return age
}

/**
 * Parses "yyyy-MM-dd HH:mm" text and returns "今天 HH:mm" for today, "昨天 HH:mm" for yesterday, or
 * the same full pattern otherwise. Empty input returns an empty string.
 */
fun getRecentlyDate(createTime:String):String{
    if(createTime.isNotEmpty()){
        val createTimeDate= SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(createTime)
        val createTimeHourMinute= SimpleDateFormat("HH:mm", Locale.US).format(createTimeDate)
        var createTimeAll= SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(createTimeDate)
        // isToday and isYesterday get the full text. Their yyyy-MM-dd parse reads only the leading
        // date and ignores the trailing time.
        if(isToday(createTime)){
            createTimeAll="今天 "+createTimeHourMinute
        }else if(isYesterday(createTime)){
            createTimeAll="昨天 "+createTimeHourMinute
        }
        return createTimeAll
    }else{
        return ""
    }
}

/**
 * 判断给定字符串时间是否为今日
 *
 * @param day yyyy-MM-dd
 * @return boolean
 */
@Throws(ParseException::class)
fun isToday(day: String?): Boolean {
    // True when the parsed date has the same year and day-of-year as the current time. Any time of
    // day on that date counts.
    val pre = Calendar.getInstance()
    val predate = Date(System.currentTimeMillis())
    pre.time = predate
    val cal = Calendar.getInstance()
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day)
    cal.time = date
    // Day-of-year is compared only within one calendar year; dates in different years are never
    // reported as today.
    if (cal[Calendar.YEAR] == pre[Calendar.YEAR]) {
        val diffDay = cal[Calendar.DAY_OF_YEAR] - pre[Calendar.DAY_OF_YEAR] //属于当年的，比较天数
        if (diffDay == 0) {
            return true
        }
    }
    return false
}

/**
 * 判断给定字符串时间是否为昨日
 *
 * @param day yyyy-MM-dd
 * @return boolean
 */
@Throws(ParseException::class)
private fun isYesterday(day: String?): Boolean {
    // Same same-year rule as isToday, but matches a day-of-year exactly one less than today's. The
    // last day of the previous year therefore returns false.
    val pre = Calendar.getInstance()
    val predate = Date(System.currentTimeMillis())
    pre.time = predate
    val cal = Calendar.getInstance()
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day)
    cal.time = date
    if (cal[Calendar.YEAR] == pre[Calendar.YEAR]) {
        val diffDay = cal[Calendar.DAY_OF_YEAR] - pre[Calendar.DAY_OF_YEAR] //属于当年的，比较天数
        if (diffDay == -1) { //差值为-1，即昨日，
            return true
        }
    }
    return false
}

/**
 * Registers a Glide-based loader with MediaSelectorManager so the picker can draw its thumbnails.
 * Call it before opening any picker.
 */
fun initPhotoVideo(context: Context){
    MediaSelectorManager.getInstance().initImageLoader { ctx, path, imageView ->
        Glide.with(ctx).load(path).into(imageView)
    }
}

//构建图片与视频列表选择器config
fun initDVListConfig(context:Context,dvMediaType: DVMediaType,isMultiSelected:Boolean,maxNum:Int,minNum:Int): DVListConfig {
    // Builds the app-styled media picker config: three columns, preview enabled, and the cache
    // written to the context's cache directory. -0x1 is the ARGB int for opaque white, used for
    // the title and button text colors.
    val config: DVListConfig =  MediaSelectorManager.getDefaultListConfigBuilder()
        .multiSelect(isMultiSelected)
        .maxNum(maxNum)
        .minNum(minNum)
        .checkIconResource(R.mipmap.icon_dv_checked)
        .unCheckIconResource(R.mipmap.icon_dv_unchecked)
        .statusBarColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
        .listSpanCount(3)
        .statusBarDrakMode(true)
        .backResourceId(R.mipmap.icon_back_left_white)
        .rigntTitleText("所有图片")
        .rightTitleTextColor(-0x1)
        .rightTitleVisibility(View.VISIBLE)
        .title("资源选择")
        .titleTextColor(-0x1)
        .titleBgColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
        .sureBtnText("确定")
        .sureBtnTextColor(-0x1)
        .sureBtnBgResource(R.drawable.shape_btn_default_album_custom)
        .preBtnText("预览")
        .preBtnTextColor(-0x1)
        .preBtnBgResource(R.drawable.shape_btn_default_album_custom)
        .fileCachePath(context.cacheDir.path)
        .mediaType(dvMediaType)
        .hasPreview(true)
        .quickLoadVideoThumb(false)
        .build()
    return config
}

/**
 * Each label list has a parallel coin list; index k of one describes index k of the other.
 */
val dataListPriceMsg = ArrayList<String>()
val dataListPriceMsgCoin = ArrayList<Int>()

val dataListPriceVoice = ArrayList<String>()
val dataListPriceVoiceCoin = ArrayList<Int>()

val dataListPriceVideo = ArrayList<String>()
val dataListPriceVideoCoin = ArrayList<Int>()

/**
 * Message prices: 1 and 2 coins are always offered, and higher charm unlocks more in 10-point
 * steps from 20. Example: charmValue 35 falls in 30..39 and adds 3 and 5, giving 1, 2, 3, 5.
 * Values below 20 give only 1 and 2.
 */
fun initPriceMsg(charmValue: Int) {
    dataListPriceMsg.clear()
    dataListPriceMsg.add("1金币")
    dataListPriceMsg.add("2金币")
    dataListPriceMsgCoin.clear()
    dataListPriceMsgCoin.add(1)
    dataListPriceMsgCoin.add(2)
    if (charmValue>=50) {
        dataListPriceMsg.add("3金币(魅力达到20级可选)")
        dataListPriceMsg.add("5金币(魅力达到30级可选)")
        dataListPriceMsg.add("8金币(魅力达到40级可选)")
        dataListPriceMsg.add("10金币(魅力达到50级可选)")
        dataListPriceMsgCoin.add(3)
        dataListPriceMsgCoin.add(5)
        dataListPriceMsgCoin.add(8)
        dataListPriceMsgCoin.add(10)
    }else if(charmValue in 40..49){
        dataListPriceMsg.add("3金币(魅力达到20级可选)")
        dataListPriceMsg.add("5金币(魅力达到30级可选)")
        dataListPriceMsg.add("8金币(魅力达到40级可选)")
        dataListPriceMsgCoin.add(3)
        dataListPriceMsgCoin.add(5)
        dataListPriceMsgCoin.add(8)
    }else if(charmValue in 30..39){
        dataListPriceMsg.add("3金币(魅力达到20级可选)")
        dataListPriceMsg.add("5金币(魅力达到30级可选)")
        dataListPriceMsgCoin.add(3)
        dataListPriceMsgCoin.add(5)
    }else if(charmValue in 20..29){
        dataListPriceMsg.add("3金币(魅力达到20级可选)")
        dataListPriceMsgCoin.add(3)
    }
}

/**
 * Voice prices: 10, 20 and 30 coins always, plus one more tier per 5 charm points from 5 up to 50.
 * Example: charmValue 17 falls in 15..19 and adds 35, 40, 50, giving six options. Below 5, only
 * the three base prices remain.
 */
fun initPriceVoice(charmValue: Int) {
    dataListPriceVoice.clear()
    dataListPriceVoiceCoin.clear()
    dataListPriceVoice.add("10金币")
    dataListPriceVoice.add("20金币")
    dataListPriceVoice.add("30金币")
    dataListPriceVoiceCoin.add(10)
    dataListPriceVoiceCoin.add(20)
    dataListPriceVoiceCoin.add(30)
    if (charmValue >= 50) {
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoice.add("40金币(魅力达到10级可选)")
        dataListPriceVoice.add("50金币(魅力达到15级可选)")
        dataListPriceVoice.add("60金币(魅力达到20级可选)")
        dataListPriceVoice.add("70金币(魅力达到25级可选)")
        dataListPriceVoice.add("80金币(魅力达到30级可选)")
        dataListPriceVoice.add("90金币(魅力达到35级可选)")
        dataListPriceVoice.add("100金币(魅力达到40级可选)")
        dataListPriceVoice.add("200金币(魅力达到45级可选)")
        dataListPriceVoice.add("300金币(魅力达到50级可选)")
        dataListPriceVoiceCoin.add(35)
        dataListPriceVoiceCoin.add(40)
        dataListPriceVoiceCoin.add(50)
        dataListPriceVoiceCoin.add(60)
        dataListPriceVoiceCoin.add(70)
        dataListPriceVoiceCoin.add(80)
        dataListPriceVoiceCoin.add(90)
        dataListPriceVoiceCoin.add(100)
        dataListPriceVoiceCoin.add(200)
        dataListPriceVoiceCoin.add(300)
    }else if(charmValue in 45..49){
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoice.add("40金币(魅力达到10级可选)")
        dataListPriceVoice.add("50金币(魅力达到15级可选)")
        dataListPriceVoice.add("60金币(魅力达到20级可选)")
        dataListPriceVoice.add("70金币(魅力达到25级可选)")
        dataListPriceVoice.add("80金币(魅力达到30级可选)")
        dataListPriceVoice.add("90金币(魅力达到35级可选)")
        dataListPriceVoice.add("100金币(魅力达到40级可选)")
        dataListPriceVoice.add("200金币(魅力达到45级可选)")
        dataListPriceVoiceCoin.add(35)
        dataListPriceVoiceCoin.add(40)
        dataListPriceVoiceCoin.add(50)
        dataListPriceVoiceCoin.add(60)
        dataListPriceVoiceCoin.add(70)
        dataListPriceVoiceCoin.add(80)
        dataListPriceVoiceCoin.add(90)
        dataListPriceVoiceCoin.add(100)
        dataListPriceVoiceCoin.add(200)
    }else if(charmValue in 40..44){
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoice.add("40金币(魅力达到10级可选)")
        dataListPriceVoice.add("50金币(魅力达到15级可选)")
        dataListPriceVoice.add("60金币(魅力达到20级可选)")
        dataListPriceVoice.add("70金币(魅力达到25级可选)")
        dataListPriceVoice.add("80金币(魅力达到30级可选)")
        dataListPriceVoice.add("90金币(魅力达到35级可选)")
        dataListPriceVoice.add("100金币(魅力达到40级可选)")
        dataListPriceVoiceCoin.add(35)
        dataListPriceVoiceCoin.add(40)
        dataListPriceVoiceCoin.add(50)
        dataListPriceVoiceCoin.add(60)
        dataListPriceVoiceCoin.add(70)
        dataListPriceVoiceCoin.add(80)
        dataListPriceVoiceCoin.add(90)
        dataListPriceVoiceCoin.add(100)
    }else if(charmValue in 35..39){
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoice.add("40金币(魅力达到10级可选)")
        dataListPriceVoice.add("50金币(魅力达到15级可选)")
        dataListPriceVoice.add("60金币(魅力达到20级可选)")
        dataListPriceVoice.add("70金币(魅力达到25级可选)")
        dataListPriceVoice.add("80金币(魅力达到30级可选)")
        dataListPriceVoice.add("90金币(魅力达到35级可选)")
        dataListPriceVoiceCoin.add(35)
        dataListPriceVoiceCoin.add(40)
        dataListPriceVoiceCoin.add(50)
        dataListPriceVoiceCoin.add(60)
        dataListPriceVoiceCoin.add(70)
        dataListPriceVoiceCoin.add(80)
        dataListPriceVoiceCoin.add(90)
    }else if(charmValue in 30..34){
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoice.add("40金币(魅力达到10级可选)")
        dataListPriceVoice.add("50金币(魅力达到15级可选)")
        dataListPriceVoice.add("60金币(魅力达到20级可选)")
        dataListPriceVoice.add("70金币(魅力达到25级可选)")
        dataListPriceVoice.add("80金币(魅力达到30级可选)")
        dataListPriceVoiceCoin.add(35)
        dataListPriceVoiceCoin.add(40)
        dataListPriceVoiceCoin.add(50)
        dataListPriceVoiceCoin.add(60)
        dataListPriceVoiceCoin.add(70)
        dataListPriceVoiceCoin.add(80)
    }else if(charmValue in 25..29){
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoice.add("40金币(魅力达到10级可选)")
        dataListPriceVoice.add("50金币(魅力达到15级可选)")
        dataListPriceVoice.add("60金币(魅力达到20级可选)")
        dataListPriceVoice.add("70金币(魅力达到25级可选)")
        dataListPriceVoiceCoin.add(35)
        dataListPriceVoiceCoin.add(40)
        dataListPriceVoiceCoin.add(50)
        dataListPriceVoiceCoin.add(60)
        dataListPriceVoiceCoin.add(70)
    }else if(charmValue in 20..24){
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoice.add("40金币(魅力达到10级可选)")
        dataListPriceVoice.add("50金币(魅力达到15级可选)")
        dataListPriceVoice.add("60金币(魅力达到20级可选)")
        dataListPriceVoiceCoin.add(35)
        dataListPriceVoiceCoin.add(40)
        dataListPriceVoiceCoin.add(50)
        dataListPriceVoiceCoin.add(60)
    }else if(charmValue in 15..19){
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoice.add("40金币(魅力达到10级可选)")
        dataListPriceVoice.add("50金币(魅力达到15级可选)")
        dataListPriceVoiceCoin.add(35)
        dataListPriceVoiceCoin.add(40)
        dataListPriceVoiceCoin.add(50)
    }else if(charmValue in 10..14){
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoice.add("40金币(魅力达到10级可选)")
        dataListPriceVoiceCoin.add(35)
        dataListPriceVoiceCoin.add(40)
    }else if(charmValue in 5..9){
        dataListPriceVoice.add("35金币(魅力达到5级可选)")
        dataListPriceVoiceCoin.add(35)
    }
}

/**
 * Video prices follow the voice pattern with bases 50, 60, 80 and tiers from 100 up to 600.
 * Example: charmValue 23 falls in 20..24 and adds 100, 120, 150, 200, giving seven options.
 */
fun initPriceVideo(charmValue: Int) {
    dataListPriceVideo.clear()
    dataListPriceVideoCoin.clear()
    dataListPriceVideo.add("50金币")
    dataListPriceVideo.add("60金币")
    dataListPriceVideo.add("80金币")
    dataListPriceVideoCoin.add(50)
    dataListPriceVideoCoin.add(60)
    dataListPriceVideoCoin.add(80)
    if (charmValue >= 50) {

        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideo.add("120金币(魅力达到10级可选)")
        dataListPriceVideo.add("150金币(魅力达到15级可选)")
        dataListPriceVideo.add("200金币(魅力达到20级可选)")
        dataListPriceVideo.add("250金币(魅力达到25级可选)")
        dataListPriceVideo.add("300金币(魅力达到30级可选)")
        dataListPriceVideo.add("350金币(魅力达到35级可选)")
        dataListPriceVideo.add("400金币(魅力达到40级可选)")
        dataListPriceVideo.add("500金币(魅力达到45级可选)")
        dataListPriceVideo.add("600金币(魅力达到50级可选)")
        dataListPriceVideoCoin.add(100)
        dataListPriceVideoCoin.add(120)
        dataListPriceVideoCoin.add(150)
        dataListPriceVideoCoin.add(200)
        dataListPriceVideoCoin.add(250)
        dataListPriceVideoCoin.add(300)
        dataListPriceVideoCoin.add(350)
        dataListPriceVideoCoin.add(400)
        dataListPriceVideoCoin.add(500)
        dataListPriceVideoCoin.add(600)
    }else if(charmValue in 45..49){
        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideo.add("120金币(魅力达到10级可选)")
        dataListPriceVideo.add("150金币(魅力达到15级可选)")
        dataListPriceVideo.add("200金币(魅力达到20级可选)")
        dataListPriceVideo.add("250金币(魅力达到25级可选)")
        dataListPriceVideo.add("300金币(魅力达到30级可选)")
        dataListPriceVideo.add("350金币(魅力达到35级可选)")
        dataListPriceVideo.add("400金币(魅力达到40级可选)")
        dataListPriceVideo.add("500金币(魅力达到45级可选)")
        dataListPriceVideoCoin.add(100)
        dataListPriceVideoCoin.add(120)
        dataListPriceVideoCoin.add(150)
        dataListPriceVideoCoin.add(200)
        dataListPriceVideoCoin.add(250)
        dataListPriceVideoCoin.add(300)
        dataListPriceVideoCoin.add(350)
        dataListPriceVideoCoin.add(400)
        dataListPriceVideoCoin.add(500)
    }else if(charmValue in 40..44){
        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideo.add("120金币(魅力达到10级可选)")
        dataListPriceVideo.add("150金币(魅力达到15级可选)")
        dataListPriceVideo.add("200金币(魅力达到20级可选)")
        dataListPriceVideo.add("250金币(魅力达到25级可选)")
        dataListPriceVideo.add("300金币(魅力达到30级可选)")
        dataListPriceVideo.add("350金币(魅力达到35级可选)")
        dataListPriceVideo.add("400金币(魅力达到40级可选)")
        dataListPriceVideoCoin.add(100)
        dataListPriceVideoCoin.add(120)
        dataListPriceVideoCoin.add(150)
        dataListPriceVideoCoin.add(200)
        dataListPriceVideoCoin.add(250)
        dataListPriceVideoCoin.add(300)
        dataListPriceVideoCoin.add(350)
        dataListPriceVideoCoin.add(400)
    }else if(charmValue in 35..39){
        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideo.add("120金币(魅力达到10级可选)")
        dataListPriceVideo.add("150金币(魅力达到15级可选)")
        dataListPriceVideo.add("200金币(魅力达到20级可选)")
        dataListPriceVideo.add("250金币(魅力达到25级可选)")
        dataListPriceVideo.add("300金币(魅力达到30级可选)")
        dataListPriceVideo.add("350金币(魅力达到35级可选)")
        dataListPriceVideoCoin.add(100)
        dataListPriceVideoCoin.add(120)
        dataListPriceVideoCoin.add(150)
        dataListPriceVideoCoin.add(200)
        dataListPriceVideoCoin.add(250)
        dataListPriceVideoCoin.add(300)
        dataListPriceVideoCoin.add(350)
    }else if(charmValue in 30..34){
        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideo.add("120金币(魅力达到10级可选)")
        dataListPriceVideo.add("150金币(魅力达到15级可选)")
        dataListPriceVideo.add("200金币(魅力达到20级可选)")
        dataListPriceVideo.add("250金币(魅力达到25级可选)")
        dataListPriceVideo.add("300金币(魅力达到30级可选)")
        dataListPriceVideoCoin.add(100)
        dataListPriceVideoCoin.add(120)
        dataListPriceVideoCoin.add(150)
        dataListPriceVideoCoin.add(200)
        dataListPriceVideoCoin.add(250)
        dataListPriceVideoCoin.add(300)
    }else if(charmValue in 25..29){
        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideo.add("120金币(魅力达到10级可选)")
        dataListPriceVideo.add("150金币(魅力达到15级可选)")
        dataListPriceVideo.add("200金币(魅力达到20级可选)")
        dataListPriceVideo.add("250金币(魅力达到25级可选)")
        dataListPriceVideoCoin.add(100)
        dataListPriceVideoCoin.add(120)
        dataListPriceVideoCoin.add(150)
        dataListPriceVideoCoin.add(200)
        dataListPriceVideoCoin.add(250)
    }else if(charmValue in 20..24){
        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideo.add("120金币(魅力达到10级可选)")
        dataListPriceVideo.add("150金币(魅力达到15级可选)")
        dataListPriceVideo.add("200金币(魅力达到20级可选)")
        dataListPriceVideoCoin.add(100)
        dataListPriceVideoCoin.add(120)
        dataListPriceVideoCoin.add(150)
        dataListPriceVideoCoin.add(200)
    }else if(charmValue in 15..19){
        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideo.add("120金币(魅力达到10级可选)")
        dataListPriceVideo.add("150金币(魅力达到15级可选)")
        dataListPriceVideoCoin.add(100)
        dataListPriceVideoCoin.add(120)
        dataListPriceVideoCoin.add(150)
    }else if(charmValue in 10..14){
        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideo.add("120金币(魅力达到10级可选)")
        dataListPriceVideoCoin.add(100)
        dataListPriceVideoCoin.add(120)
    }else if(charmValue in 5..9){
        dataListPriceVideo.add("100金币(魅力达到5级可选)")
        dataListPriceVideoCoin.add(100)
    }
}

/**
 * 限制输入的字符：最多 num 个
 */
fun filterChar(editText: EditText, num: Int) {
    // Assigning a new array replaces any filters already on the EditText, leaving the length cap
    // as its only filter.
    editText.filters = arrayOf(InputFilter.LengthFilter(num))
}
