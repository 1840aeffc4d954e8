/*
 * Drives a two-step phone flow that either registers an account or resets a password, chosen by
 * isRegister. initViewModel fills the binding with empty fields and the saved login name, then
 * fetches an image captcha whose token is kept in imageCaptcha. At step 1, action checks the phone
 * and captcha and requests an SMS code, moving to step 2 on success. At step 2 it checks the code
 * and passwords and submits the register or reset request. binding must be assigned before
 * initViewModel runs.
 */
package com.pelvano.mdcm.vm

import android.text.TextUtils
import android.view.View
import com.pelvano.mdcm.bean.ImageCaptcha
import com.pelvano.mdcm.databinding.AcForgetBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.afterTextChanged
import com.zb.baselibs.utils.getString
import com.zb.baselibs.utils.saveString
import com.zb.baselibs.utils.SCToastUtil
import org.simple.eventbus.EventBus

class ForgetViewModel : BaseViewModel() {

    lateinit var binding: AcForgetBinding
    /**
     * Set only by a successful refCaptcha; a step-1 submission reads its token, so a captcha fetch
     * must have succeeded first.
     */
    private lateinit var imageCaptcha: ImageCaptcha//请求手机验证码时与手机号和图片验证码一起提交
    /**
     * Read once in initViewModel for the title and UI flag, so it must be set before that call.
     */
    var isRegister = false //判断是否是注册，控制UI和提交的接口

    override fun initViewModel() {
        binding.step = 1 //1:输入手机号码 2:修改登录密码
        binding.userName = getString("loginName")
        binding.title = if (isRegister) "注册" else "手机找回密码"
        binding.isShowClear = false
        binding.captcha = ""    //图像验证码
        binding.imageCaptchaUrl = ""
        binding.code = ""       //验证码
        binding.password = ""
        binding.confirmPassword = ""
        binding.isRegister = isRegister //UI判断显示隐藏
        // Shows the clear button only while the phone field holds text.
        binding.edPhone.afterTextChanged { binding.isShowClear = it.isNotEmpty() }
        refCaptcha(binding.ivCaptcha)
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun hateKeyBoard(view: View) {
        hintKeyBoard2()
    }

    override fun onDestroy() {
        super.onDestroy()
        hintKeyBoard2()
    }


    /**
     * 清楚电话号码
     */
    fun clean(view: View) {
        binding.userName = ""
        showKeyBoard(binding.edPhone)
    }

    /**
     * 获取图形验证码
     */
    fun refCaptcha(view: View) {
        mainDataSource.enqueue({ findImageCaptcha() }) {
            onSuccess {
                imageCaptcha = it
                binding.imageCaptchaUrl = it.imageCaptchaUrl
            }
        }
    }

    /**
     * 提交验证码
     */
    fun action(view: View) {
        // Checks run in order and the first failure shows its toast and returns, e.g. code "12345"
        // (length 5) stops here before the passwords are looked at.
        if (binding.step != 1) {//修改密码或者已经获取验证码
            if (binding.code!!.length < 6) {
                SCToastUtil.showToast(activity, "请输入6位手机验证码", 2)
                return
            }
            if (binding.password!!.length < 6) {
                SCToastUtil.showToast(activity, "请输入至少6位数密码", 2)
                return
            }
            if (!TextUtils.equals(binding.confirmPassword!!, binding.password!!)) {
                SCToastUtil.showToast(activity, "请确保两次密码输入相同", 2)
                return
            }
            if (isRegister) {
                regist()
            } else {
                findPassWord()
            }
        } else {
            // The phone number must match BaseApp.phoneRegex and the image captcha needs at least
            // 4 characters before any SMS code is requested.
            if (!BaseApp.phoneRegex.matches(binding.userName!!)) {
                SCToastUtil.showToast(activity, "请输入正确的手机号", 2)
                return
            }
            if (binding.captcha!!.length < 4) {
                SCToastUtil.showToast(activity, "请输入4位图片验证码", 2)
                return
            }
            if (isRegister) {
                registCaptcha()
            } else {
                findPassCaptcha()
            }
        }
    }

    /**
     * 获取验证码
     */
    private fun findPassCaptcha() {
        mainDataSource.enqueueLoading({
            findPassCaptcha(binding.userName!!, imageCaptcha.imageCaptchaToken, binding.captcha!!)
        }, "获取手机验证码...") {
            onSuccess {
                // Advancing the step makes the next action call take the code-and-password branch.
                binding.step = 2
            }
            onFailed {
                // Only failures flagged isError fetch a new captcha, replacing the token sent on
                // the next attempt.
                if (it.isError) {
                    refCaptcha(binding.ivCaptcha)  //请求失败重新获取图片验证码和Token
                }
            }
        }
    }

    /**
     * 找回密码
     */
    private fun findPassWord() {
        mainDataSource.enqueueLoading({
            findPassWord(binding.userName!!, binding.password!!, binding.code!!)
        }, "修改密码...") {
            onSuccess {
                // Stored under the same "loginName" key that initViewModel reads to prefill the
                // phone field.
                saveString("loginName", binding.userName!!)
                saveString("loginPass", binding.password!!)
                // Posts an empty payload under the "mdc_forgetPass" tag.
                EventBus.getDefault().post("", "mdc_forgetPass")
                activity.finish()
            }
        }
    }


    /**
     * 注册获取验证码
     */
    private fun registCaptcha() {
        mainDataSource.enqueueLoading({
            // Sends the same phone, captcha token and captcha text as findPassCaptcha, but to the
            // registration endpoint.
            registCaptcha(binding.userName!!, imageCaptcha.imageCaptchaToken, binding.captcha!!)
        }, "获取注册验证码...") {
            onSuccess {
                binding.step = 2;
            }
            onFailed {
                if (it.isError) {
                    refCaptcha(binding.ivCaptcha)  //请求失败重新获取图片验证码和Token
                }
            }
        }
    }

    /**
     * 注册账号
     */
    private fun regist() {
        mainDataSource.enqueueLoading({
            regist(binding.userName!!, binding.password!!, binding.code!!)
        }, "注册中...") {
            onSuccess {
                saveString("loginName", binding.userName!!)
                saveString("loginPass", binding.password!!)
                SCToastUtil.showToast(activity, "注册中...", 2)
                // Uses the same event tag as findPassWord, so the registration and reset flows
                // both end by posting "mdc_forgetPass".
                EventBus.getDefault().post("", "mdc_forgetPass")
                activity.finish()
            }
        }
    }


}
