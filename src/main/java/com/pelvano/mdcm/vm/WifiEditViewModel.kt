/*
 * Runs the screen for adding or editing one Wi-Fi entry: the bound wifi object is shown in the
 * layout and, when location permission is held or later granted, its name is filled in from the
 * network the device is connected to. Before the first permission request, an explanation dialog
 * is shown once, controlled by a stored flag. Saving checks the name, sends the fields to the data
 * source, then posts the edited object on the event bus and closes the activity. Both binding and
 * wifi must be set before initViewModel runs, since it reads them.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.databinding.AcEditWifiBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.wifiManager

import org.simple.eventbus.EventBus

class WifiEditViewModel : BaseViewModel() {

    lateinit var binding: AcEditWifiBinding
    lateinit var wifi: Wifi

    override fun initViewModel() {
        binding.wifi = wifi
        // An id of 0 marks a new entry; any other id means editing, which also decides whether
        // save sends wifiListId.
        binding.title = if (wifi.id == 0L) "添加 WIFI" else "编辑 WIFI"
        if (checkPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            val wifiInfo = BaseApp.context.wifiManager().connectionInfo
            // A networkId of -1 means no network is connected, so the name is left unchanged.
            if (wifiInfo != null && wifiInfo.networkId != -1) {
                // The SSID is reported wrapped in double quotes, so a reported value of "Cafe" in
                // quotes becomes Cafe.
                wifi.wifiName = wifiInfo.ssid.replace("\"", "").replace("\"", "")
                binding.edName.setText(wifi.wifiName)
                // Puts the cursor at the end of the name: a quoted SSID of length 6 gives position
                // 4.
                binding.edName.setSelection(wifiInfo.ssid.length - 2)
            }
        } else {
            // Flag 0 means the explanation has never been shown; it is saved as 1 before showing,
            // so the dialog appears once whichever button is pressed.
            val integerState = getInteger("wifi_permission", 0)
            if (integerState == 0) {
                saveInteger("wifi_permission", 1)
                RemindDF(activity)
                    .setTitle("权限说明")
                    .setContent(
                        "添加WIFI时需要使用定位功能获取当前已连接的WiFi信息，我们将会申请定位权限：\n" +
                                " 1、申请定位权限--申请定位的相关权限才能获取当前已连接的WiFi信息，\n" +
                                " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便获取当前已连接的WiFi信息，\n" +
                                " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法获取当前已连接的WiFi信息，不影响使用其他的功能/服务，\n" +
                                " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机、存储权限。"
                    )
                    .setSureName("同意")
                    .setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        // Only the agree button leads to a permission request; declining makes no
                        // request.
                        override fun sure() {
                            updateWifi()
                        }
                    }).show(activity.supportFragmentManager)
            }
        }
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun save(view: View) {
        if (binding.wifi!!.wifiName.isEmpty()) {
            SCToastUtil.showToast(activity, "请输入WIFI名称", 2)
            return
        }
        val params = HashMap<String, String>()
        // For a new entry no list id is sent, only the store, name and password.
        if (binding.wifi!!.id != 0L) {
            params["wifiListId"] = "${binding.wifi!!.id}"
        }
        params["shopStoreId"] = "${MineApp.shopInfo.shopStoreId}"
        params["wifiName"] = binding.wifi!!.wifiName
        params["password"] = binding.wifi!!.password
        mainDataSource.enqueueLoading({
            it.addAndUpdateWifiList(params)
        }) {
            onSuccess {
                SCToastUtil.showToast(activity, "WiFi提交成功", 2)
                // Subscribers tagged mdc_edit_wifi receive the saved object; the screen closes
                // only after a successful reply.
                EventBus.getDefault().post(binding.wifi!!, "mdc_edit_wifi")
                activity.finish()
            }
        }
    }

    // Asks for the location permission, then fills in the name of the connected network
    private fun updateWifi() = launchMain {
        (activity as FragmentActivity).requestPermissionsForResult(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            rationale = "为了更好的提供服务，需要获取定位权限"
        )
        // Runs after the permission request returns inside the coroutine and repeats the
        // connected-network lookup from initViewModel.
        val wifiInfo = BaseApp.context.wifiManager().connectionInfo
        if (wifiInfo != null && wifiInfo.networkId != -1) {
            wifi.wifiName = wifiInfo.ssid.replace("\"", "").replace("\"", "")
            binding.edName.setText(wifi.wifiName)
            binding.edName.setSelection(wifiInfo.ssid.length - 2)
        }
    }
}
