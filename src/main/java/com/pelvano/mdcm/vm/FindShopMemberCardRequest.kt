/*
 * Suspends on ApiService.findShopMemberCard for one card id and returns its wrapped response
 * unchanged.
 */
package com.pelvano.mdcm.vm

import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.http.ApiService
import com.zb.baselibs.bean.IHttpWrapBean

suspend fun findShopMemberCardRequest(
    service: ApiService,
    shopMemberCardId: Long
): IHttpWrapBean<MemberCard> {
    return service.findShopMemberCard(shopMemberCardId)
}
