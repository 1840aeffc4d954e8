/*
 * Shows the shop's member recharge and consumption statistics. After the view is inflated and the
 * back and navigation clicks are wired, it posts one form request and fills the text views from
 * the returned MemberTotalStatistics. A wait dialog covers the request. The subscription is bound
 * to this activity through lifeOnMain, so its handlers run on the main thread.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.view.LayoutInflater
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.bean.MemberTotalStatistics
import com.pelvano.mdcm.databinding.AcMemberConsumeBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp

class MemberConsumeActivity :BaseScreenActivity(true){
    private lateinit var binding:AcMemberConsumeBinding

    override fun initView() {
        // The binding must be assigned here, before getShopMemberData runs, because the success
        // handler writes into its views.
        binding = AcMemberConsumeBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        binding.titleLayout.tvTitle.text = "会员充值消费统计"

        binding.titleLayout.ivBack.onClickDelayed { finish() }
        binding.tvLook.onClickDelayed {
            startActivity(Intent(activity,MemberOrderListActivity::class.java))
        }
        binding.recordLayout.onClickDelayed {
            startActivity(Intent(activity,MemberHistoryScoreActivity::class.java))
        }

        getShopMemberData()
    }

    /**
     * Loads the statistics once, when the view is built. The wait dialog is dismissed inside
     * both the success and the error handlers.
     */
    private fun getShopMemberData(){
        WaitDialog.show("会员数据统计...")

        // The form post sends no parameters, and the response body is unwrapped into
        // MemberTotalStatistics through its reflected Java type.
        RxHttp.postForm("api/ShopMember_getShopMemberData")
            .toObservableResponse<MemberTotalStatistics>(typeOf<MemberTotalStatistics>().javaType)
            .lifeOnMain(this)
            .subscribe({
                WaitDialog.dismiss()
                // "%.2f" always prints two decimals, so 3.5 shows as "3.50". The locale is the
                // device default, so the decimal separator can be a comma.
                binding.tvTodayRechargeMoney.text = "%.2f".format(it.today_total_recharge)
                binding.tvOnlineRecharge.text = "%.2f".format(it.today_online_recharge)
                binding.tvRechargeBack.text = "%.2f".format(it.today_cash_back)
                binding.tvCashRecharge.text = "%.2f".format(it.today_cash_recharge)
                binding.tvTotalConsume.text = "%.2f".format(it.today_total_consume)
                // activation count is an integer; "%.2f" cannot format it
                binding.tvActivationNum.text = it.today_activation_num.toString()
                binding.tvTotalRecharge.text = "%.2f".format(it.total_recharge)
                binding.tvTotalRemain.text = "%.2f".format(it.total_member_balance)
                binding.tvTotalMemberUse.text = "%.2f".format(it.total_consume)
                // The member count is an integer, like the activation count, so it is shown
                // unformatted.
                binding.tvTotalMemberNum.text = it.total_member_num.toString()
            }, {
                // On failure only the dialog is closed, and every statistic keeps the text it has
                // in the layout.
                WaitDialog.dismiss()
            })
    }
}
