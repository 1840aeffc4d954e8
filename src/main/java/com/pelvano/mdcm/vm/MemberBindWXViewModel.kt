/*
 * Shows a member's WeChat binding QR code and moves on to the recharge screen once the server
 * confirms the binding. initViewModel sizes the QR view from the screen width and stores that size
 * in bitMapWidth, then requests the code, so the bitmap is drawn at the computed size. binding,
 * shopMemberId, shopMemberCardId and canRecharge must be set before initViewModel runs. Both back
 * and a successful binding check post the member-info refresh event and finish the activity.
 */
package com.pelvano.mdcm.vm

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvano.mdcm.activity.MemberRechargeActivity
import com.pelvano.mdcm.databinding.AcMemberBindWxBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.EncodingUtils
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.dip2px

import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class MemberBindWXViewModel : BaseViewModel() {
    var shopMemberId = 0L
    var shopMemberCardId = 0L
    private var bitMapWidth = 0
    var canRecharge = false
    lateinit var binding: AcMemberBindWxBinding
    override fun initViewModel() {
        binding.title = "绑定微信"
        binding.right = "下一步"
        // initParam must run before the request, because the QR bitmap size comes from
        // bitMapWidth, which stays 0 until initParam sets it.
        initParam()
        oldShopMemberBindWxCode()
    }

    // Scales the background and the QR code view to the screen width
    private fun initParam() {
        val layoutParams = binding.bgBindWx.layoutParams
        val W = BaseApp.W - dip2px(BaseApp.context, 96f)
        // rate scales the 211dp design width to the space left after 96dp of margins; for example,
        // at density 2 with W = 633px, rate = 633 / 422 = 1.5, so the QR view becomes 372 × 1.5 =
        // 558px.
        val rate = W * 1f / dip2px(BaseApp.context, 211f)
        // The height follows the width by a fixed factor, so the background keeps one aspect ratio
        // on every screen width.
        layoutParams.height = (W * 1.1924).toInt()
        binding.bgBindWx.layoutParams = layoutParams
        val bindQrCodeLayoutParams =
            binding.ivBindQrCode.layoutParams as ConstraintLayout.LayoutParams
        bindQrCodeLayoutParams.width = (dip2px(BaseApp.context, 186f) * rate).toInt()
        bindQrCodeLayoutParams.height = bindQrCodeLayoutParams.width
        bindQrCodeLayoutParams.topMargin = (dip2px(BaseApp.context, 55f) * rate).toInt()
        // Cached so the generated bitmap matches the view's pixel size.
        bitMapWidth = bindQrCodeLayoutParams.width
        binding.ivBindQrCode.layoutParams = bindQrCodeLayoutParams
    }

    override fun back(view: View) {
        super.back(view)
        EventBus.getDefault().post("刷新会员", "mdc_member_info_refresh")
        activity.finish()
    }

    private fun oldShopMemberBindWxCode() {
        mainDataSource.enqueue({ it.oldShopMemberBindWxCode(shopMemberId) }, doneCallback = {
            onSuccess { result ->
                binding.ivBindQrCode.setImageBitmap(
                    EncodingUtils.createQRCodeRound(
                        result.qrCode,
                        bitMapWidth,
                        bitMapWidth,
                        dip2px(BaseApp.context, 4f)
                    )
                )
            }
        })
    }

    override fun right(view: View) {
        super.right(view)
        if (canRecharge) {
            checkIsBindWx()
        } else {
            SCToastUtil.showToast(activity, "该会员卡已被禁用或过期，无法充值", 2)
        }
    }

    private fun checkIsBindWx() {
        mainDataSource.enqueue({ it.checkIsBindWx(shopMemberId) }, doneCallback = {
            onSuccess {
                activity.startActivity<MemberRechargeActivity>(
                    "shopMemberCardId" to shopMemberCardId,
                    "shopMemberId" to shopMemberId,
                    "needPass" to true
                )
                EventBus.getDefault().post(
                    "刷新会员列表", "mdc_member_manager_lister_refresh"
                )
                EventBus.getDefault().post("刷新会员", "mdc_member_info_refresh")
                activity.finish()
            }
            onFailToast { false }
            onFailed { SCToastUtil.showToast(activity, "请先绑定微信", 2) }
        })
    }
}
