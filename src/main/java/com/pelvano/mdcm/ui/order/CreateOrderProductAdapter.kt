/*
 * Private factory lambda that builds a new OrderProductAdapter on every call.
 */
package com.pelvano.mdcm.ui.order

import com.pelvano.mdcm.adapter.OrderProductAdapter

private val CreateOrderProductAdapter: () -> OrderProductAdapter = {
    OrderProductAdapter()
}
