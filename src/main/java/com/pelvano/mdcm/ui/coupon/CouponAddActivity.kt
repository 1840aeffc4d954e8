/*
 * Lets the user create a cash-coupon batch, or view an existing one and stop or delete it, through
 * form posts to the server. The form state lives in the shared BaseApp.cashCoupon object. A
 * cashCouponBatchOrderId of 0 selects create mode, and any other value selects edit mode, where
 * the fields are prefilled and the submit button also serves as a status label. initView fills the
 * widgets from cashCoupon, then attaches text listeners that write each edit back into it, so
 * publishCashCoupon reads current values. After a successful publish, stop or delete, the screen
 * shows a toast, posts an EventBusEntity with code 1017 and closes.
 */
package com.pelvano.mdcm.ui.coupon

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.BaseApp.Companion.cashCoupon
import com.pelvano.mdcm.bean.CashCoupon
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.databinding.AcCouponAddBinding
import com.pelvano.mdcm.dialog.BirthdayDF
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.priceEdit
import com.pelvano.mdcm.utils.DateUtil

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.util.Locale

@SuppressLint("SetTextI18n")
class CouponAddActivity : BaseScreenActivity(true) {

    private lateinit var mBinding: AcCouponAddBinding
    /**
     * Expiry date in yyyy-MM-dd form. It is shown in tvEndDate, seeds the date picker and is sent
     * as expireDay on publish.
     */
    private var mExpireDay = ""

    override fun initView() {
        mBinding = AcCouponAddBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(mBinding.root)

        // A batch id of 0 means a new batch is being created; every other branch below treats the
        // batch as existing.
        if (cashCoupon.cashCouponBatchOrderId == 0L) {
            mBinding.titleLayout.tvTitle.text = "添加红包"
            mBinding.btnSubmit.text = "完成并发布红包"
        } else {
            mBinding.titleLayout.tvTitle.text = "编辑红包"

            // Only an existing batch whose isNotExpire() returns false gets the delete action in
            // the title bar. Its submit button then only shows a status, because the click handler
            // acts only on the text 停用红包.
            if (!cashCoupon.isNotExpire()) {
                mBinding.titleLayout.tvRight.visibility = View.VISIBLE
                mBinding.titleLayout.tvRight.text = "删除"
                mBinding.titleLayout.tvRight.onClickDelayed {
                    XPopup.Builder(getActivity()).asCustom(
                        RemindDialog(
                            getActivity(), "删除红包", "删除后营销统计中无法显示该红包的统计信息，确认删除吗？", false,
                            {
                                cashCouponBatchDelete()
                            }
                        ).setSure("删除")
                    ).show()
                }
                mBinding.btnSubmit.text = "优惠券已过期"
            } else {
                // An orderStatus of 4 labels the batch as already stopped; any other status offers
                // the stop action.
                if (cashCoupon.orderStatus == 4)
                    mBinding.btnSubmit.text = "优惠券已停用"
                else
                    mBinding.btnSubmit.text = "停用红包"
            }

            mBinding.tvLook.visibility = View.VISIBLE
            mBinding.icllContent.setIntercept(true)
            mBinding.edName.setText(cashCoupon.title)
            // These texts are set before the listeners below are attached, so they do not write
            // back into cashCoupon. The same amounts are set again further down.
            mBinding.etNeedMoney.setText(String.format(Locale.ROOT, "%.2f", cashCoupon.minUsePrice))
            mBinding.etCouponMoney.setText(String.format(Locale.ROOT, "%.2f", cashCoupon.price))

        }
        // Create mode starts at today's date. Edit mode keeps the first ten characters of
        // expireDay, the length of a yyyy-MM-dd value, which drops anything after the date.
        mExpireDay = if (cashCoupon.cashCouponBatchOrderId == 0L) DateUtil.getNow("yyyy-MM-dd") else cashCoupon.expireDay.substring(0,10)
        mBinding.tvEndDate.text = mExpireDay

        mBinding.titleLayout.ivBack.onClickDelayed {
            finish()
        }

        mBinding.tvLook.onClickDelayed {
            startActivity(Intent(getActivity(), CouponGetListActivity::class.java))
        }

        // Each amount is mirrored into cashCoupon as it is typed. Blank or unparseable text
        // becomes 0.0, so "12.5" stores 12.5 and "." stores 0.0.
        mBinding.etNeedMoney.afterTextChanged {
            cashCoupon.minUsePrice = if (it.isEmpty()) 0.0 else it.toDoubleOrNull() ?: 0.0
        }

        mBinding.etCouponMoney.afterTextChanged {
            cashCoupon.price = if (it.isEmpty()) 0.0 else it.toDoubleOrNull() ?: 0.0
        }

        // Counts are trimmed and parsed as Int, and blank text is stored as 0.
        mBinding.etCouponTotal.afterTextChanged {
            cashCoupon.totalCount = if (it.isEmpty()) 0 else it.toString().trim().toInt()
        }

        mBinding.etCouponMaxGet.afterTextChanged {
            cashCoupon.receiveMaxCount = if (it.isEmpty()) 0 else it.toString().trim().toInt()
        }

        mBinding.etIntroduce.afterTextChanged {
            cashCoupon.introduce = it
            // The counter shows the typed length over 100, so 37 characters display "37/100".
            mBinding.tvRemainder.text = "${it.length}/100"
        }

        // The arrow and the length counter appear only in create mode.
        mBinding.ivArrow.visibility = if (cashCoupon.cashCouponBatchOrderId == 0L) View.VISIBLE else View.GONE
        mBinding.tvRemainder.visibility = if (cashCoupon.cashCouponBatchOrderId == 0L) View.VISIBLE else View.GONE
        mBinding.etNeedMoney.priceEdit(true)
        mBinding.etCouponMoney.priceEdit(true)
        mBinding.etIntroduce.setText(cashCoupon.introduce)

        // This runs after the listeners exist. A zero value displays as an empty field rather than
        // "0.00" or "0", and a price of 5.0 shows as "5.00".
        mBinding.etNeedMoney.setText(if (cashCoupon.minUsePrice == 0.0) "" else String.format(Locale.ROOT, "%.2f", cashCoupon.minUsePrice))
        mBinding.etCouponMoney.setText(if (cashCoupon.price == 0.0) "" else String.format(Locale.ROOT, "%.2f", cashCoupon.price))
        mBinding.etCouponTotal.setText(if (cashCoupon.totalCount == 0) "" else cashCoupon.totalCount.toString())
        mBinding.etCouponMaxGet.setText(if (cashCoupon.receiveMaxCount == 0) "" else cashCoupon.receiveMaxCount.toString())

        mBinding.switchAfterPay.isChecked = cashCoupon.openReceiveAfterPay == 1
        mBinding.switchShowApp.isChecked = cashCoupon.openReceiveInYSC == 1
        mBinding.switchFission.isChecked = cashCoupon.openShareFission == 1

        mBinding.dateLayout.onClickDelayed {
            XPopup.Builder(getActivity()).asCustom(BirthdayDF(getActivity(), mExpireDay) {
                mExpireDay = it
                // The picked date is kept in mExpireDay, which seeds the next picker and is sent on
                // publish (today's date until one is picked), and in cashCoupon.expireDay.
                cashCoupon.expireDay = mExpireDay
                mBinding.tvEndDate.text = cashCoupon.expireDay
            }).show()
        }

        mBinding.btnSubmit.onClickDelayed {
            // The permission check comes first, so a non-host gets only this toast in either mode.
            if (!BaseApp.isHost()) {
                ToastUtils.showShort("无此权限")
                return@onClickDelayed
            }
            if (cashCoupon.cashCouponBatchOrderId == 0L) {
                if (check()) {
                    // Switch states are copied into cashCoupon as 1 or 0 only here, just before
                    // publishing, because no listener tracks them.
                    cashCoupon.openReceiveAfterPay = if (mBinding.switchAfterPay.isChecked) 1 else 0
                    cashCoupon.openReceiveInYSC = if (mBinding.switchShowApp.isChecked) 1 else 0
                    cashCoupon.openShareFission = if (mBinding.switchFission.isChecked) 1 else 0

                    publishCashCoupon()
                }
            } else {
                //停用
                if (mBinding.btnSubmit.text == "停用红包")
                    stopCashCoupon()

            }

        }
    }

    /**
     * Validates the widgets, not cashCoupon, and stops at the first problem with a toast. Amounts
     * and counts that are blank, unparseable or zero all count as missing, so "0.00" in the amount
     * field is rejected.
     */
    private fun check(): Boolean {
        if (mBinding.edName.text.isEmpty()) {
            ToastUtils.showShort("请填写红包活动名称")
            return false
        }
        if ((mBinding.etNeedMoney.text.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
            ToastUtils.showShort("请填写红包使用金额")
            return false
        }
        if ((mBinding.etCouponMoney.text.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
            ToastUtils.showShort("请填写满减金额")
            return false
        }
        if (mBinding.tvEndDate.text.isEmpty()) {
            ToastUtils.showShort("请选择红包有效期")
            return false
        }

        if ((mBinding.etCouponTotal.text.toString().toIntOrNull() ?: 0) == 0) {
            ToastUtils.showShort("请填写红包数量")
            return false
        }
        if ((mBinding.etCouponMaxGet.text.toString().toIntOrNull() ?: 0) == 0) {
            ToastUtils.showShort("请填写用户最多可领取数")
            return false
        }
        if (mBinding.etIntroduce.text.isEmpty()) {
            ToastUtils.showShort("请填写使用规则")
            return false
        }
        return true
    }

    /**
     * 发布红包
     */
    private fun publishCashCoupon() {
        val map = hashMapOf<String, Any?>()
        // The title comes from the widget and the date from mExpireDay. The other fields come from
        // cashCoupon, which the listeners keep current.
        map["title"] = mBinding.edName.text.toString()
        map["expireDay"] = mExpireDay
        map["totalCount"] = cashCoupon.totalCount
        map["price"] = cashCoupon.price
        map["minUsePrice"] = cashCoupon.minUsePrice
        map["introduce"] = cashCoupon.introduce
        map["openReceiveAfterPay"] = cashCoupon.openReceiveAfterPay
        map["openReceiveInYSC"] = cashCoupon.openReceiveInYSC
        map["openShareFission"] = cashCoupon.openShareFission
        map["receiveMaxCount"] = cashCoupon.receiveMaxCount
        // Only a success callback is given. On success the returned CashCoupon is not read, other
        // screens are told through code 1017, and the screen closes.
        RxHttp.postForm("api/CashCoupon_publishCashCoupon")
            .addAll(map)
            .toObservableResponse<CashCoupon>()
            .lifeOnMain(this)
            .subscribe {
                ToastUtils.showShort("发布成功")
                EventBus.getDefault().post(EventBusEntity(1017, "发布成功"))
                finish()
            }
    }

    /**
     * 停用
     */
    private fun stopCashCoupon() {
        val map = hashMapOf<String, Any?>()
        // The stop request carries only the batch id; no other field from the form is sent.
        map["cashCouponBatchOrderId"] = cashCoupon.cashCouponBatchOrderId
        RxHttp.postForm("api/CashCoupon_stopCashCoupon")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            }, {
                // The result is read in the error callback. When getCode() on the error returns 1,
                // the stop counts as done: other screens are told through code 1017 and the screen
                // closes. Any other code shows the failure toast. The success callback is empty.
                if (it.getCode() == 1) {
                    ToastUtils.showShort("优惠券已暂停领取")
                    EventBus.getDefault().post(EventBusEntity(1017, "优惠券已暂停领取"))
                    finish()
                } else {
                    ToastUtils.showShort("停用红包失败")
                }
            })
    }

    /**
     * 删除红包
     */
    fun cashCouponBatchDelete() {
        // This method is called from the confirm action of the delete dialog, which is offered
        // only for expired batches. It sends only the batch id.
        val map = hashMapOf<String, Any?>()
        map["cashCouponBatchOrderId"] = cashCoupon.cashCouponBatchOrderId
        RxHttp.postForm("api/CashCoupon_cashCouponBatchDelete")
                .addAll(map)
                .toObservableResponse<Any>()
                .lifeOnMain(this)
                .subscribe({
                }, {
                    // As in stopCashCoupon, a code of 1 on the error path counts as a successful
                    // delete, and every other code shows the failure toast.
                    if (it.getCode() == 1) {
                        ToastUtils.showShort("删除红包成功")
                        EventBus.getDefault().post(EventBusEntity(1017, "删除红包成功"))
                        finish()
                    } else {
                        ToastUtils.showShort("删除红包失败")
                    }
                })
    }
}
