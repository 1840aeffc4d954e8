// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the mini-program's QR codes (miniProgram/...): ui/person/SmallProductActivity (the
// shop's home and pay codes), AddTableActivity (a table's code), WifiCodeActivity and
// WifiAreaEditActivity (Wi-Fi codes). The app binds a sticker it has scanned and draws it again to
// save it as an image.
package stubserver

import java.time.LocalDateTime

fun registerQrCodes(routes: Routes) {
    // mtype (1 home, 2 pay, 3 a table's with shoppingTableId) -> CodeUrl; nothing bound: -1 (the
    // screens then offer to scan one)
    routes.api("miniProgram/MiniAppProduce_whdcQrCode") { call ->
        val code = slotCode(call) ?: return@api empty("未绑定二维码")
        ok(codeUrlBean(code))
    }

    // Binds the scanned sticker fullQrCodeValue: to the slot of mtype 1, 2 or 3 (in place of the one
    // it held), or as one more Wi-Fi code (mtype 9) of the shop or of the Wi-Fi area shoppingTableId.
    // moreQrParams (a table's "qrCodeValue=<shopId>-<tableId>") is kept with it.
    routes.api("miniProgram/MiniAppProduce_bindWhdcQrCode") { call ->
        val state = call.state
        val shopId = call.shop.shopId
        val mtype = mtypeOf(call)
        val tableId = tableOf(call, mtype)
        val value = call.str("fullQrCodeValue").trim()
        val number = state.qrCodes.numberOf(value)
        if (value.isEmpty() || number.isEmpty()) throw Fail(Codes.ERROR, "二维码无效")
        val bound = state.qrCodes.codes.firstOrNull { it.url == value }
        if (bound != null) {
            if (bound.shopId == shopId && bound.mtype == mtype && bound.shoppingTableId == tableId) return@api ok(msg = "绑定成功")
            throw Fail(Codes.ERROR, if (bound.shopId == shopId) "该二维码已绑定" else "该二维码已被其他店铺绑定")
        }
        if (mtype != QrType.WIFI) state.qrCodes.slot(shopId, mtype, tableId)?.let { state.qrCodes.codes.remove(it) }
        state.qrCodes.codes.add(BoundQrCode(state.ids.next("qrCode", 1), shopId, mtype, tableId, number, value,
            call.str("moreQrParams"), LocalDateTime.now()))
        ok(msg = "绑定成功")
    }

    // The bound code of mtype (1, 2, 3 + shoppingTableId) opens the platform's mini-program (100) or
    // the shop's own (200): miniAppBindQrCodeType.
    routes.api("miniProgram/MiniAppProduce_modifyWhdcQrCode") { call ->
        val type = call.int("miniAppBindQrCodeType")
        if (type != QrType.PLATFORM && type != QrType.MERCHANT) throw Fail(Codes.ERROR, "参数错误：miniAppBindQrCodeType")
        val code = slotCode(call) ?: throw Fail(Codes.ERROR, "请先绑定二维码")
        code.miniAppBindQrCodeType = type
        ok(msg = "修改成功")
    }

    // WifiCodeActivity (the shop's Wi-Fi codes), WifiAreaEditActivity (one area's: shoppingTableId):
    // mtype, pageNo, row -> QrCode, newest first
    routes.api("miniProgram/MiniAppProduce_whdcQrCodeList") { call ->
        val mtype = mtypeOf(call)
        page(call, call.state.qrCodes.list(call.shop.shopId, mtype, call.long("shoppingTableId"))) { qrCodeBean(it) }
    }
}

private fun mtypeOf(call: Call): Int {
    val mtype = call.int("mtype")
    if (mtype !in QrType.ALL) throw Fail(Codes.ERROR, "参数错误：mtype")
    return mtype
}

/** The table a code of [mtype] goes with: required for a table's code, optional for Wi-Fi codes, none else. */
private fun tableOf(call: Call, mtype: Int): Long {
    val id = call.long("shoppingTableId")
    if (mtype == QrType.TABLE && id == 0L) throw Fail(Codes.ERROR, "请先保存桌位")
    if (mtype != QrType.TABLE && mtype != QrType.WIFI) return 0L
    if (id != 0L) call.state.tables.table(call.shop.shopId, id)
    return id
}

private fun slotCode(call: Call): BoundQrCode? {
    val mtype = mtypeOf(call)
    if (mtype == QrType.WIFI) throw Fail(Codes.ERROR, "参数错误：mtype")
    return call.state.qrCodes.slot(call.shop.shopId, mtype, tableOf(call, mtype))
}
