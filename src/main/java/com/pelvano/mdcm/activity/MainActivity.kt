/*
 * Main screen that wires MainViewModel to its binding. On a "mdc_notice" event it parses the
 * pushed JSON to play an order sound and, when isAutoTake is 1, prints the order through
 * viewModel.printerDevices. Back needs two presses within 2000 ms before it stops GeTui, exits
 * BaseApp and ends the process.
 */
package com.pelvano.mdcm.activity

import android.view.KeyEvent
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcMainBinding
import com.pelvano.mdcm.vm.MainViewModel
import com.zb.baselibs.activity.BaseScreenActivity
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.msgSound
import com.zb.baselibs.utils.stopGeTui
import com.zb.baselibs.utils.SCToastUtil
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import kotlin.system.exitProcess

/**
 * 主界面
 */
class MainActivity : BaseScreenActivity() {

    private val viewModel by getViewModel(MainViewModel::class.java) {
        binding = mBinding as AcMainBinding
        activity = this@MainActivity
        binding.viewModel = this
    }

    override fun getRes() = R.layout.ac_main

    override fun initView() {
        setNeedEvenBus(true)
        viewModel.initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
        stopGeTui()
    }

    @Subscriber(tag = "mdc_notice")
    private fun backRefreshList(data: String) {
        try {
            // The expected shape is custom_content.Activity holding orderCategory-Long,
            // noticeType-Integer, isAutoTake and mallOrderId-Long. A missing key or bad JSON
            // throws JSONException, which is only printed, so no sound plays and nothing prints.
            val json = JSONObject(data)
            val jsonObject = json.getJSONObject("custom_content")
            val activityJson = jsonObject.getJSONObject("Activity")

            val orderCategory: Int = activityJson.getInt("orderCategory-Long")
            val noticeType = activityJson.getInt("noticeType-Integer")
            val isAutoTake = activityJson.getInt("isAutoTake") //是否自动接单
            val mallOrderId = activityJson.getLong("mallOrderId-Long")

            // Only categories 3 and 5 react, and any other value is ignored. In category 5,
            // noticeType 1 plays order_new and 2 plays order_add; other types stay silent but
            // still print when isAutoTake is 1.
            when (orderCategory) {
            3 -> {
                msgSound(R.raw.order_new)
                if (1 == isAutoTake)//自动接单时打印
                    viewModel.printerDevices(mallOrderId)
            }
                5 -> {
                    when (noticeType) {
                        1 -> msgSound(R.raw.order_new)
                        2 -> msgSound(R.raw.order_add)
                    }
                    if (1 == isAutoTake)//自动接单时打印
                        viewModel.printerDevices(mallOrderId)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private var exitTime = 0L

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        //拦截系统Back键
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // The first press shows the toast and is consumed. Because exitTime starts at 0, the
            // very first press always takes this branch.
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
