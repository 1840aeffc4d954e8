// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: printing a pushed order on the cloud (ui/main/MainActivity's auto-print, for a cloud
// printer of the phone). Printers and receipts: PrintModel.kt.
package stubserver

import java.time.LocalDateTime

fun registerPushPrinting(routes: Routes) {
    // mallOrderId -> the front desk receipt on each of the shop's online cloud printers (kept in
    // PrinterData.receipts). Data null: the main screen shows "云打印机正在打印中..." on code 1.
    routes.api("edcmanageapi/Shop_printOrder") { call ->
        val shop = call.shop
        val order = call.state.orders.order(shop.shopId, call.long("mallOrderId"))
        val printers = call.state.printers.ofShop(shop.shopId).filter { it.deviceType == PrinterType.CLOUD && it.online }
        if (printers.isEmpty()) throw Fail(Codes.ERROR, "打印机不在线")
        printers.forEach { printer ->
            val lines = Receipts.lines(shop, order, PrintStage.FRONT, printer.pageWidth).map { it.txt }
            call.state.printers.receipts.add(Receipt(printer.printerDevicesId, order.mallOrderId, PrintStage.FRONT, lines, LocalDateTime.now()))
        }
        ok(msg = "打印成功")
    }
}
