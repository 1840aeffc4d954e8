// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: coupon batches (红包) and their coupons (ui/coupon/*, ui/member/MarketStatistics*).
// Records and seed: CouponModel.kt.
//
// Customers claim coupons and use them outside the app (the mini-program, the till): two requests of
// callers standing in for them, under /stub/, GET or POST, no session:
//
//   stub/customer/claimCoupon  a customer claims one coupon of a batch
//       cashCouponBatchOrderId  the batch
//       userName                the customer's phone (the app shows it as the claimer)
//       userId                  the customer's user id (default 0)
//     -> the coupon (CashCouponMarket's fields and its cashCouponCode). Code 0 when the batch is
//        stopped, expired or all claimed, or the customer already holds receiveMaxCount of it.
//   stub/customer/useCoupon    a coupon is written off on a bill (核销)
//       cashCouponCode          the coupon's code
//       orderMoney              the bill before the coupon; at least the batch's minUsePrice
//       usedSceneType, usedIntro  where and what for (default "到店消费", "")
//       operateUserId           the shop's worker who wrote it off (default none: the customer did,
//                               paying online)
//     -> the coupon. Code 0 when the code is unknown, the coupon used or expired, or the bill too small.
package stubserver

import java.time.LocalDate
import java.time.LocalDateTime

fun registerCoupons(routes: Routes) {
    // CouponManagerActivity: pageNo -> CashCoupon, newest first
    routes.api("api/CashCoupon_cashCouponBatchList") { call ->
        page(call, call.state.coupons.batchesOf(call.shop.shopId)) { cashCouponBean(call.state, it) }
    }

    // CouponAddActivity's 完成并发布红包 -> the new batch (expireDay "yyyy-MM-dd": to the end of that day)
    routes.api("api/CashCoupon_publishCashCoupon") { call ->
        val now = LocalDateTime.now()
        val title = call.str("title").trim()
        if (title.isEmpty()) throw Fail(Codes.ERROR, "请填写红包活动名称")
        val price = call.double("price")
        val min = call.double("minUsePrice")
        if (price <= 0.0 || min <= 0.0) throw Fail(Codes.ERROR, "请填写红包金额")
        if (price > min) throw Fail(Codes.ERROR, "满减金额不能大于使用金额")
        val expire = Times.parse(call.str("expireDay"))?.toLocalDate() ?: throw Fail(Codes.ERROR, "请选择红包有效期")
        if (expire.isBefore(now.toLocalDate())) throw Fail(Codes.ERROR, "有效期不能早于今天")
        val total = call.int("totalCount")
        val max = call.int("receiveMaxCount")
        if (total <= 0 || max <= 0) throw Fail(Codes.ERROR, "请填写红包数量和每人最多可领取数")
        val batch = CouponBatch(call.state.ids.next("couponBatch", 8201), call.shop.shopId, now).apply {
            this.title = title
            this.price = Money.round(price)
            minUsePrice = Money.round(min)
            expireDay = expire.atTime(23, 59, 59)
            totalCount = total
            receiveMaxCount = max
            introduce = call.str("introduce")
            openReceiveAfterPay = if (call.int("openReceiveAfterPay") == 1) 1 else 0
            openReceiveInYSC = if (call.int("openReceiveInYSC") == 1) 1 else 0
            openShareFission = if (call.int("openShareFission") == 1) 1 else 0
        }
        call.state.coupons.batches[batch.cashCouponBatchOrderId] = batch
        ok(cashCouponBean(call.state, batch), "发布成功")
    }

    // CouponAddActivity's 停用红包: no more claims; claimed coupons can still be used
    routes.api("api/CashCoupon_stopCashCoupon") { call ->
        val batch = call.state.coupons.batch(call.shop.shopId, call.long("cashCouponBatchOrderId"))
        if (batch.stopped) throw Fail(Codes.ERROR, "红包已停用")
        batch.stopped = true
        ok(msg = "优惠券已暂停领取")
    }

    // CouponAddActivity's 删除 (offered on an expired batch): the batch and its coupons are gone, from the
    // statistics too. A running batch is stopped first.
    routes.api("api/CashCoupon_cashCouponBatchDelete") { call ->
        val coupons = call.state.coupons
        val batch = coupons.batch(call.shop.shopId, call.long("cashCouponBatchOrderId"))
        if (!batch.stopped && !batch.isExpired(LocalDateTime.now())) throw Fail(Codes.ERROR, "请先停用红包")
        coupons.batches.remove(batch.cashCouponBatchOrderId)
        coupons.coupons.values.removeIf { it.batch === batch }
        ok(msg = "删除红包成功")
    }

    // CouponGetListActivity: cashCouponBatchOrderId, usedStatus (2: written off only), pageNo -> the
    // batch's coupons, the latest claim first
    routes.api("api/CashCoupon_cashCouponList") { call ->
        val coupons = call.state.coupons
        val batch = coupons.batch(call.shop.shopId, call.long("cashCouponBatchOrderId"))
        val list = coupons.couponsOf(batch)
            .filter { !call.has("usedStatus") || call.int("usedStatus") == (if (it.usedTime == null) UsedStatus.CLAIMED else UsedStatus.USED) }
            .sortedByDescending { it.cashCouponId }
        page(call, list, 20) { cashCouponMarketBean(it) }
    }

    // CouponGetListActivity's tab counts
    routes.api("api/CashCoupon_cashCouponBatchCount") { call ->
        val coupons = call.state.coupons
        val batch = coupons.batch(call.shop.shopId, call.long("cashCouponBatchOrderId"))
        val claimed = coupons.couponsOf(batch)
        ok(bean(
            "cashCouponBatchOrderId" to batch.cashCouponBatchOrderId,
            "title" to batch.title,
            "totalCount" to batch.totalCount,
            "overCount" to batch.totalCount - claimed.size,
            "useCount" to claimed.count { it.usedTime != null },
        ))
    }

    // CouponVerRecActivity (cashCouponCode), MarketStatistics (all), MarketStatisticsScreen (startDate,
    // endDate: their days, both included); pageNo, pageSize -> written-off coupons, the latest first
    routes.api("api/CashCoupon_writeOffCashCouponList") { call ->
        val coupons = call.state.coupons
        val code = call.str("cashCouponCode").trim()
        if (code.isNotEmpty()) {
            val coupon = coupons.byCode(code)
            if (coupon == null || coupon.batch.shopId != call.shop.shopId) throw Fail(Codes.EMPTY, "券码不存在")
        }
        val used = inDays(call, coupons.usedOf(call.shop.shopId)).filter { code.isEmpty() || it.cashCouponCode == code }
        page(call, used, 20) { cashCouponMarketBean(it) }
    }

    // MarketStatistics (one day), MarketStatisticsScreen (the chosen days): startDate, endDate (either may
    // be left out) -> CashCouponStatistics: the bills (totalAmount) and what the coupons took off them
    routes.api("api/CashCoupon_cashCouponMarketStatistics") { call ->
        val used = inDays(call, call.state.coupons.usedOf(call.shop.shopId))
        ok(bean(
            "totalAmount" to Money.round(used.sumOf { it.usedBeforePrice }),
            "deductionAmount" to Money.round(used.sumOf { it.usedDiscountPrice }),
            "usedCount" to used.size,
            "tag" to "",
        ))
    }

    routes.open("stub/customer/claimCoupon") { call ->
        val state = call.state
        val batch = state.coupons.batches[call.long("cashCouponBatchOrderId")] ?: throw Fail(Codes.ERROR, "红包不存在")
        val userName = call.str("userName").trim()
        if (userName.isEmpty()) throw Fail(Codes.ERROR, "需要 userName（顾客手机号）")
        val coupon = state.coupons.claim(state, batch, call.long("userId"), userName, LocalDateTime.now())
        ok(stubCouponBean(coupon), "领取成功")
    }

    routes.open("stub/customer/useCoupon") { call ->
        val state = call.state
        val coupon = state.coupons.byCode(call.str("cashCouponCode").trim()) ?: throw Fail(Codes.ERROR, "券码不存在")
        val operator = if (call.has("operateUserId")) {
            state.account.users[call.long("operateUserId")]?.takeIf { it.shopId == coupon.batch.shopId }
                ?: throw Fail(Codes.ERROR, "核销人不是该店铺的员工")
        } else null
        state.coupons.use(coupon, call.double("orderMoney"), LocalDateTime.now(),
            call.str("usedSceneType").trim().ifEmpty { "到店消费" }, call.str("usedIntro"), operator)
        ok(stubCouponBean(coupon), "核销成功")
    }
}

/** The coupons whose write-off day lies within startDate..endDate (each bound by its day, if sent). */
private fun inDays(call: Call, used: List<Coupon>): List<Coupon> {
    val from: LocalDate? = Times.parse(call.str("startDate"))?.toLocalDate()
    val to: LocalDate? = Times.parse(call.str("endDate"))?.toLocalDate()
    return used.filter {
        val day = it.usedTime!!.toLocalDate()
        (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
    }
}

private fun stubCouponBean(coupon: Coupon): Map<String, Any> =
    LinkedHashMap(cashCouponMarketBean(coupon)).apply { put("cashCouponCode", coupon.cashCouponCode) }
