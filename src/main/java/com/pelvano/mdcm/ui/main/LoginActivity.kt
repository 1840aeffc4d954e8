/*
 * Logs a user in from a phone number and password, then loads the shop profile before opening the
 * main screen. initView wires the field helpers, the agreement toggle and the login button, whose
 * checks must pass before login() runs. login() posts the form, saves the returned session and
 * credentials, and on success chains into getShopInfo(), which fills shared BaseApp state and
 * replaces this screen with MainActivity. An event of type 1001 refills the saved credentials and
 * calls login() directly.
 */
package com.pelvano.mdcm.ui.main

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.LoginInfo
import com.pelvano.mdcm.bean.ShopInfo
import com.pelvano.mdcm.databinding.AcLoginBinding
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.doBusiness
import com.pelvano.mdcm.utils.encode
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.saveLong
import com.pelvano.mdcm.utils.saveString
import com.pelvano.mdcm.utils.versionName

import java.util.HashMap
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.param.RxHttp

class LoginActivity : BaseScreenActivity(true) {
    private lateinit var binding: AcLoginBinding
    /**
     * Starts false on every launch and is not saved, so the agreement must be ticked again before
     * each manual login.
     */
    private var isClick = false// 是否协议已读
    /**
     * True means the password is masked; the ivShow handler flips it together with the input type
     * and icon.
     */
    private var isPassHand = true


    /**
     * Skips the phone, length and agreement checks that tvLogin applies, and logs in with whatever
     * credentials were last saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        if (entity.eventType == 1001) {
            binding.edPhone.setText(getString("loginName"))
            binding.edPass.setText(getString("loginPass"))
            login()
        }
    }


    override fun initView() {
        setNeedEvenBus(true)
        // binding is assigned here, before any view is used, because onEvent and login() also read
        // from it.
        binding = AcLoginBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        // Prefills the fields from the values that login() saves after a successful response.
        binding.edPhone.setText(getString("loginName"))
        binding.edPass.setText(getString("loginPass"))
        binding.edPhone.afterTextChanged {
            if (it.isNotEmpty()) {
                binding.ivCleanPhone.visibility = View.VISIBLE
            } else {
                binding.ivCleanPhone.visibility = View.GONE
            }
        }
        binding.ivCleanPhone.onClickDelayed {//清空手机记录
            hintKeyBoard2(getActivity())
            binding.edPhone.setText("")
        }
        binding.ivShow.onClickDelayed {
            hintKeyBoard2(getActivity())
            isPassHand = !isPassHand
            // With isPassHand true the input type is TEXT plus PASSWORD (dots); after one tap it
            // is false and uses VISIBLE_PASSWORD, so the text shows.
            binding.edPass.inputType = if (isPassHand) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.ivShow.setBackgroundResource(if (isPassHand) R.mipmap.ic_pass_hand else R.mipmap.ic_pass_show)
        }
        //是否同意协议
        binding.ivClick.onClickDelayed {
            hintKeyBoard2(getActivity())
            isClick = !isClick
            binding.ivClick.setBackgroundResource(if (isClick) R.mipmap.arrave_red_icon else R.mipmap.arrave_gray_icon)
        }
        //点击查看用户协议
        binding.tvClick.onClickDelayed {
            hintKeyBoard2(getActivity())
            val it = Intent(getActivity(), WebActivity::class.java)
            it.putExtra("webTitle", resources.getString(R.string.rule_2))
            it.putExtra("webUrl", Url.registerRule)
            getActivity().startActivity(it)
        }
        //忘记密码
        binding.tvForget.onClickDelayed {
            hintKeyBoard2(getActivity())
            getActivity().startActivity(Intent(getActivity(), ForgetActivity::class.java))
        }
        //注册
        binding.tvRegister.onClickDelayed {
            hintKeyBoard2(getActivity())
            val it = Intent(getActivity(), ForgetActivity::class.java)
            it.putExtra("isRegister", true)
            getActivity().startActivity(it)
        }

        //登录
        binding.tvLogin.onClickDelayed {
            hintKeyBoard2(getActivity())
            // Checks run in order: phone pattern, then length, then agreement; the first failure
            // shows a toast and stops.
            if (!BaseApp.phoneRegex.matches(binding.edPhone.text)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@onClickDelayed
            }
            // Length counts characters, so "12345" is rejected and "123456" passes.
            if (binding.edPass.text.length < 6) {
                ToastUtils.showShort("请输入至少6位数密码")
                return@onClickDelayed
            }
            if (!isClick) {
                ToastUtils.showShort("请阅读仔细阅读${BaseApp.context.resources.getString(R.string.rule_3)}")
                return@onClickDelayed
            }
            login()
        }
    }

    private fun login() {
        WaitDialog.show("登录中...")
        val map = HashMap<String, Any>()
        map["userName"] = binding.edPhone.text.toString()
        // Only the encoded, uppercased form is sent; the field text itself is not changed.
        map["passWord"] = encode(binding.edPass.text.toString()).uppercase(Locale.getDefault())
        map["device"] = "ShopAppAndroid"
        map["deviceSysVersion"] = Build.VERSION.RELEASE//手机版本号
        map["deviceCode"] = getString("deviceCode")
        map["channelId"] = getString("channelId")
        map["usePl"] = 2
        map["appVersion"] = versionName(getActivity())
        map["deviceCategory"] = 15
        // lifeOnMain binds the request to this activity's lifecycle and delivers results on the
        // main thread, where views and dialogs are touched.
        RxHttp.postForm("edcmanageapi/Login_login")
            .addAll(map)
            .toObservableResponse<LoginInfo>()
            .lifeOnMain(this)
            .subscribe({
                saveLong("newUserId", it.id)
                // The session is stored before getShopInfo is called, and that request sends no
                // parameters of its own.
                saveString("sessionId", it.sessionId)
                saveString("loginName", it.userName)
                // The raw field text is stored, not the encoded form, because initView and onEvent
                // put it back into the field for login() to encode again.
                saveString("loginPass", binding.edPass.text.toString())
                // host is true only for workerType 100 or 104.
                BaseApp.host = it.workerType == 100 || it.workerType == 104
                getShopInfo()
            }, {
                // The error TipDialog takes the place of the waiting dialog, and the user stays on
                // this screen.
                TipDialog.show(it.message, WaitDialog.TYPE.ERROR)
            })
    }

    private fun getShopInfo() {
        RxHttp.postForm("edcmanageapi/Shop_getShopInfo")
            .toObservableResponse<ShopInfo>()
            .lifeOnMain(this)
            .subscribe({
                BaseApp.shopInfo = it
                // business is derived from the fetched shop data through doBusiness().
                BaseApp.business = it.doBusiness()
                WaitDialog.dismiss()
                getActivity().startActivity(Intent(getActivity(), MainActivity::class.java))
                // finish() removes the login screen, so pressing back from MainActivity does not
                // return here.
                finish()
            }, {
                TipDialog.show(it.message, WaitDialog.TYPE.ERROR)
            })
    }
}
