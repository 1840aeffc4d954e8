/*
 * Runs the main screen after login. Setup adds three cloud print labels, registers a Bluetooth
 * pairing receiver on API 29 and above, and requests the shop info. A successful reply stores the
 * shop in MineApp globals, fills a ViewPager with four tab fragments and starts the other data
 * requests. It then selects tab 0, shows the one-time dialogs and registers the device code for
 * push. Printing sends each local print device to a path by deviceType: 1 prints in the cloud, 3
 * and 4 fetch print content first. binding must be assigned before initViewModel runs, because the
 * success path and selectIndex write to it.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.fragment.app.Fragment

import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.LoginActivity
import com.pelvano.mdcm.bean.PrintDeviceBean
import com.pelvano.mdcm.bean.VipCardConfig
import com.pelvano.mdcm.databinding.AcMainBinding
import com.pelvano.mdcm.dialog.ShuhuaDF
import com.pelvano.mdcm.fragment.ManageFrag
import com.pelvano.mdcm.fragment.OrderFrag
import com.pelvano.mdcm.fragment.PersonFrag
import com.pelvano.mdcm.fragment.TableFrag
import com.pelvano.mdcm.utils.DealShopInfoUtil
import com.pelvano.mdcm.utils.OpenNoticeUtil
import com.pelvano.mdcm.utils.print.BluetoothConnectActivityReceiver
import com.pelvano.mdcm.utils.print.boolth.PrintService
import com.pelvano.mdcm.utils.print.netprint.NetPrinter
import com.zb.baselibs.activity.WebActivity
import com.zb.baselibs.adapter.ViewPagerAdapter
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.StatusBarUtil
import com.zb.baselibs.utils.UniqueID
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.getString
import com.zb.baselibs.utils.initUtil
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.saveString
import com.zb.baselibs.utils.versionName

import org.jetbrains.anko.startActivity

class MainViewModel : BaseViewModel() {
    /**
     * Must be set before getShopInfo's success callback or selectIndex runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AcMainBinding
    /**
     * One instance handles every type-3 print job from this view model.
     */
    private val printService = PrintService()

    override fun initViewModel() {
        // Appended to the app-wide list on each call, with no check for entries that are already
        // there.
        MineApp.cloudList.add("前台打印")
        MineApp.cloudList.add("厨房打印")
        MineApp.cloudList.add("加菜打印")

        // The receiver is only created on API 29 and above. Below that the field stays null, and
        // onDestroy's null-safe block skips unregistering.
        if (Build.VERSION.SDK_INT >= 29) {
            mBluetoothConnectActivityReceiver = BluetoothConnectActivityReceiver()
            val fileter = IntentFilter()
            fileter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
            BaseApp.context.registerReceiver(mBluetoothConnectActivityReceiver, fileter)
        }

        // The whole screen setup waits on this request; nothing else is started until it succeeds.
        getShopInfo()
    }

    /**
     * Cleared and rebuilt on every successful shop info load.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Starts at -1 so that the first selectIndex(0) is never taken for a repeat and skipped.
     */
    private var nowIndex = -1
    fun selectIndex(index: Int) {
        // Selecting the tab that is already shown returns early, so the pager and status bar are
        // not touched again.
        if (nowIndex == index) {
            return
        }
        nowIndex = index
        binding.index = index
        binding.viewPage.setCurrentItem(index)
        // Tabs 0 to 2 get a transparent status bar. Tab 3 gets light mode on API 23 and above, and
        // a transparent bar below that. Any other index leaves the bar as it was.
        when (nowIndex) {
            0, 1, 2 -> StatusBarUtil.transparencyBar(activity)
            3 -> if (Build.VERSION.SDK_INT >= 23) StatusBarUtil.statusBarLightMode(activity) else StatusBarUtil.transparencyBar(activity)
        }
    }

    private var mBluetoothConnectActivityReceiver: BluetoothConnectActivityReceiver? = null
    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered, so the exception is caught
        // and printed instead of crashing onDestroy.
        try {
            mBluetoothConnectActivityReceiver?.apply {
                BaseApp.context.unregisterReceiver(mBluetoothConnectActivityReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getShopInfo() {
        // The loading message stays visible while the request runs.
        mainDataSource.enqueueLoading({ it.getShopInfo() }, "登录成功，获取店铺信息...") {
            onSuccess {
                MineApp.shopInfo = it
                // host is true only when the stored mdc_host value is exactly 1; the default of 0
                // gives false.
                MineApp.host = getInteger("mdc_host", 0) == 1
                MineApp.business = DealShopInfoUtil.doBusiness(MineApp.shopInfo)
                initUtil(activity)

                binding.redPo = false
                fragments.clear()
                fragments.add(OrderFrag())
                fragments.add(TableFrag())
                fragments.add(ManageFrag())
                fragments.add(PersonFrag())
                // Swiping is off, so tabs change only through selectIndex. A limit of 4 keeps all
                // four fragments alive. Turning off state saving stops the pager restoring its old
                // state over the new adapter.
                binding.viewPage.isUserInputEnabled = false
                binding.viewPage.isSaveEnabled = false
                binding.viewPage.offscreenPageLimit = 4
                binding.viewPage.adapter = ViewPagerAdapter(activity, fragments)

                OpenNoticeUtil.openNotice(activity)
                // These three requests run on their own, and none waits for another.
                getCancelReasons()

                getCardColors()

                getMdcAuths()

                // Called after the adapter is set, so setCurrentItem has pages to move to.
                selectIndex(0)

                // The flag is saved only when the user taps sure. Until then the notice appears on
                // every successful load.
                if (getInteger("getuiSetting") == 0) {
                    RemindDF(activity)
                            .setTitle("推送配置")
                            .setContent("为了方便用户能及时接收到订单推送消息，我们集成了个推SDK。使用过程中，app即使退出，也会保留推送服务。若不想使用该功能，您可前往我的--个推推送，进行关闭。")
                            .isSingle(true)
                            .setSureName("明白了")
                            .setCallBack(object : RemindDF.CallBack {
                                override fun sure() {
                                    saveInteger("getuiSetting", 1)
                                }
                            })
                            .show(activity.supportFragmentManager)
                }

                // 申请电话权限，获取设备码
                if (checkPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
                    setDeviceCode()
                } else {
                    // The flag is saved before the dialog is shown, so the explanation appears at
                    // most once. Only tapping sure goes on to setDeviceCode.
                    if (getInteger("phone_permission") == 0) {
                        saveInteger("phone_permission", 1)
                        RemindDF(activity)
                                .setTitle("权限说明")
                                .setContent("当您使用${BaseApp.context.resources.getString(R.string.app_name)}时，为保证订单消息能时时到达，我们使用了第三方推送服务（个推）。使用时，我们希望知道您设备的一些信息（包括设备序列号、设备MAC地址、唯一设备识别码（IMEI/android ID/OPENUDID等）），因此我们将会申请电话权限：\n 1、申请电话权限--获取设备信息（包括设备序列号、设备MAC地址、唯一设备识别码（IMEI/android ID/OPENUDID等））。\n 2、我们的保护：\n\t ①、请注意，单独的设备信息是无法识别特定自然人身份的信息。\n\t ②、如果我们将这类信息与其他信息结合用于识别特定自然人身份，或者将其与个人信息结合使用，则在结合使用期间，这类信息将被视为个人信息，除取得您授权或法律法规另有规定外，我们会将该类个人信息做匿名化、去标识化处理。\n 3、我们的用途：\n\t ①、您同意开启通知功能，即代表您同意将设备信息共享给每日互动股份有限公司，以便提供个推推送服务。\n 4、若您点击“同意”按钮，我们方可正式申请上述权限，以便获取设备信息，\n 5、若您点击“拒绝”按钮，我们将不再主动弹出该提示，也不会获取设备信息，不影响使用其他的虾姑功能/服务，\n 6、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭电话权限。")
                                .setCallBack(object : RemindDF.CallBack {
                                    override fun sure() {
                                        setDeviceCode()
                                    }
                                })
                                .show(activity.supportFragmentManager)
                    }
                }

                // Shown on every successful shop info load; its callback opens the web page in
                // WebActivity.
                ShuhuaDF(activity) {
                    activity.startActivity<WebActivity>("webTitle" to "数画", "webUrl" to "https://api.partner.example/")
                }.show(activity.supportFragmentManager)
            }
            onFailed {
                // Only not-logged-in failures send the user to LoginActivity and close this
                // screen; other failures get no handling here.
                if (it.isNoLogin()) {
                    activity.startActivity<LoginActivity>()
                    activity.finish()
                }
            }
        }
    }

    /**
     * 获取会员卡颜色
     */
    private fun getCardColors() {
        mainDataSource.enqueue({ it.getCardColors() }) {
            onSuccess {
                // Keyed by shopMemberCardColorId. If two entries share an id, the later one wins.
                // The whole map is saved as JSON under cardColor.
                val map = hashMapOf<Int, VipCardConfig>()
                it.forEach {
                    map[it.shopMemberCardColorId] = VipCardConfig(it)
                }
                saveString("cardColor", GsonUtils.GsonString(map))
            }
        }
    }

    private fun getMdcAuths() {
        mainDataSource.enqueue({ it.getMdcAuths() }) {
            onSuccess {
                // Cleared first so that the shared list matches only the latest response.
                MineApp.authorities.clear()
                MineApp.authorities.addAll(it)
            }
        }
    }

    fun getCancelReasons() {
        // Fetched only when sendType is 2. The results are appended to the shared list without
        // clearing it first.
        if (MineApp.shopInfo.sendType == 2) {
            mainDataSource.enqueue({ it.getCancelReasons() }) {
                onSuccess {
                    MineApp.cancelReasonList.addAll(it)
                }
            }
        }

    }

    private fun setDeviceCode() {
        launchMain {
            activity.requestPermissionsForResult(Manifest.permission.READ_PHONE_STATE, message = "为了更好的提供服务，需要获取电话权限")

            val manager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val androidId = Settings.System.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            // A device code is chosen in order. With both the target and running SDK at Q or
            // above, UniqueID is used. Otherwise, without phone permission, the code is null.
            // Otherwise O and above use imei and older versions use deviceId. Example: API 28 with
            // permission granted gives imei.
            var deviceCode: String? = if (BaseApp.context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                UniqueID.getUniqueID(BaseApp.context)
            } else if (!checkPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.imei
            } else {
                manager.deviceId
            }
            // Any null result falls back to the Android ID read above.
            if (deviceCode == null) deviceCode = androidId
            // The code is saved and reported only when it differs from the stored value, so an
            // unchanged code sends no push update.
            if (deviceCode != null && getString("deviceCode") != deviceCode) {
                saveString("deviceCode", deviceCode)
                // The delay runs on a pool thread, so the two-second sleep does not block the main
                // thread.
                BaseApp.fixedThreadPool.execute {
                    // 延迟2秒后再上报推送信息
                    SystemClock.sleep(2000L)
                    modifyPushInfo()
                }
            }
        }
    }

    private fun modifyPushInfo() {
        // Reads deviceCode and channelId back from storage when the request is built, so a code
        // saved just before is the one sent.
        mainDataSource.enqueue({ it.modifyPushInfo(getString("deviceCode"), getString("channelId"), 2) }) {
            onFailToast { false }
        }
    }

    /**
     * 订单打印
     */
    fun printerDevices(mallOrderId: Long) {
        // If cached devices exist, each one is handled straight away on the calling thread, with
        // no network lookup.
        if (MineApp.printDeviceBeans.size > 0) {
            //有缓存
            MineApp.printDeviceBeans.forEach {
                // deviceType values other than 1, 3 and 4 are skipped.
                if (it.deviceType == 1) {
                    cloudPrint(mallOrderId, it)
                } else if (it.deviceType == 3 || it.deviceType == 4) {
                    getPrintContent(mallOrderId, it)
                }
            }
        } else {
            // Without a cache, the device list is requested. Only entries whose deviceCode matches
            // this device's stored code are kept. Each match is cached and then printed on a pool
            // thread.
            mainDataSource.enqueue({ it.printerDevices(100, BaseApp.context.versionName(), "Android") }) {
                onSuccess {
                    it.forEach {
                        //获取本机设备
                        if (it.deviceCode == getString("deviceCode")) {
                            MineApp.printDeviceBeans.add(it)
                            BaseApp.fixedThreadPool.execute {
                                when {
                                    it.deviceType == 1 -> cloudPrint(mallOrderId, it)
                                    it.deviceType == 3 || it.deviceType == 4 -> getPrintContent(mallOrderId, it)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 云打印
     */
    fun cloudPrint(mallOrderId: Long, item: PrintDeviceBean) {
        // Only the order id is sent. The toast confirms that the request succeeded, not that
        // anything was printed.
        mainDataSource.enqueue({ it.cloudPrint(mallOrderId) }) {
            onSuccess {
                SCToastUtil.showToast(activity, "云打印机正在打印中...", 2)
            }
        }
    }

    /**
     * 获取打印内容并打印
     */
    fun getPrintContent(mallOrderId: Long, item: PrintDeviceBean) {
        mainDataSource.enqueue({ it.getPrintContent(mallOrderId, item.printerDevicesId) }) {
            onSuccess {
                // Type 4 prints over the network to item.ipAddress on a pool thread. Each content
                // entry prints with its own alignment and size, followed by one newline. After the
                // entries come three blank lines and a paper cut, and then the connection is
                // closed.
                if (item.deviceType == 4) { //网络打印机
                    BaseApp.fixedThreadPool.execute {
                        val netPrinter = NetPrinter()
                        netPrinter.Open(item.ipAddress)
                        netPrinter.Set()
                        it.forEach { ptc ->
                            netPrinter.PrintText(ptc.txt, ptc.alignType, ptc.txtSizeType, 1)
                            netPrinter.PrintNewLines(1)
                        }
                        netPrinter.PrintNewLines(3)
                        netPrinter.CutPage(1)
                        netPrinter.Close()
                    }

                } else {
                    // Any other type that reaches here, in practice type 3, passes the whole
                    // content list to the shared printService.
                    printService.startAction(it)
                }
            }
        }
    }
}
