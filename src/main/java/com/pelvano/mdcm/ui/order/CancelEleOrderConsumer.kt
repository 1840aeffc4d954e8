/*
 * A Consumer that discards its value; cancelEleSuccess therefore does nothing.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

object CancelEleOrderConsumer : Consumer<Any> {
    override fun accept(it: Any) {}
}

fun cancelEleSuccess() = CancelEleOrderConsumer.accept(Unit)
