/*
 * One class serves two callback shapes. With no argument, it opens MemberAddNextActivity with
 * vipPhone as the "phone" extra. With a string, it calls findShopMember(0, s, true).
 * payEditCallback and openMemberCallback each build a new instance typed to just one of these
 * shapes.
 */
package com.pelvano.mdcm.ui.order

import android.content.Intent

import com.pelvano.mdcm.ui.member.MemberAddNextActivity

class FindShopMemberAction(private val activity: OrderDetailActivity) : () -> Unit, (String) -> Unit {
    override fun invoke() {
        val intent = Intent(activity.activity, MemberAddNextActivity::class.java)
        intent.putExtra("phone", activity.vipPhone)
        activity.startActivity(intent)
    }

    override fun invoke(s: String) {
        activity.findShopMember(0, s, true)
    }
}

fun payEditCallback(activity: OrderDetailActivity): (String) -> Unit = FindShopMemberAction(activity)
fun openMemberCallback(activity: OrderDetailActivity): () -> Unit = FindShopMemberAction(activity)
