/*
 * Shows a QR code for linking a shop member to WeChat, then moves on to recharging once the server
 * reports the link. initView reads the member ids and the recharge flag from the intent, sizes the
 * card and the QR view, and then requests the QR content. The title's right button asks the server
 * whether binding has happened. The back button and a confirmed bind both post event 1010 so
 * member screens refresh. initParam must run before the QR request because it sets bitMapWidth,
 * which sizes the generated bitmap.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.bean.BindQrCode
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.databinding.AcMemberBindWxBinding
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.EncodingUtils
import com.pelvano.mdcm.utils.onClickDelayed
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class MemberBindWXActivity:BaseScreenActivity() {

    private lateinit var binding: AcMemberBindWxBinding
    /**
     * Member and card ids stay 0 when the extras lack them, as getLong returns 0 for a missing
     * key.
     */
    private var shopMemberId = 0L
    private var shopMemberCardId = 0L
    private var canRecharge = false
    override fun initView() {
        binding = AcMemberBindWxBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)

        intent.extras?.also {
            shopMemberId = it.getLong("shopMemberId")
            shopMemberCardId = it.getLong("shopMemberCardId")
            canRecharge = it.getBoolean("canRecharge")
        }
        binding.titleLayout.tvTitle.text = "绑定微信"


        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "下一步"
        binding.titleLayout.ivBack.onClickDelayed {
            EventBus.getDefault().post(EventBusEntity(1010, "刷新会员"))
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            // When canRecharge is false no bind check is sent, and the button only shows a toast.
            if (canRecharge) {
                checkIsBindWx()
            } else {
                ToastUtils.showShort("该会员卡已被禁用或过期，无法充值")
            }
        }

        initParam()
        oldShopMemberBindWxCode()
    }

    private fun initParam() {
        val layoutParams = binding.bgBindWx.layoutParams
        val px = BaseApp.W - dip2px(BaseApp.context, 96)
        // Scale maps the design's 211dp-wide card onto the real width: on a 1080px screen at 3x
        // density, px = 1080 - 288 = 792 and scale = 792 / 633 ≈ 1.25.
        val scale = px * 1.0f / dip2px(BaseApp.context, 211)
        // Height keeps the card's aspect ratio at 1.1924 times its width.
        layoutParams.height = (px * 1.1924).toInt()
        binding.bgBindWx.layoutParams = layoutParams

        val ivParams = binding.ivBindQrCode.layoutParams as ConstraintLayout.LayoutParams
        // QR side and top margin are the design's 186dp and 55dp scaled by the same factor, so the
        // code keeps its place on the card; height copies width to keep it square.
        ivParams.width = (dip2px(BaseApp.context, 186) * scale).toInt()
        ivParams.height = ivParams.width
        ivParams.topMargin = (dip2px(BaseApp.context, 55) * scale).toInt()

        bitMapWidth = ivParams.width
        binding.ivBindQrCode.layoutParams = ivParams
    }

    /**
     * Pixel side for the QR bitmap, copied from the image view's computed width.
     */
    private var bitMapWidth = 0

    private fun oldShopMemberBindWxCode() {
        val map = hashMapOf<String, Any>()
        map["shopMemberId"] = shopMemberId

        RxHttp.postForm("api/ShopMember_oldShopMemberBindWxCode")
            .addAll(map)
            .toObservableResponse<BindQrCode>()
            .lifeOnMain(this)
            .subscribe({
                // Builds the bitmap from the returned qrCode text at the view's own pixel size, so
                // it is not rescaled when shown.
                binding.ivBindQrCode.setImageBitmap(EncodingUtils.createQRCodeRound(it.qrCode,bitMapWidth,bitMapWidth, dip2px(BaseApp.context,4)))
            }) {
                ToastUtils.showShort(it.message)
            }
    }

    private fun checkIsBindWx() {
        val map = hashMapOf<String, Any>()
        map["shopMemberId"] = shopMemberId
        RxHttp.postForm("api/ShopMember_checkIsBindWx")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({

            }) {
                // The success callback above does nothing, so only an error result with code 1
                // counts as bound and leads to recharge; any other code just shows its message.
                if (getCode(it) == 1) {
                    //绑定成功
                    val intent = Intent(getActivity(), MemberRechargeActivity::class.java)
                    intent.putExtra("shopMemberCardId", shopMemberCardId)
                    intent.putExtra("shopMemberId", shopMemberId)
                    intent.putExtra("needPass", true)
                    startActivity(intent)
                    //刷新会员详情
                    EventBus.getDefault().post(EventBusEntity(1010, "刷新会员"))
                    //刷新会员列表
                    EventBus.getDefault().post(EventBusEntity(1006, "刷新会员列表"))

                    // Closing here means going back from the recharge screen does not return to
                    // the QR screen.
                    finish()
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
    }
}
