/*
 * Lets the user choose between adding a Bluetooth printer and a network printer. Each option
 * passes an explanatory dialog text and a permission set to selectPermission, and opens
 * PrintBluetoothActivity or PrintNetActivity only from that helper's callback. The Bluetooth path
 * asks for location and Bluetooth permissions, and the network path asks only for phone state.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcAddPrintBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission

class PrintAddActivity : BaseScreenActivity(true) {

    /**
     * On Android 12 (API level 31, S) and above, the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
     * permissions are added. Older versions get location plus the legacy BLUETOOTH and
     * BLUETOOTH_ADMIN entries.
     */
    private val perArr: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
        )
    }

    /**
     * Phone-state permission alone, used by the network printer option.
     */
    private val perArr1 = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )

    override fun initView() {
        binding = AcAddPrintBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "选择类型"
        onClickDelayed(binding.titleLayout.ivBack) { finish() }

        onClickDelayed(binding.bluetoothLayout) {
            // The dialog text explains the location, Bluetooth and phone permissions and inserts
            // the app name from resources. perArr is spread into the vararg permission list, and
            // the scan screen opens only when selectPermission invokes the trailing lambda.
            selectPermission(
                getActivity(),
                "camera_permission",
                "添加蓝牙打印机时需要使用定位功能和手机唯一标识符，我们将会申请定位、蓝牙、电话权限：\n" +
                        " 1、申请定位权限--申请定位的相关权限才能支持蓝牙的一些功能，\n" +
                        " 2、申请蓝牙权限--可搜索附近蓝牙设备，\n" +
                        " 3、申请电话权限--手机唯一标识符，确保手机与蓝牙打印机一对一绑定，\n" +
                        " 4、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加蓝牙设备，\n" +
                        " 5、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法搜索蓝牙设备，不影响使用其他的功能/服务，\n" +
                        " 6、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭定位权限和电话权限。",
                "相机权限",
                *perArr
            ) {
                startActivity(Intent(getActivity(), PrintBluetoothActivity::class.java))
            }
        }

        onClickDelayed(binding.netLayout) {
            // Same flow as the Bluetooth option, but it requests only perArr1 and opens the
            // network printer screen from the callback.
            selectPermission(
                getActivity(),
                "camera_permission",
                "添加网口打印机时需要获取手机唯一标识符，我们将会申请电话权限：\n" +
                        " 1、申请电话权限--手机唯一标识符，确保手机与蓝牙打印机一对一绑定，\n" +
                        " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加网口打印机，\n" +
                        " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法添加网口打印设备，不影响使用其他的功能/服务，\n" +
                        " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭电话权限。",
                "相机权限",
                *perArr1
            ) {
                startActivity(Intent(getActivity(), PrintNetActivity::class.java))
            }
        }
    }

    /**
     * Assigned in initView before any view is accessed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AcAddPrintBinding
}
