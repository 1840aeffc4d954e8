/*
 * Backs a paged list screen of WiFi QR codes: it loads pages into qrCodeList through
 * mainDataSource and keeps the adapter in step with each change. Pull-to-refresh resets paging to
 * the first page, and load-more appends the next page. Saving a code and opening the scanner both
 * check a permission first. The first time a permission is missing, an explanation dialog is shown
 * and a stored flag is set. Later refusals only show a toast. A bound scanned code triggers a full
 * refresh.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodScanActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.QrCode
import com.pelvano.mdcm.databinding.AcWifiCodeBinding
import com.pelvano.mdcm.dialog.SaveWifiCodeDF
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import com.zb.baselibs.utils.saveInteger
import kotlinx.coroutines.Job
import org.jetbrains.anko.startActivity

class WifiCodeViewModel : BaseViewModel(), OnRefreshListener,OnLoadMoreListener{

    lateinit var binding: AcWifiCodeBinding

    /**
     * Wraps qrCodeList directly, so every change to that list must be followed by an adapter
     * notify call.
     */
    lateinit var adapter: BaseAdapter<QrCode>

    val qrCodeList = arrayListOf<QrCode>()

    /**
     * The page number sent with the next request; it is 1-based and reset to 1 by onRefresh.
     */
    private var pageNo = 1

    override fun initViewModel() {
        binding.title = "WIFI码管理"
        adapter = BaseAdapter(activity, R.layout.item_wifi_code, qrCodeList, this)
        whdcQrCodeList()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun onResume(){
        // Rebinds every existing row when the screen resumes, without reloading data.
        adapter.notifyItemRangeChanged(0,qrCodeList.size)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is turned back on here because a failed request in whdcQrCodeList turns it
        // off.
        binding.refresh.setEnableLoadMore(true)
        pageNo = 1
        qrCodeList.clear()
        adapter.notifyDataSetChanged()
        whdcQrCodeList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        pageNo++
        whdcQrCodeList()
    }

    /**
     * Holds the code chosen in saveQrCode so that saveCode can still reach it after the dialog
     * callback; saveCode must not run before saveQrCode has set it.
     */
    private lateinit var qrCode: QrCode

    fun saveQrCode(qrCode : QrCode){
        this.qrCode = qrCode
        if (checkPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            SaveWifiCodeDF(activity).setUrl(qrCode.url).setQrCodeNo(qrCode.qrCodeNo).show(activity.supportFragmentManager)
        else {
            // The explanation dialog is shown only once; afterwards only a hint is shown
            if (getInteger("save_permission") == 0) {
                // The flag is set before the user answers, so even choosing cancel leads later
                // taps to the toast branch.
                saveInteger("save_permission", 1)
                RemindDF(activity).setTitle("权限说明")
                    .setContent(
                        "保存二维码图片时，我们将会申请存储权限：\n" +
                                " 1、申请存储权限--保存图片时获取保存图片功能，\n" +
                                " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便保存二维码图片，\n" +
                                " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用保存功能，不影响使用其他的功能/服务，\n" +
                                " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。"
                    ).setSureName("同意").setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            saveCode()
                        }
                    }).show(activity.supportFragmentManager)
            }else{
                SCToastUtil.showToast(activity, "可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。", 0)
            }
        }
    }

    private fun saveCode(){
        // requestPermissionsForResult runs inside this coroutine, and the save dialog is opened
        // only after that request call returns.
        launchMain {
            (activity as FragmentActivity).requestPermissionsForResult(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), reasonMsg = "为了更好的提供服务，需要获取存储权限"
            )
            SaveWifiCodeDF(activity).setUrl(qrCode.url).setQrCodeNo(qrCode.qrCodeNo).show(activity.supportFragmentManager)
        }
    }

    fun bottomBtn(view : View){
        if (checkPermissionGranted(Manifest.permission.CAMERA)){
            activity.startActivity<GoodScanActivity>("type" to 3)
        }else{
            // The explanation dialog is shown only once; afterwards only a hint is shown
            if (getInteger("camera_permission") == 0) {
                // Same one-time flag pattern as save_permission, kept under its own key so the two
                // prompts are tracked separately.
                saveInteger("camera_permission", 1)
                RemindDF(activity).setTitle("权限说明")
                    .setContent(
                        "添加WiFi码时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                                " 1、申请相机权限--申请相机权限后方可添加WiFi码，\n" +
                                " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加WiFi码，\n" +
                                " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用添加WiFi码功能，不影响使用其他的功能/服务，\n" +
                                " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。"
                    ).setSureName("同意").setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            toGoodScan()
                        }
                    }).show(activity.supportFragmentManager)
            }else{
                SCToastUtil.showToast(activity, "可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。", 0)
            }
        }
    }

    private fun toGoodScan(){
        // Mirrors saveCode: the scan screen opens only after the camera permission request
        // returns.
        launchMain {
            (activity as FragmentActivity).requestPermissionsForResult(
                arrayOf(
                   Manifest.permission.CAMERA
                ), reasonMsg = "为了更好的提供服务，需要获取相机权限"
            )
            activity.startActivity<GoodScanActivity>("type" to 3)
        }
    }


    private fun whdcQrCodeList(){
        // Only a first-page load shows the blocking loading dialog; load-more relies on the
        // refresh layout's own footer.
        if (pageNo == 1) {
            showLoading(Job(), "获取WiFi码...")
        }
        mainDataSource.enqueue({service: ApiService -> service.whdcQrCodeList(9,pageNo,10)}) {
            onSuccess {
                // Both indicators are finished on every result, because the same method serves
                // refresh and load-more.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                dismissLoading()
                val sizeS = qrCodeList.size
                qrCodeList.addAll(it)
                // Only the new rows are announced. For example, if 10 items are present and a page
                // of 10 arrives, it notifies inserting 10 rows at position 10. An empty page
                // inserts nothing and leaves load-more enabled.
                adapter.notifyItemRangeInserted(sizeS, qrCodeList.size - sizeS)
            }
            onFailed {
                // After any failure paging stops until the next pull-to-refresh re-enables it.
                binding.refresh.setEnableLoadMore(false)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                dismissLoading()
            }
        }
    }

    fun bindWhdcQrCode(code: String){
        val paramsMap = hashMapOf<String ,String>()
        paramsMap["mtype"] = "9"
        paramsMap["fullQrCodeValue"] = code
        // Only success is handled: it reloads the whole list from page 1 via onRefresh. A failure
        // leaves the list untouched.
        mainDataSource.enqueue({ service: ApiService -> service.bindWhdcQrCode(paramsMap) }) {
            onSuccess {
                onRefresh(binding.refresh)
            }
        }
    }

}
