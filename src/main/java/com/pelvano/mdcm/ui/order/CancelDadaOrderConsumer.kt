/*
 * A Consumer that discards every value, so cancelDadaSuccess performs no work.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

object CancelDadaOrderConsumer : Consumer<Any> {
    override fun accept(it: Any) {}
}

fun cancelDadaSuccess() = CancelDadaOrderConsumer.accept(Unit)
