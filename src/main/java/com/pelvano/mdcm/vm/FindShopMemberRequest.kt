/*
 * Suspends on ApiService.findShopMember with the given query map and returns the wrapped Member
 * response unchanged.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

suspend fun findShopMemberRequest(
    service: ApiService,
    map: Map<String, String>
): IHttpWrapBean<Member> {
    return service.findShopMember(map)
}
