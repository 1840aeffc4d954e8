/*
 * View model for a dish editing screen. It creates a blank Good or loads one by goodsId, then
 * shows it and its product and spec lists in the data-bound layout. Screens opened from here hand
 * their results back through the public setters, and photo picks come back through
 * onActivityResult. save and delete send their requests through mainDataSource. Each request that
 * succeeds posts an EventBus event tagged "mdc_good_list_refresh" and finishes the activity.
 * binding, goodsId and goodCategory must be set before initViewModel runs, because that method
 * builds the adapters and the photo manager that later calls depend on.
 */
package com.pelvano.mdcm.vm

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodCategorySelectActivity
import com.pelvano.mdcm.activity.GoodProductActivity
import com.pelvano.mdcm.activity.GoodScanActivity
import com.pelvano.mdcm.activity.GoodSpecsActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.databinding.AcGoodDetailsBinding
import com.pelvano.mdcm.utils.DealGoodProduct
import com.pelvano.mdcm.utils.luban.PhotoFile
import com.pelvano.mdcm.utils.luban.PhotoManager
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.PhotoDF
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.ImageAbsolutePath
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getImageFile
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult

import java.io.File

import kotlinx.coroutines.Job

import org.simple.eventbus.EventBus

import org.jetbrains.anko.startActivity

import top.limuyang2.photolibrary.LPhotoHelper

class GoodDetailsViewModel :BaseViewModel() {
    /**
     * Lateinit: every method reads it, so it must be assigned before initViewModel or any click
     * handler runs.
     */
    lateinit var binding:AcGoodDetailsBinding
    /**
     * Created in initViewModel over goodProducts; it must be notified after each change to that
     * list.
     */
    lateinit var adapterProduct: BaseAdapter<GoodProduct>
    lateinit var adapterSpecs: BaseAdapter<GoodSpecs>

    /**
     * Assigned in initViewModel; an image result that arrives before then would hit an
     * uninitialized lateinit.
     */
    private lateinit var photoManager: PhotoManager
    /**
     * 0 means a new dish; any other value makes initViewModel load details and is the id that
     * delete removes.
     */
    var goodsId=0L
    /**
     * Read only when goodsId is 0, to fill in the new dish's category.
     */
    var goodCategory=GoodCategory()
    private var good=Good()
    /**
     * In single-product mode, index 0 is the same object as goodProduct, so edits made through the
     * form land in this list.
     */
    private val goodProducts= arrayListOf<GoodProduct>()
    private val goodSpecs= arrayListOf<GoodSpecs>()
    private var goodProduct=GoodProduct()
    /**
     * Set to true only when loaded details contain products; batchUpdateStock sends productJson
     * only then.
     */
    private var hasSpecs=false
    /**
     * Sets the default binding flags, fixes the fields that are read-only for non-host users, then
     * either seeds a new dish or fetches an existing one.
     */
    override fun initViewModel() {
        binding.let {
            binding.title=if(goodsId==0L)"新增菜品"else"编辑菜品"
            binding.good=good
            binding.goodProduct=goodProduct
            binding.isSingleProduct=true
            binding.isShowSpecs=false
            // Only the fields listed here follow the host check; the form can still show them for
            // everyone else.
            it.edGoodName.isEnabled=MineApp.isHost()
            it.edUnit.isEnabled=MineApp.isHost()
            it.edDescription.isEnabled=MineApp.isHost()
            it.editRPrice.isEnabled=MineApp.isHost()
            it.editPackPrice.isEnabled=MineApp.isHost()
            it.editMemberPrice.isEnabled=MineApp.isHost()
            it.editCode.isEnabled=MineApp.isHost()
        }
        // Passing this lets each item layout bind to the handlers of this view model.
        adapterProduct=BaseAdapter(activity,R.layout.item_good_variety,goodProducts,this)
        adapterSpecs=BaseAdapter(activity,R.layout.item_good_specs,goodSpecs,this)
        photoManager= PhotoManager(activity,mainDataSource,object :PhotoManager.OnUpLoadImageListener{
            override fun onSuccess() {
                // Uploaded URLs are joined with commas into one string, and good is rebound so the
                // image view refreshes.
                good.goodsImage=photoManager.jointWebUrl(",")
                binding.good=good
                dismissLoading()
            }

            override fun onError(photoFile: PhotoFile?) {
                super.onError(photoFile)
                // Clears the loading dialog opened in onActivityResult when an upload fails.
                dismissLoading()
            }
        })

        // A new dish starts with one blank product as goodProducts[0], which check() and
        // updateGoods read later.
        if(goodsId==0L){
            good.goodsCategoryName = goodCategory.categoryName
            good.goodsCategoryId = goodCategory.goodsCategoryId
            binding.good=good
            goodProducts.add(goodProduct)
            binding.goodProduct=goodProduct

        }else{
            //查询详情
            goodsAllInfo()
        }
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    /**
     * When the permissions are missing, the explanation dialog appears only the first time,
     * tracked by the "image_permission" flag; after that only a settings hint is shown. When they
     * are granted, the user picks the camera or a single gallery image.
     */
    fun imgAction(view:View){
        if (!checkPermissionGranted(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
            if (getInteger("image_permission", 0) == 0) {
                saveInteger("image_permission", 1)
                RemindDF(activity)
                        .setTitle("权限说明")
                        .setContent("添加分类图片时需要使用上传图片功能，我们将会申请相机、存储权限：\n 1、申请相机权限--上传图片时获取拍摄照片功能，\n 2、申请存储权限--上传图片时获取保存和读取图片功能，\n 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善分类信息，\n 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n 5、您也可以通过“手机设置--应用--"
                                + BaseApp.context.resources.getString(R.string.app_name)
                                + "--权限”，手动开启或关闭相机、存储权限。")
                        .setSureName("同意")
                        .setCancelName("拒绝")
                        .setCallBack(object :RemindDF.CallBack{
                            override fun sure() {
                                selectPicture()
                            }
                        }).show(activity.supportFragmentManager)
            } else {
                SCToastUtil.showToast(activity, "可通过“手机设置--应用--"
                        + BaseApp.context.resources.getString(R.string.app_name)
                        + "--权限”，手动开启或关闭相机、存储权限。", Toast.LENGTH_SHORT)
            }
        }else{
            PhotoDF(activity)
                    .setCallBack(object : PhotoDF.CallBack{
                        override fun byCamera() {
                            // The camera writes into lPhotoFile, which onActivityResult reads back
                            // under request code 10002.
                            lPhotoFile=getImageFile()
                            useCamera(lPhotoFile)
                        }

                        override fun forCamera() {
                            lPhoto(1)
                        }
                    }).show(activity.supportFragmentManager)
        }

    }

    /**
     * Runs after the user agrees in the explanation dialog: it asks for the permissions inside
     * launchMain, then shows the same camera/gallery chooser as the granted branch of imgAction.
     */
    private fun selectPicture(){
        launchMain {
            activity.requestPermissionsForResult(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
                    _string = "为了更好的提供服务，需要获取相机权限和存储权限")
            PhotoDF(activity)
                    .setCallBack(object :PhotoDF.CallBack{
                        override fun byCamera() {
                            lPhotoFile=getImageFile()
                            useCamera(lPhotoFile)
                        }

                        override fun forCamera() {
                            lPhoto(1)
                        }
                    }).show(activity.supportFragmentManager)

        }
    }

    /**
     * The hosting activity has to forward its results here; any result that is not RESULT_OK is
     * ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10001 -> {
                    val list = LPhotoHelper.getSelectedPhotos(data)
                    showLoading(Job(),"上传菜品图片...")
                    // Only the first selected photo is used, matching the one-image limit passed
                    // in lPhoto(1).
                    val imgPath = ImageAbsolutePath.getImageAbsolutePath(BaseApp.context, list[0])
                    // Slot 0 is used for the upload; the listener's onSuccess or onError closes
                    // the loading dialog opened above.
                    photoManager.addFileUpload(0, File(imgPath!!))
                    photoManager.deleteAllFile()
                }
                10002 -> {
                    showLoading(Job(),"上传菜品图片...")
                    val imgPath = lPhotoFile.absolutePath
                    photoManager.addFileUpload(0, File(imgPath))
                    photoManager.deleteAllFile()
                }
            }
        }
    }

    /**
     * Non-host users cannot change the category; the current id is passed to the picker screen.
     */
    fun categoryAction(view:View){
        if(!MineApp.isHost()){
            return
        }
        val categoryId= binding.good!!.goodsCategoryId
        activity.startActivity<GoodCategorySelectActivity>("categoryId" to categoryId)
    }

    /**
     * Follows the same permission pattern as imgAction, with its own "camera_permission" flag; the
     * scanner opens with type 0.
     */
    fun scan(view:View){
        if(!MineApp.isHost()){
            return
        }
        if (checkPermissionGranted(CAMERA)) {
            activity.startActivity<GoodScanActivity>("type" to 0)
        } else {
            if (getInteger("camera_permission") == 0) {
                saveInteger("camera_permission", 1)
                RemindDF(activity)
                        .setTitle("权限说明")
                        .setContent("添加商品条形码时需要使用相机扫码功能，我们将会申请相机权限：\n 1、申请相机权限--申请相机权限后方可扫描商品条形码，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加商品条形码，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法商品条形码，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--"
                                + BaseApp.context.resources.getString(R.string.app_name)
                                + "--权限”，手动开启或关闭相机权限。")
                        .setSureName("同意")
                        .setCancelName("拒绝")
                        .setCallBack(object :RemindDF.CallBack{
                            override fun sure() {
                                toGoodScan()
                            }
                        }).show(activity.supportFragmentManager)
            } else {
                SCToastUtil.showToast(activity, "可通过“手机设置--应用--"
                        + BaseApp.context.resources.getString(R.string.app_name)
                        + "--权限”，手动开启或关闭相机权限。", Toast.LENGTH_SHORT)
            }
        }
    }
    /**
     * Copies the chosen category into good and rebinds it, so both the layout and check() see the
     * new id.
     */
    fun setCategorySelect(category:GoodCategory){
        good.goodsCategoryId = category.goodsCategoryId
        good.goodsCategoryName = category.categoryName
        binding.good=good
    }

    /**
     * More than one product switches to list mode through the adapter. Otherwise single mode is
     * used: an empty list first gets a blank GoodProduct, so 0 products becomes 1, and goodProduct
     * points at goodProducts[0] so form edits write into the list. Adding to products also changes
     * the caller's list.
     */
    fun setProduct(products:ArrayList<GoodProduct>){
        if(products.size>1){
            binding.isSingleProduct=false
            goodProducts.clear()
            adapterProduct.notifyDataSetChanged()
            goodProducts.addAll(products)
            adapterProduct.notifyDataSetChanged()

        }else{
            if(products.size<=0){
                products.add(GoodProduct())
            }

            binding.isSingleProduct=true
            goodProducts.clear()
            goodProducts.addAll(products)
            DealGoodProduct.setEditStr(goodProducts[0])
            goodProduct=goodProducts[0]
            binding.goodProduct=goodProduct
        }
    }

    /**
     * Replaces the spec list completely; the specs section is shown only when at least one spec
     * remains.
     */
    fun setSpecs(specs:ArrayList<GoodSpecs>){
        goodSpecs.clear()
        adapterSpecs.notifyDataSetChanged()
        goodSpecs.addAll(specs)
        adapterSpecs.notifyDataSetChanged()
        binding.isShowSpecs=goodSpecs.size>0
    }

    /**
     * Writes the barcode onto the product currently bound to the single-product form.
     */
    fun setScan(code:String){
        goodProduct.barCode=code
        binding.goodProduct=goodProduct
    }

    /**
     * When the list is empty, the form's product is normalized by DealGoodProduct.setValue and
     * added first, so the product editor always receives at least one entry as JSON.
     */
    fun addProduct(view:View){
        if(!MineApp.isHost()){
            return
        }
        if(goodProducts.size==0){
            val product=binding.goodProduct!!
            DealGoodProduct.setValue(product)
            goodProducts.add(binding.goodProduct!!)
        }
        activity.startActivity<GoodProductActivity>("goodProducts" to GsonUtils.GsonString(goodProducts))
    }

    /**
     * Opens the same editor with the current list, without the host check and without seeding an
     * empty list.
     */
    fun editProduct(view:View){
        activity.startActivity<GoodProductActivity>("goodProducts" to GsonUtils.GsonString(goodProducts))
    }

    fun addSpecs(view:View){
        if(!MineApp.isHost()){
            return
        }
        activity.startActivity<GoodSpecsActivity>("specs" to GsonUtils.GsonString(goodSpecs))
    }

    fun editSpecs(view:View){
        activity.startActivity<GoodSpecsActivity>("specs" to GsonUtils.GsonString(goodSpecs))
    }

    /**
     * Non-host users only get a toast; for others a confirmation dialog leads to updateGoodsDel.
     */
    fun delete(view:View){
        if(!MineApp.isHost()){
            SCToastUtil.showToast(activity, "您无权限此操作，请联系店主/店长", 2)
            return
        }
        RemindDF(activity)
                .setTitle("删除商品提示")
                .setContent("确定删除该商品吗？")
                .setCallBack(object :RemindDF.CallBack{
                    override fun sure() {
                        updateGoodsDel()
                    }
                })
                .show(activity.supportFragmentManager)
    }

    /**
     * Nothing is sent if validation fails. When isMaster is 0 only stock is updated; any other
     * value saves the whole dish.
     */
    fun save(view:View){
        if (check()) {
            if(MineApp.shopInfo.isMaster==0){
                batchUpdateStock()
            }else{
                updateGoods()
            }
        }
    }

    /**
     * Runs after the camera explanation dialog is accepted: it requests the permission, then opens
     * the scanner.
     */
    private fun toGoodScan(){
        launchMain {
            activity.requestPermissionsForResult(CAMERA,_string = "为了更好的提供服务，需要获取相机权限")

            activity.startActivity<GoodScanActivity>("type" to 0)
        }
    }

    /**
     * Requires a name and a category id other than 0. In single-product mode it also turns the
     * text fields of goodProducts[0] into numbers, for example retailPriceStr "12.5" becomes 12.5,
     * while "abc" throws, is caught and returns false. An empty member price leaves memberPrice
     * unchanged. In list mode only the name and category are checked.
     */
    private fun check():Boolean{
        binding.good.run {
            if(this!!.goodsName.isEmpty()){
                SCToastUtil.showToast(activity,"请输入商品名称", 2)
                return false
            }
        }
        binding.good.run {
            if(this!!.goodsCategoryId==0L){
                SCToastUtil.showToast(activity,"请选择商品分类", 2)
                return false
            }
        }
        if(binding.isSingleProduct!!){
            val product=goodProducts[0]
            if(product.retailPriceStr.isEmpty()){
                SCToastUtil.showToast(activity,"请输入价格", 2)
                return false
            }
            if(product.foodBoxPriceStr.isEmpty()){
                SCToastUtil.showToast(activity,"请输入包装费", 2)
                return false
            }
            if(product.stockCountStr.isEmpty()){
                SCToastUtil.showToast(activity,"请输入库存", 2)
                return false
            }
            try {
                // The parsed numbers are written into the list entry, so the JSON and stock total
                // built later use them.
                product.retailPrice= product.retailPriceStr.toDouble()
                product.foodBoxPrice=product.foodBoxPriceStr.toDouble()
                product.stockCount=product.stockCountStr.toInt()
                if(product.memberPriceStr.isNotEmpty()){
                    product.memberPrice=product.memberPriceStr.toDouble()
                }
            }catch (e:Exception){
                SCToastUtil.showToast(activity,"规格填入有误，请检查", 2)
                return false
            }

        }
        return true
    }


    /**
     * Deletes by goodsId; on success it notifies the list screen and closes this one.
     */
    private fun updateGoodsDel(){
        mainDataSource.enqueueLoading({
            it.updateGoodsDel(goodsId)
        },"删除菜品...") {
            onSuccess {
                SCToastUtil.showToast(activity, "删除商品成功", 2)
                EventBus.getDefault().post("删除商品成功", "mdc_good_list_refresh")
                activity.finish()
            }
        }
    }

    /**
     * Builds the form map for the full save. goodsId is added only when it is not 0, so a new dish
     * is sent without one. Image and description are optional, and freeSpecs is sent only when
     * specs exist.
     */
    private fun updateGoods(){
        val map = HashMap<String, String>()
        map["goodsCategoryId"]= binding.good!!.goodsCategoryId.toString()
        map["goodsName"]=binding.good!!.goodsName
        map["indexNo"]=binding.good!!.indexNo.toString()
        map["isRequired"]="0"
        map["unit"]=binding.good!!.unit
        map["unitType"]="1"
        if(binding.good!!.goodsId!=0L){
            map["goodsId"]=binding.good!!.goodsId.toString()
        }

        if (binding.good!!.goodsImage.isNotEmpty()) {
            map["goodsImage"]=binding.good!!.goodsImage
        }
        if (binding.good!!.goodsDescription.isNotEmpty()) {
            map["goodsDescription"]=binding.good!!.goodsDescription
        }
        //商品规格json
        map["products"]=GsonUtils.GsonString(goodProducts)
        //附加项json
        if(goodSpecs.size>0){
            map["freeSpecs"]=GsonUtils.GsonString(goodSpecs)
        }

        mainDataSource.enqueueLoading({
            it.updateGoods(map)
        },"保存菜品...") {
            onSuccess {
                SCToastUtil.showToast(activity, "保存成功", 2)
                EventBus.getDefault().post("保存成功", "mdc_good_list_refresh")
                activity.finish()
            }
        }
    }

    /**
     * Builds the stock-only update for the isMaster == 0 path; the product JSON is included only
     * for dishes loaded with products.
     */
    private fun batchUpdateStock(){
        val map = HashMap<String, String>()
        //商品id
        map["goodsId"]=binding.good!!.goodsId.toString()
        //店铺id
        map["shopStoreId"]= MineApp.shopInfo.shopStoreId.toString()
        //修改类型
        map["bachMethod"]="M"
        //商品规格json
        if(hasSpecs){
            map["productJson"]= GsonUtils.GsonString(goodProducts)
        }
        //总库存
        var count=0
        // The total is the sum of every product's stock, for example 3 and 5 give "8"; a total of
        // 0 stops here without any request.
        goodProducts.forEach {
            count+= it.stockCount
        }
        if(count==0){
            SCToastUtil.showToast(activity, "库存不能修改为0，若缺货请下架菜品", 2)
            return
        }
        map["totalStockCount"]= count.toString()
        mainDataSource.enqueueLoading({
            it.batchUpdateStock(map)
        }) {
            onSuccess {
                SCToastUtil.showToast(activity, "保存成功", 2)
                EventBus.getDefault().post("保存成功", "mdc_good_list_refresh")
                activity.finish()
            }
        }
    }

    /**
     * Loads the dish and applies it to the form. A non-empty category name from the response
     * replaces the one on good. Products decide single or list mode, and free specs fill the spec
     * list.
     */
    private fun goodsAllInfo(){
        mainDataSource.enqueueLoading({
            it.goodsAllInfo(goodsId,MineApp.shopInfo.shopStoreId)
        },"获取菜品详情...") {
            onSuccess { detail ->
                good=detail.good!!
                good.run {
                    if(detail.goodsCategory!!.categoryName.isNotEmpty())good.goodsCategoryName=detail.goodsCategory!!.categoryName
                    binding.good=this
                }
                detail.products.run {
                    if (detail.products.size>0) {
                        // addAll without clear relies on the list being empty, since initViewModel
                        // adds no blank product when goodsId is not 0.
                        goodProducts.addAll(detail.products)
                        if (goodProducts.size == 1) {
                            DealGoodProduct.setEditStr(goodProducts[0])
                            goodProduct = goodProducts[0]
                            binding.goodProduct=goodProduct
                            binding.isSingleProduct=true
                        } else {
                            binding.isSingleProduct=false
                            adapterProduct.notifyDataSetChanged()
                        }
                        // Marks that the dish has its own product rows, which batchUpdateStock
                        // then sends as productJson.
                        hasSpecs=true

                    }else{
                        //无规格时
                        val list= arrayListOf<GoodProduct>()
                        // With no product rows, one product is built from good's prices and total
                        // stock, so the single-product form still has values to edit.
                        val product=GoodProduct()
                         product.goodsId=good.goodsId
                         product.retailPrice=good.retailPrice
                         product.stockCount=good.totalStockCount
                         product.memberPrice=good.memberPrice
                         product.foodBoxPrice=good.foodBoxPrice
                        list.add(product)

                        binding.isSingleProduct=true
                        goodProducts.clear()
                        goodProducts.addAll(list)
                        DealGoodProduct.setEditStr(goodProducts[0])
                        goodProduct = goodProducts[0]
                        binding.goodProduct=goodProduct

                        hasSpecs=false

                    }
                }
                detail.freeSpecs.run {
                    if (detail.freeSpecs.size>0) {
                        // Specs are appended, and the section is shown only when the response
                        // contains at least one.
                        goodSpecs.addAll(detail.freeSpecs)
                        binding.isShowSpecs=true
                        adapterSpecs.notifyDataSetChanged()
                    }else{
                        binding.isShowSpecs=false
                    }
                }
            }
        }
    }



}
