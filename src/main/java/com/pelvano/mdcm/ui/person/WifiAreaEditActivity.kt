/*
 * Edits one table area: its name, the WiFi entries linked to it and the WiFi QR codes bound to it.
 * The Table from the intent supplies the shoppingTableId that the list, link, unlink and bind
 * requests send. Saving posts the name and announces it as EventBus event 1030, while adding or
 * removing WiFi links goes through popup dialogs and the server. Adding a code asks for the camera
 * and opens the scanner; an event 1004 then carries the scanned value into bindWhdcQrCode, which
 * can reload the code list.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.ChoseCodeAdapter
import com.pelvano.mdcm.adapter.WifiAreaChoseAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.QrCode
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.Wifi
import com.pelvano.mdcm.bean.WifiBean
import com.pelvano.mdcm.databinding.AcWifiAreaEditBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.dialog.SaveWifiCodeDF
import com.pelvano.mdcm.dialog.WifiAreaListDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.ui.good.GoodScanActivity
import com.pelvano.mdcm.utils.checkPermissionGranted
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

/** 区域-编辑 **/
class WifiAreaEditActivity : BaseScreenActivity(true) {
    private lateinit var binding: AcWifiAreaEditBinding
    /**
     * Starts as an empty Table and is replaced by the intent's "table" extra. Its shoppingTableId
     * keys the list, link and bind requests, and the save handler writes the new name back into
     * it.
     */
    var table = Table()

    /**
     * Only the camera permission is requested, and the same array is spread into both
     * selectPermission and checkPermissionGranted.
     */
    private var perArr = arrayOf(Manifest.permission.CAMERA)

    override fun initView() {
        needEvenBus = true
        binding = AcWifiAreaEditBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        // When the intent carries no extras, the empty default Table is kept.
        if (intent.extras != null) {
            table = intent.extras!!.getSerializable("table") as Table
        }
        binding.titleLayout.tvTitle.text = "编辑"

        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "保存"

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        //点击-保存
        binding.titleLayout.tvRight.onClickDelayed {
            // An empty name stops the save with a toast. Whitespace-only text is not empty, so it
            // is sent.
            if (binding.etShopTableName.text.isEmpty()) {
                ToastUtils.showShort("请输入区域名称")
            } else {
                val map = HashMap<String, Any>()
                // A shoppingTableId of 0, as on a freshly constructed Table, is left out, so the
                // request then carries only shopStoreId and tableName. Any other id is sent with
                // them.
                if (table.shoppingTableId!=0L)  map["shoppingTableId"] = table.shoppingTableId
                map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
                map["tableName"] =binding.etShopTableName.text.toString()
                RxHttp.postForm("edcmanageapi/WifiList_createTable").addAll(map)
                    .toObservableResponse<Table>().lifeOnMain(this)
                    .subscribe {
                        ToastUtils.showShort("保存成功")
                        // Event 1030 carries the local table object, not the response body, with
                        // the saved name.
                        table.tableName = binding.etShopTableName.text.toString()
                        EventBus.getDefault().post(EventBusEntity(1030, table))
                    }
            }
        }
        // The field is filled after the listeners are attached, and the save handler reads it back
        // at click time.
        binding.etShopTableName.setText(table.tableName)

        //点击-添加已有WiFi
        binding.addWifiLayout.onClickDelayed {
            // The dialog receives the adapter's current rows, and its callback receives the chosen
            // WiFi entries.
            XPopup.Builder(activity)
                .asCustom(WifiAreaListDF(activity, adapterChose.data) {
                    //拼接ID,选好的WiFi绑定至桌台
                    val sb = StringBuilder()
                    // Ids are joined with commas and no trailing separator: ids 3, 7 and 9 give
                    // "3,7,9".
                    for (i in it) {
                        if (sb.isNotEmpty()) sb.append(",")
                        sb.append(i.id)
                    }
                    val map = HashMap<String, Any>()
                    map["ids"] = sb.toString()
                    map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
                    map["shoppingTableId"] = table.shoppingTableId
                    RxHttp.postForm("edcmanageapi/WifiList_addTableWifiList").addAll(map)
                        .toObservableResponse<Any>().lifeOnMain(this)
                        .subscribe({}, {
                            if (getCode(it) == 1) {
                                getWifiChose()
                            }
                        })
                }).show()
        }
        //点击-添加WiFi码
        binding.addCodeLayout.onClickDelayed {
            // The tip takes the app name from its string resource, so the settings path it
            // describes matches the installed label.
            val permissionTip = "添加WiFi码时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                    " 1、申请相机权限--申请相机权限后方可添加WiFi码，\n" +
                    " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加WiFi码，\n" +
                    " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用添加WiFi码功能，不影响使用其他的功能/服务，\n" +
                    " 4、您也可以通过“手机设置--应用--" +
                    BaseApp.context.resources.getString(R.string.app_name) +
                    "--权限”，手动开启或关闭相机权限。"
            selectPermission(
                activity, "camera_permission",
                permissionTip,
                "相机权限", *perArr
            ) {
                // The permission is checked again inside the callback, so the scanner opens only
                // when the camera is granted at that moment. The value 3 goes to it as the "type"
                // extra.
                if (checkPermissionGranted(*perArr)) {
                    val intent = Intent(activity, GoodScanActivity::class.java)
                    intent.putExtra("type", 3)
                    this.startActivity(intent)
                }
            }
        }

        // Both lists are vertical. Reading adapterChose and adapterCode here is their first
        // access, which builds the lazy adapters together with their click listeners.
        binding.wifiList.layoutManager = LinearLayoutManager(binding.wifiList.context)
        binding.wifiList.adapter = adapterChose

        binding.codeList.layoutManager = LinearLayoutManager(binding.codeList.context)
        binding.codeList.adapter = adapterCode
        // Both loads use the shoppingTableId already taken from the intent, so they must run after
        // the extras are read.
        getWifiChose()
        this.getWifiCodeChose()
    }

    /**
     * Rows are Wifi items, and only the delete view on each row is registered for child clicks.
     */
    private val adapterChose: WifiAreaChoseAdapter by lazy {
        WifiAreaChoseAdapter().apply {
            //item点击监听
            this.addChildClickViewIds(R.id.tv_wifi_del)  // 绑定 item 的子控件id
            this.setOnItemChildClickListener { adapter, view, position -> // item 的子控件点击监听
                val item = data[position] as Wifi
                when (view.id) {
                    R.id.tv_wifi_del -> {
                        //移除
                        XPopup.Builder(getActivity())
                            .asCustom(RemindDialog(getActivity(), "删除WiFi", "确认删除WiFi？", false, {
                                val map = HashMap<String, Any>()
                                map["wifiListId"] = item.id
                                map["shoppingTableId"] = table.shoppingTableId
                                map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
                                // The link between this WiFi and the table is removed by
                                // wifiListId, shoppingTableId and shopStoreId.
                                RxHttp.postForm("edcmanageapi/WifiList_deleteRelationWifiList").addAll(map)
                                    .toObservableResponse<Any>().lifeOnMain(this@WifiAreaEditActivity)
                                    .subscribe({
                                    }, {
                                        if (getCode(it) == 1) {
                                            // The row's current position is looked up when the
                                            // server answers with code 1, and the row is removed
                                            // only if it is still listed.
                                            val index = this.data.indexOf(item)
                                            if (index >= 0) {
                                            this.data.removeAt(index)
                                            notifyItemRemoved(index)
                                            // Rows after the removed one are rebound with their
                                            // new positions. For example, with 5 rows and index 1
                                            // removed, 4 remain and rows 1 to 3 are refreshed.
                                            notifyItemRangeChanged(
                                                index,
                                                this.data.size - index
                                            )
                                            }
                                        }
                                    })
                            }).setSure("删除")).show()
                    }
                }
            }
        }
    }

    //WiFi码
    private val adapterCode: ChoseCodeAdapter by lazy {
        // Rows are QrCode items. A row's save view opens SaveWifiCodeDF with that code's url and
        // qrCodeNo.
        ChoseCodeAdapter().apply {
            //item点击监听
            this.addChildClickViewIds(R.id.tv_save)  // 绑定 item 的子控件id
            this.setOnItemChildClickListener { adapter, view, position -> // item 的子控件点击监听
                val item = data[position] as QrCode
                when (view.id) {
                    R.id.tv_save -> {
                        XPopup.Builder(getActivity())
                            .asCustom(SaveWifiCodeDF(getActivity(), item.url,item.qrCodeNo))
                            .show()
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        // Only event 1004 is handled. Its eventMessage is turned into text with toString and taken
        // as the scanned code, and all other event types are ignored.
        when (entity.eventType) {
            1004 -> {
                //扫码结果
                bindWhdcQrCode(entity.eventMessage.toString())
            }
        }
    }


    /**
     * One page of up to 9999 rows is requested, so the whole linked list arrives at once. setList
     * replaces the adapter's rows, so repeated calls don't duplicate entries.
     */
    fun getWifiChose() {
        val map = HashMap<String, Any>()
        map["pageNumber"] = 1
        map["pageSize"] = 9999
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        map["shoppingTableId"] = table.shoppingTableId
        RxHttp.postForm("edcmanageapi/WifiList_wifiListRelationPage")
            .addAll(map).toObservableResponse<WifiBean>().lifeOnMain(this)
            .subscribe {
                adapterChose.setList(it.list)
            }
    }

    //扫码后
    private fun bindWhdcQrCode(code: String) {
        val map = HashMap<String, Any>()
        // mtype 9 matches the value the code list query sends, and the scanned text goes as
        // fullQrCodeValue with this table's id.
        map["mtype"] = 9
        map["fullQrCodeValue"] = code
        map["shoppingTableId"] = table.shoppingTableId
        RxHttp.postForm("miniProgram/MiniAppProduce_bindWhdcQrCode").addAll(map)
            .toObservableResponse<Any>().lifeOnMain(this)
            .subscribe({
            }, {
                // As with adding WiFi, the code list is reloaded only from the error callback,
                // when getCode returns 1.
                if (getCode(it) == 1) {
                    getWifiCodeChose()
                }
            })
    }

    //WiFi码管理列表
    private fun getWifiCodeChose() {
        val map = HashMap<String, Any>()
        map["mtype"] = 9
        // This endpoint pages with pageNo and row instead of pageNumber and pageSize. Page 1 with
        // 9999 rows fetches the whole list.
        map["pageNo"] = 1
        map["row"] = 9999
        map["shoppingTableId"] = table.shoppingTableId
        RxHttp.postForm("miniProgram/MiniAppProduce_whdcQrCodeList")
            .addAll(map)
            .toObservableResponse<ArrayList<QrCode>>().lifeOnMain(this)
            .subscribe {
                // The response list replaces adapterCode's data, so a reload after binding shows
                // the full set again rather than appending.
                adapterCode.setList(it)
            }
    }

}
