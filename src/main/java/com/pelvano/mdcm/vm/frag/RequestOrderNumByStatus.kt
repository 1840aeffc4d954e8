/*
 * Suspend helper that fetches order counts per status, passing the caller's query map to the
 * service as given.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.OrderNum
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

import java.util.ArrayList
import java.util.HashMap

internal suspend fun ApiService.requestOrderNumByStatus(params: HashMap<String, String>): IHttpWrapBean<ArrayList<OrderNum>> =
    orderNumsByStatus(params)
