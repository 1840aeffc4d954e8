/*
 * Edits a list of product variants parsed from a JSON string, showing them through a list adapter
 * with the row count in the title. The caller must set goodProducts and binding before
 * initViewModel runs, because it parses the JSON and builds the adapter over the shared products
 * list. Adding, deleting and barcode scanning change that list in place and notify the adapter.
 * Scanning stores the row in scanPosition so that setScan can later write the code into it. Saving
 * marks each product, validates, and on success posts the list on EventBus under a tag and closes
 * the activity.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodScanActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.databinding.AcGoodProductBinding
import com.pelvano.mdcm.utils.DealGoodProduct
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class GoodProductViewModel : BaseViewModel() {
    lateinit var binding: AcGoodProductBinding
    lateinit var adapter: BaseAdapter<GoodProduct>
    /**
     * Row index set by toScan and read by setScan; it is not adjusted when rows are added or
     * deleted in between.
     */
    private var scanPosition = 0
    var goodProducts = ""
    private val products = arrayListOf<GoodProduct>()
    override fun initViewModel() {
        // Each parsed product goes through DealGoodProduct.setEditStr before display, and the
        // title count reflects the parsed total.
        products.addAll(GsonUtils.jsonToList(goodProducts, GoodProduct::class.java))
        for (p in products) DealGoodProduct.setEditStr(p)
        binding.title = "添加多规格(${products.size})"
        adapter = BaseAdapter(getActivity(), R.layout.item_good_variety_edit, products, this)
    }

    /**
     * super.back runs before the confirmation dialog; the activity finishes only through the
     * dialog's sure callback.
     */
    override fun back(view: View) {
        super.back(view)
        RemindDF(getActivity()).setTitle("提示")
            .setContent("本次编辑未保存， 确认离开吗？").setSureName("确认离开")
            .setCancelName("继续编辑").setCallBack(object : RemindDF.CallBack {
                override fun sure() {
                    getActivity().finish()
                }
            }).show(getActivity().supportFragmentManager)
    }

    fun addNew(view: View) {
        // Caps the list at 10 rows: with 10 rows, 10+1>10 shows a toast and nothing is added; with
        // 9 rows a tenth is appended.
        if (products.size + 1 > 10) {
            SCToastUtil.showToast(getActivity(), "最多添加10规格", 2)
        } else {
            // Captured before the add so it equals the new row's index; for example, 3 existing
            // rows give position 3.
            val position = products.size
            products.add(GoodProduct())
            binding.title = "添加多规格(${products.size})"
            adapter.notifyItemInserted(position)
            binding.productList.scrollToPosition(products.size - 1)
        }
    }

    fun save(view: View) {
        // setNeedCheck runs on every row before check(), which relies on needCheck to decide which
        // rows to validate and which to drop.
        for (p in products) DealGoodProduct.setNeedCheck(p)
        if (check()) {
            // The posted list is the same products instance, already trimmed by check().
            EventBus.getDefault().post(products, "mdc_good_details_product")
            getActivity().finish()
        }
    }

    fun toScan(position: Int) {
        // For non-host users the call does nothing.
        if (MineApp.isHost()) {
            scanPosition = position
            if (checkPermissionGranted(Manifest.permission.CAMERA))
                getActivity().startActivity<GoodScanActivity>("type" to 0)
            else if (getInteger("camera_permission") == 0) {
                saveInteger("camera_permission", 1)
                RemindDF(getActivity()).setTitle("权限说明").setContent("添加商品条形码时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                        " 1、申请相机权限--申请相机权限后方可扫描商品条形码，\n" +
                        " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加商品条形码，\n" +
                        " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法商品条形码，不影响使用其他的功能/服务，\n" +
                        " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。").setSureName("同意").setCancelName("拒绝").setCallBack(object : RemindDF.CallBack {
                    override fun sure() {
                        toGoodScan()
                    }
                }).show(getActivity().supportFragmentManager)
            } else SCToastUtil.showToast(
                getActivity(),
                "可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。", 0
            )
        }
    }

    private fun toGoodScan() {
        // requestPermissionsForResult is called inside launchMain, and the permission is checked
        // again afterwards so the scanner opens only when it was granted.
        launchMain {
            requestPermissionsForResult(
                getActivity(),
                arrayOf(Manifest.permission.CAMERA),
                info = "为了更好的提供服务，需要获取相机权限"
            )
            if (checkPermissionGranted(Manifest.permission.CAMERA))
                getActivity().startActivity<GoodScanActivity>("type" to 0)
        }
    }

    fun setScan(code: String) {
        // There is no bounds check, so scanPosition must still index an existing row.
        products[scanPosition].barCode = code
        adapter.notifyItemChanged(scanPosition)
    }

    fun delete(position: Int) {
        if (MineApp.isHost()) {
            products.removeAt(position)
            binding.title = "添加多规格(${products.size})"
            // notifyDataSetChanged rebinds every row, so positions shown for later rows are
            // refreshed after the removal.
            adapter.notifyDataSetChanged()
        }
    }

    // With several products, those not needing a check are dropped from the list
    private fun check(): Boolean {
        // A single product is always validated regardless of needCheck and is never removed.
        return if (products.size == 1) checkToast(products[0])
        else {
            val iterator = products.iterator()
            while (iterator.hasNext()) {
                val product = iterator.next()
                if (product.needCheck) {
                    // Validation stops at the first failing product, but rows removed earlier in
                    // the loop stay removed even when this returns false.
                    if (!checkToast(product)) return false
                } else iterator.remove()
            }
            true
        }
    }

    /**
     * Checks the name, retail price, packaging fee and stock, in that order; an empty or
     * unparsable value shows a toast and returns false. Parsed numbers are written back as it
     * goes, so a failing product can keep earlier fields updated.
     */
    private fun checkToast(product: GoodProduct): Boolean {
        if (product.valueContent.isEmpty()) {
            SCToastUtil.showToast(getActivity(), "请输入规格名", 2)
            return false
        }
        if (product.retailPriceStr.isEmpty()) {
            SCToastUtil.showToast(getActivity(), "${product.valueContent}，请输入售价", 2)
            return false
        }
        try {
            product.retailPrice = product.retailPriceStr.toDouble()
        } catch (e: Exception) {
            SCToastUtil.showToast(getActivity(), "${product.valueContent}，请输入正确的售价金额", 2)
            return false
        }
        if (product.foodBoxPriceStr.isEmpty()) {
            SCToastUtil.showToast(getActivity(), "${product.valueContent}，请输入包装费", 2)
            return false
        }
        try {
            product.foodBoxPrice = product.foodBoxPriceStr.toDouble()
        } catch (e: Exception) {
            SCToastUtil.showToast(getActivity(), "${product.valueContent}，请输入正确的包装费金额", 2)
            return false
        }
        if (product.stockCountStr.isEmpty()) {
            SCToastUtil.showToast(getActivity(), "${product.valueContent}，请输入库存", 2)
            return false
        }
        try {
            product.stockCount = product.stockCountStr.toInt()
        } catch (e: Exception) {
            SCToastUtil.showToast(getActivity(), "${product.valueContent}，请输入正确的库存", 2)
            return false
        }
        // Member price is optional: an empty string skips it and leaves memberPrice unchanged.
        if (product.memberPriceStr.isNotEmpty()) {
            try {
                product.memberPrice = product.memberPriceStr.toDouble()
            } catch (e: Exception) {
                SCToastUtil.showToast(getActivity(), "${product.valueContent}，请输入正确的会员价金额", 2)
                return false
            }
        }
        return true
    }
}
