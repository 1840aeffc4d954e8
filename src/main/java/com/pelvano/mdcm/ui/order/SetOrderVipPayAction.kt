/*
 * Opens the member recharge screen for the order's current member, passing its card and member ids
 * with needPass false; rechargeCallback exposes this as a plain () -> Unit.
 */
package com.pelvano.mdcm.ui.order

import android.content.Intent
import com.pelvano.mdcm.ui.member.MemberRechargeActivity

internal class SetOrderVipPayAction(private val orderDetail: OrderDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        val intent = Intent(orderDetail.activity, MemberRechargeActivity::class.java)
        // mMember must be set before invoking, or !! throws NullPointerException.
        intent.putExtra("shopMemberCardId", orderDetail.mMember!!.shopMemberCardId)
        intent.putExtra("shopMemberId", orderDetail.mMember!!.shopMemberId)
        intent.putExtra("needPass", false)
        orderDetail.startActivity(intent)
    }
}

fun rechargeCallback(orderDetail: OrderDetailActivity): () -> Unit = SetOrderVipPayAction(orderDetail)
