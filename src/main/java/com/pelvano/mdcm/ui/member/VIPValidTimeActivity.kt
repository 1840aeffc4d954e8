/*
 * Lets the user choose how a member card's validity is set: option 0, a day count (option 1), or a
 * start and end date (option 2). The screen is seeded from the launching intent's extras. The
 * radio icons and the day and date panels follow expireType both at setup and on each option
 * click. On the right title action the chosen option is checked, packed into a MemberCard and
 * posted on the default EventBus with code 1014, then the screen closes.
 */
package com.pelvano.mdcm.ui.member

import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.databinding.AcVipValidBinding
import com.pelvano.mdcm.dialog.BirthdayDF
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.afterTextChanged
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed

import org.greenrobot.eventbus.EventBus

class VIPValidTimeActivity : BaseScreenActivity() {
    /**
     * Selected option: 0, 1 or 2. Only 1 and 2 have checks at submit, and only they show a panel.
     */
    private var expireType = 0
    /**
     * Kept in step with the day box by its text watcher. Submit reads the box, not this field.
     */
    private var expireDayNum = 0
    /**
     * This and endTime only seed the date text views. Submit reads the views, so later picks are
     * not stored back here.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    lateinit var binding: AcVipValidBinding

    override fun initView() {
        binding = AcVipValidBinding.inflate(
            LayoutInflater.from(
                getActivity()
            )
        )
        setContentView(binding.root)
        // With no extras the defaults stay, so option 0 is selected, the day box shows 0 and both
        // dates are blank.
        intent.extras?.let {
            expireType = it.getInt("expireType", 0)
            expireDayNum = it.getInt("expireDayNum", 0)
            startTime = it.getString("startTime", "")
            endTime = it.getString("endTime", "")
        }

        binding.titleLayout.tvTitle.text = "有效日期"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "完成"
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            // Option 0 skips every check and posts straight away.
            if (expireType == 1) {
                // The parse relies on the watcher below keeping the box numeric. For example, an
                // empty box is rewritten to "0" and is then rejected here.
                val day = binding.edDay.text.toString().toInt()
                if (day == 0) {
                    ToastUtils.showShort("请输入天数")
                    return@onClickDelayed
                }
            } else if (expireType == 2) {
                if (binding.tvEnd.text.isEmpty()) {
                    ToastUtils.showShort("请选择到期时间")
                    return@onClickDelayed
                }
                // The end and start texts are compared with a one-day unit of 24 × 3600 × 1000 =
                // 86,400,000 ms. A negative count blocks submit. The start date itself is never
                // checked for being empty.
                if (DateUtil.getDateCount(
                        binding.tvEnd.text.toString(),
                        binding.tvStart.text.toString(), "yyyy-MM-dd", 24 * 3600 * 1000f
                    ) < 0
                ) {
                    ToastUtils.showShort("到期日期需大于等于开始日期")
                    return@onClickDelayed
                }
            }
            // Day count and both dates are copied whatever the option, so the receiver must go by
            // expireType to know which values apply.
            val memberCard = MemberCard()
            memberCard.expireType = expireType
            memberCard.expireDayNum = binding.edDay.text.toString().toInt()
            memberCard.startTime = binding.tvStart.text.toString()
            memberCard.endTime = binding.tvEnd.text.toString()

            val event = EventBusEntity(
                1014, memberCard
            )
            // Posted before finish() so a subscriber gets the card while this screen is still
            // open.
            EventBus.getDefault().post(event)
            finish()
        }
        // Normalizes the day input to a plain number, falling back to 0
        binding.edDay.afterTextChanged { it ->
            expireDayNum = try {
                if (it.isEmpty()) 0 else it.toInt()
            } catch (e: Exception) {
                0
            }
            // Writing the parsed value back keeps the box numeric, so the toInt() calls at submit
            // can read it directly. An empty box shows 0, and "007" shows 7. Only a changed text is
            // written, or the watcher would run on its own write without end.
            if (it != expireDayNum.toString()) {
                binding.edDay.setText(expireDayNum.toString())
                binding.edDay.setSelection(binding.edDay.text.length)
            }
        }
        // Initial radio state comes from the extras. The click handlers below repeat the same
        // mapping.
        binding.ivExpire0.setBackgroundResource(
            if (expireType == 0) R.mipmap.ic_radio_selected else R.mipmap.ic_radio_disseleceted
        )
        binding.ivExpire1.setBackgroundResource(
            if (expireType == 1) R.mipmap.ic_radio_selected else R.mipmap.ic_radio_disseleceted
        )
        binding.ivExpire2.setBackgroundResource(
            if (expireType == 2) R.mipmap.ic_radio_selected else R.mipmap.ic_radio_disseleceted
        )
        binding.dayLayout.visibility =
            if (expireType == 1) View.VISIBLE else View.GONE
        binding.timeLayout.visibility =
            if (expireType == 2) View.VISIBLE else View.GONE
        // This runs after the watcher is attached, so the watcher sees this text too. It is
        // already numeric and is not rewritten.
        binding.edDay.setText(expireDayNum.toString())
        binding.tvStart.text = startTime
        binding.tvEnd.text = endTime

        // Switching options only hides panels. Their contents stay and are still sent on submit.
        binding.expire0Layout.onClickDelayed {
            expireType = 0
            binding.ivExpire0.setBackgroundResource(R.mipmap.ic_radio_selected)
            binding.ivExpire1.setBackgroundResource(R.mipmap.ic_radio_disseleceted)
            binding.ivExpire2.setBackgroundResource(R.mipmap.ic_radio_disseleceted)
            binding.dayLayout.visibility = View.GONE
            binding.timeLayout.visibility = View.GONE
        }
        binding.expire1Layout.onClickDelayed {
            expireType = 1
            binding.ivExpire0.setBackgroundResource(R.mipmap.ic_radio_disseleceted)
            binding.ivExpire1.setBackgroundResource(R.mipmap.ic_radio_selected)
            binding.ivExpire2.setBackgroundResource(R.mipmap.ic_radio_disseleceted)
            binding.dayLayout.visibility = View.VISIBLE
            binding.timeLayout.visibility = View.GONE
        }
        binding.expire2Layout.onClickDelayed {
            expireType = 2
            binding.ivExpire0.setBackgroundResource(R.mipmap.ic_radio_disseleceted)
            binding.ivExpire1.setBackgroundResource(R.mipmap.ic_radio_disseleceted)
            binding.ivExpire2.setBackgroundResource(R.mipmap.ic_radio_selected)
            binding.dayLayout.visibility = View.GONE
            binding.timeLayout.visibility = View.VISIBLE
        }

        // The picker opens with the current text as its starting value. Its callback writes the
        // chosen date back into the view that submit reads.
        binding.startLayout.onClickDelayed {
            XPopup.Builder(getActivity()).asCustom(
                BirthdayDF(
                    getActivity(),
                    binding.tvStart.text.toString()
                ) {
                    binding.tvStart.text = it
                }
            ).show()
        }
        // Same as the start picker, but for tvEnd. This is the field checked for emptiness and
        // order under option 2.
        binding.endLayout.onClickDelayed {
            XPopup.Builder(getActivity()).asCustom(
                BirthdayDF(
                    getActivity(),
                    binding.tvEnd.text.toString()
                ) {
                    binding.tvEnd.text = it
                }
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the base class's onDestroy with this activity.
        hintKeyBoard2(getActivity())
    }
}
