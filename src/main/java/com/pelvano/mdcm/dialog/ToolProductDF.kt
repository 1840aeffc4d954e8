/*
 * Shows one ordered product in a centered dialog and submits a sale-status change for it to the
 * order API. onCreate fills in the name and image, then shows either a weight line or a quantity
 * stepper depending on unitType. The two action buttons call operateOrder with status 4 or 1.
 * operateOrder builds a form holding the order id and a one-element JSON products array and posts
 * it. On the result coded 1 it hands the stepper's number to back and closes the dialog.
 */
package com.pelvano.mdcm.dialog

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.loadImage
import com.pelvano.mdcm.bean.OrderProduct
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.utils.onClickDelayed
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import java.util.HashMap

class ToolProductDF(
    private val activity: AppCompatActivity,
    private val orderProduct: OrderProduct,
    private val mallOrderId: Long,
    private val back: ((Int) -> Unit)
) : CenterPopupView(activity) {

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val ivCancel: ImageView by lazy { findViewById(R.id.iv_cancel) }
    private val ivLogo: ImageView by lazy { findViewById(R.id.iv_logo) }
    private val tvName: TextView by lazy { findViewById(R.id.tv_name) }
    private val tvCount: TextView by lazy { findViewById(R.id.tv_count) }
    private val countLayout: LinearLayout by lazy { findViewById(R.id.count_layout) }
    private val ivDown: ImageView by lazy { findViewById(R.id.iv_down) }
    private val tvNumber: TextView by lazy { findViewById(R.id.tv_number) }
    private val ivUp: ImageView by lazy { findViewById(R.id.iv_up) }
    private val tvZeng: TextView by lazy { findViewById(R.id.tv_zeng) }
    private val tvTui: TextView by lazy { findViewById(R.id.tv_tui) }

    override fun getImplLayoutId(): Int {
        return R.layout.df_tool_product
    }

    override fun onCreate() {
        super.onCreate()

        ivCancel.onClickDelayed {
            dismiss()
        }

        ivLogo.loadImage(orderProduct.goodsImage)
        tvName.text = orderProduct.goodsName
        // Example: retailPrice 12.5, goodsUnit "kg" and qrcBuyCount 1.25 give "¥12.50/kg 重量：1.25".
        tvCount.text =
            String.format("¥%.2f/%s 重量：%.2f", orderProduct.retailPrice, orderProduct.goodsUnit, orderProduct.qrcBuyCount)
        tvCount.isVisible = orderProduct.unitType == 2
        // unitType 2 shows only the weight line, 0 or 1 show only the stepper, and any other value
        // hides both.
        countLayout.isVisible = orderProduct.unitType == 1 || orderProduct.unitType == 0
        // The stepper starts at the ordered count, which is also its upper limit.
        tvNumber.text = "${orderProduct.buyCount}"
        ivDown.onClickDelayed {
            var number = tvNumber.text.toString().toInt()
            // Keeps the count at 1 or more, so a tap at 1 does nothing.
            if (number > 1) tvNumber.text = "${--number}"
        }
        ivUp.onClickDelayed {
            var number = tvNumber.text.toString().toInt()
            // Caps the count at buyCount, e.g. with buyCount 3 the value moves only between 1 and
            // 3.
            if (number < orderProduct.buyCount) tvNumber.text = "${++number}"
        }

        //赠送
        tvZeng.onClickDelayed {
            operateOrder(4)
        }

        //退货
        tvTui.onClickDelayed {
            operateOrder(1)
        }
    }

    private fun operateOrder(productSaleStatus: Int) {
        val map = HashMap<String, Any>()
        map["mallOrderId"] = mallOrderId
        val array = JSONArray()
        val json = JSONObject()
        try {
            // Count-based units send the stepper value, while other units send a buyCount of 1
            // with the ordered weight in qrcBuyCount.
            if (orderProduct.unitType == 1 || orderProduct.unitType == 0) {
                json.put("buyCount", tvNumber.text.toString().toInt())
            } else {
                json.put("buyCount", 1)
                json.put("qrcBuyCount", orderProduct.qrcBuyCount)
            }
            json.put("mallOrderProductId", orderProduct.mallOrderProductId)
            json.put("productSaleStatus", productSaleStatus)
            array.put(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The whole products array travels as a single JSON string in one form field.
        map["products"] = array.toString()
        // lifeOnMain delivers results on the main thread and ties the subscription to the
        // activity's lifecycle, and the success handler does nothing.
        RxHttp.postForm("edcmanageapi/Order_operateOrder").addAll(map).toObservableResponse<Any>()
            .lifeOnMain(activity)
            .subscribe({}, {
                // code 1 arrives through the error handler and closes the dialog with the chosen count
                if (it.getCode() == 1) {
                    // For weight items tvNumber still shows the original buyCount, so that value
                    // is what back receives.
                    back.invoke(tvNumber.text.toString().toInt())
                    dismiss()
                }
            })
    }
}
