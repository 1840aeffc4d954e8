package com.pelvano.mdcm.ui.order

import android.content.Intent

import com.pelvano.mdcm.ui.member.MemberAddNextActivity

class FindShopMemberAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity.activity, MemberAddNextActivity::class.java)
        // Sends the order's vipPhone under the "phone" extra to MemberAddNextActivity.
        intent.putExtra("phone", activity.vipPhone)
        activity.startActivity(intent)
    }
}
