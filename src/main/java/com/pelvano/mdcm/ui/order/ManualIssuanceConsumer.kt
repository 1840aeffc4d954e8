/*
 * manualIssuanceSuccess feeds Unit to a shared RxJava consumer whose body is empty.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

private val ManualIssuanceConsumer = Consumer<Any> {
}

fun manualIssuanceSuccess() = ManualIssuanceConsumer.accept(Unit)
