/*
 * Edits the ratio of spend to awarded points. initViewModel fills the two input strings from
 * fullConsume and integral. right validates those strings, posts them through EventBus under the
 * tag mdc_vip_integral and then closes the screen.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcVipIntegralSettingBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.SCToastUtil
import org.simple.eventbus.EventBus
import java.util.HashMap

///会员积分赠送比例设置
class VIPIntegralSettingViewModel : BaseViewModel() {
    lateinit var binding : AcVipIntegralSettingBinding
    var fullConsume = 0.0
    var integral = 0
    override fun initViewModel() {
        binding.title = "积分赠送比例设置"
        binding.right = "完成"
        binding.fullConsumeStr = BaseApp.context.getString(R.string.price,fullConsume)
        binding.integralStr = integral.toString()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        // Checks run in order and stop at the first toast: an empty, non-numeric or zero amount,
        // then an empty, non-integer or zero points value. For example, "0.00" and "abc" both
        // become 0 and are rejected.
        when {
            binding.fullConsumeStr!!.isEmpty() -> SCToastUtil.showToast(activity,"请输入金额", 2)
            (binding.fullConsumeStr!!.toDoubleOrNull() ?: 0.0) == 0.0 -> SCToastUtil.showToast(activity,"请输入金额", 2)
            binding.integralStr!!.isEmpty() -> SCToastUtil.showToast(activity,"请输入可获得积分数",2)
            (binding.integralStr!!.toIntOrNull() ?: 0) == 0 -> SCToastUtil.showToast(activity,"请输入可获得积分数",2)
            else -> {
                val map = HashMap<String,String>()
                // The strings are posted exactly as typed, for example "10.50", not as the parsed
                // numbers.
                map["vip_integral_full_consume"] = binding.fullConsumeStr!!
                map["vip_integral_integral"] = binding.integralStr!!
                EventBus.getDefault().post(map,"mdc_vip_integral")
                activity.finish()
            }
        }
    }

}
