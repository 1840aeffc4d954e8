/*
 * Runs a two-step phone form that either registers an account or resets a password, depending on
 * the "isRegister" extra. Step 1 checks the phone number, the image captcha code and, when
 * registering, the agreement toggle, then asks the server for an SMS code, sending the image
 * captcha token. Step 2 checks the SMS code and the matching passwords, then submits them. Each
 * RxHttp call is tied to this activity and observed on the main thread, and each handler reads its
 * outcome in the error callback, where getCode() of 1 moves the flow on. An image captcha is
 * fetched at start, on tap and after each failed SMS request, and it must be loaded before an SMS
 * request can build its form.
 */
package com.pelvano.mdcm.ui.main

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.loadImage
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.ImageCaptcha
import com.pelvano.mdcm.databinding.AcForgetBinding
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.getString as getPreferenceString
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.saveString
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class ForgetActivity : BaseScreenActivity(true) {

    /**
     * Set only by a successful findImageCaptcha. Its token is read by both SMS requests, which is
     * why imageCaptchaLoaded checks it first.
     */
    private lateinit var mImageCaptcha: ImageCaptcha
    private lateinit var binding: AcForgetBinding
    /**
     * Starts at 1 for the phone layout and becomes 2 once an SMS request handler sees code 1.
     * Nothing here sets it back to 1.
     */
    private var step = 1
    /**
     * Chooses the titles, whether the agreement row is shown, and which endpoints are called. A
     * missing extra leaves it false, so the screen works as password reset.
     */
    private var isRegister = false
    /**
     * Flipped by ivClick. When registering, step 1 stops while it is false.
     */
    private var isClick = false

    override fun initView() {
        binding = AcForgetBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        intent.extras?.let {
            isRegister = it.getBoolean("isRegister")
        }
        binding.ivBack.onClickDelayed {
            finish()
        }
        binding.tvTitle.text = if (isRegister) "注册" else "手机找回密码"
        binding.tvSure.text = if (isRegister) "注册" else "重置"
        // Prefills the phone number with the login name that regist and findPassWord save on
        // success.
        binding.edPhone.setText(getPreferenceString("loginName"))
        binding.clickLinear.visibility = if (isRegister) View.VISIBLE else View.GONE
        binding.edPhone.afterTextChanged { s ->
            binding.ivClean.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.ivClean.onClickDelayed {
            binding.edPhone.setText("")
        }
        // First captcha fetch. Tapping the image replaces it with a new one.
        findImageCaptcha()
        binding.ivCaptcha.onClickDelayed {
            findImageCaptcha()
        }
        // The same button serves both steps and branches on step.
        binding.tvSure.onClickDelayed {
            if (step == 1) {
                // Regex.matches needs the whole text to match phoneRegex, not just part of it.
                if (!BaseApp.phoneRegex.matches(binding.edPhone.text)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@onClickDelayed
                }
                // These length checks are only lower bounds, so a 5-character code also passes.
                if (binding.edCaptcha.text.length < 4) {
                    ToastUtils.showShort("请输入4位图片验证码")
                    return@onClickDelayed
                }
                if (isRegister && !isClick) {
                    ToastUtils.showShort("请阅读仔细阅读" + BaseApp.context.resources.getString(R.string.rule_3))
                    return@onClickDelayed
                }
                // This wait dialog is dismissed when the SMS handler sees code 1, or is replaced
                // by a TipDialog on any other code or when no image captcha is loaded yet.
                WaitDialog.show("获取手机验证码...")
                if (isRegister) registCaptcha()
                else findPassCaptcha()
            } else {
                if (binding.edCode.text.length < 6) {
                    ToastUtils.showShort("请输入6位手机验证码")
                    return@onClickDelayed
                }
                if (binding.edPass.text.length < 6) {
                    ToastUtils.showShort("请输入至少6位数密码")
                    return@onClickDelayed
                }
                // The two fields are compared as strings, so "123456" against "123457" stops here
                // with the toast.
                if (!TextUtils.equals(binding.edSurePass.text.toString(), binding.edPass.text.toString())) {
                    ToastUtils.showShort("请确保两次密码输入相同")
                    return@onClickDelayed
                }
                if (isRegister) regist() else findPassWord()
            }
        }
        binding.ivClick.onClickDelayed {
            // Hides the keyboard before toggling, and the icon then shows the new state.
            getActivity().hintKeyBoard2()
            isClick = !isClick
            binding.ivClick.setBackgroundResource(if (isClick) R.mipmap.arrave_red_icon else R.mipmap.arrave_gray_icon)
        }
        binding.tvClick.onClickDelayed {
            getActivity().hintKeyBoard2()
            val intent = Intent(getActivity(), WebActivity::class.java)
            intent.putExtra("webTitle", resources.getString(R.string.rule_2))
            intent.putExtra("webUrl", Url.registerRule)
            getActivity().startActivity(intent)
        }
    }

    /**
     * Shows only one layout. In step 2 the phone field is hidden but keeps its text, which the
     * submit calls still read.
     */
    private fun setStep() {
        binding.phoneLayout.visibility = if (step == 1) View.VISIBLE else View.GONE
        binding.passLayout.visibility = if (step == 2) View.VISIBLE else View.GONE
    }

    /**
     * 获取图形验证码
     * */
    private fun findImageCaptcha() {
        // Posts with no parameters. On success it stores the captcha and loads its image URL, and
        // on error it shows the message.
        RxHttp.postForm("edcmanageapi/ImageCaptca_findImageCaptcha")
            .toObservableResponse<ImageCaptcha>(typeOf<ImageCaptcha>().javaType)
            .lifeOnMain(this).subscribe({
                mImageCaptcha = it
                binding.ivCaptcha.loadImage(it.imageCaptchaUrl)
            }, {
                TipDialog.show(it.message, WaitDialog.TYPE.ERROR)
            })
    }

    /** Without an image code there is no token to send, so a new one is asked for and the tip says so. */
    private fun imageCaptchaLoaded(): Boolean {
        if (::mImageCaptcha.isInitialized) return true
        TipDialog.show("图片验证码未获取，请重试", WaitDialog.TYPE.ERROR)
        findImageCaptcha()
        return false
    }

    /**
     * 发送短信验证码(注册状态)
     * */
    private fun registCaptcha() {
        // Without a loaded captcha there is no token, so it returns before building the request.
        if (!imageCaptchaLoaded()) return
        val map = HashMap<String, Any?>()
        map["userName"] = binding.edPhone.text.toString()
        map["imageCaptchaToken"] = mImageCaptcha.imageCaptchaToken
        map["imageCaptchaCode"] = binding.edCaptcha.text.toString()
        RxHttp.postForm("edcmanageapi/Login_registCaptcha")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({

            }, {
                // Code 1 moves to step 2 and closes the wait dialog. Any other code shows the
                // message and fetches a new image, so the next attempt uses a fresh token and
                // code.
                if (it.getCode() == 1) {
                    step = 2;setStep();WaitDialog.dismiss()
                }else {
                    TipDialog.show(it.message, WaitDialog.TYPE.ERROR)
                    findImageCaptcha()
                }
            })
    }

    /**
     * 注册
     * */
    private fun regist() {
        // Sends only the phone number, the password and the SMS code. The image captcha was
        // already used in step 1.
        WaitDialog.show("注册中...")
        val map = HashMap<String, Any?>()
        map["userName"] = binding.edPhone.text.toString()
        map["passWord"] = binding.edPass.text.toString()
        map["captcha"] = binding.edCode.text.toString()
        RxHttp.postForm("edcmanageapi/Login_regist")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({

            }, {
                // On code 1 it saves the name and password to preferences, posts
                // EventBusEntity(1001, "") to EventBus subscribers, and finishes. Any other code
                // leaves the user in step 2 with the message.
                if (it.getCode() == 1) {
                    WaitDialog.dismiss()
                    saveString("loginName", binding.edPhone.text.toString())
                    saveString("loginPass", binding.edPass.text.toString())
                    EventBus.getDefault().post(EventBusEntity(1001, ""))
                    finish()
                }else {
                    TipDialog.show(it.message, WaitDialog.TYPE.ERROR)
                }
            })
    }

    /**
     * 发送短信验证码(找回密码状态)
     * */
    private fun findPassCaptcha() {
        // Works like registCaptcha, but calls Login_findPassCaptcha.
        if (!imageCaptchaLoaded()) return
        val map = HashMap<String, Any?>()
        map["userName"] = binding.edPhone.text.toString()
        map["imageCaptchaToken"] = mImageCaptcha.imageCaptchaToken
        map["imageCaptchaCode"] = binding.edCaptcha.text.toString()
        RxHttp.postForm("edcmanageapi/Login_findPassCaptcha")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({

            }, {
                // Same handling as registCaptcha: code 1 moves to step 2, and anything else shows
                // the message and fetches a new captcha.
                if (it.getCode() == 1) {
                    step = 2;setStep();WaitDialog.dismiss()
                }else {
                    TipDialog.show(it.message, WaitDialog.TYPE.ERROR)
                    findImageCaptcha()
                }
            })
    }

    /**
     * 重置密码
     * */
    private fun findPassWord() {
        // Works like regist, but calls Login_findPassWord with the same three fields.
        WaitDialog.show("修改密码...")
        val map = HashMap<String, Any?>()
        map["userName"] = binding.edPhone.text.toString()
        map["passWord"] = binding.edPass.text.toString()
        map["captcha"] = binding.edCode.text.toString()
        RxHttp.postForm("edcmanageapi/Login_findPassWord")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({

            }, {
                // Code 1 saves the credentials, posts the same event as regist, and closes the
                // screen.
                if (it.getCode() == 1) {
                    WaitDialog.dismiss()
                    saveString("loginName", binding.edPhone.text.toString())
                    saveString("loginPass", binding.edPass.text.toString())
                    EventBus.getDefault().post(EventBusEntity(1001, ""))
                    finish()
                }else {
                    TipDialog.show(it.message, WaitDialog.TYPE.ERROR)
                }
            })
    }
}
