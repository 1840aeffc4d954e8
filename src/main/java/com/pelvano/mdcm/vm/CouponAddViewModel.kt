/*
 * Drives a screen that either creates a new cash coupon batch or shows an existing one so a host
 * can stop or delete it. The screen works on the shared MineApp.cashCoupon object. initViewModel
 * binds the object and registers text watchers that write parsed values back into it. It then
 * fills the form through initData and picks the title and button labels from the batch id, expiry
 * and orderStatus. push checks permission and either validates and publishes a new batch or stops
 * an existing one, and right offers deletion. Each successful request posts on the
 * "mdc_coupon_list_refresh" EventBus tag and finishes the activity.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.activity.CouponGetListActivity
import com.pelvano.mdcm.databinding.AcCouponAddBinding
import com.zb.baselibs.dialog.BirthdayDF
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.DateUtil
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.afterTextChanged
import org.jetbrains.anko.internals.AnkoInternals
import org.simple.eventbus.EventBus

class CouponAddViewModel : BaseViewModel() {
    lateinit var binding: AcCouponAddBinding

    /**
     * Holds only the yyyy-MM-dd part, used to preset the date picker; the stored coupon value
     * carries a time suffix added in dataSelect.
     */
    private var expireDay = ""

    override fun initViewModel() {
        binding.cashCoupon = MineApp.cashCoupon
        binding.remainderNumStr = "0/100"
        // A batch id of 0 marks a new coupon, so the picker starts at today; otherwise it takes
        // the first ten characters of the stored expiry, the date part.
        expireDay = if (MineApp.cashCoupon.cashCouponBatchOrderId == 0L)
            DateUtil.getNow("yyyy-MM-dd") else MineApp.cashCoupon.expireDay.substring(0, 10)

        // Blank or unparsable text becomes 0.0, which check treats as not filled in; for example
        // "12.5" gives 12.5 and "abc" gives 0.0.
        binding.etNeedMoney.afterTextChanged {
            binding.cashCoupon!!.minUsePrice = if (it.isEmpty()) 0.0 else it.toDoubleOrNull() ?: 0.0
        }
        binding.etCouponMoney.afterTextChanged {
            binding.cashCoupon!!.price = if (it.isEmpty()) 0.0 else it.toDoubleOrNull() ?: 0.0
        }
        // Blank count fields become 0, which check also rejects as missing.
        binding.etCouponTotal.afterTextChanged {
            binding.cashCoupon!!.totalCount = if (it.isEmpty()) 0 else it.trim().toInt()
        }
        binding.etCouponMaxGet.afterTextChanged {
            binding.cashCoupon!!.receiveMaxCount = if (it.isEmpty()) 0 else it.trim().toInt()
        }
        // Shows the typed length against a limit of 100; for example, 37 characters gives
        // "37/100".
        binding.etIntroduce.afterTextChanged {
            binding.remainderNumStr = "${it.length}/100"
        }
        // Runs after the watchers are registered, so each setText in initData passes back through
        // them into the coupon; for example, 5.0 is shown as "5.00" and parsed back to 5.0.
        initData()

        // The branch picks the mode. Id 0 is a new batch. An expired batch gets the delete option,
        // orderStatus 4 shows as stopped, and any other batch gets the stop button. push acts only
        // on the stop label, so the other labels leave the button inert.
        if (binding.cashCoupon!!.cashCouponBatchOrderId == 0L) {
            binding.title = "添加红包"
            binding.right = ""
            binding.btnSubmit.text = "完成并发布红包"
        } else {
            binding.title = "编辑红包"
            if (!binding.cashCoupon!!.isNotExpire) {
                binding.right = "删除"
                binding.btnSubmit.text = "优惠券已过期"
            } else if (binding.cashCoupon!!.orderStatus == 4) {
                binding.right = ""
                binding.btnSubmit.text = "优惠券已停用"
            } else {
                binding.right = ""
                binding.btnSubmit.text = "停用红包"
            }
        }
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    /**
     * The menu acts only when its label is the delete text, which initViewModel sets only for
     * expired batches; deletion waits for the confirmation dialog.
     */
    override fun right(view: View) {
        super.right(view)
        when (binding.right!!) {
            "删除" -> RemindDF(activity).setTitle("删除红包")
                .setContent("删除后营销统计中无法显示该红包的统计信息，确认删除吗？")
                .setSureName("删除").setCallBack(object : RemindDF.CallBack {
                    override fun sure() {
                        cashCouponBatchDelete()
                    }
                }).show(activity.supportFragmentManager)
        }
    }

    fun lookUp(view: View) {
        AnkoInternals.internalStartActivity(activity, CouponGetListActivity::class.java, arrayOf())
    }


    /**
     * The picker covers the current year up to 2100; the chosen day is stored as that day's last
     * second, and reassigning binding.cashCoupon refreshes the bound views.
     */
    fun dataSelect(view: View) {
        BirthdayDF(activity).setBirthday(expireDay)
            .setMinYear(DateUtil.getNow("yyyy").toInt()).setMaxYear(2100)
            .setCallBack(object : BirthdayDF.CallBack {
                override fun sure(birthday: String) {
                    expireDay = birthday
                    MineApp.cashCoupon.expireDay = "$birthday 23:59:59"
                    binding.cashCoupon = MineApp.cashCoupon
                }
            }).show(activity.supportFragmentManager)
    }

    fun push(view: View) {
        // Non-hosts are stopped here before any validation or request.
        if (!MineApp.isHost()) {
            SCToastUtil.showToast(activity, "无此权限", 2)
            return
        }
        if (binding.cashCoupon!!.cashCouponBatchOrderId == 0L) {
            if (check()) {
                // The switch states are copied into the coupon as 1/0 flags only after validation
                // passes, just before publishing.
                binding.cashCoupon!!.openReceiveAfterPay = if (binding.switchAfterPay.isChecked) 1 else 0
                binding.cashCoupon!!.openReceiveInYSC = if (binding.switchShowApp.isChecked) 1 else 0
                binding.cashCoupon!!.openShareFission = if (binding.switchFission.isChecked) 1 else 0
                publishCashCoupon()
            }
        } else {
            if (binding.btnSubmit.text == "停用红包") {
                stopCashCoupon()
            }
        }
    }

    private fun initData() {
        // Only existing batches call setIntercept(true) on the content container.
        if (binding.cashCoupon!!.cashCouponBatchOrderId != 0L)
            binding.icllContent.setIntercept(true)
        // A zero amount is shown as an empty field rather than "0.00", so a new coupon starts with
        // blank inputs.
        binding.etNeedMoney.setText(
            if (binding.cashCoupon!!.minUsePrice == 0.0) ""
            else "%.2f".format(binding.cashCoupon!!.minUsePrice)
        )
        binding.etCouponMoney.setText(
            if (binding.cashCoupon!!.price == 0.0) ""
            else "%.2f".format(binding.cashCoupon!!.price)
        )
        binding.etCouponTotal.setText(if (binding.cashCoupon!!.totalCount == 0) "" else binding.cashCoupon!!.totalCount.toString())
        binding.etCouponMaxGet.setText(if (binding.cashCoupon!!.receiveMaxCount == 0) "" else binding.cashCoupon!!.receiveMaxCount.toString())
        binding.switchAfterPay.isChecked = binding.cashCoupon!!.openReceiveAfterPay == 1
        binding.switchShowApp.isChecked = binding.cashCoupon!!.openReceiveInYSC == 1
        binding.switchFission.isChecked = binding.cashCoupon!!.openShareFission == 1
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false; zero
     * amounts and counts count as missing.
     */
    private fun check(): Boolean {
        if (binding.cashCoupon!!.title.isEmpty()) {
            SCToastUtil.showToast(activity, "请填写红包活动名称", 2)
            return false
        }

        if (binding.cashCoupon!!.minUsePrice == 0.0) {
            SCToastUtil.showToast(activity, "请填写红包使用金额", 2)
            return false
        }
        if (binding.cashCoupon!!.price == 0.0) {
            SCToastUtil.showToast(activity, "请填写满减金额", 2)
            return false
        }
        if (binding.cashCoupon!!.expireDay.isEmpty()) {
            SCToastUtil.showToast(activity, "请选择红包有效期", 2)
            return false
        }
        if (binding.cashCoupon!!.totalCount == 0) {
            SCToastUtil.showToast(activity, "请填写红包数量", 2)
            return false
        }
        if (binding.cashCoupon!!.receiveMaxCount == 0) {
            SCToastUtil.showToast(activity, "请填写用户最多可领取数", 2)
            return false
        }
        if (binding.cashCoupon!!.introduce.isEmpty()) {
            SCToastUtil.showToast(activity, "请填写使用规则", 2)
            return false
        }

        return true
    }

    private fun publishCashCoupon() {
        // Every value is sent as a string; Double.toString gives "5.0" for 5.0, and expireDay
        // includes the time suffix.
        val map = HashMap<String, String>()
        map["title"] = binding.cashCoupon!!.title
        map["expireDay"] = binding.cashCoupon!!.expireDay
        map["totalCount"] = binding.cashCoupon!!.totalCount.toString()
        map["price"] = binding.cashCoupon!!.price.toString()
        map["minUsePrice"] = binding.cashCoupon!!.minUsePrice.toString()
        map["introduce"] = binding.cashCoupon!!.introduce
        map["openReceiveAfterPay"] = binding.cashCoupon!!.openReceiveAfterPay.toString()
        map["openReceiveInYSC"] = binding.cashCoupon!!.openReceiveInYSC.toString()
        map["openShareFission"] = binding.cashCoupon!!.openShareFission.toString()
        map["receiveMaxCount"] = binding.cashCoupon!!.receiveMaxCount.toString()

        (mainDataSource as RemoteDataSource).enqueueLoading(
            { it.publishCashCoupon(map) },
            "提交优惠券信息...",
            callback = {
                onSuccess {
                    SCToastUtil.showToast(activity, "发布成功", 2)
                    // The tagged post lets listening coupon lists refresh before this screen
                    // closes.
                    EventBus.getDefault().post("发布成功", "mdc_coupon_list_refresh")
                    activity.finish()
                }
            })
    }

    /**
     * Stopping identifies the batch by its id alone.
     */
    private fun stopCashCoupon() {
        (mainDataSource as RemoteDataSource).enqueueLoading(
            { it.stopCashCoupon(binding.cashCoupon!!.cashCouponBatchOrderId) },
            "停用优惠券...",
            callback = {
                onSuccess {
                    SCToastUtil.showToast(activity, "优惠券已暂停领取", 2)
                    EventBus.getDefault().post("优惠券已暂停领取", "mdc_coupon_list_refresh")
                    activity.finish()
                }
            })
    }

    /**
     * Reached only from the sure callback of the delete confirmation in right.
     */
    private fun cashCouponBatchDelete() {
        (mainDataSource as RemoteDataSource).enqueueLoading(
            { it.cashCouponBatchDelete(binding.cashCoupon!!.cashCouponBatchOrderId) },
            "删除优惠券...",
            callback = {
                onSuccess {
                    SCToastUtil.showToast(activity, "删除红包成功", 2)
                    EventBus.getDefault().post("删除红包成功", "mdc_coupon_list_refresh")
                    activity.finish()
                }
            })
    }
}
