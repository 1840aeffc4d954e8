/*
 * A consumer that discards every emitted value; userPayScanSuccess calls it once with Unit.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

internal object UserPayScanConsumer : Consumer<Any> {
    override fun accept(it: Any) {
        // The emitted value is ignored
    }
}

fun userPayScanSuccess() = UserPayScanConsumer.accept(Unit)
