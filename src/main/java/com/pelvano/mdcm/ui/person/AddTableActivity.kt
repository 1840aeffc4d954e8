/*
 * Lets a user create or edit a dining table (name, area and category) and manage the mini-program
 * QR code bound to it. On start it reads an optional Table from the intent extras, then loads
 * areas and table categories from the server and, for an existing table, its current QR code. The
 * url and code fields filled by whdcQrCode decide whether the scan button starts a camera scan or
 * saves the code image. A scan result arrives as an EventBus event, is bound on the server, and
 * then whdcQrCode runs again to refresh the screen. Saving posts the form and sends event 1028
 * before closing.
 */
package com.pelvano.mdcm.ui.person

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.CodeUrl
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Table
import com.pelvano.mdcm.bean.TableArea
import com.pelvano.mdcm.bean.TableConfig
import com.pelvano.mdcm.databinding.AcAddTableBinding
import com.pelvano.mdcm.dialog.SaveMdcCodeDF
import com.pelvano.mdcm.dialog.SelectDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.ui.good.GoodScanActivity
import com.pelvano.mdcm.utils.EncodingUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

/**
 * Most state here is filled in asynchronously by the network callbacks, so the button handlers
 * read fields such as url, tableAreas and tableConfigs when clicked rather than at setup time.
 */
class AddTableActivity : BaseScreenActivity(true) {
    lateinit var  binding:AcAddTableBinding
    /**
     * Starts as an empty Table, so a zero shoppingTableId and an empty tableName mark a new table
     * throughout the screen.
     */
    private var table: Table = Table()
    /**
     * Area id sent on save; it is set by the area loader's default or match and by the area
     * picker, and stays 0 if neither picks one.
     */
    var shopAreaId = 0L
    /**
     * Empty until whdcQrCode succeeds; non-empty means a QR code is already bound to this table.
     */
    var url: String =""
    var code: String =""
    private var miniAppBindQrCodeType: Int = 100 //扫码绑定小程序类型 100：平台小程序；200：商家小程序

    /**
     * Both lists are filled only by their loaders, so the pickers do nothing until the matching
     * request has returned at least one item.
     */
    val tableAreas = arrayListOf<TableArea>()
    var shoppingTableConfigId=0L
    val tableConfigs= arrayListOf<TableConfig>()
    /**
     * Permission sets handed to selectPermission: camera for scanning, storage for saving the QR
     * image.
     */
    private val perArr = arrayOf("android.permission.CAMERA")
    private val perArr1 = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

    override fun initView(){
        setNeedEvenBus(true)
        binding = AcAddTableBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        intent.extras?.let {
            // A passed table switches the screen to edit mode; without extras the empty default
            // stays.
            table = it.getSerializable("table") as Table
        }

        // The title depends on tableName being empty, and the success toast in
        // updateEdcShopTableV3 uses the same test.
        binding.titleLayout.tvTitle.text = if (table.tableName.isEmpty())"新增桌位" else "编辑桌位"

        binding.edName.setText(table.tableName)


        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }

        // The QR section appears only for a table that already has a server id, because binding
        // needs shoppingTableId.
        binding.codeLayout.visibility = if (table.shoppingTableId == 0L) View.GONE else View.VISIBLE
        //设置默认类型
        binding.tvNameBtn.text = ("平台小程序")
        // url is still empty here because whdcQrCode answers later, so this always starts as
        // "扫码绑定"; whdcQrCode turns it to "保存". The click handler below reads url again on
        // each click.
        val scanText = if (url.isEmpty()) Success("扫码绑定") else OtherWise
        binding.tvScan.text = when (scanText) {
            is Success<*> -> scanText.data as CharSequence
            OtherWise -> "保存"
        }

        //切换类型
        binding.scanLayout.onClickDelayed {
            if (url.isNotEmpty()) {
                // The type flips before the request is sent; modifyWHDCQrCode flips it back if the
                // server does not answer with code 1.
                miniAppBindQrCodeType = if (miniAppBindQrCodeType == 100) 200 else 100
                modifyWHDCQrCode()
            }else{
                ToastUtils.showShort("请绑定桌位二维码")
            }
        }

        //绑定
        binding.tvScan.onClickDelayed {
            if (url.isEmpty()) {
                activity.selectPermission(
                    "camera_permission",
                    "添加聚合码时需要使用相机扫码功能，我们将会申请相机权限：\n 1、申请相机权限--申请相机权限后方可添加聚合码，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加聚合码，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用添加聚合码功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。",
                    "相机权限",
                    *perArr,
                ) {
                    // Type 2 is passed to the scanner screen; the scanned value comes back through
                    // onEvent.
                    val intent = Intent(activity, GoodScanActivity::class.java)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
            } else {
                activity.selectPermission(
                    "save_permission",
                    "保存二维码图片时，我们将会申请存储权限：\n 1、申请存储权限--保存图片时获取保存图片功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便保存二维码图片，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用保存功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。",
                    "存储权限",
                    *perArr1,
                )
                {
                    // Opens the save dialog with the current image url and code number.
                    XPopup.Builder(activity)
                        .asCustom(SaveMdcCodeDF(activity, url, code))
                        .show()
                }
            }
        }

        //选择区域
        binding.tvAreaSelect.onClickDelayed {
            if (tableAreas.size > 0) {
                val listArrays: MutableList<String> = ArrayList()
                for (area in tableAreas) {
                    listArrays.add(area.areaName)
                }
                XPopup.Builder(activity)
                    .asCustom(SelectDF(activity, listArrays) {
                        // The picker's index points into tableAreas because listArrays was built
                        // from that list in the same order.
                        binding.tvAreaSelect.text = tableAreas[it].areaName
                        shopAreaId = tableAreas[it].shopAreaId
                    })
                    .show()
            }
        }

        //分类，最小用餐人数
        binding.tvCategorySelect.onClickDelayed {
            if (tableConfigs.size > 0) {
                val listArrays: MutableList<String> = ArrayList()
                for (tableConfig in tableConfigs) {
                    listArrays.add(tableConfig.tableConfigName)
                }
                XPopup.Builder(activity)
                    .asCustom(SelectDF(activity, listArrays) {
                        val tableConfig: TableConfig = tableConfigs[it]
                        shoppingTableConfigId = tableConfig.shoppingTableConfigId
                        // For example, a config named A with min 2 and max 4 shows as "A(2-4人)".
                        binding.tvCategorySelect.text =
                            tableConfig.tableConfigName + "(" + tableConfig.min + "-" + tableConfig.max + "人)"
                    })
                    .show()
            }
        }

        binding.tvSave.onClickDelayed {
            updateEdcShopTableV3()
        }


        //获取桌位二维码
        if (table.shoppingTableId>0)whdcQrCode()

        getShopAreas()
        getShopTableConfigs()
    }

    //获取桌位二维码
    private fun whdcQrCode(){
        val param:HashMap<String,Any?> = HashMap()
        param["mtype"] = 3
        // For a new table the id is left out of the request.
        if (table.shoppingTableId!=0L)param["shoppingTableId"] = table.shoppingTableId
        RxHttp.postForm("miniProgram/MiniAppProduce_whdcQrCode")
            .addAll(param)
            .toObservableResponse<CodeUrl>()
            .lifeOnMain(this)
            .subscribe(Consumer {  codeUrl->
                code = codeUrl.qrCodeNo
                url = codeUrl.url
                binding.tvScan.text = "保存"
                // Any type other than 100 is stored as 200, so the 100/200 toggle always starts
                // from one of its two values; for example, 300 becomes 200 and is labelled 商家小程序.
                miniAppBindQrCodeType = if (codeUrl.miniAppBindQrCodeType == 100) 100 else 200
                binding.tvNameBtn.text = if (codeUrl.miniAppBindQrCodeType == 100) "平台小程序" else "商家小程序"
                // Draws the returned url as a square QR image 140dp on each side.
                binding.ivScan .
                setImageBitmap(EncodingUtils.createQRCode(codeUrl.url, dip2px(BaseApp.context,140), dip2px(BaseApp.context,140), null))
            })
    }

    //获取区域
    private fun getShopAreas() {
        RxHttp.postForm("edcmanageapi/Shop_getShopAreas")
            .toObservableResponse<java.util.ArrayList<TableArea>>()
            .lifeOnMain(this)
            .subscribe(Consumer {
                // Results are appended, so the list is only correct if this loader runs once per
                // screen.
                tableAreas.addAll(it)
                // A new table (no area id) defaults to the first area. An edited table keeps its
                // area only if the server still lists it; otherwise shopAreaId stays 0 and the
                // label keeps its layout text.
                if (table.shopAreaId == 0L) {
                    if (tableAreas.isNotEmpty()) {
                        shopAreaId = tableAreas[0].shopAreaId
                        binding.tvAreaSelect.text = tableAreas[0].areaName
                    }
                } else {
                    it.forEach { item ->
                        if (table.shopAreaId == item.shopAreaId) {
                            shopAreaId = table.shopAreaId
                            binding.tvAreaSelect.text = item.areaName
                        }
                    }
                }
            })
    }

    //获取最小用餐人数
    private fun getShopTableConfigs() {
        val param = HashMap<String,Any?>()
        param["pageNo"] = 1
        // Requests page 1 with a row count of 9999, so the whole list comes back in one page.
        param["row"] = 9999
        RxHttp.postForm("edcmanageapi/Shop_getShopTableConfigs")
            .addAll(param)
            .toObservableResponse<java.util.ArrayList<TableConfig>>()
            .lifeOnMain(this)
            .subscribe(Consumer {
                tableConfigs.addAll(it)
                // New versus edit is decided by the table id here, unlike the area loader, which
                // checks the area id. An edited table whose config id is not in the list leaves
                // shoppingTableConfigId at 0.
                if (table.shoppingTableId == 0L) {
                    if (tableConfigs.isNotEmpty()) {
                        shoppingTableConfigId = tableConfigs[0].shoppingTableConfigId
                        binding.tvCategorySelect.text = tableConfigs[0].tableConfigName + "(" + tableConfigs[0].min + "-" + tableConfigs[0].max + "人)"
                    }
                } else {
                    it.forEach { item ->
                        if (table.shoppingTableConfigId == item.shoppingTableConfigId) {
                            shoppingTableConfigId = table.shoppingTableConfigId
                            // The label takes its name from the table and its people range from
                            // the matching config.
                            binding.tvCategorySelect.text = table.tableConfigName + "(" + item.min + "-" + item.max + "人)"
                        }
                    }
                }
            })
    }

    private fun updateEdcShopTableV3(){
        // A name made up only of spaces passes this test and is sent as is.
        val edtext =binding.edName.getText()
        if (edtext.isEmpty()) {
            ToastUtils.showShort("请填写桌位名称")
            return
        }

        val param= HashMap<String,Any?>()
        if (table.shoppingTableId!=0L)
        {
            // Leaving the id out makes the request create a table, and including it makes the
            // request update one.
            param["shoppingTableId"] = table.shoppingTableId
        }
        param["tableName"] = binding.edName.text.toString()
        param["shoppingTableConfigId"]=shoppingTableConfigId
        param["shopAreaId"]=shopAreaId
        RxHttp.postForm("edcmanageapi/Shop_updateEdcShopTable_v3")
            .addAll(param)
            .toObservableResponse<Int>()
            .lifeOnMain(this)
            .subscribe(Consumer {
                ToastUtils.showShort(if (table.tableName.isEmpty()) "新增成功" else "修改成功")
                // Event 1028 is posted before finish so subscribers get it before this screen
                // closes.
                EventBus.getDefault().post(EventBusEntity(1028, ""))

                finish()
            })

    }

    //切换类型
    private fun modifyWHDCQrCode(){
        // Sends the type already flipped by the click handler.
        val param= HashMap<String,Any?>()
        param["mtype"]=3
        param["miniAppBindQrCodeType"]=miniAppBindQrCodeType
        if (table.shoppingTableId!=0L) {
            param["shoppingTableId"] = table.shoppingTableId
        }
        RxHttp.postForm("miniProgram/MiniAppProduce_modifyWhdcQrCode")
            .addAll(param)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            }, {
                // All handling happens in the error callback: code 1 keeps the new type and
                // updates the label, and any other code undoes the flip so the field matches the
                // label again.
                if (it.getCode() == 1) {
                    binding.tvNameBtn.text = (if (miniAppBindQrCodeType == 100) "平台小程序" else "商家小程序")
                } else {
                    miniAppBindQrCodeType = if (miniAppBindQrCodeType == 100) 200 else 100
                }
            })
    }

    //绑定扫码
    private fun bindWhdcQrCode(code:String){
        val param= HashMap<String,Any?>()
        param["mtype"]=3
        // The event message is sent unchanged as the full scanned QR value.
        param["fullQrCodeValue"]=code
        if (table.shoppingTableId != 0L) {
            param["shoppingTableId"] = table.shoppingTableId
        }

        //绑定到台位上,跟新的是台位的二维码
        param["moreQrParams"] = "qrCodeValue=${BaseApp.shopInfo.shopId}-${table.shoppingTableId}"

        RxHttp.postForm("miniProgram/MiniAppProduce_bindWhdcQrCode")
            .addAll(param)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            }, {
                // Code 1 is handled as a successful bind, and whdcQrCode then reloads the url,
                // type and image.
                if (it.getCode() == 1) {
                    whdcQrCode()
                } else {
                    ToastUtils.showShort(it.message ?: "绑定失败")
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: EventBusEntity) {
        // Only event type 1004 is handled here, and its message is treated as a scanned code to
        // bind.
        if (messageEvent.eventType == 1004) {
            bindWhdcQrCode(messageEvent.eventMessage.toString())
        }
    }
}
