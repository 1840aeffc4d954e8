/*
 * printOrderSuccess returns one shared consumer, the same instance each call, with an empty body.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

private val PrintOrderV4SuccessConsumer = Consumer<Any> {
}

fun printOrderSuccess(): Consumer<Any> = PrintOrderV4SuccessConsumer
