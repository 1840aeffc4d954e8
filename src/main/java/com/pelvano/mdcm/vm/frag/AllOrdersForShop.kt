/*
 * Suspending wrapper that passes the query map unchanged to allOrdersForShop and returns the
 * wrapped list of orders.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean
import com.pelvano.mdcm.bean.Order

suspend fun ApiService.allOrdersForShop(map: HashMap<String, String>): IHttpWrapBean<java.util.ArrayList<Order>> {
    return allOrdersForShop(map)
}
