/*
 * A Consumer that discards its value, so handleOrderSuccess does nothing.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

object HandleOrderConsumer : Consumer<Any> {
    override fun accept(it: Any) {}
}

fun handleOrderSuccess() = HandleOrderConsumer.accept(Unit)
