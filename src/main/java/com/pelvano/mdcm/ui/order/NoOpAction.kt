/*
 * An empty action shared by editOrderCancel and payEditCancel, so cancelling does nothing.
 */
package com.pelvano.mdcm.ui.order

object NoOpAction : () -> Unit {
    override fun invoke() {}
}

fun editOrderCancel(): () -> Unit = NoOpAction
fun payEditCancel(): () -> Unit = NoOpAction
