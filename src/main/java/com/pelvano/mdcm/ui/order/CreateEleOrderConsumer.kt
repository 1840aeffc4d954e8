/*
 * A Consumer that discards its value; createEleSuccess therefore does nothing.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

object CreateEleOrderConsumer : Consumer<Any> {
    override fun accept(it: Any) {}
}

fun createEleSuccess() = CreateEleOrderConsumer.accept(Unit)
