/*
 * Backs the screen that edits one table area: saving its name, listing the wifi entries and wifi
 * codes linked to it, and linking, removing or binding more of them. initViewModel builds the two
 * adapters over the private lists and loads both lists. Each load clears and refills its list and
 * then notifies its adapter, and the add and bind actions reload through the same loaders. Every
 * request reads table.shoppingTableId, so table needs its final value before initViewModel runs.
 * Camera permission is requested before the scanner opens, and storage permission before a code is
 * saved.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.util.Log
import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodScanActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.QrCode
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.databinding.AcWifiAreaEditBinding
import com.pelvano.mdcm.dialog.SaveWifiCodeDF
import com.pelvano.mdcm.dialog.WifiAreaListDF
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import com.zb.baselibs.utils.saveInteger
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class WifiAreaEditViewModel : BaseViewModel() {
    lateinit var binding: AcWifiAreaEditBinding
    lateinit var choseWifiAdapter: BaseAdapter<Wifi>
    lateinit var choseCodeAdapter: BaseAdapter<QrCode>

    /**
     * The adapters are built over these lists, so they are changed in place and then an adapter
     * notify call refreshes the display.
     */
    private val choseWifiList = ArrayList<Wifi>()
    private val choseCodeList = ArrayList<QrCode>()

    /**
     * The area being edited; a shoppingTableId of 0 is handled in right() by leaving the id out of
     * the save request.
     */
    var table = Table()

    override fun initViewModel() {
        choseWifiAdapter = BaseAdapter(activity, R.layout.item_wifi_area_edit_chose, choseWifiList, this)
        choseCodeAdapter = BaseAdapter(activity, R.layout.item_wifi_area_edit_code, choseCodeList, this)
        getWifiChose()
        getWifiCodeChose()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        // An empty name stops the save with a toast, and no request is sent.
        if (table.tableName.isEmpty()) {
            SCToastUtil.showToast(activity, "请输入区域名称", 2)
            return
        }

        val map = hashMapOf<String, String>()
        // The id is sent only when it is nonzero, so with 0 the request carries just the store id
        // and the name.
        if (table.shoppingTableId != 0L) map["shoppingTableId"] = "${table.shoppingTableId}"
        map["shopStoreId"] = "${MineApp.shopInfo.shopStoreId}"
        map["tableName"] = table.tableName

        mainDataSource.enqueue({ createOrUpdateTable(map) }) {
            onSuccess {
                SCToastUtil.showToast(activity, "保存成功", 2)
                // The posted object is the local table, because nothing from the response is
                // written into it; only subscribers registered for this tag receive it.
                EventBus.getDefault().post(table, "mdc_update_wifi_area")
            }
        }
    }

    /**
     * 获取指定wifi列表
     */
    private fun getWifiChose() {
        val map = hashMapOf<String, String>()
        map["pageNumber"] = "1"
        // A page size of 9999 fetches the whole list as one page, and no further pages are ever
        // requested.
        map["pageSize"] = "9999"
        map["shopStoreId"] = "${MineApp.shopInfo.shopStoreId}"
        map["shoppingTableId"] = "${table.shoppingTableId}"

        mainDataSource.enqueue({ getWifiRelationListByPage(map) }) {
            onSuccess {
                // The list is cleared before it is refilled, so a reload replaces the entries
                // instead of appending duplicates.
                choseWifiList.clear()
                choseWifiList.addAll(it.list)
                choseWifiAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取指定WiFi码
     */
    private fun getWifiCodeChose() {
        val map = hashMapOf<String, String>()
        // The bind request uses the same mtype value, so this query lists the kind of code that
        // bindWhdcQrCode creates.
        map["mtype"] = "9"
        map["pageNo"] = "1"
        map["row"] = "9999"
        map["shoppingTableId"] = "${table.shoppingTableId}"

        mainDataSource.enqueue({ whdcQrCodeListQuery(map) }) {
            onSuccess {
                choseCodeList.clear()
                choseCodeList.addAll(it)
                choseCodeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 删除Wifi
     */
    fun deleteWifi(wifi: Wifi, position: Int) {
        RemindDF(activity)
            .setTitle("删除WiFi")
            .setContent("确认删除WiFi？")
            .setSureName("删除")
            .setCallBack(object : RemindDF.CallBack {
                override fun sure() {
                    val map = hashMapOf<String, String>()
                    map["wifiListId"] = "${wifi.id}"
                    map["shoppingTableId"] = "${table.shoppingTableId}"
                    map["shopStoreId"] = "${MineApp.shopInfo.shopStoreId}"

                    mainDataSource.enqueueLoading({ deleteRelationWifiList(map) }, "删除WiFi...") {
                        onSuccess {
                            // The row is removed only after the server confirms.
                            // notifyItemRangeChanged rebinds the rows that shift up: removing
                            // position 1 of 4 leaves 3 rows, so the range (1, 2) refreshes rows 1
                            // and 2.
                            choseWifiList.removeAt(position)
                            choseWifiAdapter.notifyItemRemoved(position)
                            choseWifiAdapter.notifyItemRangeChanged(position, choseWifiList.size - position)
                        }
                    }
                }
            })
            .show(activity.supportFragmentManager)
    }

    /**
     * 添加wifi
     */
    fun addWifiList(view: View) {
        WifiAreaListDF(activity)
            .setMainDataSource(mainDataSource)
            .setSelectWifiList(choseWifiList)
            .setWifiAreaBack(object : WifiAreaListDF.WifiAreaListBack {
                override fun sure(wifiList: List<Wifi>) {
                    val builder = StringBuilder()
                    // The ids are joined with commas, for example ids 3 and 7 give "3,7"; an empty
                    // selection sends an empty string.
                    for (wifi in wifiList) {
                        if (builder.isNotEmpty()) builder.append(",")
                        builder.append(wifi.id)
                    }
                    val map = hashMapOf<String, String>()
                    map["ids"] = builder.toString()
                    map["shopStoreId"] = "${MineApp.shopInfo.shopStoreId}"
                    map["shoppingTableId"] = "${table.shoppingTableId}"

                    mainDataSource.enqueueLoading({ addTableWifiList(map) }, "添加wifi列表...") {
                        onSuccess {
                            // The full list is reloaded, not merged locally, so the rows reflect
                            // what the server now holds.
                            getWifiChose()
                        }
                    }
                }
            })
            .show(activity.supportFragmentManager)

    }

    /**
     * 添加Wifi码
     */
    fun addWifiCode(view: View) {
        // 检查权限
        if (checkPermissionGranted(Manifest.permission.CAMERA)) {
            activity.startActivity<GoodScanActivity>("type" to 3)
        } else {
            // A stored value of 0 means the explanation has never been shown. It is set to 1
            // before the dialog appears, so later denials get only the settings toast.
            val hasReq = getInteger("camera_permission")
            if (hasReq == 0) {
                saveInteger("camera_permission", 1)
                RemindDF(activity)
                    .setTitle("权限说明")
                    .setContent(
                        "添加WiFi码时需要使用相机扫码功能，" +
                                "我们将会申请相机权限：\n" +
                                " 1、申请相机权限--申请相机权限后方可添加WiFi码，\n" +
                                " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加WiFi码，\n" +
                                " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用添加WiFi码功能，不影响使用其他的功能/服务，\n" +
                                " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。"
                    )
                    .setSureName("同意")
                    .setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        // Only "同意" starts the system request; "拒绝" closes the dialog without
                        // asking.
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
    }

    private fun toGoodScan() {
        launchMain {
            // The grant is checked again after the request, and the scanner opens only if camera
            // permission is now held.
            activity.requestPermissionsForResult(
                arrayOf(Manifest.permission.CAMERA),
                "为了更好的提供服务，需要获取相机权限"
            )
            if (checkPermissionGranted(Manifest.permission.CAMERA))
                activity.startActivity<GoodScanActivity>("type" to 3)
        }
    }

    /**
     * 绑定wifi码
     */
    fun bindWhdcQrCode(code: String) {
        val map = hashMapOf<String, String>()
        map["mtype"] = "9"
        // The scanned text is sent whole as fullQrCodeValue. On success the code list reloads, and
        // on failure the error is only logged.
        map["fullQrCodeValue"] = code
        map["shoppingTableId"] = "${table.shoppingTableId}"

        mainDataSource.enqueueLoading({ bindWhdcQrCode(map) }, "绑定WiFi码...") {
            onSuccess {
                getWifiCodeChose()
            }
            onFailed {
                Log.e("bindWhdcQrCode", it.errorMessage)
            }
        }
    }

    fun saveCode(qrCode: QrCode) {
        launchMain {
            activity.requestPermissionsForResult(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "为了更好的提供服务，需要获取存储权限"
            )
            // The dialog opens after the storage request returns; its result is not checked here.
            SaveWifiCodeDF(activity)
                .setUrl(qrCode.url)
                .setQrCodeNo(qrCode.qrCodeNo)
                .show(activity.supportFragmentManager)
        }
    }
}
