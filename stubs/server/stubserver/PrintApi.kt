// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: printers (ui/person/Print*Activity) and printing an order (OrderFrag, OrderDetailActivity,
// OrderSearchActivity, OrderPaySuccessActivity). Records and receipts: PrintModel.kt.
package stubserver

import java.time.LocalDateTime

fun registerPrinting(routes: Routes) {
    // row, pfAppVersion, pfDevice -> the shop's printers, every kind (the screens pick theirs). Always a
    // list, maybe empty: PrintActivity and PrintBluetoothActivity have no error path.
    routes.api("edcmanageapi/Printer_printerDevices") { call ->
        ok(call.state.printers.ofShop(call.shop.shopId).take(call.int("row", 100)).map { printerBean(it) })
    }

    // PrintBluetoothActivity (deviceType 3, the paired printer's address as deviceIdentifier) and
    // PrintNetActivity (4, ipAddress, pageWidth 58 / 80). Adding the same printer again updates it.
    // Answers data null: the screens take code 1 in their error path.
    routes.api("edcmanageapi/Printer_addPrinterDevice") { call ->
        val type = call.int("deviceType")
        if (type != PrinterType.BLUETOOTH && type != PrinterType.NET) throw Fail(Codes.ERROR, "设备类型错误")
        val name = call.str("deviceName").trim()
        if (name.isEmpty()) throw Fail(Codes.ERROR, "请输入设备名称")
        val identifier = call.str("deviceIdentifier")
        val ip = call.str("ipAddress").trim()
        if (type == PrinterType.NET && ip.isEmpty()) throw Fail(Codes.ERROR, "请输入设备ip地址")
        val printers = call.state.printers
        val printer = printers.ofShop(call.shop.shopId).firstOrNull {
            it.deviceType == type && it.deviceIdentifier == identifier && it.ipAddress == ip
        } ?: printers.add(call.shop.shopId, type)
        printer.deviceName = name
        printer.deviceIdentifier = identifier
        printer.ipAddress = ip
        printer.deviceCode = call.str("deviceCode")
        printer.channelId = call.str("channelId")
        printer.pageWidth = if (call.int("pageWidth") == 80) 80 else 58
        ok(msg = "添加成功")
    }

    // PrintActivity's delete, PrintBluetoothActivity's unpair: printerDevicesId -> data null
    routes.api("edcmanageapi/Printer_delPrinterDevices") { call ->
        val printer = call.state.printers.printer(call.shop.shopId, call.long("printerDevicesId"))
        call.state.printers.printers.remove(printer.printerDevicesId)
        ok(msg = "删除成功")
    }

    // mallOrderId, printerDevicesId -> the front desk receipt as PrintContentBean lines, for the phone to
    // print on a Bluetooth (3) or network (4) printer. Bluetooth lines end with "\n" (PrintContentBean
    // .printBlueToothNote feeds no line); the network printer's callers feed one after each line.
    routes.api("edcmanageapi/Print_getPrintContent") { call ->
        val shop = call.shop
        val order = call.state.orders.order(shop.shopId, call.long("mallOrderId"))
        val printer = call.state.printers.printer(shop.shopId, call.long("printerDevicesId"))
        val end = if (printer.deviceType == PrinterType.BLUETOOTH) "\n" else ""
        ok(Receipts.lines(shop, order, PrintStage.FRONT, printer.pageWidth).map {
            bean("alignType" to it.alignType, "txtSizeType" to it.txtSizeType, "isbold" to it.isbold, "txt" to it.txt + end, "isItalic" to 0)
        })
    }

    // mallOrderId, printerDevicesId (a cloud printer), printStage 1 front desk / 2 kitchen / 3 addition:
    // the cloud printer prints it (kept in PrinterData.receipts). Data null: the screens show "打印中..."
    // on code 1.
    routes.api("edcmanageapi/Printer_printOrder_v4") { call ->
        val shop = call.shop
        val order = call.state.orders.order(shop.shopId, call.long("mallOrderId"))
        val printer = call.state.printers.printer(shop.shopId, call.long("printerDevicesId"))
        if (printer.deviceType != PrinterType.CLOUD) throw Fail(Codes.ERROR, "该打印机不是云打印机")
        if (!printer.online) throw Fail(Codes.ERROR, "打印机不在线")
        val stage = call.int("printStage", PrintStage.FRONT)
        if (stage !in PrintStage.FRONT..PrintStage.ADDITION) throw Fail(Codes.ERROR, "打印类型错误")
        val lines = Receipts.lines(shop, order, stage, printer.pageWidth).map { it.txt }
        call.state.printers.receipts.add(Receipt(printer.printerDevicesId, order.mallOrderId, stage, lines, LocalDateTime.now()))
        ok(msg = "打印成功")
    }
}
