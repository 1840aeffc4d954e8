/*
 * Creates or edits one dish and saves it to the server. initView reads goodsId and a category from
 * the intent extras: a zero id means a new dish, and any other id has goodsAllInfo load the dish,
 * its products and its free specs into the form. Editor screens for products, specs, category and
 * barcode scanning are opened with JSON or ids, and onEvent applies the EventBus events this
 * screen receives. The first item of adapterProduct.data backs the single-product input fields,
 * whose text watchers write into it, so that list must hold at least one item whenever those
 * fields change. Saving validates with check, then posts either a stock-only batch update or a
 * full update, depending on shopInfo.isMaster.
 */
package com.pelvano.mdcm.ui.good

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.GoodSpecsAdapter
import com.pelvano.mdcm.adapter.GoodVarietyAdapter
import com.pelvano.mdcm.adapter.loadImage
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.bean.GoodDetails
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.databinding.AcGoodDetailBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.UploadFileManager
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DealGoodProduct
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.priceEdit
import com.pelvano.mdcm.utils.selectPermission
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

/**
 * @Package：com.pelvano.mdcm.ui.good
 * @Description： 菜品详情
 */
@OptIn(ExperimentalStdlibApi::class)
class GoodDetailsActivity : BaseScreenActivity(true) {

    /**
     * Zero means a new dish, which hides the delete button; any other value is loaded from the
     * server and sent with the delete request.
     */
    @JvmField
    var goodsId = 0L  //菜品id
    /**
     * True only when the server returned a product list for this dish; batchUpdateStock sends
     * productJson only in that case.
     */
    private var hasSpecs = false
    /**
     * Holds the value from the last singleProduct call; check copies and validates the price
     * fields only when this is true.
     */
    private var isSingleProduct = false
    private lateinit var binding: AcGoodDetailBinding
    /**
     * Replaced by the server's copy in goodsAllInfo, or given the intent category for a new dish;
     * check fills it from the form and updateGoods sends it.
     */
    private var good = Good() //菜品
    private var goodCategory = GoodCategory() //菜品分类
    /**
     * The product shown in the single-product fields; for a new dish it is the same object that
     * initView adds as the first list item.
     */
    private var goodProduct = GoodProduct() //单个规格

    //上传图片所需权限
    private var perArr = arrayOf(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    //扫码所需权限
    private var perArr1 = arrayOf("android.permission.CAMERA")

    //规格列表
    private val adapterProduct: GoodVarietyAdapter by lazy {
        GoodVarietyAdapter().apply {
            addChildClickViewIds(R.id.tv_action)
            // Every row's action button opens the product editor with the whole list as JSON, not
            // only the tapped row; position is not used.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_action) {
                    startActivity(Intent(getActivity(), GoodProductActivity::class.java).apply {
                        putExtra("goodProducts", GsonUtils.GsonString(adapter.data))
                    })
                }
            }
        }
    }

    //多规格列表
    private val adapterSpecs: GoodSpecsAdapter by lazy {
        GoodSpecsAdapter().apply {
            addChildClickViewIds(R.id.tv_action)
            // As with products, every row's action button sends the full spec list to the spec
            // editor, whatever row was tapped.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_action) {
                    startActivity(Intent(getActivity(), GoodSpecsActivity::class.java).apply {
                        putExtra("specs", GsonUtils.GsonString(adapter.data))
                    })
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onEvent(entity: EventBusEntity) {
        // Event 1023 carries a category, 1024 a product list, 1025 a spec list and 1004 a scanned
        // code; each cast assumes the poster sent that payload type, and a different type under
        // one of these numbers throws ClassCastException.
        when (entity.eventType) {
            1023 -> {
                setCategorySelect(entity.eventMessage as GoodCategory)
            }
            1024 -> {
                setProduct(entity.eventMessage as ArrayList<GoodProduct>)
            }
            1025 -> {
                setSpecs(entity.eventMessage as ArrayList<GoodSpecs>)
            }
            1004 -> {
                setScan(entity.eventMessage.toString())
            }
        }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcGoodDetailBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        // getLong returns 0 when goodsId is absent, which selects new-dish mode; when extras
        // exist, goodCategory must be among them, because casting null to GoodCategory throws.
        intent.extras?.apply {
            goodsId = getLong("goodsId")
            goodCategory = getSerializable("goodCategory") as GoodCategory
        }

        // Success carries the new-dish title and OtherWise falls to the edit title: goodsId 0
        // gives the new title, while 42 gives the edit title.
        val titleExt = if (goodsId == 0L) Success("新增菜品") else OtherWise
        binding.titleLayout.tvTitle.text = when (titleExt) {
            is Success -> titleExt.data
            OtherWise -> "编辑菜品"
        }
        onClickDelayed(binding.titleLayout.ivBack) { finish() }
        // Only the host may edit name, unit, description, prices and barcode; the stock field is
        // never disabled here, so every user can change stock.
        binding.edGoodName.isEnabled = BaseApp.isHost()
        binding.edUnit.isEnabled = BaseApp.isHost()
        binding.edDescription.isEnabled = BaseApp.isHost()
        binding.editRPrice.isEnabled = BaseApp.isHost()
        binding.editPackPrice.isEnabled = BaseApp.isHost()
        binding.editMemberPrice.isEnabled = BaseApp.isHost()
        binding.editCode.isEnabled = BaseApp.isHost()

        //点击菜品图片
        onClickDelayed(binding.ivLogo) {
            // The permission key, explanation text and camera and storage permissions are passed
            // together; the gallery opens only from the trailing callback.
            selectPermission(
                getActivity(),
                "image_permission",
                "添加分类图片时需要使用上传图片功能，我们将会申请相机、存储权限：\n 1、申请相机权限--上传图片时获取拍摄照片功能，\n 2、申请存储权限--上传图片时获取保存和读取图片功能，\n 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善分类信息，\n 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n 5、您也可以通过“手机设置--应用--"
                        + BaseApp.context.resources.getString(R.string.app_name)
                        + "--权限”，手动开启或关闭相机、存储权限。",
                "相机、存储权限",
                *perArr
            ) {
                selectImageGallery(1)
            }
        }

        //点击分类
        onClickDelayed(binding.categoryLayout) {
            // Non-hosts get no response; the current category id goes to the picker.
            if (BaseApp.isHost()) {
                startActivity(
                    Intent(getActivity(), GoodCategorySelectActivity::class.java).apply {
                        putExtra("categoryId", good.goodsCategoryId)
                    })
            }
        }

        //扫一扫
        onClickDelayed(binding.imgScan) {
            // Opens the scanner with type 0 after the camera permission flow; the scanned code is
            // applied by setScan when event 1004 arrives.
            if (BaseApp.isHost()) {
                selectPermission(
                    getActivity(),
                    "camera_permission",
                    "添加商品条形码时需要使用相机扫码功能，我们将会申请相机权限：\n 1、申请相机权限--申请相机权限后方可扫描商品条形码，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加商品条形码，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法商品条形码，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--"
                            + BaseApp.context.resources.getString(R.string.app_name)
                            + "--权限”，手动开启或关闭相机权限。",
                    "相机权限",
                    *perArr1
                ) {
                    startActivity(Intent(getActivity(), GoodScanActivity::class.java).apply {
                        putExtra("type", 0)
                    })
                }
            }
        }

        //新增规格
        onClickDelayed(binding.tvAddProduct) {
            if (BaseApp.isHost()) {
                // With an empty list, goodProduct is prepared by DealGoodProduct.setValue and
                // added first so the editor receives one product; otherwise the current list is
                // sent unchanged.
                if (adapterProduct.data.size == 0) {
                    DealGoodProduct.setValue(goodProduct)
                    adapterProduct.data.add(goodProduct)
                }
                startActivity(Intent(getActivity(), GoodProductActivity::class.java).apply {
                    putExtra("goodProducts", GsonUtils.GsonString(adapterProduct.data))
                })
            }
        }

        //添加多规格
        onClickDelayed(binding.tvAddSpec) {
            if (BaseApp.isHost()) {
                startActivity(Intent(getActivity(), GoodSpecsActivity::class.java).apply {
                    putExtra("specs", GsonUtils.GsonString(adapterSpecs.data))
                })
            }
        }

        //删除
        binding.tvDelete.visibility = if (goodsId == 0L) View.GONE else View.VISIBLE
        // Only hosts get the confirmation dialog; everyone else sees a no-permission toast.
        onClickDelayed(binding.tvDelete) {
            if (BaseApp.isHost()) {
                XPopup.Builder(getActivity()).asCustom(
                    RemindDialog(
                        getActivity(), "删除商品提示", "确定删除该商品吗？", false,
                        {
                            // The first subscribe callback is empty; the toast, the 1020 event and
                            // finish run from the second callback, and only when getCode returns
                            // 1.
                            RxHttp.postForm("edcmanageapi/Goods_updateGoodsDel")
                                .add("goodsId", goodsId)
                                .toObservableResponse<Any>(typeOf<Any>().javaType)
                                .lifeOnMain(this)
                                .subscribe({},
                                    {
                                        if (it.getCode() == 1) {
                                            ToastUtils.showShort("删除商品成功")
                                            EventBus.getDefault()
                                                .post(
                                                    EventBusEntity(
                                                        1020, "删除商品成功"
                                                    )
                                                )
                                            finish()
                                        }
                                    })
                        }
                    )).show()
            } else {
                ToastUtils.showShort("您无权限此操作，请联系店主/店长")
            }
        }

        //保存
        onClickDelayed(binding.tvSave) {
            // check copies the form into good and, in single mode, into the first product before
            // either request, so both requests send the edited values.
            if (check()) { //校验通过
                // An isMaster of 0 saves only stock counts; any other value sends the full dish.
                if (BaseApp.shopInfo.isMaster == 0) { //只批量修改库存
                    batchUpdateStock()
                } else {
                    updateGoods()
                }
            }
        }

        //初始化列表
        binding.productList.layoutManager = LinearLayoutManager(binding.productList.context)
        binding.productList.adapter = adapterProduct //列表

        //初始化列表
        binding.specList.layoutManager = LinearLayoutManager(binding.specList.context)
        binding.specList.adapter = adapterSpecs //列表

        // Starts in the single-product layout; goodsAllInfo or setProduct may switch it to the
        // list later.
        singleProduct(true) //默认单规格

        //设置输入金额的格式
        binding.editRPrice.priceEdit(true)
        binding.editPackPrice.priceEdit(true)
        binding.editMemberPrice.priceEdit(true)

        // Each watcher mirrors its field into the first product: the text goes to the Str field
        // and the parsed number to the numeric field, with empty text stored as zero. For example,
        // "12.5" stores 12.5, and "" stores 0.0.
        binding.editRPrice.afterTextChanged {
            adapterProduct.data[0].retailPriceStr = it
            val retailPriceExt = if (it.isEmpty()) Success(0.0) else OtherWise
            adapterProduct.data[0].retailPrice = when (retailPriceExt) {
                is Success -> retailPriceExt.data
                OtherWise -> it.toDouble()
            }
        }
        binding.editPackPrice.afterTextChanged {
            adapterProduct.data[0].foodBoxPriceStr = it
            val foodBoxPriceExt = if (it.isEmpty()) Success(0.0) else OtherWise
            adapterProduct.data[0].foodBoxPrice = when (foodBoxPriceExt) {
                is Success -> foodBoxPriceExt.data
                OtherWise -> it.toDouble()
            }
        }
        // Stock is parsed with toIntOrNull, so text that is not a whole number, such as "3.5",
        // stores 0 instead of throwing.
        binding.editStockCount.afterTextChanged {
            adapterProduct.data[0].stockCountStr = it
            val stockCountExt = if (it.isEmpty()) Success(0) else OtherWise
            adapterProduct.data[0].stockCount = when (stockCountExt) {
                is Success -> stockCountExt.data
                OtherWise -> it.toIntOrNull() ?: 0
            }
        }
        binding.editMemberPrice.afterTextChanged {
            adapterProduct.data[0].memberPriceStr = it
            val memberPriceExt = if (it.isEmpty()) Success(0.0) else OtherWise
            adapterProduct.data[0].memberPrice = when (memberPriceExt) {
                is Success -> memberPriceExt.data
                OtherWise -> it.toDouble()
            }
        }
        // The barcode is stored as typed, with no parsing; setScan fills this field, so a scan
        // also reaches the first product through this watcher.
        binding.editCode.afterTextChanged {
            adapterProduct.data[0].barCode = it
        }

        // Hides the spec list and shows the add-product button until specs exist.
        showSpec(false)

        // Edit mode waits for the server to fill the product list. New mode adds goodProduct as
        // the first item so the watchers above have data[0] to write into, and it takes the
        // category from the intent.
        if (goodsId != 0L) {
            goodsAllInfo()
        } else { //新增菜品
            good.goodsCategoryName = goodCategory.categoryName
            good.goodsCategoryId = goodCategory.goodsCategoryId
            adapterProduct.data.add(goodProduct)
            binding.tvCategoryName.text = good.goodsCategoryName
        }
    }


    //图片上传
    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // Uploads the chosen paths in order, and only the first returned URL becomes the dish
        // image, which updateGoods sends when it is non-empty. The progress value is divided by
        // 100 for the dialog, so 40 becomes 0.4.
        UploadFileManager.get(getActivity())
            .uploadSequential(
                paths,
                { photoUrlList ->
                    TipDialog.show("上传成功", WaitDialog.TYPE.SUCCESS);
                    good.goodsImage = photoUrlList[0]
                    binding.ivLogo.loadImage(good.goodsImage, 0, R.mipmap.img_logo, 0, 0, 4.0f)
                },
                {
                    WaitDialog.dismiss()
                    ToastUtils.showShort("上传出现错误啦，请重试")
                },
                { progress, _, _ ->
                    WaitDialog.show("上传中...", progress / 100.0f)
                }
            )
    }

    /**
     * @Description: 菜品详情
     */
    private fun goodsAllInfo() {
        // Asks for this dish in the current store; the response carries the dish, its category,
        // its products and its free specs.
        val map = HashMap<String, Any>()
        map["goodsId"] = goodsId
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        RxHttp.postForm("edcmanageapi/Goods_goodsAllInfo")
            .addAll(map)
            .toObservableResponse<GoodDetails>(typeOf<GoodDetails>().javaType)
            .lifeOnMain(this)
            .subscribe {
                // The server's dish replaces the local one; its category name is then overwritten
                // only when the response's goodsCategory has a non-empty name.
                good = it.good
                binding.ivLogo.loadImage(it.good.goodsImage, 0, R.mipmap.img_logo, 0, 0, 4.0f)
                binding.edGoodName.setText(it.good.goodsName)
                if (it.goodsCategory.categoryName.isNotEmpty()) {
                    good.goodsCategoryName = it.goodsCategory.categoryName
                }
                binding.tvCategoryName.text = good.goodsCategoryName
                binding.edUnit.setText(good.unit)
                binding.edDescription.setText(good.goodsDescription)

                // One of three layouts follows: a single product fills the input fields, several
                // products show the list, and none builds one product from the dish-level prices
                // and stock.
                if (it.products.size > 0) {  //有规格列表
                    // The list is set before the fields are filled, so the text watchers, which
                    // write to data[0], update the listed product and not an older one.
                    adapterProduct.setList(it.products)
                    if (it.products.size == 1) {  //单规格
                        val product = it.products[0]
                        DealGoodProduct.setEditStr(product)
                        singleProduct(true)
                        goodProduct = product
                        binding.editRPrice.setText(goodProduct.retailPriceStr)
                        binding.editPackPrice.setText(goodProduct.foodBoxPriceStr)
                        binding.editStockCount.setText(goodProduct.stockCountStr)
                        binding.editMemberPrice.setText(goodProduct.memberPriceStr)
                        binding.editCode.setText(goodProduct.barCode)
                    } else {  //多规格
                        singleProduct(false)
                        adapterProduct.notifyDataSetChanged()
                    }
                    // Marks the products as coming from the server, which makes batchUpdateStock
                    // include productJson.
                    hasSpecs = true
                } else {  //无规格列表时按菜品信息生成单规格
                    // The built product copies goodsId, retail, member and box prices, and total
                    // stock from the dish; no barcode is set on it here.
                    val productList = ArrayList<GoodProduct>()
                    val product = GoodProduct().apply {
                        goodsId = good.goodsId
                        retailPrice = good.retailPrice
                        stockCount = good.totalStockCount
                        memberPrice = good.memberPrice
                        foodBoxPrice = good.foodBoxPrice
                    }
                    productList.add(product)
                    singleProduct(true)
                    adapterProduct.setList(productList)

                    DealGoodProduct.setEditStr(product)
                    goodProduct = product
                    binding.editRPrice.setText(goodProduct.retailPriceStr)
                    binding.editPackPrice.setText(goodProduct.foodBoxPriceStr)
                    binding.editStockCount.setText(goodProduct.stockCountStr)
                    binding.editMemberPrice.setText(goodProduct.memberPriceStr)
                    binding.editCode.setText(goodProduct.barCode)
                    hasSpecs = false
                }
                // Free specs hide the add-product button and show the spec list; an empty spec
                // list does the reverse.
                if (it.freeSpecs.size > 0) {
                    showSpec(true)
                    adapterSpecs.setList(it.freeSpecs)
                } else {
                    showSpec(false)
                }
            }
    }

    /**
     * @Description:设置是否单规格
     */
    private fun singleProduct(isSingleProduct: Boolean) {
        // Single mode shows the input block and hides the product list; the two are never visible
        // at the same time.
        this.isSingleProduct = isSingleProduct
        binding.singleLayout.visibility = if (isSingleProduct) View.VISIBLE else View.GONE
        binding.productList.visibility = if (isSingleProduct) View.GONE else View.VISIBLE
    }

    /**
     * @Description:是否设置了多规格
     */
    private fun showSpec(isShowSpec: Boolean) {
        // The spec list and the add-product button are never visible at the same time.
        binding.tvAddProduct.visibility = if (isShowSpec) View.GONE else View.VISIBLE
        binding.specList.visibility = if (isShowSpec) View.VISIBLE else View.GONE
    }

    /**
     * @Description: 选择多规格
     */
    private fun setSpecs(specs: ArrayList<GoodSpecs>) {
        // An empty spec list from the editor brings the add-product button back.
        adapterSpecs.setList(specs)
        showSpec(specs.size > 0)
    }

    /**
     * @Description: 选择分类回调
     */
    private fun setCategorySelect(category: GoodCategory) {
        // Only the in-memory dish changes here; the server gets the new category on the next
        // updateGoods.
        good.goodsCategoryId = category.goodsCategoryId
        good.goodsCategoryName = category.categoryName
        binding.tvCategoryName.text = good.goodsCategoryName
    }

    /**
     * @Description: 编辑规格后回调
     */
    private fun setProduct(products: ArrayList<GoodProduct>) {
        // Two or more products switch to the list; one or zero products keep the single-field
        // form.
        if (products.size > 1) { //多规格
            singleProduct(false)
            adapterProduct.setList(products)
        } else { //单规格
            // An empty result gets one blank GoodProduct so that data[0] exists for the watchers
            // and for check; this adds to the list received with the event.
            if (products.size <= 0) { //没有规格时补一个空规格
                products.add(GoodProduct())
            }
            singleProduct(true)
            val product = products[0]
            DealGoodProduct.setEditStr(product)
            goodProduct = product
            // This replaces the whole list with the single product.
            adapterProduct.setList(products)
            // Each setText fires a watcher, which copies the value back into data[0], by now this
            // same product.
            binding.editRPrice.setText(goodProduct.retailPriceStr)
            binding.editPackPrice.setText(goodProduct.foodBoxPriceStr)
            binding.editStockCount.setText(goodProduct.stockCountStr)
            binding.editMemberPrice.setText(goodProduct.memberPriceStr)
            binding.editCode.setText(goodProduct.barCode)
        }
    }

    /**
     * @Description: 扫码回调
     */
    private fun setScan(code: String) {
        // Writes to goodProduct directly, and through the editCode watcher to data[0]; both are
        // the same object when goodProduct is the first list item.
        goodProduct.barCode = code
        binding.editCode.setText(goodProduct.barCode)
    }

    /**
     * @Description: 校验数据  拼接数据
     */
    private fun check(): Boolean {  //商品内容校验
        // Name, category and unit are required for every save; the first missing one shows a toast
        // and stops the save.
        if (binding.edGoodName.text.isEmpty()) {
            ToastUtils.showShort("请输入商品名称")
            return false
        }
        // A category id of 0 counts as no category chosen.
        if (good.goodsCategoryId == 0L) {
            ToastUtils.showShort("请选择商品分类")
            return false
        }
        if (binding.edUnit.text.isEmpty()) {
            ToastUtils.showShort("请输入商品单位")
            return false
        }

        // Form values are copied into good before the product checks, so a later failure still
        // leaves good updated.
        good.goodsName = binding.edGoodName.text.toString()
        good.unit = binding.edUnit.text.toString()
        good.goodsDescription = binding.edDescription.text.toString()
        // Only single mode checks prices; in list mode the products from the editor are sent as
        // they are.
        if (isSingleProduct) {
            val product = adapterProduct.data[0]
            product.retailPriceStr = binding.editRPrice.text.toString()
            product.foodBoxPriceStr = binding.editPackPrice.text.toString()
            product.stockCountStr = binding.editStockCount.text.toString()
            product.memberPriceStr = binding.editMemberPrice.text.toString()
            product.barCode = binding.editCode.text.toString()

            // Price, box fee and stock are required; the member price may stay empty, in which
            // case its previous value is kept.
            if (product.retailPriceStr.isEmpty()) {
                ToastUtils.showShort("请输入价格")
                return false
            }
            if (product.foodBoxPriceStr.isEmpty()) {
                ToastUtils.showShort("请输入包装费")
                return false
            }
            if (product.stockCountStr.isEmpty()) {
                ToastUtils.showShort("请输入库存")
                return false
            }
            // Parsing again here makes bad text reject the save: a stock of "3.5" fails toInt and
            // shows the error toast. Fields parsed before the failure keep their new values.
            try {
                product.retailPrice = product.retailPriceStr.toDouble()
                product.foodBoxPrice = product.foodBoxPriceStr.toDouble()
                product.stockCount = product.stockCountStr.toInt()
                if (product.memberPriceStr.isNotEmpty()) {
                    product.memberPrice = product.memberPriceStr.toDouble()
                }
            } catch (e: Exception) {
                ToastUtils.showShort("规格填入有误，请检查")
                return false
            }
        }
        return true
    }

    /**
     * @Description: 批量更新
     */
    private fun batchUpdateStock() {
        val map = HashMap<String, Any>()
        map["goodsId"] = good.goodsId
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        map["bachMethod"] = "M"

        if (hasSpecs) {
            map["productJson"] = GsonUtils.GsonString(adapterProduct.data)
        }
        // Stock is summed over all products and sent as text, so counts of 5 and 3 send "8"; a
        // total of 0 shows a toast and sends no request.
        var total = 0
        adapterProduct.data.forEach { product -> //总库存
            total += product.stockCount
        }
        if (total == 0) {
            ToastUtils.showShort("库存不能修改为0，若缺货请下架菜品")
            return
        }
        map["totalStockCount"] = total.toString()

        // Same callback shape as delete: the first callback ignores the result, and the second
        // finishes the screen on code 1.
        RxHttp.postForm("edcmanageapi/Goods_batchUpdateStock")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this)
            .subscribe({},
                {
                    if (it.getCode() == 1) {
                        ToastUtils.showShort("保存成功")
                        EventBus.getDefault().post(
                            EventBusEntity(1020, "保存成功")
                        )
                        finish()
                    }
                })
    }

    /**
     * @Description: 保存
     */
    private fun updateGoods() {
        // For a new dish, goodsId is left out. Image, description and free specs are sent only
        // when non-empty, while products always go as a JSON list.
        val map = HashMap<String, Any>()
        map["goodsCategoryId"] = good.goodsCategoryId
        map["goodsName"] = good.goodsName
        map["indexNo"] = good.indexNo
        // isRequired is always 0 and unitType always 1 in this request.
        map["isRequired"] = 0 //是否必填
        map["unit"] = good.unit
        map["unitType"] = 1
        if (good.goodsId != 0L) {
            map["goodsId"] = good.goodsId
        }
        if (good.goodsImage.isNotEmpty()) {
            map["goodsImage"] = good.goodsImage
        }
        if (good.goodsDescription.isNotEmpty()) {
            map["goodsDescription"] = good.goodsDescription
        }
        map["products"] = GsonUtils.GsonString(adapterProduct.data)
        if (adapterSpecs.data.size > 0) {
            map["freeSpecs"] = GsonUtils.GsonString(adapterSpecs.data)
        }

        // Success handling again sits in the second callback and runs only when getCode returns 1;
        // it posts event 1020 and closes the screen.
        RxHttp.postForm("edcmanageapi/Goods_updateGoods")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this)
            .subscribe({},
                {
                    if (it.getCode() == 1) {
                        ToastUtils.showShort("保存成功")
                        EventBus.getDefault().post(
                            EventBusEntity(1020, "保存成功")
                        )
                        finish()
                    }
                })
    }
}
