/*
 * Runs the login screen: it pre-fills phone and password from saved preferences, validates them,
 * sends a login request and, on success, saves the session and role before fetching shop info and
 * opening the main screen. `binding` must be assigned before initViewModel runs, because it is
 * lateinit and used straight away. The two requests run in sequence, since getShopInfo is started
 * only from the login success callback. The loading dialog shown before login stays open until one
 * of the callbacks dismisses it. A long press on the agreement link chooses the server base
 * address used by later requests.
 */
package com.pelvano.mdcm.vm

import android.os.Build
import android.text.InputType
import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.activity.ForgetActivity
import com.pelvano.mdcm.activity.MainActivity
import com.pelvano.mdcm.databinding.AcLoginBinding
import com.pelvano.mdcm.utils.DealShopInfoUtil
import com.zb.baselibs.activity.WebActivity
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.SelectDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.afterTextChanged
import com.zb.baselibs.utils.encode
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.getString
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.saveLong
import com.zb.baselibs.utils.saveString
import com.zb.baselibs.utils.versionName
import java.util.Locale
import kotlinx.coroutines.Job
import org.jetbrains.anko.startActivity

class LoginViewModel : BaseViewModel() {

    lateinit var binding: AcLoginBinding

    /**
     * Labels for the server picker; their positions match the indexes mapped to base addresses in
     * the selection callback.
     */
    private val baseUrlList = ArrayList<String>()

    override fun initViewModel() {
        baseUrlList.add("正式服")
        baseUrlList.add("小明")
        baseUrlList.add("小红")
        binding.apply {
            name = "loginName".getString()
            psw = "loginPass".getString()
            isShowClear = false
            isShow = false
            // Shows the clear button only while the phone field holds text.
            edPhone.afterTextChanged { isShowClear = it.isNotEmpty() }
            tvRule.setOnClickListener {
                val url = BaseApp.baseUrl + "edcmanageapi/Login_registerProtocol"
                activity.startActivity<WebActivity>("webTitle" to "用户注册协议", "webUrl" to url)
            }
            // Long press switches the server address used by the app
            tvRule.setOnLongClickListener {
                SelectDF(activity).setData(baseUrlList).setSelectBack(object : SelectDF.SelectBack {
                    override fun selectPosition(position: Int) {
                        "selectBase".saveInteger(position)
                        BaseApp.baseUrl = when {
                            "selectBase".getInteger() == 0 -> "https://api.shopapp.example/"
                            "selectBase".getInteger() == 1 -> "http://192.168.110.140:8084/"
                            else -> "http://192.168.110.201:8084/"
                        }
                    }
                }).show(activity.supportFragmentManager)
                // Returning true consumes the long press, so the plain click listener does not
                // also open the agreement page.
                return@setOnLongClickListener true
            }
        }
    }

    fun hateKeyBoard(view: View) {
        hintKeyBoard2()
    }

    override fun onDestroy() {
        super.onDestroy()
        hintKeyBoard2()
    }

    fun clean(view: View) {
        binding.name = ""
        showKeyBoard(binding.edPhone)
    }

    fun showPass(view: View) {
        binding.isShow = !binding.isShow
        if (binding.isShow) {
            binding.edPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.edPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Changing inputType can move the cursor, so the selection is set to the end of the
        // current text.
        binding.edPass.setSelection(binding.edPass.length())
    }

    fun login(view: View) {
        // Checks the phone against the app-wide regex, then the password length; each failure
        // shows a toast and returns before any loading dialog or request.
        if (!BaseApp.phoneRegex.matches(binding.name!!)) {
            SCToastUtil.showToast(activity, "请输入正确的手机号", 2)
            return
        }
        if (binding.psw!!.length < 6) {
            SCToastUtil.showToast(activity, "请输入至少6位数密码", 2)
            return
        }
        // The dialog is not closed on login success; it stays up while getShopInfo runs.
        showLoading(Job(), "登录中...")

        //发起登录请求
        mainDataSource.enqueue({
            // The password is sent as its encode() result upper-cased with the default locale, not
            // as typed.
            it.login(
                binding.name!!,
                binding.psw!!.encode().toUpperCase(Locale.getDefault()),
                "ShopAppAndroid",
                Build.VERSION.RELEASE,
                "deviceCode".getString(),
                "channelId".getString(),
                2,
                activity.versionName(),
                15
            )
        }) {
            onSuccess {
                "newUserId".saveLong(it.id)
                "sessionId".saveString(it.sessionId)
                "loginName".saveString(binding.name!!)
                "loginPass".saveString(binding.psw!!)
                // Worker types 100 and 104 mark a host; for example, 104 saves "mdc_host" as 1,
                // and any other type saves 0.
                MineApp.isHost = it.workerType == 100 || it.workerType == 104
                "mdc_host".saveInteger(if (MineApp.isHost) 1 else 0)
                //获取门店的信息
                getShopInfo()
            }
            onFailed {
                dismissLoading()
            }
        }
    }

    fun forget(view: View) {
        activity.startActivity<ForgetActivity>()
    }

    fun register(view: View) {
        activity.startActivity<ForgetActivity>("isRegister" to true)
    }

    /**
     * 获取服务器端店铺的信息
     */
    private fun getShopInfo() {
        mainDataSource.enqueueLoading({
            it.getShopInfo()
        }, "登录成功，获取店铺信息...") {
            // Shop info is parsed into business before MainActivity starts, and finishing this
            // activity removes the login screen from the back stack.
            onSuccess {
                dismissLoading()
                MineApp.shopInfo = it
                //解析并设置店铺的信息
                MineApp.business = DealShopInfoUtil.doBusiness(MineApp.shopInfo)
                activity.startActivity<MainActivity>()
                activity.finish()
            }
            // On failure the user stays on the login screen, and the session saved by the login
            // step remains stored.
            onFailed {
                dismissLoading()
            }
        }
    }

}
