/*
 * Drives the add-printer screen, where the user picks a Bluetooth or a network printer and the
 * matching screen opens at once if its permissions are already granted. Otherwise the first
 * attempt on each path shows an explanation dialog, guarded by a stored integer flag, and later
 * attempts only show a toast that points to system settings. Agreeing in the dialog starts a
 * coroutine that requests the permissions, works out a device identifier, and stores it as
 * "deviceCode". It reports that identifier through modifyPushInfo only when it has changed, then
 * opens the chosen screen. binding is lateinit and must be assigned before initViewModel reads it.
 */
package com.pelvano.mdcm.vm

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.PrintBluetoothActivity
import com.pelvano.mdcm.activity.PrintNetActivity
import com.pelvano.mdcm.databinding.AcPrintAddBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.UniqueID
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.getString
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.saveString
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import org.jetbrains.anko.startActivity

/**
 *@desc：添加打印机
 */
class PrintAddViewModel : BaseViewModel() {
    lateinit var binding: AcPrintAddBinding
    /**
     * From Android 12 (S) the set also includes BLUETOOTH_SCAN and BLUETOOTH_CONNECT. bluetooth
     * checks this same array and toBluetooth requests it, so the check and the request always
     * cover the same permissions.
     */
    private val perArr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN"
        )
    } else {
        arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN"
        )
    }

    override fun initViewModel() {
        binding.title = "选择类型"
    }

    override fun back(view: View) {
        super.back(view)
        // After the base handling runs, finishing the activity closes this screen.
        activity.finish()
    }

    fun bluetooth(view: View) {
        // The spread passes the array as varargs, and the check must pass for the whole set before
        // the Bluetooth screen opens directly.
        if (checkPermissionGranted(*perArr)) {
            activity.startActivity<PrintBluetoothActivity>()
        } else {
            // The flag reads 0 until the dialog has been shown. It is saved as 1 before the dialog
            // appears, so the dialog shows at most once even when the user taps reject; later taps
            // reach the toast branch. Only sure is overridden, so rejecting starts no request.
            if (getInteger("bluetooth_permission") == 0) {
                saveInteger("bluetooth_permission", 1)
                val remind = RemindDF(activity)
                remind.setTitle("权限说明")
                    .setContent("添加蓝牙打印机时需要使用定位功能和手机唯一标识符，我们将会申请定位、蓝牙、电话权限：\n" +
                            " 1、申请定位权限--申请定位的相关权限才能支持蓝牙的一些功能，\n" +
                            " 2、申请蓝牙权限--可搜索附近蓝牙设备，\n" +
                            " 3、申请电话权限--手机唯一标识符，确保手机与蓝牙打印机一对一绑定，\n" +
                            " 4、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加蓝牙设备，\n" +
                            " 5、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法搜索蓝牙设备，不影响使用其他的功能/服务，\n" +
                            " 6、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭定位权限和电话权限。")
                    .setSureName("同意").setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            toBluetooth()
                        }
                    }).show(activity.supportFragmentManager)
            }else{
                SCToastUtil.showToast(activity,"可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭定位、电话权限。", 0)
            }
        }
    }

    private fun toBluetooth() {
        launchMain {
            // This runs inside launchMain, so the identifier is read only after the request call
            // has returned.
            activity.requestPermissionsForResult(
                *perArr,
                rationale = "为了更好的提供服务，需要获取定位权限、蓝牙权限、电话权限"
            )
            val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var devicesId = Settings.System.getString(activity.contentResolver, Settings.System.ANDROID_ID)
            // Prefer the device's unique id, fall back to ANDROID_ID when none is available
            val uniqueID: String?
            if (BaseApp.context.applicationInfo.targetSdkVersion >= 29
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                // Both conditions must hold for UniqueID to be used. For example, an app with
                // targetSdk 29 running on Android 9 skips this branch and goes on to the
                // phone-state checks.
                uniqueID = UniqueID.getUniqueID(BaseApp.context)
            } else if (!checkPermissionGranted("android.permission.READ_PHONE_STATE")) {
                // Without the phone-state permission the IMEI cannot be read, so ANDROID_ID is kept.
                uniqueID = null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later the id comes from imei; older versions use deviceId.
                uniqueID = tm.imei
            } else {
                uniqueID = tm.deviceId
            }
            if (uniqueID != null) {
                devicesId = uniqueID
            }
            // The id is saved and sent only when it is non-null and differs from the stored
            // deviceCode, so reopening with the same id makes no request.
            if (devicesId != null && getString("deviceCode") != devicesId) {
                saveString("deviceCode", devicesId)
                modifyPushInfo()
            }
            // The Bluetooth screen opens whether or not deviceCode changed.
            activity.startActivity<PrintBluetoothActivity>()
        }
    }

    fun net(view: View) {
        // The network path checks only READ_PHONE_STATE and no location or Bluetooth permissions.
        if (checkPermissionGranted("android.permission.READ_PHONE_STATE")) {
            activity.startActivity<PrintNetActivity>()
        } else {
            // "net_permission" is separate from "bluetooth_permission", so each path shows its own
            // dialog once, independently of the other.
            if(getInteger("net_permission") == 0){
                saveInteger("net_permission", 1)
                val remind = RemindDF(activity)
                remind.setTitle("权限说明")
                    .setContent("添加网口打印机时需要获取手机唯一标识符，我们将会申请电话权限：\n" +
                            " 1、申请电话权限--手机唯一标识符，确保手机与蓝牙打印机一对一绑定，\n" +
                            " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加网口打印机，\n" +
                            " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法添加网口打印设备，不影响使用其他的功能/服务，\n" +
                            " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭电话权限。")
                    .setSureName("同意").setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            toNet()
                        }
                    }).show(activity.supportFragmentManager)
            }else{
                SCToastUtil.showToast(activity,"可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭电话权限。", 0)
            }
        }
    }

    private fun toNet(){
        // toNet follows the same steps as toBluetooth but requests only the phone-state permission
        // and ends on the network printer screen.
        launchMain {
            activity.requestPermissionsForResult(
                "android.permission.READ_PHONE_STATE",
                rationale = "为了更好的提供服务，需要获取电话权限"
            )
            val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var devicesId = Settings.System.getString(activity.contentResolver, Settings.System.ANDROID_ID)
            // Prefer the device's unique id, fall back to ANDROID_ID when none is available
            val uniqueID: String?
            if (BaseApp.context.applicationInfo.targetSdkVersion >= 29
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                uniqueID = UniqueID.getUniqueID(BaseApp.context)
            } else if (!checkPermissionGranted("android.permission.READ_PHONE_STATE")) {
                uniqueID = null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                uniqueID = tm.imei
            } else {
                uniqueID = tm.deviceId
            }
            if (uniqueID != null) {
                devicesId = uniqueID
            }
            if (devicesId != null && getString("deviceCode") != devicesId) {
                saveString("deviceCode", devicesId)
                modifyPushInfo()
            }
            activity.startActivity<PrintNetActivity>()
        }
    }

    private  fun modifyPushInfo() {
        mainDataSource.enqueue({
            // deviceCode is read back from storage here, so this call sends the value just saved
            // by toBluetooth or toNet along with the stored channelId.
            it.modifyPushInfo(getString("deviceCode"), getString("channelId"), 2)
        }) {
            onFailToast { false }
        }
    }
}
