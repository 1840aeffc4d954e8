// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the one list of domains. A new domain is a file with `fun registerXxx(routes: Routes)`
// (its paths: routes.api(...) for the app's endpoints that need a session, routes.open(...) for the
// others), its records in a holder on State (State.kt) and its seed in Seed.kt; add its line here.
package stubserver

fun registerAll(routes: Routes) {
    registerPages(routes)
    registerAccount(routes)
    registerShop(routes)
    registerTables(routes)
    registerTableAdmin(routes)
    registerWifi(routes)
    registerQrCodes(routes)
    registerGoods(routes)
    registerUpload(routes)
    registerOrders(routes)
    registerDelivery(routes)
    registerOrderDetail(routes)
    registerPay(routes)
    registerCustomer(routes)
    registerPrinting(routes)
    registerPushPrinting(routes)
    registerCards(routes)
    registerCoupons(routes)
    registerMembers(routes)
    registerStats(routes)
    registerTimeCards(routes)
    registerStaff(routes)
    registerMerchant(routes)
    registerFeedback(routes)
    registerNotices(routes)
}
