/*
 * Suspend wrapper that passes the parameter map to operateOrder and returns its response.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.http.ApiService

import java.util.HashMap

suspend fun operateOrderRequest(service: ApiService, map:HashMap<String,String>)=service.operateOrder(map)
