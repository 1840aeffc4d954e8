/*
 * Backs the add/edit table screen: it loads the shop's areas and table configs to preselect and
 * pick from, and shows, switches and saves the table's bound QR code. It then submits the table
 * and notifies listeners. `binding` and `table` must be set before `initViewModel` runs. That
 * method decides between add and edit mode and starts every load. All server replies come back
 * through `onSuccess` callbacks that write into the binding. The QR flow runs from
 * `bindWhdcQrCode` to `whdcQrCode`, which fills `code` and the url. After that, `scan` and
 * `scanChangeCode` act on the bound code.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.view.View

import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodScanActivity
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.TableArea
import com.pelvano.mdcm.bean.TableConfig
import com.pelvano.mdcm.databinding.AcAddTableBinding
import com.pelvano.mdcm.dialog.SaveMdcCodeDF
import com.pelvano.mdcm.dialog.TableAreaDF
import com.pelvano.mdcm.dialog.TableConfigDF
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.EncodingUtils
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.dip2px
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult

import org.jetbrains.anko.internals.AnkoInternals
import org.simple.eventbus.EventBus

class AddTableViewModel : BaseViewModel() {

    lateinit var binding: AcAddTableBinding
    /**
     * Selected area id sent on save; stays 0 until the area list or the picker sets it, and is
     * then sent as "0".
     */
    var shopAreaId: Long = 0
    /**
     * Selected config id sent on save; it is set the same way as shopAreaId.
     */
    var shoppingTableConfigId: Long = 0
    /**
     * Table being edited; an empty tableName marks add mode here and in the save success toast.
     */
    var table = Table()

    /**
     * Filled by getShopAreas; the area picker opens only when this list is non-empty.
     */
    val tableAreas = ArrayList<TableArea>()
    val tableConfigs = ArrayList<TableConfig>()
    var miniAppBindQrCodeType = 100//100是平台小程序、200是商家小程序
    /**
     * Kept by save so that saveCode, which runs later from a dialog callback, still has the url.
     */
    private var url: String = ""
    /**
     * QR code number, set from the whdcQrCode reply.
     */
    var code: String = ""
    override fun initViewModel() {
        binding.title = if (table.tableName.isEmpty()) "新增桌位" else "编辑桌位"
        binding.tableName = table.tableName
        binding.areaName = ""
        binding.configName = ""
        binding.url = ""
        binding.btnName = "平台小程序"
        // A new table has shoppingTableId 0, so the QR section is hidden and no QR lookup is made.
        binding.codeLayout.visibility = if (table.shoppingTableId == 0L) View.GONE else View.VISIBLE
        if (table.shoppingTableId > 0) {
            whdcQrCode()
        }
        getShopAreas()
        getShopTableConfigs()
    }

    override fun back(view: View) {
        super.back(view)
        getActivity().finish()
    }

    fun close(view: View) {
        hintKeyBoard2()
    }

    fun scanChangeCode(view: View) {
        // The bound url is only filled once whdcQrCode succeeds, so switching is refused until a
        // code exists.
        if (binding.url.length > 0) {
            // Flips the type before the request, e.g. 100 becomes 200; the button label follows
            // only when the request succeeds.
            miniAppBindQrCodeType = if (miniAppBindQrCodeType == 100) 200 else 100
            modifyWHDCQrCode()
        } else {
            SCToastUtil.showToast(getActivity(), "请绑定桌位二维码", 2)
        }
    }

    fun scan(view: View) {
        // The same button scans when no code is bound and saves the QR image once one is.
        if (binding.url.isEmpty()) {
            if (checkPermissionGranted(Manifest.permission.CAMERA)) {
                AnkoInternals.internalStartActivity(getActivity(), GoodScanActivity::class.java, arrayOf("type" to 2))
            } else if (getInteger("camera_permission") == 0) {
                saveInteger("camera_permission", 1)
                RemindDF(getActivity()).setTitle("权限说明")
                        .setContent("添加聚合码时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                                " 1、申请相机权限--申请相机权限后方可添加聚合码，\n" +
                                " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加聚合码，\n" +
                                " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用添加聚合码功能，不影响使用其他的功能/服务，\n" +
                                " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。")
                        .setSureName("同意").setCancelName("拒绝")
                        .setCallBack(object : RemindDF.CallBack {
                            override fun cancel() {
                                super.cancel()
                            }
                            override fun sure() {
                                toGoodScan()
                            }
                        }).show(getActivity().supportFragmentManager)
            } else {
                SCToastUtil.showToast(getActivity(), "可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。", 0)
            }
        } else {
            save(binding.url, code)
        }
    }

    private fun toGoodScan() {
        launchMain {
            // Requests camera permission inside a main-scope coroutine, then opens the scanner
            // with type 2, the same as the already-granted path.
            getActivity().requestPermissionsForResult(Manifest.permission.CAMERA, rationale = "为了更好的提供服务，需要获取相机权限")
            AnkoInternals.internalStartActivity(getActivity(), GoodScanActivity::class.java, arrayOf("type" to 2))
        }
    }

    fun selectArea(view: View) {
        if (tableAreas.size > 0) {
            TableAreaDF(getActivity())
                    .setTableAreas(tableAreas)
                    .setAreaName(binding.areaName)
                    .setCallBack(object : TableAreaDF.CallBack {
                        override fun sure(tableArea: TableArea) {
                            binding.areaName = tableArea.areaName
                            shopAreaId = tableArea.shopAreaId
                        }
                    })
                    .show(getActivity().supportFragmentManager)
        }

    }

    fun selectCategory(view: View) {
        if (tableConfigs.size > 0) {
            TableConfigDF(getActivity())
                    .setTableConfigs(tableConfigs).setConfigName(binding.configName)
                    .setCallBack(object : TableConfigDF.CallBack {
                        override fun sure(tableConfig: TableConfig) {
                            shoppingTableConfigId = tableConfig.shoppingTableConfigId
                            // Label shows the name with a people range, e.g. name "A", min 2, max
                            // 4 gives "A(2-4人)".
                            binding.configName = tableConfig.tableConfigName + "(" + tableConfig.min + "-" + tableConfig.max + "人)"
                        }
                    })
                    .show(getActivity().supportFragmentManager)
        }
    }

    fun saveTable(view: View) {
        updateEdcShopTableV3()
    }

    /**
     * Binds a scanned code value to this table, then reloads the QR state through whdcQrCode when
     * the call succeeds.
     */
    fun bindWhdcQrCode(code: String) {
        val map = HashMap<String, String>()
        map["mtype"] = "3"
        map["fullQrCodeValue"] = code
        // shoppingTableId is left out of the map when it is 0.
        if (table.shoppingTableId!=0L){
            map["shoppingTableId"] = table.shoppingTableId.toString()
        }
        // Value is shop id, then table id, joined by a dash, e.g. shop 12 and table 5 give
        // "qrCodeValue=12-5".
        map["moreQrParams"] = "qrCodeValue=${MineApp.shopInfo.shopId}-${table.shoppingTableId}"
        (mainDataSource as RemoteDataSource).enqueue({ it.bindWhdcQrCode(map) }) {
            this.onSuccess {
                whdcQrCode()
            }
        }
    }

    /**
     * Fetches the table's QR record and fills code, type, url and button label. It then draws the
     * url as a 140dp square QR bitmap into ivScan.
     */
    private fun whdcQrCode() {
        val map = HashMap<String, String>()
        map["mtype"] = "3"
        if (table.shoppingTableId!=0L){
            map["shoppingTableId"] = table.shoppingTableId.toString()
        }
        (mainDataSource as RemoteDataSource).enqueue({ it.whdcQrCode(map) }) {
            this.onSuccess {
                code = it.qrCodeNo
                miniAppBindQrCodeType = it.miniAppBindQrCodeType
                binding.url = it.url
                binding.btnName = if (it.miniAppBindQrCodeType == 100) "平台小程序" else "商家小程序"
                binding.ivScan.setImageBitmap(EncodingUtils.createQRCode(it.url, dip2px(BaseApp.context, 140F), dip2px(BaseApp.context, 140F), null))
            }
        }
    }

    private fun modifyWHDCQrCode() {
        val map = HashMap<String, String>()
        map["mtype"] = "3"
        if (table.shoppingTableId!=0L){
            map["shoppingTableId"] = table.shoppingTableId.toString()
        }
        // Sends the already flipped type from scanChangeCode.
        map["miniAppBindQrCodeType"] = miniAppBindQrCodeType.toString()
        (mainDataSource as RemoteDataSource).enqueue({ it.modifyWHDCQrCode(map) }) {
            this.onSuccess {
                binding.btnName = if (miniAppBindQrCodeType == 100) "平台小程序" else "商家小程序"
            }
        }
    }


    private fun updateEdcShopTableV3() {
        // Only the name is validated; area and config ids go out as whatever is currently
        // selected.
        if (binding.tableName.isEmpty()) {
            SCToastUtil.showToast(getActivity(), "请填写桌位名称", 2)
            return
        }
        val map = HashMap<String, String>()
        // With no shoppingTableId the server call creates a table; with one it updates that table.
        if (table.shoppingTableId != 0L) {
            map["shoppingTableId"] = table.shoppingTableId.toString()
        }
        map["tableName"] = binding.tableName
        map["shoppingTableConfigId"] = shoppingTableConfigId.toString()
        map["shopAreaId"] = shopAreaId.toString()
        (mainDataSource as RemoteDataSource).enqueue({ it.updateEdcShopTableV3(map) }) {
            onSuccess {
                SCToastUtil.showToast(getActivity(), if (table.tableName.isEmpty()) "新增成功" else "修改成功", 2)
                // Broadcasts under the tag "mdc_table_update" so subscribers can refresh, then
                // closes the screen.
                EventBus.getDefault().post("", "mdc_table_update")
                getActivity().finish()
            }
        }
    }

    private fun getShopTableConfigs() {
        (mainDataSource as RemoteDataSource).enqueue({ it.getShopTableConfigs(1, 9999) }) {
            onSuccess {
                tableConfigs.addAll(it)
                // A new table defaults to the first config. An existing one keeps its saved config
                // if the list contains it, with the name from table and the range from the list
                // entry.
                if (table.shoppingTableId == 0L && tableConfigs.isNotEmpty()) {
                    shoppingTableConfigId = tableConfigs[0].shoppingTableConfigId
                    binding.configName = tableConfigs[0].tableConfigName + "(" + tableConfigs[0].min + "-" + tableConfigs[0].max + "人)"
                } else {
                    it.forEach { tab ->
                        if (table.shoppingTableConfigId == tab.shoppingTableConfigId) {
                            shoppingTableConfigId = table.shoppingTableConfigId
                            binding.configName = table.tableConfigName + "(" + tab.min + "-" + tab.max + "人)"
                        }
                    }
                }
            }
        }
    }

    private fun getShopAreas() {
        (mainDataSource as RemoteDataSource).enqueue({ it.getShopAreas() }) {
            onSuccess {
                tableAreas.addAll(it)
                // Here the default is chosen when the table has no area id, not by whether the
                // table is new.
                if (table.shopAreaId == 0L && tableAreas.isNotEmpty()) {
                    shopAreaId = tableAreas[0].shopAreaId
                    binding.areaName = tableAreas[0].areaName
                } else {
                    it.forEach { arr ->
                        if (table.shopAreaId == arr.shopAreaId) {
                            shopAreaId = table.shopAreaId
                            binding.areaName = arr.areaName
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the save dialog directly when storage permissions are granted; otherwise it follows
     * the same one-time explanation pattern as scan, keyed by "save_permission".
     */
    private fun save(url: String, code: String) {
        this.url = url
        this.code = code
        if (checkPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            SaveMdcCodeDF(getActivity())
                    .setUrl(url).setQrCodeNo(code).show(getActivity().supportFragmentManager)
        } else if (getInteger("save_permission") == 0) {
            saveInteger("save_permission", 1)
            RemindDF(getActivity()).setTitle("权限说明")
                    .setContent("保存二维码图片时，我们将会申请存储权限：\n" +
                            " 1、申请存储权限--保存图片时获取保存图片功能，\n" +
                            " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便保存二维码图片，\n" +
                            " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用保存功能，不影响使用其他的功能/服务，\n" +
                            " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。")
                    .setSureName("同意").setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun cancel() {
                            super.cancel()
                        }
                        override fun sure() {
                            saveCode()
                        }
                    }).show(getActivity().supportFragmentManager)
        } else {
            SCToastUtil.showToast(getActivity(), "可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。", 0)
        }
    }

    /**
     * Requests both storage permissions, then opens the save dialog with the url and code stored
     * by save.
     */
    private fun saveCode() {
        launchMain {
            val pers = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            getActivity().requestPermissionsForResult(*pers, rationale = "为了更好的提供服务，需要获取存储权限")
            SaveMdcCodeDF(getActivity())
                    .setUrl(url).setQrCodeNo(code).show(getActivity().supportFragmentManager)
        }

    }
}
