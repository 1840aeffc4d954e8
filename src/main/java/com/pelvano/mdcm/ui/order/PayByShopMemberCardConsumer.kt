/*
 * payByCardSuccess hands Unit to a shared consumer that does nothing with it.
 */
package com.pelvano.mdcm.ui.order

import io.reactivex.rxjava3.functions.Consumer

private val PayByShopMemberCardConsumer = Consumer<Any> {
}

fun payByCardSuccess() = PayByShopMemberCardConsumer.accept(Unit)
