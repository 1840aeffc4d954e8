/*
 * cashCallback wraps the activity in a private no-argument action that runs
 * handleOrderForShopWorker, so callers see only the function type.
 */
package com.pelvano.mdcm.ui.order

private class HandleShopWorkerOrderAction(
    private val activity: OrderDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.handleOrderForShopWorker()
    }
}

fun cashCallback(activity: OrderDetailActivity): () -> Unit = HandleShopWorkerOrderAction(activity)
