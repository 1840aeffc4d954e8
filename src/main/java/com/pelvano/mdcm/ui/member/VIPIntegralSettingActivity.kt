/*
 * Edits the VIP points ratio, the amount of consumption that earns a number of points. initView
 * reads the current amount and points from the intent extras and shows them for editing. The right
 * title button checks both fields, then posts them through EventBus with code 1015 and closes the
 * screen; nothing is sent to the server here.
 */
package com.pelvano.mdcm.ui.member

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.databinding.AcVipIntegralBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.priceEdit
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class VIPIntegralSettingActivity : BaseScreenActivity() {

    private lateinit var binding: AcVipIntegralBinding
    private var fullConsume: Double = 0.0
    private var integral: Int = 0

    override fun initView() {
        binding = AcVipIntegralBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)

        // With no extras both stay at zero; a bundle without one of the keys also gives 0.0 or 0
        // for it.
        intent?.extras?.run {
            fullConsume = getDouble("fullConsume")
            integral = getInt("integral")
        }

        binding.titleLayout.tvTitle.text = "积分赠送比例设置"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "完成"

        binding.etFullConsume.priceEdit(true)
        // Locale.ROOT keeps a dot as the decimal separator with two digits, so 12.5 shows as
        // 12.50.
        binding.etFullConsume.setText(String.format(Locale.ROOT, "%.2f", fullConsume))
        binding.etIntegral.setText(integral.toString())

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            when {
                // Empty, unparseable or zero input is refused: "abc" parses to null, falls back to
                // 0.0 and shows the amount prompt.
                binding.etFullConsume.text.isEmpty() -> ToastUtils.showShort("请输入金额")
                (binding.etFullConsume.text.toString().toDoubleOrNull() ?: 0.0) == 0.0 -> ToastUtils.showShort("请输入金额")
                binding.etIntegral.text.isEmpty() -> ToastUtils.showShort("请输入可获得积分数")
                (binding.etIntegral.text.toString().toIntOrNull() ?: 0) == 0 -> ToastUtils.showShort("请输入可获得积分数")
                else -> {
                    // The typed text is sent, not the parsed numbers, so "12.50" goes out
                    // unchanged and receivers of event 1015 must parse it themselves.
                    val map = hashMapOf<String, String>()
                    map["vip_integral_full_consume"] = binding.etFullConsume.text.toString()
                    map["vip_integral_integral"] = binding.etIntegral.text.toString()
                    EventBus.getDefault().post(EventBusEntity(1015, map))
                    getActivity().finish()
                }
            }
        }
    }
}
