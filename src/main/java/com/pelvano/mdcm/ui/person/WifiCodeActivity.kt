/*
 * Shows a paged list of WiFi QR codes from the server, lets the user start a camera scan to add
 * one, and saves a chosen code's image. Attaching the window starts an auto-refresh. The refresh
 * listener calls getRefreshData(true), which resets the page and clears the adapter; the adapter's
 * load-more listener calls it with false. Both paths end in whdcQrCodeList, which guards against
 * stale responses with listRequestId. An EventBus event of type 1004 passes a code value to
 * bindWhdcQrCode, which can trigger a fresh reload.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.QrCodeAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.QrCode
import com.pelvano.mdcm.databinding.AcWifiCodeBinding
import com.pelvano.mdcm.dialog.SaveWifiCodeDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.ui.good.GoodScanActivity
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.util.ArrayList
import java.util.HashMap

class WifiCodeActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcWifiCodeBinding

    private var perArr = arrayOf(Manifest.permission.CAMERA)
    private var perArr1 = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Runs on the main thread, so bindWhdcQrCode and any list reload it starts touch views safely;
     * events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        if (entity.eventType == 1004) {
            bindWhdcQrCode(entity.eventMessage.toString())
        }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcWifiCodeBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        binding.titleLayout.tvTitle.text = "WIFI 码管理"
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        // The trailing lambda of selectPermission opens GoodScanActivity with extra "type" set to
        // 3, after the camera permission prompt.
        binding.btnLayout.onClickDelayed {
            selectPermission(
                activity, "camera_permission", "" +
                        "添加WiFi码时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                        " 1、申请相机权限--申请相机权限后方可添加WiFi码，\n" +
                        " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加WiFi码，\n" +
                        " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用添加WiFi码功能，不影响使用其他的功能/服务，\n" +
                        " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}" +
                        "--权限”，手动开启或关闭相机权限。", "相机权限", *perArr
            ) {
                val intent = Intent(activity, GoodScanActivity::class.java)
                intent.putExtra("type", 3)
                startActivity(intent)
            }
        }

        binding.codeList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
    }

    /**
     * Triggering the refresh here, after initView has installed the refresh listener, loads the
     * first page through the same path as a pull-to-refresh.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Next page to request; it starts at 1 and advances only after a response that is still
     * current.
     */
    private var pageNo = 1

    /**
     * Incremented for each list request so that late responses from earlier requests can be
     * recognised and dropped.
     */
    private var listRequestId: Int = 0

    /**
     * With isRefresh true, the list is cleared before page 1 is fetched; with false, the current
     * pageNo is fetched and appended.
     */
    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            mAdapter.setList(arrayListOf())
        }
        whdcQrCodeList()
    }

    private fun bindWhdcQrCode(code: String) {
        val map = HashMap<String, Any>()
        map["mtype"] = 9
        map["fullQrCodeValue"] = code
        RxHttp.postForm("miniProgram/MiniAppProduce_bindWhdcQrCode")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            },{
                // The list reloads only from this error callback, when getCode(it) is 1; the
                // success callback leaves the list unchanged.
                if (it.getCode() == 1) getRefreshData(true)
            })
    }

    /**
     * Created lazily on first access, which happens when initView attaches it to codeList.
     */
    private val mAdapter: QrCodeAdapter by lazy {
        QrCodeAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
            addChildClickViewIds(R.id.tv_save)
            setOnItemChildClickListener { adapter, view, position ->
                val code = data[position]
                when (view.id) {
                    R.id.tv_save -> {
                        selectPermission(
                            activity, "save_permission", "" +
                                    "保存二维码图片时，我们将会申请存储权限：\n" +
                                    " 1、申请存储权限--保存图片时获取保存图片功能，\n" +
                                    " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便保存二维码图片，\n" +
                                    " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用保存功能，不影响使用其他的功能/服务，\n" +
                                    " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}" +
                                    "--权限”，手动开启或关闭存储权限。",
                            "存储权限", *perArr1
                        ) {
                            XPopup.Builder(activity).asCustom(
                                SaveWifiCodeDF(activity, code.url, code.qrCodeNo)
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private fun whdcQrCodeList() {
        // Each request keeps its own id. If a refresh issues id 3 while a load-more with id 2 is
        // still pending, id 2's result is ignored when it arrives.
        val requestId = ++listRequestId
        val map = HashMap<String, Any>()
        map["mtype"] = 9
        map["pageNo"] = pageNo
        // Page size; each request asks for 10 rows.
        map["row"] = 10
        RxHttp.postForm("miniProgram/MiniAppProduce_whdcQrCodeList")
            .addAll(map)
            .toObservableResponse<ArrayList<QrCode>>()
            .lifeOnMain(this)
            .subscribe({
                if (requestId != listRequestId) return@subscribe
                // Page 1 replaces the adapter's contents, and later pages are appended.
                if (pageNo == 1) mAdapter.setList(it) else mAdapter.addData(it)
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreComplete()
                // After page 1 succeeds, pageNo becomes 2, so the next load-more asks for page 2.
                pageNo++
            },{
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                // On failure pageNo stays unchanged and the load-more footer is set to its end
                // state.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            })
    }
}
