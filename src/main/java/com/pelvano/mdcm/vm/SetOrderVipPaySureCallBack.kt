/*
 * Dialog confirm callback that opens member recharge for the current member with needPass false;
 * mMember must be non-null or the !! throws.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.activity.MemberRechargeActivity

import org.jetbrains.anko.startActivity
import com.zb.baselibs.dialog.RemindDF

class SetOrderVipPaySureCallBack(private val viewModel: OrderDetailViewModel): RemindDF.CallBack {
    override fun sure() {
        viewModel.activity.startActivity<MemberRechargeActivity>("shopMemberCardId" to viewModel.mMember!!.shopMemberCardId, "shopMemberId" to viewModel.mMember!!.shopMemberId,"needPass" to false)
    }
}
