/*
 * Stores the found member on the model. With showCard set, loading stays on while the member's
 * card is fetched; otherwise loading is hidden.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.bean.Member

//查找到了会员
class ShopMemberFoundHandler(
    private val model: OrderDetailViewModel,
    private val showCard: Boolean
) :
    (Member) -> Unit {
    override fun invoke(it: Member) {
        model.mMember = it
        if (showCard) {
            //同时获取会员卡
            model.findShopMemberCard(it.shopMemberCardId)
        } else {
            model.dismissLoading()
        }
    }
}
