/*
 * operateOrderSuccess passes Unit to a shared consumer with an empty body.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

private val OperateOrderSuccessConsumer = Consumer<Any> {
}

fun operateOrderSuccess() = OperateOrderSuccessConsumer.accept(Unit)
