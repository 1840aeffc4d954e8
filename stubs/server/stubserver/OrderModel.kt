// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: orders. Customers make them (CustomerApi.kt stands in for them); the app lists, accepts,
// finishes, cancels and refunds them. Later domains (detail / checkout, payments, delivery, printing,
// statistics) build on Order, OrderItem, OrderData.changeStatus / refund and orderBean.
package stubserver

import java.time.LocalDate
import java.time.LocalDateTime

/** Order.orderStatus, as utils/DealOrderUtil and MDCObjectUtils read it. */
object OrderStatus {
    /** Unpaid (a takeout order not paid yet) */
    const val NON_PAY = 10
    /** Waiting for the shop to accept */
    const val WAITING = 19
    /** Accepted, being prepared (takeout) */
    const val MEAL = 20
    /** Meal out: on its way / waiting to be picked up (takeout) */
    const val RECEIVING = 30
    /** Accepted, eating, waiting to pay (dine-in) */
    const val WAITING_PAY = 31
    const val COMMENT = 35
    const val FINISH = 40
    /** Not a state: the "进行中" tab, sent as orderStatuss "19,20,31" */
    const val ING = 70
    const val CLOSE = -10
    const val CANCEL = -20
    /** The customer asked for a refund */
    const val APPLY_REFUND = -21
    /** The shop refused the refund */
    const val REFUND_FAIL = -22
    const val REFUNDING = -25
    const val REFUNDED = -50
    /** Not a state: "all" */
    const val ALL = -100

    val names = mapOf(
        NON_PAY to "未付款", WAITING to "待接单", MEAL to "待出餐", RECEIVING to "待收货",
        WAITING_PAY to "待买单", COMMENT to "待评论", FINISH to "完成", ING to "进行中", CLOSE to "关闭",
        CANCEL to "取消", APPLY_REFUND to "退款", REFUND_FAIL to "申请退款失败", REFUNDING to "退款中",
        REFUNDED to "退款", ALL to "全部",
    )

    /** Still to be served: a table holding such an order is occupied. */
    val RUNNING = setOf(WAITING, MEAL, RECEIVING, WAITING_PAY)
}

/**
 * Order.orderCategory as the screens use it: OrderFrag's tabs are all (sent as "3,5"), dine-in (5) and
 * takeout (3); MDCObjectUtils shows a table for 5 and buyer, phone, address and delivery for 3.
 */
object OrderCategory {
    const val TAKEOUT = 3
    const val DINE_IN = 5
}

/** Whether the order's money is with the shop (internal; Order.payInterfacePartyType shows 0 / 1). */
object PayStatus {
    const val UNPAID = 0
    const val PAID = 1
    const val REFUNDED = 2
}

/** How it was paid (internal; feeds Statistics.payByCash / payByWechat / payByAlipay / payByMember). */
object PayMethod {
    const val NONE = 0
    const val CASH = 1
    const val WECHAT = 2
    const val ALIPAY = 3
    const val MEMBER = 4
}

/** OrderProduct.productSaleStatus: 2 normal (the lines OrderProductDF offers to return), 1 returned ("[退]", not charged), 4 gift ("[赠]"). */
object ItemStatus {
    const val NORMAL = 2
    const val RETURNED = 1
    const val GIFT = 4
}

/** A shop discount on the order, e.g. "减5元" (Order.shopPromotionData joins the names with ";"). */
class Promotion(val name: String, val amount: Double)

/**
 * A line of an order (bean/OrderProduct.kt). Prices are per unit; [turnoverPrice] is what the customer
 * pays per unit (the retail price unless changed, e.g. a member price). [groupId] 0 is the first
 * order, 1, 2 ... the customer's additions (the app shows "用户加餐N件商品").
 */
class OrderItem(
    val mallOrderProductId: Long,
    val goodsId: Long,
    val productId: Long,
    val goodsName: String,
    val goodsImage: String,
    val goodsUnit: String,
    val unitType: Int,
    /** The SKU's spec, e.g. "大份" */
    val valueContent: String,
    /** Chosen free specs, comma separated, e.g. "微辣" */
    val specDesc: String,
    val retailPrice: Double,
    var turnoverPrice: Double,
    val costPrice: Double,
    val foodBoxPrice: Double,
    var buyCount: Int,
    var qrcBuyCount: Double,
    val groupId: Int,
    val createTime: LocalDateTime,
) {
    var productSaleStatus = ItemStatus.NORMAL

    /** The counted quantity: buyCount for unitType 0 and 1, qrcBuyCount otherwise (MDCObjectUtils.setProductCount). */
    val quantity: Double get() = if (unitType == 0 || unitType == 1) buyCount.toDouble() else qrcBuyCount

    val totalRetailPrice: Double get() = Money.round(retailPrice * quantity)

    /** What the customer pays for this line: nothing if returned or a gift. */
    val totalTurnoverPrice: Double
        get() = if (productSaleStatus == ItemStatus.NORMAL) Money.round(turnoverPrice * quantity) else 0.0

    val charged: Boolean get() = productSaleStatus == ItemStatus.NORMAL
}

class Order(
    val mallOrderId: Long,
    val shopId: Long,
    /** The shop's order number of the day (#1, #2 ...): Order.orderNum on the cards. */
    val orderNum: Int,
    val tradeNo: String,
    val orderCategory: Int,
    val createTime: LocalDateTime,
) {
    var status = OrderStatus.WAITING
    val items = ArrayList<OrderItem>()
    /** Number of the customer's additions (Order.groupsNum; the app shows "加餐" if > 0). */
    var groupsNum = 0

    /** OrderAdapter's "way" mark for dine-in orders: 1 food. */
    var entryType = 1
    /** 1: the customer picks it up (takeout) / takes it away (dine-in "打包带走"). */
    var isPickUp = 0

    // dine-in
    var shoppingTableId = 0L
    /** Table name for a dine-in order: the app shows "桌位号 " + buyerAddress for category 5. */
    var tableName = ""
    var peopleNum = 0

    // customer
    var customerUserId = 0L
    var shopMemberId = 0L
    var buyerName = ""
    var buyerPhone = ""
    /** Delivery address (takeout) */
    var buyerAddress = ""
    var latitude = ""
    var longitude = ""
    var buyerMark = ""

    // money
    var distributionPrice = 0.0
    val promotions = ArrayList<Promotion>()
    var payStatus = PayStatus.UNPAID
    var payMethod = PayMethod.NONE
    var payTime: LocalDateTime? = null
    var refundMoney = 0.0
    var refundTime: LocalDateTime? = null
    var refundReason = ""

    // flow
    var acceptTime: LocalDateTime? = null
    var mealOutTime: LocalDateTime? = null
    var finishTime: LocalDateTime? = null
    var cancelTime: LocalDateTime? = null
    /** The status before the customer asked for a refund (-21). */
    var statusBeforeRefund = 0
    /** The worker who last handled it (Order.operatingWorkUserId) */
    var operatingWorkUserId = 0L

    // delivery (takeout): the partner's state, as MDCObjectUtils reads it
    /** 0: the shop's ShopInfo.sendType; 2 Dada, 5 Meituan / Ele, 6 Maiyatian */
    var sendType = 0
    var eleStatus = 0
    var eleOrderNo = ""
    var mytStatus = 0
    var orderDetailUrl = ""
    /** Planned delivery time, "yyyy-MM-dd HH:mm" */
    var deliveryTime = ""
    /** A third party's order number */
    var orderNumber = ""
    var distance = 0f

    val isTakeout: Boolean get() = orderCategory == OrderCategory.TAKEOUT

    val totalRetailPrice: Double get() = Money.round(items.filter { it.charged }.sumOf { it.totalRetailPrice })

    /** Box fees are charged for what leaves the shop: takeout, or dine-in taken away. */
    val foodBoxPrice: Double
        get() = if (isTakeout || isPickUp == 1) Money.round(items.filter { it.charged }.sumOf { it.foodBoxPrice * it.quantity }) else 0.0

    val shopPromotionTotalPrice: Double get() = Money.round(promotions.sumOf { it.amount })

    /** What the customer pays (or paid): goods + box fees + delivery - discounts, never below 0. */
    val payMoney: Double
        get() = Money.round(maxOf(0.0, items.sumOf { it.totalTurnoverPrice } + foodBoxPrice + distributionPrice - shopPromotionTotalPrice))

    /** The shop's takings shown on the card (0 hides it). */
    val gainMoney: Double get() = payMoney

    /** Paid and kept: counted in the shop's figures. */
    val isPaidIncome: Boolean
        get() = payStatus == PayStatus.PAID && status != OrderStatus.CANCEL && status != OrderStatus.CLOSE

    /** "宫保鸡丁" for one piece, else "宫保鸡丁等3件商品" (MDCObjectUtils.setProductCount reads after "等"). */
    val productSubject: String
        get() {
            val counted = items.filter { it.charged }.ifEmpty { items }
            if (counted.isEmpty()) return ""
            val pieces = counted.sumOf { if (it.unitType == 0 || it.unitType == 1) it.buyCount else 1 }
            return if (pieces <= 1) counted[0].goodsName else "${counted[0].goodsName}等${pieces}件商品"
        }
}

/**
 * What Order_handleOrder may do, from the app's buttons (OrderFrag, OrderSearchActivity,
 * OrderDetailActivity): accept 19 -> 20 (takeout) or 31 (dine-in); meal out 20 -> 30; cancel 19 -> -20
 * (also 10 / 20 / 31, and 10 -> -10 closes an unpaid order); 30 -> 40 done; a refund request -21 ->
 * -50 agreed (paid back) or -22 refused. Paying and checkout (31 -> 40) belong to the payment endpoints.
 */
object OrderFlow {
    fun canHandle(order: Order, to: Int): Boolean = when (order.status) {
        OrderStatus.NON_PAY -> to == OrderStatus.CLOSE || to == OrderStatus.CANCEL
        OrderStatus.WAITING -> to == OrderStatus.CANCEL ||
            (to == OrderStatus.MEAL && order.orderCategory != OrderCategory.DINE_IN) ||
            (to == OrderStatus.WAITING_PAY && order.orderCategory == OrderCategory.DINE_IN)
        OrderStatus.MEAL -> to == OrderStatus.RECEIVING || to == OrderStatus.CANCEL
        OrderStatus.RECEIVING -> to == OrderStatus.FINISH
        OrderStatus.WAITING_PAY -> to == OrderStatus.CANCEL
        OrderStatus.APPLY_REFUND -> to == OrderStatus.REFUNDED || to == OrderStatus.REFUND_FAIL
        else -> false
    }
}

/** One line of a new order, as the customer asks for it. */
class ItemRequest(val productId: Long, val buyCount: Int, val specDesc: String = "", val qrcBuyCount: Double = 0.0)

class OrderData {
    val orders = LinkedHashMap<Long, Order>()
    private val dailyNumbers = HashMap<String, Int>()

    fun ofShop(shopId: Long): List<Order> = orders.values.filter { it.shopId == shopId }

    /** [mallOrderId] of [shopId], or a code-0 [Fail] "订单不存在". */
    fun order(shopId: Long, mallOrderId: Long): Order {
        val order = orders[mallOrderId]
        if (order == null || order.shopId != shopId) throw Fail(Codes.ERROR, "订单不存在")
        return order
    }

    /**
     * A new order in its first state: 19 (waiting to be accepted), 10 if a takeout order is not paid,
     * and straight to accepted (20 takeout, 31 dine-in) when the shop accepts automatically. Prices come
     * from the catalogue; stock goes down. A dine-in order with a table takes the table.
     */
    fun place(
        state: State,
        shop: Shop,
        category: Int,
        items: List<ItemRequest>,
        now: LocalDateTime,
        table: DiningTable? = null,
        paid: Boolean = category == OrderCategory.TAKEOUT,
        payMethod: Int = PayMethod.WECHAT,
        fill: (Order) -> Unit = {},
    ): Order {
        checkItems(state, shop.shopId, items)
        val id = state.ids.next("order", 900001)
        val order = Order(id, shop.shopId, nextNumber(shop.shopId, now.toLocalDate()),
            now.format(Times.COMPACT) + id, category, now)
        fill(order)
        if (table != null) {
            order.shoppingTableId = table.shoppingTableId
            order.tableName = table.tableName
            order.buyerAddress = table.tableName
        }
        if (order.isTakeout && order.isPickUp == 0) {
            order.distributionPrice = shop.distributionPrice
            order.deliveryTime = now.plusMinutes(40).format(Times.MINUTE)
            order.distance = distanceMeters(shop.latitude, shop.longitude, order.latitude, order.longitude)
        }
        addItems(state, order, items, 0, now)
        if (paid) {
            order.payStatus = PayStatus.PAID
            order.payMethod = payMethod
            order.payTime = now
        }
        order.status = when {
            order.isTakeout && !paid -> OrderStatus.NON_PAY
            shop.isAutoTake == 1 -> if (order.isTakeout) OrderStatus.MEAL else OrderStatus.WAITING_PAY
            else -> OrderStatus.WAITING
        }
        if (order.status != OrderStatus.WAITING && order.status != OrderStatus.NON_PAY) order.acceptTime = now
        orders[id] = order
        if (table != null) table.currentOrderId = id
        return order
    }

    /** Adds lines (group [groupId]) priced from the catalogue; stock goes down, sales go up. */
    fun addItems(state: State, order: Order, items: List<ItemRequest>, groupId: Int, now: LocalDateTime) {
        val resolved = checkItems(state, order.shopId, items)
        for ((request, found) in items.zip(resolved)) {
            val (good, sku) = found
            val pieces = maxOf(request.buyCount, 1)
            sku.stockCount -= pieces
            good.saleNum += pieces
            order.items.add(OrderItem(
                state.ids.next("orderItem", 950001), good.goodsId, sku.productId, good.goodsName, good.goodsImage,
                good.unit, good.unitType, sku.valueContent, request.specDesc, sku.retailPrice, sku.retailPrice,
                sku.costPrice, sku.foodBoxPrice, request.buyCount,
                if (request.qrcBuyCount > 0.0) request.qrcBuyCount else request.buyCount.toDouble(), groupId, now,
            ))
        }
    }

    /** The good and SKU of each line, or a code-0 [Fail] (nothing is changed then). */
    fun checkItems(state: State, shopId: Long, items: List<ItemRequest>): List<Pair<Good, Sku>> {
        if (items.isEmpty()) throw Fail(Codes.ERROR, "请选择商品")
        val wanted = HashMap<Long, Int>()
        return items.map { request ->
            val (good, sku) = state.goods.sku(shopId, request.productId)
            if (good.saleStatus != SaleStatus.ON) throw Fail(Codes.ERROR, "${good.goodsName}已下架")
            if (request.buyCount <= 0 && request.qrcBuyCount <= 0.0) throw Fail(Codes.ERROR, "数量错误：${good.goodsName}")
            val total = (wanted[sku.productId] ?: 0) + maxOf(request.buyCount, 1)
            wanted[sku.productId] = total
            if (sku.stockCount < total) throw Fail(Codes.ERROR, "${good.goodsName}库存不足")
            good to sku
        }
    }

    private fun nextNumber(shopId: Long, day: LocalDate): Int {
        val key = "$shopId/$day"
        val n = (dailyNumbers[key] ?: 0) + 1
        dailyNumbers[key] = n
        return n
    }

    /**
     * Moves [order] to [to] with what goes with it: times, the table (freed when the order ends; kept
     * as "paid" (3) after 40 unless the shop clears tables automatically), the refund for -50.
     */
    fun changeStatus(state: State, order: Order, to: Int, now: LocalDateTime, byUserId: Long = 0L) {
        when (to) {
            OrderStatus.MEAL, OrderStatus.WAITING_PAY -> if (order.acceptTime == null) order.acceptTime = now
            OrderStatus.RECEIVING -> order.mealOutTime = now
            OrderStatus.FINISH -> order.finishTime = now
            OrderStatus.CANCEL, OrderStatus.CLOSE -> order.cancelTime = now
            OrderStatus.APPLY_REFUND -> order.statusBeforeRefund = order.status
            OrderStatus.REFUNDED -> {
                order.payStatus = PayStatus.REFUNDED
                order.refundMoney = order.payMoney
                order.refundTime = now
            }
        }
        order.status = to
        if (byUserId != 0L) order.operatingWorkUserId = byUserId
        val table = state.tables.tableOf(order) ?: return
        val shop = state.shops.shops[order.shopId]
        if (to == OrderStatus.CANCEL || to == OrderStatus.CLOSE || to == OrderStatus.REFUNDED ||
            (to == OrderStatus.FINISH && shop?.isAutoClearTable == 1)
        ) {
            table.currentOrderId = 0L
        }
    }

    /** Order_refundMallOrder: pays a paid order back the way it came (-50). */
    fun refund(state: State, order: Order, now: LocalDateTime, byUserId: Long) {
        if (order.payStatus == PayStatus.REFUNDED) throw Fail(Codes.ERROR, "订单已退款")
        if (order.payStatus != PayStatus.PAID) throw Fail(Codes.ERROR, "订单未支付，无需退款")
        changeStatus(state, order, OrderStatus.REFUNDED, now, byUserId)
    }

    /**
     * bean/Statistics.kt over the orders created in [from, to] (either end open when null): money and
     * orderNum count paid orders that were not cancelled or refunded; refunds apart.
     */
    fun statistics(shopId: Long, from: LocalDateTime?, to: LocalDateTime?): Map<String, Any> {
        val inRange = ofShop(shopId).filter {
            (from == null || !it.createTime.isBefore(from)) && (to == null || !it.createTime.isAfter(to))
        }
        val income = inRange.filter { it.isPaidIncome }
        val refunded = inRange.filter { it.payStatus == PayStatus.REFUNDED }
        val money = Money.round(income.sumOf { it.payMoney })
        fun by(method: Int) = Money.round(income.filter { it.payMethod == method }.sumOf { it.payMoney })
        return bean(
            "money" to money,
            "orderNum" to income.size,
            "orderDate" to (from?.toLocalDate()?.format(Times.DATE) ?: ""),
            "avgPrice" to (if (income.isEmpty()) 0.0 else Money.round(money / income.size)),
            "totalRetailPrice" to Money.round(income.sumOf { it.totalRetailPrice }),
            "payByMember" to by(PayMethod.MEMBER),
            "payByWechat" to by(PayMethod.WECHAT),
            "promotionPrice" to Money.round(income.sumOf { it.shopPromotionTotalPrice }),
            "refundNum" to refunded.size,
            "refundMoney" to Money.round(refunded.sumOf { it.refundMoney }),
            "payByCash" to by(PayMethod.CASH),
            "payByAlipay" to by(PayMethod.ALIPAY),
        )
    }
}

/** Straight-line metres between two points given as text; 0 if either is missing. */
fun distanceMeters(lat1: String, lon1: String, lat2: String, lon2: String): Float {
    val a = lat1.toDoubleOrNull() ?: return 0f
    val b = lon1.toDoubleOrNull() ?: return 0f
    val c = lat2.toDoubleOrNull() ?: return 0f
    val d = lon2.toDoubleOrNull() ?: return 0f
    val r = 6371000.0
    val dLat = Math.toRadians(c - a)
    val dLon = Math.toRadians(d - b)
    val h = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
        Math.cos(Math.toRadians(a)) * Math.cos(Math.toRadians(c)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
    return (2 * r * Math.asin(Math.sqrt(h))).toFloat()
}

/** bean/OrderProduct.kt */
fun orderProductBean(state: State, item: OrderItem): Map<String, Any> {
    val stock = state.goods.goods[item.goodsId]?.skus?.firstOrNull { it.productId == item.productId }?.stockCount ?: 0
    return bean(
        "productId" to item.productId,
        "mallOrderProductId" to item.mallOrderProductId,
        "goodsId" to item.goodsId,
        "goodsName" to item.goodsName,
        "goodsImage" to item.goodsImage,
        "goodsUnit" to item.goodsUnit,
        "buyCount" to item.buyCount,
        "qrcBuyCount" to item.qrcBuyCount,
        "unitType" to item.unitType,
        "stockCount" to stock,
        "costPrice" to item.costPrice,
        "turnoverPrice" to item.turnoverPrice,
        "retailPrice" to item.retailPrice,
        "foodBoxPrice" to item.foodBoxPrice,
        "totalRetailPrice" to item.totalRetailPrice,
        "totalTurnoverPrice" to item.totalTurnoverPrice,
        "createTime" to Times.format(item.createTime),
        "groupId" to item.groupId,
        "specDesc" to item.specDesc,
        "valueContent" to item.valueContent,
        "productSaleStatus" to item.productSaleStatus,
    )
}

/**
 * bean/Order.kt. The lists (Order_allOrdersSimple) leave [withProducts] off: the cards load the
 * lines with Order_orderInfo when unfolded (OrderFrag: "no products" = details not loaded).
 */
fun orderBean(state: State, order: Order, withProducts: Boolean): Map<String, Any> {
    val lines = order.items.sortedBy { it.mallOrderProductId }
    return bean(
        "orderNum" to order.orderNum,
        "tradeNo" to order.tradeNo,
        "eleOrderNo" to order.eleOrderNo,
        "productSubject" to order.productSubject,
        "shopMemberId" to order.shopMemberId,
        "createTime" to Times.format(order.createTime),
        "payMoney" to order.payMoney,
        "distributionPrice" to order.distributionPrice,
        "totalRetailPrice" to order.totalRetailPrice,
        "foodBoxPrice" to order.foodBoxPrice,
        "shopPromotionTotalPrice" to order.shopPromotionTotalPrice,
        "shopPromotionData" to order.promotions.joinToString(";") { it.name },
        "isPickUp" to order.isPickUp,
        "orderStatus" to order.status,
        "payInterfacePartyType" to (if (order.payStatus == PayStatus.UNPAID) 0 else 1),
        "products" to (if (withProducts) lines.map { orderProductBean(state, it) } else emptyList()),
        "mytStatus" to order.mytStatus,
        "mallOrderId" to order.mallOrderId,
        "orderCategory" to order.orderCategory,
        "buyerName" to order.buyerName,
        "buyerAddress" to order.buyerAddress,
        "buyerPhone" to order.buyerPhone,
        "entryType" to order.entryType,
        "buyerMark" to order.buyerMark,
        "shoppingTableId" to order.shoppingTableId,
        "addEatTime" to Times.format(lines.lastOrNull()?.createTime ?: order.createTime),
        "deliveryTime" to order.deliveryTime,
        "mealsNum" to (if (order.orderCategory == OrderCategory.DINE_IN && order.peopleNum > 0) order.peopleNum.toString() else ""),
        "groupsNum" to order.groupsNum,
        "orderNumber" to order.orderNumber,
        "operatingWorkUserId" to order.operatingWorkUserId,
        "orderDetailUrl" to order.orderDetailUrl,
        "eleStatus" to order.eleStatus,
        "sendType" to order.sendType,
        "gainMoney" to order.gainMoney,
        "distance" to order.distance,
        "latitude" to order.latitude,
        "longitude" to order.longitude,
    )
}
