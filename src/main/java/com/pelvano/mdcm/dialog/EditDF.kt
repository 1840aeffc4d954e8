/*
 * A centered input popup whose fields and checks are chosen by type. Types 0 and 1 take a price or
 * discount, 2 a phone number, 3 a table count, 4 a weight whose delivery fee must be queried, and
 * 5 a password. Confirm runs the checks for the current type, passes the entered text to sureBack
 * and dismisses. Cancel calls cancelBack and dismisses. For type 4, the text watcher, the fee
 * query reply and the confirm handler share updateMoney, so confirm only succeeds after a
 * successful query for the weight currently typed.
 */
package com.pelvano.mdcm.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.DDFee
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.priceEdit
import rxhttp.wrapper.param.RxHttp
import java.text.DecimalFormat

/**
 * 描述：编辑输入dialog
 *
 */
class EditDF(
    private val mActivity: AppCompatActivity,
    private val type: Int,
    private val mallOrderId: Long,
    private val sureBack: (String) -> Unit,//type为0，表示点击了整单改价；type为1，表示点击了整单折扣
    private val cancelBack: () -> Unit
) : CenterPopupView(mActivity) {

    /**
     * True only while the shown fee belongs to the weight now in edPrice. It is set by the query
     * reply and cleared by any edit.
     */
    private var updateMoney = false

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_edit
    }

    private val edPrice: EditText by lazy { findViewById(R.id.ed_price) }
    private val tvSearch: TextView by lazy { findViewById(R.id.tv_search) }
    private val edPhone: EditText by lazy { findViewById(R.id.ed_phone) }
    private val edNumber: EditText by lazy { findViewById(R.id.ed_number) }
    private val edPass: EditText by lazy { findViewById(R.id.ed_pass) }
    private val tvMoney: TextView by lazy { findViewById(R.id.tv_money) }
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvSure: TextView by lazy { findViewById(R.id.tv_sure) }


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        edPrice.priceEdit(true)
        // The shared price field is hidden for types 2, 3 and 5, which use their own fields, and
        // shown for 0, 1, 4 and any other value.
        edPrice.visibility =
            if (type == 2 || type == 3 || type == 5) android.view.View.GONE else android.view.View.VISIBLE
        edPrice.afterTextChanged {
            // Any edit invalidates the last queried fee. The fee text is only reset when the field
            // is emptied, so a stale figure can stay visible until the next query.
            updateMoney = false
            if (it.isEmpty())
                tvMoney.text = "配送费：0元"
        }
        edPhone.visibility = if (type == 2) android.view.View.VISIBLE else android.view.View.GONE
        edNumber.visibility = if (type == 3) android.view.View.VISIBLE else android.view.View.GONE
        edPass.visibility = if (type == 5) android.view.View.VISIBLE else android.view.View.GONE
        tvMoney.visibility = if (type == 4) android.view.View.VISIBLE else android.view.View.GONE
        when (type) {
            0 -> {
                edPrice.hint = "整单改价"
            }
            1 -> {
                edPrice.hint = "整单折扣，请输入0到1"
            }
            4 -> {
                updateMoney = false
                tvMoney.text = "配送费：0元"
                edPrice.hint = "请输入重量，单位KG"
            }
        }
        tvSearch.visibility = if (type == 4) android.view.View.VISIBLE else android.view.View.GONE
        tvSearch.onClickDelayed {
            if (edPrice.text.isEmpty()) {
                ToastUtils.showShort("请输入重量")
                return@onClickDelayed
            }
            val cargoWeight = edPrice.text.toString().toFloat()
            if (cargoWeight == 0f) {
                ToastUtils.showShort("请输入重量")
                return@onClickDelayed
            }
            // Only reachable for type 4, since the search button is hidden otherwise. A weight
            // such as "0" or "0.0" is rejected before any request.
            queryDeliverFee(mallOrderId, cargoWeight.toDouble())
        }
        tvCancel.onClickDelayed {
            cancelBack()
            dismiss()
        }

        tvSure.onClickDelayed {
            when (type) {
                2 -> {
                    // phoneRegex must match the field text. On success the raw text, untrimmed, is
                    // passed to sureBack.
                    if (!BaseApp.phoneRegex.matches(edPhone.text)) {
                        ToastUtils.showShort("请输入正确的手机号")
                        return@onClickDelayed
                    }
                    sureBack(edPhone.text.toString())
                    dismiss()
                    return@onClickDelayed
                }
                3 -> {
                    if (edNumber.text.trim().isEmpty()) {
                        ToastUtils.showShort("请输入自动生成桌位数量")
                        return@onClickDelayed
                    }
                    // The accepted count is limited here: for example "0" and "21" are rejected,
                    // while "20" passes.
                    if (edNumber.text.toString()
                            .toInt() == 0 || edNumber.text.toString().toInt() > 20
                    ) {
                        ToastUtils.showShort("自动生成桌位数量必须大于0,小于等于20")
                        return@onClickDelayed
                    }
                    sureBack(edNumber.text.toString())
                    dismiss()
                    return@onClickDelayed
                }
                5 -> {
                    // The trimmed input is compared with the value stored under "loginPass", and
                    // the same trimmed text is passed to sureBack.
                    if (getString("loginPass") != edPass.text.trim().toString()) {
                        ToastUtils.showShort("密码错误")
                        return@onClickDelayed
                    }
                    sureBack(edPass.text.trim().toString())
                    dismiss()
                    return@onClickDelayed
                }
                // Types 0, 1 and 4 fall through to the shared price-field checks below. Any other
                // type makes confirm do nothing.
                0, 1, 4 -> {
                }
                else -> {
                    return@onClickDelayed
                }
            }
            if (edPrice.text.trim().isEmpty()) {
                when (type) {
                    0 -> {
                        ToastUtils.showShort("请输入优惠后价格")
                    }
                    1 -> {
                        ToastUtils.showShort("请输入折扣")
                    }
                    else -> {
                        // For type 4 an empty field only shows a message when no valid fee is
                        // held. Either way, confirm stops here.
                        if (!updateMoney) {
                            ToastUtils.showShort("请先查询配送价格")
                        }
                    }
                }
                return@onClickDelayed
            }
            when (type) {
                0 -> {
                    // Text such as "0" or "0.00" parses to 0.0 and is refused.
                    if (edPrice.text.toString().toDouble() == 0.0) {
                        ToastUtils.showShort("请输入大于0的金额")
                        return@onClickDelayed
                    }

                }
                1 -> {
                    val discount = edPrice.text.toString().toFloat()
                    // The accepted range is greater than 0 and at most 1: 0.85 and 1 pass, while 0
                    // and 1.2 are refused.
                    if (discount > 1f || discount == 0f) {
                        ToastUtils.showShort("折扣异常，请输入0-1之间的数，不包含0")
                        return@onClickDelayed
                    }
                }
                else -> {
                    if (!updateMoney) {
                        ToastUtils.showShort("请先查询配送价格")
                        return@onClickDelayed
                    }
                }
            }
            // The trimmed price-field text is passed back for types 0, 1 and 4 alike. For type 4
            // that is the weight, not the fee.
            sureBack(edPrice.text.trim().toString())
            dismiss()
        }

    }

    //查询配送费
    private fun queryDeliverFee(mallOrderId: Long, cargoWeight: Double) {
        // The text as sent is kept so the reply can be matched against whatever the field holds
        // when it arrives.
        val queriedWeight = edPrice.text.toString()
        RxHttp.postForm("edcmanageapi/Dada_queryDeliverFee")
            .add("originId", mallOrderId)
            .add("cargoWeight", cargoWeight)
            .toObservableResponse<DDFee>()
            .lifeOnMain(mActivity)
            .subscribe {
                // A reply for a weight that has been edited since the query is ignored.
                if (edPrice.text.toString() != queriedWeight) return@subscribe
                updateMoney = true
                // The "#.00" pattern always prints two decimals, so a fee of 12.3 shows as
                // "12.30".
                val format = DecimalFormat("#.00")
                tvMoney.text = "配送费：${format.format(it.fee)}元"
            }
    }

}
