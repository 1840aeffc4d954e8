/*
 * Login screen that hands its binding and itself to LoginViewModel, starts it in initView, and
 * calls viewModel.onDestroy and stopGeTui when destroyed. A "mdc_forgetPass" event refills the
 * name and password and logs in at once, and the Back key needs two presses to quit the whole
 * process.
 */
package com.pelvano.mdcm.activity

import android.view.KeyEvent
import android.widget.TextView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcLoginBinding
import com.pelvano.mdcm.vm.LoginViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.getString
import com.zb.baselibs.utils.stopGeTui
import com.zb.baselibs.utils.SCToastUtil
import org.simple.eventbus.Subscriber
import kotlin.system.exitProcess

class LoginActivity : BaseWhiteActivity() {

    private val viewModel by getViewModel(LoginViewModel::class.java) {
        binding = mBinding as AcLoginBinding
        activity = this@LoginActivity
        binding.viewModel = this
    }

    override fun getRes() = R.layout.ac_login

    override fun initView() {
        setNeedEvenBus(true)
        viewModel.initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
        stopGeTui()
    }

    @Subscriber(tag = "mdc_forgetPass")
    private fun backRefreshList(msg: String) {
        //更新密码后直接登录
        with(viewModel) {
            // The name and password are read back under the keys loginName and loginPass, then
            // login is called with the tv_login view, as if that button were tapped.
            binding.name = getString("loginName")
            binding.psw = getString("loginPass")
            login(findViewById<TextView>(R.id.tv_login))
        }
    }

    private var exitTime = 0L

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        //拦截系统Back键
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first press always shows the toast. A press at 10000 ms
            // followed by one at 11500 ms (gap 1500, not over 2000) exits.
            if (System.currentTimeMillis() - exitTime > 2000) {
                SCToastUtil.showToast(activity, "再按一次退出程序", 2)
                exitTime = System.currentTimeMillis()
                return true
            }
            stopGeTui()
            BaseApp.exit()
            exitProcess(0)
        }
        return super.dispatchKeyEvent(event)
    }
}
