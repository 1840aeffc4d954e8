/*
 * Runs once a member card is fetched. An empty string from cardEnable lets the order proceed, and
 * any other text is toasted as a message.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.utils.DealVipUtil
import com.zb.baselibs.utils.SCToastUtil

//查找到了会员卡
class ShopMemberCardFoundHandler(private val model: OrderDetailViewModel) : (MemberCard) -> Unit {
    override fun invoke(it: MemberCard) {
        model.dismissLoading()
        val cardVisable = DealVipUtil.cardEnable(it)
        if (cardVisable.isEmpty()) {
            // When no phone is entered, an accepted card leads to nothing beyond hiding the
            // loading overlay.
            if (model.vipPhone.isNotEmpty()) {//输入了手机号码
                // shopMemberId 0 marks an order with no member yet, so code -100 binds mMember's
                // id. mMember must already be set, or the !! throws.
                if (model.order.shopMemberId == 0L)//还没有绑定会员
                {
                    model.showOrderRemind = false
                    model.operateOrder(-100, 0f, 0.0, model.mMember!!.shopMemberId)
                } else {//已经绑定了会员
                    model.setOrderVipPay()
                }
            }
        } else {
            SCToastUtil.showToast(model.activity, cardVisable, 2)
            // Clearing the cached member means a rejected card cannot be used by later steps.
            model.mMember = null
        }
    }
}
