// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the seed every start and reset() begins with: one shop, its owner and a clerk, areas and
// tables, a goods catalogue, and orders of today, yesterday and three days ago in several states.
// Times are relative to the moment of the seed.
//
// Ids of the seeded shop (2001, store 3001), for stub/customer/newOrder and tests:
//   tables (shoppingTableId): 大厅 A01..A06 = 701..706, 包厢 B01 707, B02 708, 露台 C01 709 (a reservation
//     tonight), C02 710. At seed: A01 ordered (19), A02 dining (31, with an addition), B01 paid (40, not
//     cleared), the rest free.
//   SKUs (productId): 5001 宫保鸡丁 28, 5002 鱼香肉丝 26, 5003 水煮牛肉 小份 38, 5004 水煮牛肉 大份 58,
//     5005 拍黄瓜 12, 5006 凉拌木耳 14, 5007 米饭 2, 5008 牛肉面 22 (free spec 辣度), 5009 酸梅汤 8,
//     5010 可乐 6 (off sale), 5011 柠檬茶 中杯 10, 5012 柠檬茶 大杯 13 (low stock); goods 4001..4010 in
//     that order; categories 301 热菜, 302 凉菜, 303 主食, 304 饮品.
//   orders from 900001 (today's are the last twelve: 19, 10, 20, 30, 31, 40, -21, -50 ...).
package stubserver

import java.time.LocalDateTime

object Seed {
    /** The seeded shop owner's log-in (workerType 100). */
    const val OWNER_PHONE = "13800000001"
    const val OWNER_PASSWORD = "shop1234"

    /** A clerk of the same shop (workerType 101, not the owner), same password. */
    const val CLERK_PHONE = "13800000002"

    const val SHOP_ID = 2001L
    const val OWNER_ID = 10001L
    const val CLERK_ID = 10002L

    fun seedAll(state: State, now: LocalDateTime) {
        seedCatalogues(state)
        val shop = seedShop(state, now)
        seedTables(state, shop, now)
        seedGoods(state, shop)
        seedOrders(state, shop, now)
        seedCards(state, shop, now)
        seedCoupons(state, shop, now)
        seedMembers(state, shop, now)
        seedTimeCards(state, shop, now)
        seedMerchant(state, shop)
        seedFeedback(state, now)
    }

    /** Fixed lists of the platform: authority types, delivery cancel reasons, member card colours, notices. */
    private fun seedCatalogues(state: State) {
        val shops = state.shops
        listOf(
            1 to "订单处理", 2 to "订单退款", 3 to "收银结账", 4 to "商品管理", 5 to "会员管理",
            6 to "营销活动", 7 to "经营统计", 8 to "店铺设置", 9 to "桌台管理",
        ).forEach { (type, name) -> shops.authorityTypes.add(AuthorityType(type, name)) }
        listOf(
            1 to "没有配送员接单", 2 to "配送员没来取货", 3 to "顾客取消了订单",
            4 to "订单信息填写错误", 5 to "商品已售完", 10000 to "其他原因",
        ).forEach { (id, reason) -> shops.cancelReasons.add(CancelReason(id, reason)) }
        shops.cardColors.add(CardColor(1, "#3a3a3a", "#1c1c1c", "#f5d9a8"))
        shops.cardColors.add(CardColor(2, "#f0c27b", "#d4a04f", "#ffffff"))
        shops.cardColors.add(CardColor(3, "#6dd5ed", "#2193b0", "#ffffff"))
        shops.cardColors.add(CardColor(4, "#ee9ca7", "#e0667a", "#ffffff"))
    }

    private fun seedShop(state: State, now: LocalDateTime): Shop {
        val shop = Shop(SHOP_ID, 3001L, OWNER_ID, "示例餐厅").apply {
            shopTel = "0571-88880000"
            shopAddress = "示例路1号"
            latitude = "30.274150"
            longitude = "120.155150"
            businessHours = "00:00-23:59"
            distributionPrice = 4.0
            toSendPrice = 20.0
            sendScope = 3000
            shopNotice = "欢迎光临，用餐愉快"
        }
        state.shops.shops[shop.shopId] = shop
        val hash = Passwords.hash(OWNER_PASSWORD)
        val owner = User(OWNER_ID, OWNER_PHONE, hash, shop.shopId, WorkerType.OWNER, "店主", createTime = now.minusDays(90))
        owner.authorities.addAll(state.shops.authorityTypes.map { it.type })
        val clerk = User(CLERK_ID, CLERK_PHONE, hash, shop.shopId, WorkerType.CLERK, "店员小王", createTime = now.minusDays(30))
        clerk.authorities.addAll(listOf(1, 3, 9))
        state.account.users[owner.id] = owner
        state.account.users[clerk.id] = clerk
        state.ids.next("user", OWNER_ID)
        state.ids.next("user", OWNER_ID)
        state.ids.next("shop", SHOP_ID)
        state.ids.next("store", 3001L)

        val funcs = state.shops.funcsOf(shop.shopId)
        for (type in listOf(1, 2, 101)) {
            funcs[type] = UserFunc(type, UserFunc.OPEN, now.minusDays(90), now.plusDays(365))
        }
        state.shops.notices.add(Notice(7001, "系统维护通知", "今晚02:00-03:00系统维护，期间可能无法接单。", "", now.minusDays(2)))
        state.shops.notices.add(Notice(7002, "桌台扫码点餐上线", "顾客扫桌上的二维码即可点餐，订单会出现在订单页。", "", now.minusDays(1)))
        return shop
    }

    private fun seedTables(state: State, shop: Shop, now: LocalDateTime) {
        val t = state.tables
        fun config(name: String, min: Int, max: Int): TableConfig =
            TableConfig(state.ids.next("tableConfig", 601), shop.shopId, name, min, max).also { t.configs[it.shoppingTableConfigId] = it }
        val small = config("小桌", 1, 2)
        val middle = config("中桌", 3, 4)
        val big = config("大桌", 5, 8)
        val room = config("包厢", 8, 12)
        fun area(name: String): Area = Area(state.ids.next("area", 501), shop.shopId, name).also { t.areas[it.shopAreaId] = it }
        fun table(area: Area, config: TableConfig, name: String) {
            val table = DiningTable(state.ids.next("table", 701), shop.shopId, area.shopAreaId, config.shoppingTableConfigId, name)
            t.tables[table.shoppingTableId] = table
        }
        val hall = area("大厅")
        listOf("A01" to small, "A02" to middle, "A03" to middle, "A04" to middle, "A05" to big, "A06" to big)
            .forEach { (name, config) -> table(hall, config, name) }
        val rooms = area("包厢")
        table(rooms, room, "B01")
        table(rooms, room, "B02")
        val terrace = area("露台")
        table(terrace, small, "C01")
        table(terrace, small, "C02")
        // a reservation for tonight on C01
        val c01 = t.tables.values.first { it.tableName == "C01" }
        c01.appointments.add(Appointment(state.ids.next("appointment", 801), c01.shoppingTableId, 2,
            now.plusHours(2).withSecond(0).withNano(0), "13900000021", "靠窗", now.minusHours(3)))
    }

    private fun seedGoods(state: State, shop: Shop) {
        val g = state.goods
        fun category(name: String, index: Int): GoodsCategory =
            GoodsCategory(state.ids.next("goodsCategory", 301), shop.shopId, name, index).also { g.categories[it.goodsCategoryId] = it }
        // the goods screens list the highest indexNo first: 宫保鸡丁 10 ... 柠檬茶 1
        var index = 11
        fun good(category: GoodsCategory, name: String, unit: String, box: Double, vararg skus: Triple<String, Double, Int>): Good {
            val goodsId = state.ids.next("goods", 4001)
            val list = skus.map { (spec, price, stock) ->
                Sku(state.ids.next("sku", 5001), goodsId, spec, price, Money.round(price * 0.9), Money.round(price * 0.4), box, stock)
            }.toMutableList()
            return Good(goodsId, shop.shopId, category.goodsCategoryId, name, unit, list).also {
                it.indexNo = --index
                g.goods[goodsId] = it
            }
        }
        val hot = category("热菜", 4)
        val cold = category("凉菜", 3)
        val staple = category("主食", 2)
        val drink = category("饮品", 1)
        good(hot, "宫保鸡丁", "份", 1.0, Triple("", 28.0, 200))
        good(hot, "鱼香肉丝", "份", 1.0, Triple("", 26.0, 200))
        good(hot, "水煮牛肉", "份", 2.0, Triple("小份", 38.0, 100), Triple("大份", 58.0, 100))
        good(cold, "拍黄瓜", "份", 0.5, Triple("", 12.0, 200))
        good(cold, "凉拌木耳", "份", 0.5, Triple("", 14.0, 200))
        good(staple, "米饭", "碗", 0.5, Triple("", 2.0, 500))
        good(staple, "牛肉面", "碗", 1.0, Triple("", 22.0, 150)).freeSpecs.add(FreeSpec("辣度", listOf("不辣", "微辣", "特辣")))
        good(drink, "酸梅汤", "杯", 0.0, Triple("", 8.0, 40))
        good(drink, "可乐", "罐", 0.0, Triple("", 6.0, 50)).saleStatus = SaleStatus.OFF
        good(drink, "柠檬茶", "杯", 0.0, Triple("中杯", 10.0, 6), Triple("大杯", 13.0, 3))
    }

    private fun sku(state: State, name: String, spec: String = ""): Long =
        state.goods.goods.values.first { it.goodsName == name }.skus.first { spec.isEmpty() || it.valueContent == spec }.productId

    private fun seedOrders(state: State, shop: Shop, now: LocalDateTime) {
        val orders = state.orders
        val today = now.toLocalDate().atStartOfDay()
        /** [minutes] before now, kept inside today (early in the morning the seed bunches up after 00:00). */
        fun ago(minutes: Long): LocalDateTime {
            val t = now.minusMinutes(minutes)
            return if (t.isBefore(today)) today.plusSeconds(200 - minutes.coerceAtMost(199)) else t
        }
        fun item(name: String, count: Int, spec: String = "", free: String = "") = ItemRequest(sku(state, name, spec), count, free)
        fun table(name: String) = state.tables.tables.values.first { it.tableName == name }
        fun takeout(o: Order, who: Int) {
            val buyers = listOf(
                Triple("张先生", "13900000011", "示例路88号3栋101"),
                Triple("李女士", "13900000012", "示例街12号2单元502"),
                Triple("王先生", "13900000013", "示例大道200号写字楼8层"),
            )
            val (name, phone, address) = buyers[who % buyers.size]
            o.buyerName = name
            o.buyerPhone = phone
            o.buyerAddress = address
            o.latitude = "30.2${78 + who}350"
            o.longitude = "120.16${who}210"
        }
        fun at(order: Order, status: Int, time: LocalDateTime) = orders.changeStatus(state, order, status, time, OWNER_ID)

        // three days ago and yesterday: finished orders for the figures and charts
        for (daysAgo in listOf(3L, 1L)) {
            val day = now.toLocalDate().minusDays(daysAgo).atTime(12, 0)
            val a = orders.place(state, shop, OrderCategory.DINE_IN, listOf(item("宫保鸡丁", 1), item("米饭", 2)), day,
                table("A03"), paid = false) { it.peopleNum = 2 }
            at(a, OrderStatus.WAITING_PAY, day.plusMinutes(2))
            a.payStatus = PayStatus.PAID; a.payMethod = PayMethod.CASH; a.payTime = day.plusMinutes(50)
            at(a, OrderStatus.FINISH, day.plusMinutes(50))
            state.tables.tableOf(a)?.currentOrderId = 0L
            val b = orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("牛肉面", 2, free = "微辣"), item("酸梅汤", 2)),
                day.plusHours(6), payMethod = PayMethod.WECHAT) { takeout(it, 0) }
            at(b, OrderStatus.MEAL, day.plusHours(6).plusMinutes(1))
            at(b, OrderStatus.RECEIVING, day.plusHours(6).plusMinutes(15))
            at(b, OrderStatus.FINISH, day.plusHours(6).plusMinutes(45))
            b.eleStatus = 4; b.eleOrderNo = "DD" + b.tradeNo
            if (daysAgo == 1L) {
                val c = orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("水煮牛肉", 1, "小份"), item("米饭", 1)),
                    day.plusHours(7), payMethod = PayMethod.ALIPAY) { takeout(it, 1) }
                at(c, OrderStatus.MEAL, day.plusHours(7).plusMinutes(2))
                at(c, OrderStatus.RECEIVING, day.plusHours(7).plusMinutes(20))
                at(c, OrderStatus.FINISH, day.plusHours(7).plusMinutes(50))
                c.eleStatus = 4; c.eleOrderNo = "DD" + c.tradeNo
                val d = orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("拍黄瓜", 1)), day.plusHours(8),
                    paid = false) { takeout(it, 2) }
                at(d, OrderStatus.CLOSE, day.plusHours(8).plusMinutes(15))
            }
        }

        // today, oldest first (so that the numbers of the day go up)
        val o1 = orders.place(state, shop, OrderCategory.DINE_IN,
            listOf(item("水煮牛肉", 1, "大份"), item("宫保鸡丁", 1), item("米饭", 6), item("酸梅汤", 2)),
            ago(180), table("B01"), paid = false) { it.peopleNum = 6 }
        at(o1, OrderStatus.WAITING_PAY, ago(178))
        o1.payStatus = PayStatus.PAID; o1.payMethod = PayMethod.CASH; o1.payTime = ago(120)
        at(o1, OrderStatus.FINISH, ago(120)) // B01 stays "paid" (3) until cleared

        val o2 = orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("鱼香肉丝", 1), item("米饭", 2)), ago(150),
            payMethod = PayMethod.ALIPAY) { takeout(it, 1) }
        at(o2, OrderStatus.MEAL, ago(149)); at(o2, OrderStatus.RECEIVING, ago(135)); at(o2, OrderStatus.FINISH, ago(110))
        o2.eleStatus = 4; o2.eleOrderNo = "DD" + o2.tradeNo

        val o3 = orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("水煮牛肉", 1, "小份"), item("柠檬茶", 1, "中杯")),
            ago(120), payMethod = PayMethod.WECHAT) { takeout(it, 2); it.buyerMark = "不要香菜" }
        at(o3, OrderStatus.MEAL, ago(119)); at(o3, OrderStatus.RECEIVING, ago(100))
        o3.eleStatus = 3; o3.eleOrderNo = "DD" + o3.tradeNo
        at(o3, OrderStatus.APPLY_REFUND, ago(70))
        o3.refundReason = "送餐超时"

        val o4 = orders.place(state, shop, OrderCategory.DINE_IN, listOf(item("牛肉面", 1, free = "特辣")), ago(100),
            paid = true, payMethod = PayMethod.WECHAT) { it.isPickUp = 1 }
        at(o4, OrderStatus.WAITING_PAY, ago(99)); at(o4, OrderStatus.FINISH, ago(95))

        val o5 = orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("宫保鸡丁", 2), item("米饭", 2)), ago(90),
            payMethod = PayMethod.WECHAT) { takeout(it, 0) }
        at(o5, OrderStatus.CANCEL, ago(85)); at(o5, OrderStatus.REFUNDED, ago(84))

        val o6 = orders.place(state, shop, OrderCategory.DINE_IN, listOf(item("宫保鸡丁", 1), item("拍黄瓜", 1), item("米饭", 4)),
            ago(60), table("A02"), paid = false) { it.peopleNum = 4 }
        at(o6, OrderStatus.WAITING_PAY, ago(58))
        orders.addItems(state, o6, listOf(item("酸梅汤", 2), item("凉拌木耳", 1)), 1, ago(30))
        o6.groupsNum = 1

        val o7 = orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("水煮牛肉", 1, "大份"), item("米饭", 2)), ago(45),
            payMethod = PayMethod.WECHAT) { takeout(it, 1) }
        o7.promotions.add(Promotion("减5元", 5.0))
        at(o7, OrderStatus.MEAL, ago(44)); at(o7, OrderStatus.RECEIVING, ago(25))
        o7.eleStatus = 3; o7.eleOrderNo = "DD" + o7.tradeNo

        val o8 = orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("牛肉面", 2, free = "微辣"), item("拍黄瓜", 1)), ago(30),
            payMethod = PayMethod.ALIPAY) { takeout(it, 2) }
        at(o8, OrderStatus.MEAL, ago(29))

        val o9 = orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("柠檬茶", 2, "大杯")), ago(20),
            payMethod = PayMethod.WECHAT) { takeout(it, 0); it.isPickUp = 1 }
        at(o9, OrderStatus.MEAL, ago(19))

        orders.place(state, shop, OrderCategory.TAKEOUT, listOf(item("鱼香肉丝", 1), item("米饭", 1)), ago(15),
            paid = false) { takeout(it, 1) }

        val o11 = orders.place(state, shop, OrderCategory.TAKEOUT,
            listOf(item("宫保鸡丁", 1), item("水煮牛肉", 1, "小份"), item("米饭", 2)), ago(10),
            payMethod = PayMethod.WECHAT) { takeout(it, 2); it.buyerMark = "少放辣" }
        o11.promotions.add(Promotion("减8元", 8.0))

        orders.place(state, shop, OrderCategory.DINE_IN, listOf(item("鱼香肉丝", 1), item("米饭", 2)), ago(5),
            table("A01"), paid = false) { it.peopleNum = 2 }
    }
}
