/*
 * Lets the user enter one short text value of a kind chosen by the "InfoCustomType" intent extra,
 * and hands the trimmed text back to the caller. initView reads the type and any prefilled content
 * from the intent, then sets the title, hint and character limit for that type. It then wires the
 * save, title-tap and text-change listeners. Save ignores blank input and lets getSensitiveWord
 * veto the text; otherwise it finishes with RESULT_OK. The text watcher restores the type's hint
 * whenever the field goes blank and keeps the count label current.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityInfoCustomBinding
import com.nordavex.mybird.viewmodel.InfoCustomViewModel

class InfoCustomActivity :
    BaseActivity<InfoCustomViewModel, ActivityInfoCustomBinding>() {
    private val TAG = InfoCustomActivity::class.java.simpleName

    /**
     * Character limit for the current type. It defaults to 15 and is overwritten in initView
     * before filterChar and the counter read it.
     */
    private var totalNum = 15
    /**
     * The when blocks compare this against InfoCustomType.type values. An unmatched code leaves
     * the title and hint unset and keeps the limit at 15.
     */
    private var infoCustomType: Int = InfoCustomType.TypeJob.type
    private var infoCustomContent: String? = null


    override fun layoutId(): Int {
        return R.layout.activity_info_custom
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        // A missing extra falls back to TypeJob, code 1.
        infoCustomType = intent.getIntExtra("InfoCustomType", InfoCustomType.TypeJob.type)
        infoCustomContent = intent.getStringExtra("infoCustomContent")

        when (infoCustomType) {
            InfoCustomType.TypeJob.type -> {
                totalNum = 15
                mDatabind.tvJobTitle.text = "自定义职业"
                mDatabind.etJobTitle.hint = Editable.Factory.getInstance().newEditable("输入您的职业")
            }
            InfoCustomType.TypeNickname.type -> {
                totalNum = 6
                mDatabind.tvJobTitle.text = "修改昵称"
                // The nickname, signature and remark types prefill the field with the passed
                // content when it is non-empty. The job and custom-phrase types always start empty
                // and show only a hint.
                if (infoCustomContent.isNullOrEmpty())
                    mDatabind.etJobTitle.hint = Editable.Factory.getInstance().newEditable("输入您的昵称")
                else
                    mDatabind.etJobTitle.text = Editable.Factory.getInstance().newEditable(infoCustomContent)
            }
            InfoCustomType.TypeSignature.type -> {
                totalNum = 50
                mDatabind.tvJobTitle.text = "个性签名"
                if (infoCustomContent.isNullOrEmpty())
                    mDatabind.etJobTitle.hint = Editable.Factory.getInstance().newEditable("输入您的个性签名...")
                else
                    mDatabind.etJobTitle.text = Editable.Factory.getInstance().newEditable(infoCustomContent)
            }
            InfoCustomType.TypeNicknameMsg.type -> {
                totalNum = 10
                mDatabind.tvJobTitle.text = "添加备注名"
                if (infoCustomContent.isNullOrEmpty())
                    mDatabind.etJobTitle.hint = Editable.Factory.getInstance().newEditable("输入备注")
                else
                    mDatabind.etJobTitle.text = Editable.Factory.getInstance().newEditable(infoCustomContent)
            }
            InfoCustomType.TypeCustomMsg.type -> {
                totalNum = 50
                mDatabind.tvJobTitle.text = "自定义常用语"
                mDatabind.etJobTitle.hint = Editable.Factory.getInstance().newEditable("请输入...")
            }
        }
        // filterChar gets the final limit, so this call must come after the when has set totalNum.
        filterChar(mDatabind.etJobTitle, totalNum)



        mDatabind.tvJobTitleNum.text = "0/$totalNum"
        mDatabind.tvJobTitle.setOnClickListener {
            finish()
        }
        mDatabind.tvSave.setOnClickListener {
            // Whitespace-only input trims to an empty string, so pressing save then does nothing.
            val jobTitleTemp = mDatabind.etJobTitle.text.toString().trim()
            if (jobTitleTemp.isNotEmpty()) {
                // A true result stops the save and keeps the screen open.
                if (getSensitiveWord(jobTitleTemp))
                    return@setOnClickListener
                val intent = Intent()
                // The caller reads the trimmed text from the "titleReturn" extra.
                setResult(Activity.RESULT_OK, intent.putExtra("titleReturn", jobTitleTemp))
                finish()
            }
        }

        mDatabind.etJobTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {

                val etJobTitleTemp = s.toString()

                // Empty text and whitespace-only text both count as blank. Either one resets the
                // hint to the same string initView chose for this type.
                if (etJobTitleTemp.isEmpty() || etJobTitleTemp.trim().isEmpty()) {


                    when (infoCustomType) {
                        InfoCustomType.TypeJob.type -> mDatabind.etJobTitle.hint =
                            Editable.Factory.getInstance().newEditable("输入您的职业")
                        InfoCustomType.TypeNickname.type -> mDatabind.etJobTitle.hint =
                            Editable.Factory.getInstance().newEditable("输入您的昵称")
                        InfoCustomType.TypeSignature.type -> mDatabind.etJobTitle.hint =
                            Editable.Factory.getInstance().newEditable("输入您的个性签名...")
                        InfoCustomType.TypeNicknameMsg.type -> mDatabind.etJobTitle.hint =
                            Editable.Factory.getInstance().newEditable("输入备注")
                        InfoCustomType.TypeCustomMsg.type -> mDatabind.etJobTitle.hint =
                            Editable.Factory.getInstance().newEditable("请输入...")
                    }

                }

                //显示字数
                val i = if (etJobTitleTemp.isEmpty() || etJobTitleTemp.trim().isEmpty()) {
                    0
                } else {
                    // The count uses the trimmed length, so "  ab " shows 2/15 for the job type.
                    etJobTitleTemp.trim().length
                }
                mDatabind.tvJobTitleNum.text = "$i/$totalNum"
            }


        })
    }

    override fun createObserver() {
        super.createObserver()

    }


    /**
     * Back closes the screen without calling setResult, so the caller receives RESULT_CANCELED and
     * no text.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Numeric codes sent in the "InfoCustomType" extra. Callers must pass one of these values for
     * the title, hint and limit to be set.
     */
    enum class InfoCustomType(val type: Int) {
        TypeJob(1),
        TypeNickname(2),
        TypeSignature(3),
        TypeNicknameMsg(4),
        TypeCustomMsg(5)
    }
}
