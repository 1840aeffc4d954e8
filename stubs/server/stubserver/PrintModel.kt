// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: printers and receipts. A shop's printers (bean/PrintDeviceBean) are of three kinds: a
// cloud printer (1) bound on the platform, which prints what this server sends it (Printer_printOrder_v4;
// the server keeps each receipt, see PrinterData.receipts); a Bluetooth printer (3) paired with one phone
// (PrintBluetoothActivity names it "<phone> 的蓝牙打印机"); a network printer (4) on the shop's network,
// at the address the user typed (PrintNetActivity). The phone prints on 3 and 4 itself, from the lines
// of Print_getPrintContent. Seed: the seeded shop has one cloud printer, id 601, online.
package stubserver

import java.time.LocalDateTime

/** PrintDeviceBean.deviceType */
object PrinterType {
    const val CLOUD = 1
    const val BLUETOOTH = 3
    const val NET = 4
}

/** Printer_printOrder_v4's printStage: the kinds of SelectDF ("前台打印", "厨房打印", "加菜打印"). */
object PrintStage {
    const val FRONT = 1
    const val KITCHEN = 2
    const val ADDITION = 3
}

class Printer(val printerDevicesId: Long, val shopId: Long, val deviceType: Int) {
    var deviceName = ""
    /** The phone that added it (its ANDROID_ID, pref "deviceCode") */
    var deviceCode = ""
    /** Bluetooth: the printer's address; network: the phone's device code; cloud: its serial number */
    var deviceIdentifier = ""
    var channelId = ""
    var ipAddress = ""
    /** Paper width in mm: 58 or 80 */
    var pageWidth = 58
    var usePl = 0
    /** A cloud printer's link to the platform; an offline one can't print. */
    var online = true
}

/** What a cloud printer printed: its text, line by line. */
class Receipt(val printerDevicesId: Long, val mallOrderId: Long, val printStage: Int, val lines: List<String>, val time: LocalDateTime) {
    val text: String get() = lines.joinToString("\n")
}

/** One line of a receipt (bean/PrintContentBean): align 1 left 2 centre 3 right, size 1 normal 2 tall, bold 1 no 2 yes. */
class ReceiptLine(val txt: String, val alignType: Int = 1, val txtSizeType: Int = 1, val isbold: Int = 1)

class PrinterData {
    val printers = LinkedHashMap<Long, Printer>()
    val receipts = ArrayList<Receipt>()
    private var nextId = 601L

    init {
        add(Seed.SHOP_ID, PrinterType.CLOUD).apply {
            deviceName = "前台云打印机"
            deviceIdentifier = "CP58-2001-0001"
        }
    }

    fun add(shopId: Long, deviceType: Int): Printer {
        val printer = Printer(nextId++, shopId, deviceType)
        printers[printer.printerDevicesId] = printer
        return printer
    }

    fun ofShop(shopId: Long): List<Printer> = printers.values.filter { it.shopId == shopId }

    /** [printerDevicesId] of [shopId], or a code-0 [Fail] "打印机不存在". */
    fun printer(shopId: Long, printerDevicesId: Long): Printer {
        val printer = printers[printerDevicesId]
        if (printer == null || printer.shopId != shopId) throw Fail(Codes.ERROR, "打印机不存在")
        return printer
    }
}

/** bean/PrintDeviceBean.kt */
fun printerBean(printer: Printer): Map<String, Any> = bean(
    "printerDevicesId" to printer.printerDevicesId,
    "deviceType" to printer.deviceType,
    "deviceCode" to printer.deviceCode,
    "deviceName" to printer.deviceName,
    "deviceIdentifier" to printer.deviceIdentifier,
    "channelId" to printer.channelId,
    "ipAddress" to printer.ipAddress,
    "usePl" to printer.usePl,
)

/**
 * The receipt of [order] for [stage] on paper [pageWidth] mm wide (32 columns on 58 mm, 48 on 80 mm; a
 * Chinese character takes two): the front desk gets the lines with their prices and the amounts, the
 * kitchen the dishes alone, an addition ("加菜") only the dishes of the customer's last addition.
 */
object Receipts {
    fun lines(shop: Shop, order: Order, stage: Int, pageWidth: Int): List<ReceiptLine> {
        val cols = if (pageWidth == 80) 48 else 32
        val rule = ReceiptLine("-".repeat(cols))
        val out = ArrayList<ReceiptLine>()
        val title = when (stage) {
            PrintStage.KITCHEN -> "厨房单"
            PrintStage.ADDITION -> "加菜单"
            else -> shop.shopName
        }
        out.add(ReceiptLine(title, alignType = 2, txtSizeType = 2, isbold = 2))
        val kind = if (order.isTakeout) "外卖" else "堂食"
        out.add(ReceiptLine("$kind #${order.orderNum}", alignType = 2, isbold = 2))
        if (order.isTakeout) {
            if (order.isPickUp == 1) out.add(ReceiptLine("顾客自取"))
            if (order.buyerName.isNotEmpty() || order.buyerPhone.isNotEmpty()) out.add(ReceiptLine("顾客：${order.buyerName} ${order.buyerPhone}".trim()))
            if (order.buyerAddress.isNotEmpty()) out.add(ReceiptLine("地址：${order.buyerAddress}"))
        } else {
            out.add(ReceiptLine("桌位号：${order.tableName}" + if (order.peopleNum > 0) "  人数：${order.peopleNum}" else ""))
        }
        out.add(ReceiptLine("下单时间：${Times.format(order.createTime)}"))
        if (stage == PrintStage.FRONT) out.add(ReceiptLine("订单编号：${order.tradeNo}"))
        out.add(rule)
        val items = when (stage) {
            PrintStage.ADDITION -> {
                val last = order.items.maxOfOrNull { it.groupId } ?: 0
                if (last == 0) throw Fail(Codes.ERROR, "该订单没有加菜")
                order.items.filter { it.groupId == last }
            }
            else -> order.items
        }.sortedBy { it.mallOrderProductId }
        for (item in items) {
            val mark = when (item.productSaleStatus) {
                ItemStatus.RETURNED -> "[退]"
                ItemStatus.GIFT -> "[赠]"
                else -> ""
            }
            val spec = listOf(item.valueContent, item.specDesc).filter { it.isNotEmpty() }.joinToString(",")
            val name = mark + item.goodsName + (if (spec.isEmpty()) "" else "($spec)") + " x" + count(item.quantity)
            if (stage == PrintStage.FRONT) {
                out.addAll(row(name, money(item.totalTurnoverPrice), cols))
            } else {
                out.add(ReceiptLine(name, txtSizeType = 2))
            }
        }
        out.add(rule)
        if (stage == PrintStage.FRONT) {
            out.addAll(row("商品合计", money(items.sumOf { it.totalTurnoverPrice }), cols))
            if (order.foodBoxPrice > 0) out.addAll(row("餐盒费", money(order.foodBoxPrice), cols))
            if (order.distributionPrice > 0) out.addAll(row("配送费", money(order.distributionPrice), cols))
            order.promotions.forEach { out.addAll(row(it.name, "-" + money(it.amount), cols)) }
            out.addAll(row("实付", money(order.payMoney), cols).map { ReceiptLine(it.txt, isbold = 2) })
        }
        if (order.buyerMark.isNotEmpty()) out.add(ReceiptLine("备注：${order.buyerMark}", isbold = 2))
        return out
    }

    /** [left] and [right] on one line, the right end flush; on two lines if they don't fit. */
    private fun row(left: String, right: String, cols: Int): List<ReceiptLine> {
        val gap = cols - width(left) - width(right)
        if (gap >= 1) return listOf(ReceiptLine(left + " ".repeat(gap) + right))
        return listOf(ReceiptLine(left), ReceiptLine(" ".repeat(maxOf(0, cols - width(right))) + right))
    }

    /** Columns on the printer: two for a character outside ASCII. */
    fun width(text: String): Int = text.sumOf { if (it.code < 0x80) 1 else 2 }

    /** "￥56.00" (the full-width sign: ¥ is not in GBK) */
    fun money(value: Double): String = "￥" + String.format("%.2f", value)

    private fun count(quantity: Double): String =
        if (quantity == Math.floor(quantity)) quantity.toLong().toString() else quantity.toString()
}
