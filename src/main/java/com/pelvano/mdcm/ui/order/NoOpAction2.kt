/*
 * An empty action returned by eleEditCancel; invoking it does nothing.
 */
package com.pelvano.mdcm.ui.order

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}

fun eleEditCancel(): () -> Unit = NoOpAction2
