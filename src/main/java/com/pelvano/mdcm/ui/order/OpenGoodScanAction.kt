/*
 * permissionCallback returns a no-argument action that starts GoodScanActivity from the order
 * detail screen, with an Intent whose "type" extra is 1 and whose context comes from
 * activity.activity.
 */
package com.pelvano.mdcm.ui.order

import android.content.Intent

import com.pelvano.mdcm.ui.good.GoodScanActivity

private class OpenGoodScanAction(
    private val activity: OrderDetailActivity,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity.activity, GoodScanActivity::class.java)
        intent.putExtra("type", 1)
        activity.startActivity(intent)
    }
}

fun permissionCallback(activity: OrderDetailActivity): () -> Unit = OpenGoodScanAction(activity)
