/*
 * Splash screen that waits two seconds off the main thread, then, once resumed, picks the API base
 * and decides between a consent dialog and going straight on. A stored rule of 0 shows the dialog;
 * any other value skips it. On either path newUserId picks LoginActivity for 0 and MainActivity
 * otherwise, and the splash finishes. The dialog callbacks store consent, quit, or open the
 * register or privacy page in WebActivity.
 */
package com.pelvano.mdcm.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.zb.baselibs.app.BaseApp.Companion.baseUrl
import com.zb.baselibs.app.BaseApp.Companion.context
import com.zb.baselibs.app.BaseApp.Companion.fixedThreadPool
import com.zb.baselibs.dialog.RuleDF
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.getIntegerByAllName
import com.zb.baselibs.utils.getLong
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.StatusBarUtil
import com.zb.baselibs.activity.WebActivity
import org.jetbrains.anko.startActivity

class LoadingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.transparencyBar(this)
        setContentView(R.layout.ac_loading)
        try {
            // A failure to lock portrait is only logged, so startup goes on.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fixedThreadPool.execute {
            // The pause runs on a pool thread so the main thread keeps drawing the splash layout.
            SystemClock.sleep(2000)
            // The rest runs on the main thread once the screen is resumed.
            runOnUiThread {
            // A newly added observer is brought up to the current state, so ON_RESUME arrives at
            // once if the screen is already resumed; if it is paused, the work waits for the next
            // resume.
            lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_RESUME) return
            // Removed before anything else so a later resume cannot run the navigation a second
            // time.
            lifecycle.removeObserver(this)
            // A stored mdc_selectBase of 0 picks the first base address; any other value picks the
            // second.
            MineApp.setWangFu_API(if (getIntegerByAllName("mdc_selectBase") == 0) "https://api.shop.example/" else "http://192.168.1.33:8080/wangfu/")
            // 0 means consent was never accepted; sure() stores 1, so later launches take the else
            // branch.
            if (getInteger("rule") == 0) {
                RuleDF(this@LoadingActivity)
                    .setContent(
                        "欢迎您使用" + context.resources.getString(R.string.app_name) + "！" +
                                context.resources.getString(R.string.app_name) + "是由" +
                                context.resources.getString(R.string.company_name) + "（以下简称“我们”）研发和运营的在线交友平台。" +
                                "我们将通过" + context.resources.getString(R.string.rule_1) + "和" + context.resources.getString(R.string.rule_2) + "帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n " +
                                "1.为了向您提供分享功能，我们集成了友盟SDK。使用时，我们会获取设备信息（IMEI/Mac/android ID/IDFA/OPENUDID/GUID/SIM卡IMSI/地理位置信息）、存储等内容。\n " +
                                "2.为了向您提供推送功能，我们集成了个推SDK。使用时，我们会获取设备平台、设备厂商、设备品牌、设备识别码等设备信息，软件安装列表信息、网络信息以及位置相关信息。\n " +
                                "3.为了向您提供地图功能，我们集成了高德SDK。使用时，我们会获取手机状态和身份、地理位置、存储卡内容。\n " +
                                "4.您可以在手机设置--应用--"+ context.resources.getString(R.string.app_name)+"--权限，管理您的个人信息及您的授权。\n " +
                                "5.我们会采用业界领先的安全技术保护好您的个人信息。\n\n" +
                                "您可以通过阅读完整版" + context.resources.getString(R.string.rule_1) + "和" + context.resources.getString(R.string.rule_2) + "了解详细信息。\n" +
                                "如您同意，请点击“同意”开始接受我们的服务。"
                    )
                    .setClickContent("请阅读" + context.resources.getString(R.string.rule_1) + "和" + context.resources.getString(R.string.rule_2) + "并勾选")
                    .setPrivacyRule(context.resources.getString(R.string.rule_2))
                    .setRegisterRule(context.resources.getString(R.string.rule_1))
                    .setCallBack(object : RuleDF.CallBack {//确定
                        override fun sure() {
                            // Saved before navigating so the dialog is not shown again on the next
                            // launch.
                            saveInteger("rule", 1)
                            // 0 is read as no logged-in user, which sends the user to log in.
                            if (getLong("newUserId") == 0L)
                                startActivity<LoginActivity>()
                            else
                                startActivity<MainActivity>()
                            // Finishing keeps the splash out of the back stack.
                            finish()
                        }

                        //退出
                        override fun cancel() {
                            // Nothing is saved, so the dialog appears again on the next launch.
                            finish()
                        }

                        //注册协议
                        override fun registerUrlBack() {
                            // Built from BaseApp's baseUrl; this screen is not finished, so
                            // backing out of the page returns here.
                            var url = baseUrl + "edcmanageapi/Login_registerProtocol"//服务协议
                            startActivity<WebActivity>("webTitle" to "用户注册协议", "webUrl" to url)
                        }

                        //隐私政策
                        override fun privacyUrlBack() {
                            // Same pattern as the register page, with the privacy page path.
                            var url = baseUrl + "h5/mdc_privacy_contract_sign.html"
                            startActivity<WebActivity>("webTitle" to "隐私政策", "webUrl" to url)
                        }
                    })
                    .show(this@LoadingActivity.supportFragmentManager)
            } else {
                // Same check as in sure(): 0 goes to LoginActivity.
                if (getLong("newUserId") == 0L)
                    startActivity<LoginActivity>()
                else
                    startActivity<MainActivity>()
                finish()
            }
            }
            })
            }
        }
    }
}
