/*
 * Shows business statistics in two panels: a top panel with today's totals, loaded once on start,
 * and a period panel that three tabs switch between yesterday, the last week and a custom range
 * from a date picker. Every query goes through statisticsOrders, which posts the date range as
 * form fields and writes the parsed Statistics into one panel, chosen by its isToday flag. The
 * start and end fields remember the custom range so the picker opens preset with it.
 */
package com.pelvano.mdcm.ui.other

import android.view.LayoutInflater
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.databinding.AcBusinessStatisticsBinding
import com.pelvano.mdcm.dialog.DateSelectorDF
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp

/**
 * 经营统计
 */
class BusinessStatisticsActivity : BaseScreenActivity(true) {

    /**
     * Set in initView, and every other method reads it, so initView must run before any of them.
     */
    lateinit var binding: AcBusinessStatisticsBinding
    /**
     * Last custom range as yyyy-MM-dd, seeded with today in initView; statisticsOrders takes
     * parameters of the same names that hide these fields.
     */
    private var start = ""
    private var end = ""

    override fun initView() {
        binding = AcBusinessStatisticsBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)

        binding.titleLayout.tvTitle.text = "经营统计"
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        //初始化时间
        val otherDate = DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), -1)
        // Both bounds are yesterday, so the period panel covers that one day from 00:00:00 to
        // 23:59:59.
        statisticsOrders(otherDate, otherDate, false)

        start = DateUtil.getNow("yyyy-MM-dd")
        end = start
        // This is the only call with isToday true, so the top panel is filled once here and the
        // tabs never change it.
        statisticsOrders(start, end, true)


        selectTab(1)
        binding.tvOp1.onClickDelayed {
            selectTab(1)
        }
        binding.tvOp2.onClickDelayed {
            selectTab(2)
        }
        binding.tvOp3.onClickDelayed {
            selectTab(3)
        }
    }


    /**
     * Highlights the chosen tab in red, resets the others to black with background 0 (no
     * drawable), then loads that tab's range into the period panel.
     */
    private fun selectTab(index: Int) {
        binding.tvOp1.setBackgroundResource(if (index == 1) R.drawable.bg_red_ffe3e3_rleft4 else 0)
        binding.tvOp1.setTextColor(getResources().getColor(if (index == 1) R.color.red_e83f3c else R.color.black_3))
        binding.tvOp2.setBackgroundResource(if (index == 2) R.drawable.bg_red_ffe3e3 else 0)
        binding.tvOp2.setTextColor(getResources().getColor(if (index == 2) R.color.red_e83f3c else R.color.black_3))
        binding.tvOp3.setBackgroundResource(if (index == 3) R.drawable.bg_red_ffe3e3_rright4 else 0)
        binding.tvOp3.setTextColor(getResources().getColor(if (index == 3) R.color.red_e83f3c else R.color.black_3))
        when (index) {
            1 -> {
                val otherDate = DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), -1)
                statisticsOrders(otherDate, otherDate, false)
            }
            2 -> {
                statisticsOrders(
                    DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), -7),
                    DateUtil.getNow("yyyy-MM-dd"),
                    false
                )
            }
            // The custom tab loads nothing itself; data comes only from the picker's callback, and
            // the picker is preset with the stored start and end.
            3 -> {
                XPopup.Builder(getActivity())
                    .asCustom(
                        DateSelectorDF(
                            getActivity(),
                            4
                        ) { _: Int, startTime: String, endTime: String, _: String ->
                            start = startTime
                            // Storing the picked range makes the next opening of the picker show
                            // it as its default.
                            end = endTime
                            statisticsOrders(start, end, false)
                        }.setDefTime(start, end)
                    )
                    .show()
            }
        }
    }

    //统计
    private fun statisticsOrders(start: String, end: String, isToday: Boolean) {

        // An empty bound is left out of the request, so the server gets no filter on that side;
        // otherwise whole days are sent, for example start and end both yesterday become
        // "yesterday 00:00:00" and "yesterday 23:59:59".
        val map = HashMap<String, String>()
        if (start.isNotEmpty()) {
            map.put("startDate", "$start 00:00:00")
        }
        if (end.isNotEmpty()) {
            map.put("endDate", "$end 23:59:59")
        }

        // lifeOnMain delivers the parsed result on the main thread, tied to this activity's
        // lifecycle.
        RxHttp.postForm("edcmanageapi/Order_statisticsOrders")
            .addAll(map).toObservableResponse<Statistics>()
            .lifeOnMain(this)
            .subscribe {
                // Only the period panel has the cash, WeChat, Alipay and member payment fields.
                if (isToday) {
                    // Amounts are shown with two decimals, for example 12.5 becomes "12.50"; the
                    // order count is shown as a plain integer.
                    binding.tvMoney.text = String.format("%.2f",it.money)
                    binding.tvTotalPrice.text =String.format("%.2f",it.totalRetailPrice)
                    binding.tvPromotionPrice.text = String.format("%.2f",it.promotionPrice)
                    binding.tvOrderNum.text = it.orderNum.toString()
                    binding.tvAvgPrice.text = String.format("%.2f",it.avgPrice)
                    binding.tvRefundMoney.text = String.format("%.2f",it.refundMoney)
                }else{
                    binding.tvStaMoney.text = String.format("%.2f",it.money)
                    binding.tvStaTotalPrice.text =String.format("%.2f",it.totalRetailPrice)
                    binding.tvStaPromotionPrice.text = String.format("%.2f",it.promotionPrice)
                    binding.tvStaOrderNum.text = it.orderNum.toString()
                    binding.tvStaAvgPrice.text = String.format("%.2f",it.avgPrice)
                    binding.tvStaRefundMoney.text = String.format("%.2f",it.refundMoney)
                    binding.tvStaPayByCash.text = String.format("%.2f",it.payByCash)
                    binding.tvStaPayByWechat.text = String.format("%.2f",it.payByWechat)
                    binding.tvStaPayByAli.text = String.format("%.2f",it.payByAlipay)
                    binding.tvStaPayByMember.text = String.format("%.2f",it.payByMember)
                }
            }
    }
}
