/*
 * Starts scan-payment polling: sets isScan, resets the try count to 0, and requests order details.
 */
package com.pelvano.mdcm.vm

class UserPayScanHandler(private val viewModel: OrderDetailViewModel): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        viewModel.isScan = true
        viewModel.rollCount = 0
        viewModel.orderInfo()
    }
}
