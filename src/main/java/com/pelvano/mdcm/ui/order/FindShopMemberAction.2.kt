package com.pelvano.mdcm.ui.order

private class FindShopMemberAction(
    private val activity: OrderDetailActivity,
) : (String) -> Unit {
    override fun invoke(s: String) {
        // The entered string is the only varying argument; 0 and true are fixed.
        activity.findShopMember(0, s, true)
    }
}
