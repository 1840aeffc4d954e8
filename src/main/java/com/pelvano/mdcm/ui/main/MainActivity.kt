package com.pelvano.mdcm.ui.main

import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Authority
import com.pelvano.mdcm.bean.CancelReason
import com.pelvano.mdcm.bean.CardColor
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.PrintContentBean
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.bean.VipCardConfig
import com.pelvano.mdcm.databinding.AcMainBinding
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.ui.fragment.ManageFrag
import com.pelvano.mdcm.ui.fragment.OrderFrag
import com.pelvano.mdcm.ui.fragment.PersonFrag
import com.pelvano.mdcm.ui.fragment.PrintContentConsumer
import com.pelvano.mdcm.ui.fragment.TableFrag
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.OpenNoticeUtil
import com.pelvano.mdcm.utils.StatusBarUtil
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.msgSound
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.print.boolth.PrintService
import com.pelvano.mdcm.utils.saveString
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 主界面: orders, tables, manager and person tabs over one ViewPager2, switched only by the bottom
 * bar. At start it loads what the other screens read: cancel reasons, card colours and
 * authorities, and reports the push ids. A pushed order (event 1002) plays its sound and, when it was
 * accepted automatically, prints on this phone's printers.
 */
class MainActivity : BaseScreenActivity() {
    private lateinit var binding: AcMainBinding

    private val fragments = arrayListOf<Fragment>(OrderFrag(), TableFrag(), ManageFrag(), PersonFrag())
    private var nowIndex = -1
    private var exitTime = 0L
    private val printService = PrintService()

    override fun initView() {
        needEvenBus = true
        binding = AcMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPage.run {
            // Swiping is disabled, so pages change only through selectIndex; a limit of 4 keeps
            // every tab alive once created.
            isUserInputEnabled = false
            isSaveEnabled = false
            offscreenPageLimit = 4
            adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
        }
        binding.orderLayout.onClickDelayed { selectIndex(0) }
        binding.tableLayout.onClickDelayed { selectIndex(1) }
        binding.manageLayout.onClickDelayed { selectIndex(2) }
        binding.personLayout.onClickDelayed { selectIndex(3) }
        selectIndex(0)

        OpenNoticeUtil.openNotice(activity)
        getCancelReasons()
        getCardColors()
        getMdcAuths()
        modifyPushInfo()
    }

    fun selectIndex(index: Int) {
        // Re-selecting the current tab changes nothing.
        if (nowIndex == index) return
        nowIndex = index
        binding.viewPage.setCurrentItem(index, false)
        binding.ivOrder.setImageResource(if (index == 0) R.mipmap.ic_main_order_press else R.mipmap.ic_main_order)
        binding.ivTable.setImageResource(if (index == 1) R.mipmap.ic_main_table_press else R.mipmap.ic_main_table)
        binding.ivManager.setImageResource(if (index == 2) R.mipmap.ic_main_manage_press else R.mipmap.ic_main_manage)
        binding.ivPerson.setImageResource(if (index == 3) R.mipmap.ic_main_person_press else R.mipmap.ic_main_person)
        val tabs = arrayOf(binding.tvOrder, binding.tvTable, binding.tvManager, binding.tvPerson)
        tabs.forEachIndexed { i, tv -> tv.setTextColor(resources.getColor(if (i == index) R.color.red_e83f3c else R.color.black_9)) }
        // The person tab has a light header, so its status bar text is dark.
        StatusBarUtil.transparencyBar(activity, index == 3)
    }

    /**
     * Cancel reasons are needed only when the shop delivers through Dada (sendType 2).
     */
    private fun getCancelReasons() {
        if (BaseApp.shopInfo.sendType == 2) {
            RxHttp.postForm("edcmanageapi/Dada_getCancelReasons")
                .toObservableResponse<ArrayList<CancelReason>>()
                .lifeOnMain(this)
                .subscribe {
                    BaseApp.cancelReasonList.clear()
                    BaseApp.cancelReasonList.addAll(it)
                }
        }
    }

    /**
     * Saved as JSON under "cardColor", keyed by colour id; a duplicate id keeps the last entry.
     */
    private fun getCardColors() {
        RxHttp.postForm("api/ShopMemberCard_getCardColors")
            .toObservableResponse<ArrayList<CardColor>>()
            .lifeOnMain(this)
            .subscribe {
                val map = hashMapOf<Long, VipCardConfig>()
                it.forEach { color -> map[color.shopMemberCardColorId] = VipCardConfig(color) }
                saveString("cardColor", GsonUtils.GsonString(map))
            }
    }

    private fun getMdcAuths() {
        RxHttp.postForm("edcmanageapi/Shop_getMdcAuths")
            .toObservableResponse<ArrayList<Authority>>()
            .lifeOnMain(this)
            .subscribe {
                // Replaces the list instead of appending to it.
                BaseApp.authorities.clear()
                BaseApp.authorities.addAll(it)
            }
    }

    /**
     * Reports this device and its push channel; the device code is the ANDROID_ID, saved once.
     */
    private fun modifyPushInfo() {
        if (getString("deviceCode").isEmpty()) {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)?.let { saveString("deviceCode", it) }
        }
        RxHttp.postForm("edcmanageapi/Login_modifyPushInfo")
            .add("deviceCode", getString("deviceCode"))
            .add("channelId", getString("channelId"))
            .add("usePl", 2)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({}, {})
    }

    /**
     * Event 1000: the session has expired (ResponseParser posts it on code 2). Every screen
     * closes and the login screen opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        if (entity.eventType == EventBusEntity.mdc_no_login && !isFinishing) {
            startActivity(Intent(activity, LoginActivity::class.java))
            exit()
        }
        if (entity.eventType == EventBusEntity.mdc_notice) backRefreshList(entity.eventMessage as String)
    }

    /**
     * Event 1002: the pushed JSON (DemoIntentService). The keys carry type suffixes and must match the
     * payload exactly; a missing or non-numeric value drops the notice.
     */
    private fun backRefreshList(data: String) {
        try {
            val activityJson = JSONObject(data).getJSONObject("custom_content").getJSONObject("Activity")
            val orderCategory = activityJson.getInt("orderCategory-Long")
            val noticeType = activityJson.getInt("noticeType-Integer")
            val isAutoTake = activityJson.getInt("isAutoTake") //是否自动接单
            val mallOrderId = activityJson.getLong("mallOrderId-Long")

            // Takeout (3) always plays the new-order sound; dine-in (5) the new-order sound for
            // noticeType 1 and the added-dishes sound for 2. Other categories are ignored.
            when (orderCategory) {
                3 -> {
                    msgSound(R.raw.order_new)
                    if (1 == isAutoTake) printerDevices(mallOrderId) //自动接单时打印
                }
                5 -> {
                    when (noticeType) {
                        1 -> msgSound(R.raw.order_new)
                        2 -> msgSound(R.raw.order_add)
                    }
                    if (1 == isAutoTake) printerDevices(mallOrderId) //自动接单时打印
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 订单打印: on the printers this phone added (deviceCode), kept in BaseApp.printDeviceBeans once
     * found. Cloud printers (1) print through the server, Bluetooth (3) and network (4) ones here.
     */
    private fun printerDevices(mallOrderId: Long) {
        if (BaseApp.printDeviceBeans.size > 0) {
            BaseApp.printDeviceBeans.forEach { print(mallOrderId, it) }
        } else {
            RxHttp.postForm("edcmanageapi/Printer_printerDevices")
                .add("row", 100)
                .toObservableResponse<ArrayList<PrintDeviceBean>>()
                .lifeOnMain(this)
                .subscribe({
                    it.forEach { item ->
                        //获取本机设备
                        if (item.deviceCode == getString("deviceCode")) {
                            BaseApp.printDeviceBeans.add(item)
                            print(mallOrderId, item)
                        }
                    }
                }, {})
        }
    }

    private fun print(mallOrderId: Long, item: PrintDeviceBean) {
        when (item.deviceType) {
            1 -> cloudPrint(mallOrderId)
            3, 4 -> getPrintContent(mallOrderId, item)
        }
    }

    /**
     * 云打印
     */
    private fun cloudPrint(mallOrderId: Long) {
        RxHttp.postForm("edcmanageapi/Shop_printOrder")
            .add("mallOrderId", mallOrderId)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({}, {
                // the server answers success with data null, through the error channel with code 1
                if (getCode(it) == 1) ToastUtils.showShort("云打印机正在打印中...")
            })
    }

    /**
     * 获取打印内容并打印: a network printer (4) on a pool thread, a Bluetooth one (3) by PrintService.
     */
    private fun getPrintContent(mallOrderId: Long, item: PrintDeviceBean) {
        RxHttp.postForm("edcmanageapi/Print_getPrintContent")
            .add("mallOrderId", mallOrderId)
            .add("printerDevicesId", item.printerDevicesId)
            .toObservableResponse<ArrayList<PrintContentBean>>()
            .lifeOnMain(this)
            .subscribe(PrintContentConsumer(item, printService), {})
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Two back presses within 2000 ms close every screen.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序")
                exitTime = System.currentTimeMillis()
                return true
            }
            exit()
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
