/*
 * Splash screen that waits two seconds, then shows the agreement dialog if the saved integer
 * "rule" is 0, or goes straight to fetching shop info otherwise. Accepting stores 1 under "rule",
 * so later launches skip the dialog, while declining closes the screen. getShopInfo() is the one
 * route onward. On success it fills BaseApp's shopInfo, business and host fields, then opens
 * MainActivity. On any error it opens LoginActivity. The delay runs in a coroutine whose Job is
 * kept so onDestroy can cancel it.
 */
package com.pelvano.mdcm.ui.main

import android.content.Intent
import android.view.LayoutInflater
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.ShopInfo
import com.pelvano.mdcm.databinding.AcLoadingBinding
import com.pelvano.mdcm.dialog.RuleDialog
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.doBusiness
import com.pelvano.mdcm.utils.getInteger
import com.pelvano.mdcm.utils.saveInteger
import com.pelvano.mdcm.utils.withMain
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class LoadingActivity : BaseScreenActivity(true) {
    private lateinit var binding: AcLoadingBinding
    private var loadingJob: Job? = null

    override fun initView() {
        binding = AcLoadingBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.ivLogo.setBackgroundResource(R.mipmap.ic_loading)
        // The two-second wait runs in this coroutine, and the dialog and navigation that follow
        // are done inside withMain.
        loadingJob = GlobalScope.launch {
            delay(2000)
            withMain {
                if (getInteger("rule") == 0) {
                    // Arguments are the body text, the checkbox hint and the two agreement titles.
                    // The callback receives the chosen index.
                    XPopup.Builder(activity).asCustom(RuleDialog(
                        activity,
                        "欢迎您使用" + resources.getString(R.string.app_name) + "！" + resources.getString(
                            R.string.app_name
                        ) + "是由" + resources.getString(R.string.company_name) + "（以下简称“我们”）研发和运营的在线交友平台。我们将通过" + resources.getString(
                            R.string.rule_1
                        ) + "和" + resources.getString(R.string.rule_2) + "帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n您可以在手机设置--应用--" + resources.getString(
                            R.string.app_name
                        ) + "--权限，管理您的个人信息及您的授权。\n我们会采用业界领先的安全技术保护好您的个人信息。\n\n您可以通过阅读完整版" + resources.getString(
                            R.string.rule_1
                        ) + "和" + resources.getString(R.string.rule_2) + "了解详细信息。\n如您同意，请点击“同意”开始接受我们的服务。",
                        "请阅读" + resources.getString(R.string.rule_1) + "和" + resources.getString(
                            R.string.rule_2
                        ) + "并勾选",
                        resources.getString(R.string.rule_1),
                        resources.getString(R.string.rule_2)
                    ) {
                        // 0 and 1 open the two agreements, 2 declines, 3 accepts
                        when (it) {
                            0 -> {
                                // This activity is not finished here, so returning from the web
                                // page comes back to it.
                                val intent = Intent(activity, WebActivity::class.java)
                                intent.putExtra("webTitle", resources.getString(R.string.rule_1))
                                intent.putExtra("webUrl", Url.registerRule)
                                activity.startActivity(intent)
                            }
                            1 -> {
                                val intent = Intent(activity, WebActivity::class.java)
                                intent.putExtra("webTitle", resources.getString(R.string.rule_2))
                                intent.putExtra("webUrl", Url.privacyRule)
                                activity.startActivity(intent)
                            }
                            2 -> {
                                // Declining ends the splash without fetching shop info.
                                finish()
                            }
                            3 -> {
                                // Acceptance is saved before the request, so it persists even if
                                // the request fails and the login screen opens.
                                saveInteger("rule", 1)
                                getShopInfo()
                            }
                        }
                    }).show()
                } else {
                    getShopInfo()
                }
            }
        }
    }

    private fun getShopInfo() {
        // Posts the form with no parameters and parses the response as ShopInfo. lifeOnMain
        // delivers results on the main thread and ties the subscription to this activity's
        // lifecycle.
        RxHttp.postForm("edcmanageapi/Shop_getShopInfo")
            .toObservableResponse<ShopInfo>()
            .lifeOnMain(this)
            .subscribe({
                // The BaseApp fields are set before MainActivity starts, so the screens it opens
                // can read them.
                BaseApp.shopInfo = it
                BaseApp.business = doBusiness(it)
                // host is true exactly when isMaster equals 1.
                BaseApp.host = "1".toInt() == it.isMaster
                WaitDialog.dismiss()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                finish()
            }) {
                // Any failure, whether network, parsing or server error, leads to the login
                // screen.
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                finish()
            }
    }

    override fun onDestroy() {
        // Cancelling stops a pending delay from showing the dialog or starting activities after
        // this screen is gone.
        loadingJob?.cancel()
        loadingJob = null
        super.onDestroy()
    }

}
