/*
 * A Consumer that discards its value, so shopWorkerSuccess does nothing at all.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

object HandleOrderForShopWorkerConsumer : Consumer<Any> {
    override fun accept(it: Any) {}
}

fun shopWorkerSuccess() = HandleOrderForShopWorkerConsumer.accept(Unit)
