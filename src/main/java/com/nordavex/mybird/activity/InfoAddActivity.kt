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
import androidx.core.net.toUri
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

class InfoAddActivity : BaseActivity<InfoAddViewModel, ActivityInfoAddBinding>() {
    val TAG = this::class.java.simpleName

    companion object {
        fun start(context: Context, isRegistered: Boolean) {
            val intent = Intent(context, InfoAddActivity::class.java)
            // The key must match the one read in initView; a missing extra is read as false (edit
            // mode).
            intent.putExtra("isRegistered", isRegistered)
            context.startActivity(intent)
        }
    }

    /**
     * 是否为注册界面
     * true: 则是从注册界面加载的，否则是重新编辑资料（如不是注册界面则可返回）
     */
    private var isRegistered = false

    private var nicknameLen = 3
    private var photoPathLocal: String? = null
    var photoPathService: String? = null
    /**
     * The default value is shown in tvBirthday until the picker sets one; the yyyy-MM-dd format is
     * relied on later.
     */
    var birthday = "1990-01-01"
    /**
     * Defaults to Man, matching tvGenderMan being preselected in initView.
     */
    var gender = Constant.Companion.GenderType.Man.gender

    override fun layoutId(): Int {
        return R.layout.activity_info_add
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(false)
        }.init()

        // 获取参数
        isRegistered = intent.getBooleanExtra("isRegistered", false)

        // 是否显示返回键
        mDatabind.ivBack.visibility = if (isRegistered) {
            // During registration the back button is hidden, so this screen can only be left
            // through the confirm flow.
            View.GONE
        } else {
            View.VISIBLE
        }

        filterChar(mDatabind.etNickname, 6)

        // 返回
        mDatabind.ivBack.setOnClickListener {
            // Reached only in edit mode. It reports RESULT_OK with an empty Intent.
            setResult(RESULT_OK, Intent())
            finish()
        }

        // 选择头像
        mDatabind.ivInfoHead.setOnClickListener {
            selectPhoto()
        }

        // 随机昵称
        getNickname()

        // 随机获取昵称
        mDatabind.tvNicknameRandom.setOnClickListener {
            getNickname()
        }

        // 默认选中男
        mDatabind.tvGenderMan.isSelected = true
        // 女
        mDatabind.tvGenderWoman.setOnClickListener {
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
        mDatabind.tvBirthday.setOnClickListener {
            showDateDate()
        }

        setBtnOkay()


        // 确定
        mDatabind.tvOkay.setOnClickListener {
            val nickname = mDatabind.etNickname.text.toString()
            // Whitespace-only nicknames are rejected before the gender dialog opens.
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
        // The random length of 2, 3 or 4 is kept in nicknameLen.
        val nickname = getRandomNickname(nicknameLen)
        mDatabind.etNickname.setText(
            Editable.Factory.getInstance()
                .newEditable(nickname)
        )
        // Puts the cursor after the generated nickname.
        mDatabind.etNickname.setSelection(mDatabind.etNickname.length())
    }

    override fun createObserver() {
        super.createObserver()
        // 获取配置通过查找
        mViewModel.configBySearchSuccess.observe(this) {
            GlobalScope.launch {
                loadConfig(it, this@InfoAddActivity)
            }
        }
        mViewModel.configBySearchFailure.observe(this) {
            Log.e(TAG, "获取系统及用户配置信息 createObserver: code=${it.errCode},message=${it.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        }

        // 性别选择
        mViewModel.choiceGenderSuccess.observe(this) {
            // The profile is submitted only once the "isLoadConfig" flag is set; otherwise the
            // config lookup runs first.
            if (DataStoreBase.getBoolean(App.instance, "isLoadConfig", false)) {
                val infoParamBean = InfoParamBean()
                val nickname = mDatabind.etNickname.text.toString()
                if (nickname.isNotEmpty()) {
                    // The nickname is sent trimmed; a whitespace-only nickname leaves nickName
                    // unset.
                    val nicknameZip = nickname.trim()
                    if (nicknameZip.isNotEmpty()) {
                        infoParamBean.nickName = nicknameZip
                    }
                }
                if (birthday.isNotEmpty()) infoParamBean.birthday = birthday
                // headPortrait is set only after an upload has stored a server path; the local
                // file path is never sent.
                if (photoPathService.isNullOrEmpty().not()) {
                    infoParamBean.headPortrait = photoPathService.toString()
                }
                mViewModel.infoUpdate(infoParamBean)
            } else {
                mViewModel.configBySearch()
            }
        }
        mViewModel.choiceGenderFailure.observe(this) {
            // Clears any loading dialog left showing so the screen does not stay blocked after a
            // failure.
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
                    // Man maps to 1; any other gender value maps to 2.
                    1
                } else {
                    2
                }
            // 昵称设置
            val nickname = mDatabind.etNickname.text.toString()
            if (nickname.isNotEmpty()) v2TIMUserFullInfo.nickname = nickname
            // 头像
            if (photoPathService.isNullOrEmpty().not()) {
                // faceUrl is built from the server path through getPhotoVideoPath.
                v2TIMUserFullInfo.faceUrl = App.instance.getPhotoVideoPath(
                    photoPathService.toString(),
                    Constant.Companion.PhotoVideoType.TypePhoto
                )
            }
            // 生日
            var age: String? = null
            if (birthday.isNotEmpty()) {
                // Relies on the yyyy-MM-dd format: "1990-01-01" loses its dashes and becomes the
                // number 19900101.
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
        mViewModel.infoUpdateFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
        }

        // 头像 - 上传成功
        mViewModel.photoVideoUploadOssSuccess.observe(this) {
            LoadingDialog.instance.dismiss()
            val photoVideoList = it.photoVideoList
            // A null or empty result list leaves photoPathService and the avatar unchanged.
            if (photoVideoList != null && photoVideoList.size > 0) {
                // Only the first uploaded path is kept as the server path.
                photoPathService = photoVideoList[0].toString()
                showPhoto()
            }
        }
        // 头像上传失败
        mViewModel.photoVideoUploadOssFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
        }
    }

    /**
     * 设置完成按钮样式
     */
    private fun setBtnOkay() {
        // The two spans share one view: "确定" at 17sp and the hint at 13sp (true means sp units).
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
        mViewModel.filesUpload(filePathList, fileType)
    }

    /**
     * 选择头像（拍照或从相册中选择）
     */
    private fun selectPhoto() {
        // 准备数据
        initDataRealName()

        ItemSelectedCommonDialog.INSTANCE
            .setShowTitle(false)
            .setDataList(dataListRealName)
            .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    when (position) {
                        // 拍摄
                        0 -> {
                            val photoVideoCameraConfig: DVCameraConfig =
                                MediaSelectorManager.getDefaultCameraConfigBuilder()
                                    // 不使用系统相机
                                    .isUseSystemCamera(false)
                                    // 媒体类型：照片
                                    .mediaType(DVMediaType.PHOTO)
                                    // 开启闪光灯
                                    .flashLightEnable(true)
                                    .build()
                            MediaSelectorManager.openCameraWithConfig(
                                this@InfoAddActivity,
                                photoVideoCameraConfig
                            ) { photoVideoInfo ->
                                setResultPhoto(photoVideoInfo)
                            }
                        }
                        // 本地相册
                        1 -> {
                            val configList: DVListConfig =
                                initDVListConfig(
                                    this@InfoAddActivity,
                                    DVMediaType.PHOTO,
                                    true,
                                    PHOTO_ALBUM_COUNT_MIN,
                                    PHOTO_ALBUM_COUNT_MIN
                                )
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
        // Only the first picked item is used. An empty path returns before the loading dialog is
        // shown.
        if (sourcePath.isNullOrEmpty()) return
        // 显示加载框
        LoadingDialog.instance.setCancelableNot(false).show(supportFragmentManager)
        // target path
        val mDir = File(BaseApp.photoDirPrePathTempImg.toString())
        if (!mDir.exists()) mDir.mkdirs()
        val mFile = File(sourcePath)
        // Android 7.0 及以上通过 FileProvider 获取 Uri
        val mUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this,
                "com.nordavex.mybird.contentProvider",
                File(sourcePath)
            )
        } else {
            // Below API 24 the raw path string is used as the URI.
            sourcePath.toUri()
        }
        // The current millis in the name (IMG_<millis>.jpg) gives each compression a new file in
        // the temp image folder.
        val targetPath = "${mDir}/IMG_${System.currentTimeMillis()}.jpg"
        compressImg(contentResolver, mUri, File(targetPath))

        // 上传文件（照片）
        LoadingDialog.instance.dismiss()
        // From here on the compressed copy, not the picked source, is what gets uploaded and what
        // showPhoto loads.
        photoPathLocal = targetPath
        val filePathList = arrayListOf(photoPathLocal.toString())
        filesUpload(filePathList, Constant.Companion.PhotoVideo.headPortrait.photoVideoType)
    }

    private fun showDateDate() {
        // Hides the soft keyboard left open by the nickname field before the picker opens.
        hideKeyBoard(this)

        // 默认选中时间
        val dateSelected = Calendar.getInstance()
        // 开始时间
        val dateStart = Calendar.getInstance()
        // 结束时间
        val dateEnd = Calendar.getInstance()
        // The picker allows dates from 90 years ago up to today (dateEnd is left at now).
        dateStart.add(Calendar.YEAR, -90)
        // The wheel opens 32 years back from today, whatever the birthday field currently holds.
        dateSelected.add(Calendar.YEAR, -32)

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
        val timePickerView = timePickerBuilder.build()
        timePickerView.show()
    }
}
