// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: a shop's workers and the authorities they hold (ui/person/AuthorityActivity; the equity
// card screen names the worker of each use). The workers are the shop's accounts (AccountModel.kt);
// authority types are the platform's (ShopData.authorityTypes, Shop_getMdcAuths in ShopApi.kt).
package stubserver

import com.google.gson.JsonParser

fun registerStaff(routes: Routes) {
    // -> ArrayList<Staff>: the owner first, then the workers. Staff.authorities is left out: the app
    // fills it from Shop_findMdcAuthsByUser; isTouch too: the app uses it as its own "edited" mark.
    routes.api("edcmanageapi/Shop_findShopWorks") { call ->
        val shop = call.shop
        ok(workersOf(call.state, shop.shopId).map {
            bean(
                "shopWorkerUserId" to it.id,
                "shopStoreId" to shop.shopStoreId,
                "isShoper" to (if (it.isOwner) 1 else 0),
                "fullName" to it.fullName,
                "headLogo" to it.headLogo,
                "phoneNum" to it.phone,
                "workerType" to it.workerType,
                "workerStatus" to it.workerStatus,
            )
        })
    }

    // workUserId -> ArrayList<Authority> the worker holds (edcAuthType = the type); the owner holds all
    routes.api("edcmanageapi/Shop_findMdcAuthsByUser") { call ->
        val worker = worker(call)
        ok(call.state.shops.authorityTypes.filter { worker.isOwner || it.type in worker.authorities }.map {
            bean("type" to it.type, "edcAuthType" to it.type, "typeName" to it.typeName, "isEnable" to 1)
        })
    }

    // The owner sets a worker's authorities: workUserId, edcAuthJson = the whole list as the app holds
    // it, [{"edcAuthType":1,"typeName":"订单处理","isEnable":1,...}, ...]; the worker then holds exactly
    // the types with isEnable 1.
    routes.api("edcmanageapi/Shop_batchSetMdcAuth") { call ->
        if (!call.user.isOwner) throw Fail(Codes.ERROR, "只有店主可以设置员工权限")
        val worker = worker(call)
        if (worker.isOwner) throw Fail(Codes.ERROR, "店主拥有全部权限")
        val known = call.state.shops.authorityTypes.map { it.type }.toSet()
        val held = LinkedHashSet<Int>()
        val list = try {
            JsonParser.parseString(call.str("edcAuthJson")).asJsonArray
        } catch (e: Exception) {
            throw Fail(Codes.ERROR, "参数格式错误：edcAuthJson")
        }
        for (element in list) {
            val item = element.asJsonObject
            val type = item.get("edcAuthType")?.asInt?.takeIf { it != 0 } ?: item.get("type")?.asInt ?: 0
            if (type !in known) throw Fail(Codes.ERROR, "权限类型错误：$type")
            if (item.get("isEnable")?.asInt == 1) held.add(type)
        }
        worker.authorities.clear()
        worker.authorities.addAll(held)
        ok()
    }
}

/** The shop's accounts, the owner first. */
fun workersOf(state: State, shopId: Long): List<User> =
    state.account.users.values.filter { it.shopId == shopId }.sortedWith(compareBy<User> { !it.isOwner }.thenBy { it.id })

/** The worker workUserId of the caller's shop, or a code-0 [Fail]. */
private fun worker(call: Call): User =
    call.state.account.users[call.long("workUserId")]?.takeIf { it.shopId == call.shop.shopId }
        ?: throw Fail(Codes.ERROR, "员工不存在")
