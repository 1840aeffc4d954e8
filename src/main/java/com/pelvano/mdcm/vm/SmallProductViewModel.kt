/*
 * Manages two aggregated QR codes: slot 1 for the home page and slot 2 for payment. On init it
 * fetches both slots, and each reply sets the slot's code number, URL, mini-program type and
 * button label, and draws a QR bitmap. A scan tap on a slot with no URL leads to the camera
 * scanner; on a slot with a URL it opens the save dialog. Either path may first pass a one-time
 * explanation dialog and a permission request. A switch tap toggles the slot's type between 100
 * and 200 and sends it to the server. bindWhdcQrCode reads the mtype field, so a scan tap must set
 * it first.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodScanActivity
import com.pelvano.mdcm.databinding.AcSmallProductBinding
import com.pelvano.mdcm.dialog.SaveMdcCodeDF
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.EncodingUtils
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.dip2px
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import org.jetbrains.anko.startActivity
import java.util.HashMap

class SmallProductViewModel : BaseViewModel() {

    /**
     * Must be assigned before initViewModel runs, because that method and every fetch reply write
     * straight into it.
     */
    lateinit var binding: AcSmallProductBinding

    /**
     * A value of 100 is labelled as the platform mini-program and any other value as the merchant
     * one; it stays 0 until a fetch reply arrives.
     */
    var miniAppBindQrCodeType1 = 0
    var miniAppBindQrCodeType2 = 0

    /**
     * The slot picked by the last scan tap (1 or 2); bindWhdcQrCode sends it to the server.
     */
    var mtype = 0

    /**
     * Code numbers from the latest fetch, handed to the save dialog with the URL.
     */
    var code1 = ""
    var code2 = ""

    /**
     * Kept so that saveCode, which runs later from the explanation dialog's callback, can still
     * reach the values passed to save.
     */
    private var url = ""
    private var code = ""

    override fun initViewModel() {
        binding.title = "平台小程序聚合码"
        binding.url1 = ""
        binding.url2 = ""
        binding.btnName1 = "平台小程序"
        binding.btnName2 = "平台小程序"

        // The two requests are independent, so their replies can arrive in either order.
        whdcQrCode(2)
        whdcQrCode(1)
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    //首页切换小程序
    fun homeChangeCode(view: View) {
        // An empty URL means no code is bound yet, so switching is refused with a toast.
        if (binding.url1!!.isEmpty()) {
            SCToastUtil.showToast(activity, "请绑定首页二维码", 2)
            return
        }

        // The field flips before the request is sent: 100 becomes 200, and 200 or anything else,
        // such as an unfetched 0, becomes 100.
        miniAppBindQrCodeType1 = if (miniAppBindQrCodeType1 == 100) 200 else 100
        modifyWHDCQrCode(1, miniAppBindQrCodeType1)
    }

    //首页扫码
    fun homeCode(view: View) {
        // Set before scanning so that a later bindWhdcQrCode call targets the home slot.
        mtype = 1
        setScan(binding.url1!!, code1)
    }

    //支付切换小程序
    fun payChangeCode(view: View) {
        if (binding.url2!!.isEmpty()) {
            SCToastUtil.showToast(activity, "请绑定付款二维码", 2)
            return
        }

        miniAppBindQrCodeType2 = if (miniAppBindQrCodeType2 == 100) 200 else 100
        modifyWHDCQrCode(2, miniAppBindQrCodeType2)
    }

    //支付扫码
    fun payCode(view: View) {
        mtype = 2
        setScan(binding.url2!!, code2)
    }

    /**
     * An empty URL leads to the camera scan flow; otherwise the bound code is offered for saving.
     */
    private fun setScan(url: String, code: String) {
        if (url.isEmpty()) {
            if (checkPermissionGranted(Manifest.permission.CAMERA)) {
                activity.startActivity<GoodScanActivity>("type" to 2)
            } else {
                // A stored 0 means the explanation has not been shown yet. The flag is saved as 1
                // before showing it, so the dialog appears at most once and later taps only get
                // the settings hint toast.
                if (getInteger("camera_permission") == 0) {
                    saveInteger("camera_permission", 1)
                    RemindDF(activity)
                        .setTitle("权限说明")
                        .setContent("添加聚合码时需要使用相机扫码功能，我们将会申请相机权限：\n " +
                                "1、申请相机权限--申请相机权限后方可添加聚合码，\n " +
                                "2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加聚合码，\n " +
                                "3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用添加聚合码功能，不影响使用其他的功能/服务，\n " +
                                "4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。")
                        .setSureName("同意")
                        .setCancelName("拒绝")
                        .setCallBack(object : RemindDF.CallBack {
                            // Only "agree" continues; no handler is set for "refuse", so that
                            // choice starts nothing.
                            override fun sure() {
                                toGoodScan()
                            }
                        })
                        .show(activity.supportFragmentManager)
                } else {
                    SCToastUtil.showToast(
                        activity,
                        "可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。",
                        0
                    )
                }
            }
        } else {
            save(url, code)
        }
    }

    private fun toGoodScan() {
        // Runs in a coroutine; the scanner activity is started after the permission request call
        // returns.
        launchMain {
            (activity as FragmentActivity).requestPermissionsForResult(
                arrayOf(Manifest.permission.CAMERA),
                desc = "为了更好的提供服务，需要获取相机权限"
            )
            activity.startActivity<GoodScanActivity>("type" to 2)
        }
    }

    //切换小程序
    private fun modifyWHDCQrCode(mtype: Int, miniAppBindQrCodeType: Int) {
        val map = HashMap<String, String>()
        map["mtype"] = mtype.toString()
        map["miniAppBindQrCodeType"] = miniAppBindQrCodeType.toString()

        mainDataSource
            .enqueue({
                modifyWHDCQrCode(map)
            }) {
                // Only the success branch updates state, writing back the sent type and refreshing
                // that slot's label.
                onSuccess {
                    // This mtype is the parameter, not the field, so the slot comes from the
                    // caller.
                    if (mtype == 1) {
                        this@SmallProductViewModel.miniAppBindQrCodeType1 = miniAppBindQrCodeType
                        binding.btnName1 =
                            if (this@SmallProductViewModel.miniAppBindQrCodeType1 == 100) "平台小程序" else "商家小程序"
                    } else if (mtype == 2) {
                        this@SmallProductViewModel.miniAppBindQrCodeType2 = miniAppBindQrCodeType
                        binding.btnName2 =
                            if (this@SmallProductViewModel.miniAppBindQrCodeType2 == 100) "平台小程序" else "商家小程序"
                    }
                }
            }
    }

    //绑定聚合码
    fun bindWhdcQrCode(code: String) {
        // Uses the field mtype, so the slot is whichever one homeCode or payCode last set; it is 0
        // if neither was tapped.
        val map = HashMap<String, String>()
        map["mtype"] = mtype.toString()
        map["fullQrCodeValue"] = code

        mainDataSource
            .enqueue({
                bindWhdcQrCode(map)
            }) {
                onSuccess {
                    // Refetches the same slot so the new URL, code number and bitmap replace the
                    // old ones.
                    whdcQrCode(mtype)
                }
            }
    }

    //获取聚合码
    fun whdcQrCode(mtype: Int) {
        val map = HashMap<String, String>()
        map["mtype"] = mtype.toString()

        mainDataSource
            .enqueue({
                whdcQrCode(map)
            }) {
                // Because the parameter shadows the field, each reply fills only the slot it was
                // requested for.
                onSuccess {
                    if (mtype == 1) {
                        code1 = it.qrCodeNo
                        binding.url1 = it.url
                        miniAppBindQrCodeType1 = it.miniAppBindQrCodeType
                        binding.btnName1 =
                            if (miniAppBindQrCodeType1 == 100) "平台小程序" else "商家小程序"
                        // The URL is encoded as a square QR bitmap 150 dp on each side.
                        binding.ivHome.setImageBitmap(
                            EncodingUtils.createQRCode(
                                it.url,
                                dip2px(BaseApp.context, 150f),
                                dip2px(BaseApp.context, 150f),
                                null
                            )
                        )
                    } else if (mtype == 2) {
                        code2 = it.qrCodeNo
                        binding.url2 = it.url
                        miniAppBindQrCodeType2 = it.miniAppBindQrCodeType
                        binding.btnName2 =
                            if (miniAppBindQrCodeType2 == 100) "平台小程序" else "商家小程序"
                        binding.ivPay.setImageBitmap(
                            EncodingUtils.createQRCode(
                                it.url,
                                dip2px(BaseApp.context, 150f),
                                dip2px(BaseApp.context, 150f),
                                null
                            )
                        )
                    }
                }
            }
    }

    //保存二维码
    private fun save(url: String, code: String) {
        // Cached for saveCode, which runs after the explanation dialog.
        this.url = url
        this.code = code
        // The save dialog opens directly only when both read and write storage permissions are
        // already granted.
        if (checkPermissionGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            SaveMdcCodeDF(activity)
                .setUrl(url)
                .setQrCodeNo(code)
                .show(activity.supportFragmentManager)
        } else {
            // Works like the camera flag: the explanation shows only while save_permission is 0,
            // and later taps without permission get only the settings hint.
            if (getInteger("save_permission") == 0) {
                saveInteger("save_permission", 1)
                RemindDF(activity)
                    .setTitle("权限说明")
                    .setContent(
                        "保存二维码图片时，我们将会申请存储权限：\n " +
                                "1、申请存储权限--保存图片时获取保存图片功能，\n " +
                                "2、若您点击“同意”按钮，我们方可正式申请上述权限，以便保存二维码图片，\n " +
                                "3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用保存功能，不影响使用其他的功能/服务，\n " +
                                "4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。"
                    )
                    .setSureName("同意")
                    .setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            saveCode()
                        }
                    })
                    .show(activity.supportFragmentManager)
            } else {
                SCToastUtil.showToast(
                    activity,
                    "可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。",
                    0
                )
            }
        }
    }

    private fun saveCode() {
        // The save dialog opens after the storage permission request returns, using the URL and
        // code cached by save.
        launchMain {
            (activity as FragmentActivity).requestPermissionsForResult(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                desc = "为了更好的提供服务，需要获取存储权限"
            )
            SaveMdcCodeDF(activity)
                .setUrl(url)
                .setQrCodeNo(code)
                .show(activity.supportFragmentManager)
        }
    }
}
