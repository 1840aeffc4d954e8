/*
 * Lets the user add or edit one WiFi entry, starting from a Wifi passed in the intent extras and
 * saving it to the server as a form post. initView inflates the layout and fills the name and
 * password fields. When the name is empty, it waits one second and then asks for fine location, so
 * that the connected network's SSID can fill in the name. Saving posts both fields with the shop's
 * store id. On result code 1 it writes the values back into the same Wifi, posts it on EventBus
 * with code 1029 and closes.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.net.wifi.WifiInfo
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.databinding.AcWifiEditBinding
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import com.pelvano.mdcm.utils.wifiManager
import com.pelvano.mdcm.utils.withMain
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.wrapper.param.RxHttp
import org.greenrobot.eventbus.EventBus

class WifiEditActivity: BaseScreenActivity(true) {
    lateinit var binding: AcWifiEditBinding
    lateinit var wifi: Wifi
    
    private var perArr: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun initView() {
        binding = AcWifiEditBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        intent.extras?.let {
            // The intent must carry a Wifi under "wifi". Otherwise the lateinit field is never
            // set, and reading it on the next line throws.
            wifi = it.getSerializable("wifi") as Wifi
        }
        // An id of 0 marks a new entry: it picks the add title, and on save it leaves wifiListId
        // out of the request.
        binding.titleLayout.tvTitle.text = if (wifi.id == 0L) "添加 WIFI" else "编辑 WIFI"

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.edName.setText(wifi.wifiName)
        binding.edPass.setText(wifi.password)

        // Only an empty name starts the location-based prefill, so a name that is already filled
        // in is never replaced.
        if (wifi.wifiName.isEmpty()){
            GlobalScope.launch {
                delay(1000)
                // The dialog and view updates run on the main thread, switched to after the delay
                // on the global coroutine scope.
                withMain {
                    val msg = "添加WIFI时需要使用定位功能获取当前已连接的WiFi信息，我们将会申请定位权限：\n" +
                            " 1、申请定位权限--申请定位的相关权限才能获取当前已连接的WiFi信息，\n" +
                            " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便获取当前已连接的WiFi信息，\n" +
                            " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法获取当前已连接的WiFi信息，不影响使用其他的功能/服务，\n" +
                            " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭权限。"
                    selectPermission(activity, "camera_permission", msg, "权限", *perArr){
                        val wifiInfo: WifiInfo? = wifiManager(BaseApp.context).connectionInfo
                        // A networkId of -1 means no network is connected, so nothing is filled
                        // in.
                        if (wifiInfo != null && wifiInfo.networkId != -1) {
                            // the SSID is reported wrapped in double quotes
                            wifi.wifiName = wifiInfo.ssid.replace("\"", "").replace("\"", "")
                            binding.edName.setText(wifi.wifiName)
                            // Subtracting the two quote characters puts the cursor after the
                            // stripped name. For example, the quoted Home has length 6, which
                            // gives position 4, the end of Home.
                            binding.edName.setSelection(wifiInfo.ssid.length -2)
                        }
                    }
                }
            }
        }

        binding.tvSave.onClickDelayed {
            // An empty name stops the save with a toast before any request is sent.
            if (binding.edName.text.isEmpty()){
                ToastUtils.showShort("请输入WIFI名称")
                return@onClickDelayed
            }
            val param = hashMapOf<String, Any>()
            if (wifi.id != 0L){
                param["wifiListId"] = wifi.id
            }
            param["shopStoreId"] = BaseApp.shopInfo.shopStoreId
            param["wifiName"] = binding.edName.text.toString()
            param["password"] = binding.edPass.text.toString()

            RxHttp.postForm("edcmanageapi/WifiList_addAndUpdateWifiList")
                .addAll(param)
                .toObservableResponse<Any>(typeOf<Any>().javaType)
                .lifeOnMain(activity)
                .subscribe({

                }, {
                    // getCode on the callback's argument decides the outcome. A code of 1 is
                    // treated as saved, and any other code shows the failure toast.
                    if (it.getCode() == 1){
                        wifi.wifiName = binding.edName.text.toString()
                        wifi.password = binding.edPass.text.toString()
                        ToastUtils.showShort("WiFi提交成功")
                        // Subscribers that handle code 1029 receive the updated Wifi object.
                        EventBus.getDefault().post(EventBusEntity(1029, wifi))
                        finish()
                    } else {
                        ToastUtils.showShort("WiFi提交失败")
                    }
                })
        }
    }
}
