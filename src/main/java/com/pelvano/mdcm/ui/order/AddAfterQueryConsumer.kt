/*
 * A Consumer whose accept does nothing, so addAfterQuerySuccess has no effect.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

object AddAfterQueryConsumer : Consumer<Any> {
    override fun accept(it: Any) {
        // 空实现
    }
}

fun addAfterQuerySuccess() = AddAfterQueryConsumer.accept(Unit)
