/*
 * Shows a centred popup listing the order's products whose productSaleStatus is 2, where tapping a
 * row opens a ToolProductDF for that product. That child dialog reports a count, which either
 * drops the row or lowers its buyCount. isUpdate records that a report arrived, so back runs on
 * close only after a change, or at once when the list empties. onCreate fills the list, then after
 * a 500 ms delay messages mHandler, which caps the list height and makes it visible.
 */
package com.pelvano.mdcm.dialog

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.ProductAdapter
import com.pelvano.mdcm.adapter.viewSize
import com.pelvano.mdcm.bean.OrderProduct
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.withMain
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderProductDF(
    private val activity: AppCompatActivity,
    private val mallOrderId: Long,
    private val mProducts: ArrayList<OrderProduct>,
    val back: () -> Unit
) : CenterPopupView(activity) {
    private val ivCancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    private val productList by lazy { findViewById<RecyclerView>(R.id.product_list) }
    /**
     * Holds only the items of mProducts with productSaleStatus 2; removals act on this list, not
     * on mProducts.
     */
    var products = ArrayList<OrderProduct>()
    var isUpdate = false

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val mProductAdapter: ProductAdapter by lazy {
        ProductAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val product = data[position] as OrderProduct
                XPopup.Builder(activity).asCustom(
                    ToolProductDF(
                        activity,
                        product,
                        mallOrderId
                    ) { buyCount ->
                        isUpdate = true
                        // A returned count equal to the row's buyCount removes the row, matched by
                        // goodsId, stopping at the first match.
                        if (product.buyCount == buyCount) {
                            val ps = products.iterator()
                            while (ps.hasNext()) {
                                if (ps.next().goodsId == product.goodsId) {
                                    ps.remove()
                                    mProductAdapter.notifyDataSetChanged()
                                    break
                                }
                            }
                            // Removing the last row reports back and closes the dialog, so the
                            // caller never sees an empty list.
                            if (products.size == 0) {
                                back()
                                dismiss()
                            }
                        } else {
                            // Otherwise the count is subtracted in place, e.g. buyCount 3 with 1
                            // returned leaves 2, and only that row is redrawn.
                            product.buyCount = product.buyCount - buyCount
                            adapter.notifyItemChanged(position)
                        }
                    }).show()
            }
        }
    }

    // Caps the list at half the screen height, then shows it
    val mHandler = Handler {
        // productList.height reads 0 until the view is laid out, hence the delayed call; e.g. with
        // BaseApp.H 1600, a 1000-pixel list is set to 800.
        if (productList.height > BaseApp.H / 2) {
            productList.viewSize(ViewGroup.LayoutParams.MATCH_PARENT, BaseApp.H / 2)
        }
        productList.visibility = View.VISIBLE
        // Returning false leaves the message to the Handler's own handleMessage as well.
        false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_order_product
    }

    override fun onCreate() {
        super.onCreate()

        ivCancel onClickDelayed {
            // Closing without any reported change skips back.
            if (isUpdate) back()
            dismiss()
        }
        mProducts.forEach {
            if (it.productSaleStatus == 2) products.add(it)
        }
        productList.layoutManager = LinearLayoutManager(productList.context)
        productList.adapter = mProductAdapter
        mProductAdapter.setNewInstance(products)
        // The 500 ms wait gives the list time to be laid out before mHandler measures it.
        GlobalScope.launch {
            delay(500)
            withMain {
                mHandler.sendEmptyMessage(1)
            }
        }
    }
}
