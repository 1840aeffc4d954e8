/*
 * refundSuccess sends Unit into a shared consumer whose lambda body is empty.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

private val RefundMallOrderConsumer = Consumer<Any> {
}

fun refundSuccess() = RefundMallOrderConsumer.accept(Unit)
