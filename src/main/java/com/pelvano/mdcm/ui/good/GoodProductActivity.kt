/*
 * Lets the user edit a product's specification rows: scan a barcode into a row, delete rows, add
 * rows up to ten, then validate them and send the list back. The rows arrive as a JSON string in
 * the "goodProducts" extra and become the adapter's data. A barcode scan records the row in
 * scanPosition and opens GoodScanActivity, and a type 1004 event later writes the scanned code
 * into that row. Saving runs DealGoodProduct.setNeedCheck on every row and then check(); if that
 * passes, the adapter's list is posted as a type 1024 event and the screen closes.
 */
package com.pelvano.mdcm.ui.good

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.GoodVarietyEditAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.databinding.AcGoodProductBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DealGoodProduct
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodProductActivity : BaseScreenActivity(true) {
    private lateinit var binding : AcGoodProductBinding
    /**
     * Raw JSON of the incoming rows; it stays empty if the intent has no extras.
     */
    private var goodProducts = ""

    /**
     * Row index set just before the scanner opens; onEvent writes the returned barcode into the
     * row at this index.
     */
    private var scanPosition = 0
    /**
     * Spread into selectPermission as its permission varargs.
     */
    private var perArr = arrayOf(Manifest.permission.CAMERA)

    private val mAdapter by lazy {
        GoodVarietyEditAdapter().apply {
            addChildClickViewIds(R.id.img_scan,R.id.tv_delete)
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.img_scan->{
                        if(BaseApp.isHost()){
                            scanPosition = position
                            // Shows the explanation text, then asks for the camera permission; the
                            // block passed last opens the scan screen with type 0.
                            selectPermission(activity, "camera_permission", "添加商品条形码时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                                    " 1、申请相机权限--申请相机权限后方可扫描商品条形码，\n" +
                                    " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加商品条形码，\n" +
                                    " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法商品条形码，不影响使用其他的功能/服务，\n" +
                                    " 4、您也可以通过“手机设置--应用--${BaseApp.getContext().resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。","相机权限",*perArr){
                                val intent = Intent(activity,GoodScanActivity::class.java)
                                    .putExtra("type",0)
                                startActivity(intent)
                            }
                        }
                    }
                    R.id.tv_delete->{
                        if(BaseApp.isHost()){
                            data.removeAt(position)
                            notifyItemRemoved(position)
                            // Rows after the deleted one move up by one, so they are rebound. With
                            // 5 rows, deleting index 1 leaves size 4 and rebinds indices 1 to 3.
                            notifyItemRangeChanged(position, data.size -position)
                            // The title always shows the current row count.
                            binding.titleLayout.tvTitle.text = "添加多规格(${data.size})"
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventBusEntity) {
        when(msg.eventType){
            1004->{
                scanPosition.let {
                    mAdapter.data[it].barCode =msg.eventMessage.toString()
                    mAdapter.notifyItemChanged(it)
                }
            }
        }
    }

    override fun initView() {
        needEvenBus =true
        binding = AcGoodProductBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        intent.extras?.let {
            goodProducts =it.getString("goodProducts").toString()
        }
        with(binding.productList){
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The parsed rows become the adapter's list, which every later step reads and changes in
        // place.
        mAdapter.setList(GsonUtils.jsonToList(goodProducts, GoodProduct::class.java))
        //处理界面数据显示
        mAdapter.data.forEach {
            DealGoodProduct.setEditStr(it)
        }
        binding.titleLayout.tvTitle.text = "添加多规格(${mAdapter.data.size})"

        // Leaving through back posts nothing; the dialog's confirm action is the only path to
        // finish() here.
        binding.titleLayout.ivBack.onClickDelayed {
            XPopup.Builder(activity).asCustom(
                RemindDialog(activity,"提示","本次编辑未保存， 确认离开吗？",false, {
                    finish()
                }).setSure("确认离开").setCancel("继续编辑")

            ).show()
        }
        binding.addLayout.onClickDelayed {
            // With 9 rows a tenth is added; with 10 rows, 10+1>10 shows the toast instead.
            if(mAdapter.data.size+1>10){
                ToastUtils.showShort("最多添加10规格")
                return@onClickDelayed
            }
            mAdapter.addData(GoodProduct())
            binding.titleLayout.tvTitle.text = "添加多规格(${mAdapter.data.size})"
            // Scrolls so the new empty row at the end is visible.
            binding.productList.scrollToPosition(mAdapter.data.size-1)

        }
        binding.tvSave.onClickDelayed {
            // Every row's needCheck flag is refreshed before check() reads it.
            mAdapter.data.forEach { DealGoodProduct.setNeedCheck(it) }
            if(check()){
                // Posts the adapter's own list after check() has removed the rows that need no
                // check.
                EventBus.getDefault().post(EventBusEntity(1024,mAdapter.data))
                finish()
            }
        }
    }

    /**检测*/
    private fun check(): Boolean =if(mAdapter.data.size == 1){
        checkToast(mAdapter.data[0])
    }else{
        //数据清理，将不用检测的去掉并移除
        val iterator = mAdapter.data.iterator()
        while (iterator.hasNext()){
            val item = iterator.next()
            if(item.needCheck){
                //需要检测，不通过返回否。
                if(!checkToast(item)){
                    return false
                }
            }else{
                //不需要检测的移除
                iterator.remove()
            }
        }
        true
    }
    /**
     * Checks the fields in a fixed order and stops at the first problem with a toast naming the
     * row. Each parsed number is written into the product as it passes, so a row that fails
     * partway keeps the values already set. For example, "12.5" sets retailPrice to 12.5, while
     * "abc" throws and shows the price toast.
     */
    private fun checkToast(product: GoodProduct):Boolean{
        if (product.valueContent.isEmpty()) {
            ToastUtils.showShort("请输入规格名")
            return false
        }
        if (product.retailPriceStr.isEmpty()) {
            ToastUtils.showShort("${product.valueContent}，请输入售价")
            return false
        }
        try{
            product.retailPrice = product.retailPriceStr.toDouble()
        }catch (e: Exception){
            ToastUtils.showShort("${product.valueContent}，请输入正确的售价金额")
            return false
        }

        if (product.foodBoxPriceStr.isEmpty()) {
            ToastUtils.showShort("${product.valueContent}，请输入包装费")
            return false
        }
        try{
            product.foodBoxPrice = product.foodBoxPriceStr.toDouble()
        }catch (e: Exception){
            ToastUtils.showShort("${product.valueContent}，请输入正确的包装费金额")
            return false
        }

        if (product.stockCountStr.isEmpty()) {
            ToastUtils.showShort("${product.valueContent}，请输入库存")
            return false
        }

        try{
            // Stock must parse as an integer, so "3.0" is rejected.
            product.stockCount = product.stockCountStr.toInt()
        }catch (e: Exception){
            ToastUtils.showShort("${product.valueContent}，请输入正确的库存")
            return false
        }

        // Member price is optional; when it is empty, memberPrice is left as it was.
        if(product.memberPriceStr.isNotEmpty()){
            try{
                product.memberPrice = product.memberPriceStr.toDouble()
            }catch (e: Exception){
                ToastUtils.showShort("${product.valueContent}，请输入正确的会员价金额")
                return false
            }
        }
        return true
    }

}
