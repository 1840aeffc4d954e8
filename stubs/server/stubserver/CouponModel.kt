// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: a shop's coupon batches (红包, ui/coupon/*) and the coupons customers claimed from them,
// their views as bean/CashCoupon, CashCouponBatch and CashCouponMarket, and their seed.
package stubserver

import java.time.LocalDateTime
import kotlin.random.Random

/**
 * A batch of [totalCount] coupons of [price] off a bill of at least [minUsePrice], to claim until
 * [expireDay] (the end of that day), at most [receiveMaxCount] per customer.
 */
class CouponBatch(val cashCouponBatchOrderId: Long, val shopId: Long, val createTime: LocalDateTime) {
    var title = ""
    var price = 0.0
    var minUsePrice = 0.0
    var expireDay: LocalDateTime = createTime
    var totalCount = 0
    var receiveMaxCount = 1
    var introduce = ""
    var openReceiveAfterPay = 0
    var openReceiveInYSC = 0
    var openShareFission = 0
    /** CashCoupon_stopCashCoupon: no more claims. */
    var stopped = false

    fun isExpired(now: LocalDateTime): Boolean = now.isAfter(expireDay)
}

/**
 * CashCoupon.orderStatus as the app reads it (CouponManagerActivity, CouponAddActivity): 2 and 3 are
 * running (2 still to claim, 3 all claimed), 4 stopped.
 */
object BatchStatus {
    const val ISSUING = 2
    const val CLAIMED_OUT = 3
    const val STOPPED = 4
}

/** CashCouponMarket.usedStatus (CouponMarketAdapter, CouponGetListActivity's 已使用 tab). */
object UsedStatus {
    const val CLAIMED = 1
    const val USED = 2
}

/** One coupon a customer claimed; [usedTime] set when it is written off. */
class Coupon(
    val cashCouponId: Long,
    val batch: CouponBatch,
    val cashCouponCode: String,
    val userId: Long,
    /** The customer's phone: the app shows it as the claimer (MDCObjectUtils.setMarketPhone). */
    val userName: String,
    val createTime: LocalDateTime,
) {
    var usedTime: LocalDateTime? = null
    /** The bill the coupon was used on, and what it took off it. */
    var usedBeforePrice = 0.0
    var usedDiscountPrice = 0.0
    var usedSceneType = ""
    var usedIntro = ""
    var operateUserId = 0L
    var operateUserName = ""
}

class CouponData {
    val batches = LinkedHashMap<Long, CouponBatch>()
    val coupons = LinkedHashMap<Long, Coupon>()

    /** The shop's batches, newest first. */
    fun batchesOf(shopId: Long): List<CouponBatch> =
        batches.values.filter { it.shopId == shopId }.sortedByDescending { it.cashCouponBatchOrderId }

    fun batch(shopId: Long, batchId: Long): CouponBatch {
        val batch = batches[batchId]
        if (batch == null || batch.shopId != shopId) throw Fail(Codes.ERROR, "红包不存在")
        return batch
    }

    fun couponsOf(batch: CouponBatch): List<Coupon> = coupons.values.filter { it.batch === batch }

    /** The written-off coupons of the shop's batches, the latest first. */
    fun usedOf(shopId: Long): List<Coupon> =
        coupons.values.filter { it.batch.shopId == shopId && it.usedTime != null }.sortedByDescending { it.usedTime }

    fun byCode(code: String): Coupon? = coupons.values.firstOrNull { it.cashCouponCode == code }

    fun status(batch: CouponBatch): Int = when {
        batch.stopped -> BatchStatus.STOPPED
        couponsOf(batch).size >= batch.totalCount -> BatchStatus.CLAIMED_OUT
        else -> BatchStatus.ISSUING
    }

    /** A new 12-digit code, unlike any other. */
    fun newCode(): String {
        while (true) {
            val code = (100_000_000_000L + Random.nextLong(900_000_000_000L)).toString()
            if (byCode(code) == null) return code
        }
    }

    /** A customer claims one coupon of [batch] (the rules: CouponApi.kt, stub/customer/claimCoupon). */
    fun claim(state: State, batch: CouponBatch, userId: Long, userName: String, time: LocalDateTime): Coupon {
        if (batch.stopped) throw Fail(Codes.ERROR, "红包已停用")
        if (batch.isExpired(time)) throw Fail(Codes.ERROR, "红包已过期")
        val claimed = couponsOf(batch)
        if (claimed.size >= batch.totalCount) throw Fail(Codes.ERROR, "红包已领完")
        if (claimed.count { it.userName == userName } >= batch.receiveMaxCount) throw Fail(Codes.ERROR, "已达到领取上限")
        val coupon = Coupon(state.ids.next("coupon", 830001), batch, newCode(), userId, userName, time)
        coupons[coupon.cashCouponId] = coupon
        return coupon
    }

    /** [coupon] takes its price off a bill of [orderMoney] (stub/customer/useCoupon). */
    fun use(coupon: Coupon, orderMoney: Double, time: LocalDateTime, scene: String, intro: String, operator: User?) {
        if (coupon.usedTime != null) throw Fail(Codes.ERROR, "该券已使用")
        if (coupon.batch.isExpired(time)) throw Fail(Codes.ERROR, "该券已过期")
        if (orderMoney < coupon.batch.minUsePrice) throw Fail(Codes.ERROR, "消费未满${coupon.batch.minUsePrice}元，不能使用该券")
        coupon.usedTime = time
        coupon.usedBeforePrice = Money.round(orderMoney)
        coupon.usedDiscountPrice = coupon.batch.price
        coupon.usedSceneType = scene
        coupon.usedIntro = intro
        coupon.operateUserId = operator?.id ?: 0L
        coupon.operateUserName = operator?.fullName ?: ""
    }
}

/** bean/CashCoupon.kt (the app works out isEnable and isNotExpire itself). */
fun cashCouponBean(state: State, batch: CouponBatch): Map<String, Any> {
    val coupons = state.coupons.couponsOf(batch)
    return bean(
        "cashCouponBatchOrderId" to batch.cashCouponBatchOrderId,
        "title" to batch.title,
        "price" to batch.price,
        "minUsePrice" to batch.minUsePrice,
        "expireDay" to Times.format(batch.expireDay),
        "createTime" to Times.format(batch.createTime),
        "orderStatus" to state.coupons.status(batch),
        "totalCount" to batch.totalCount,
        "overCount" to batch.totalCount - coupons.size,
        "useCount" to coupons.count { it.usedTime != null },
        "receiveMaxCount" to batch.receiveMaxCount,
        "introduce" to batch.introduce,
        "openReceiveAfterPay" to batch.openReceiveAfterPay,
        "openReceiveInYSC" to batch.openReceiveInYSC,
        "openShareFission" to batch.openShareFission,
    )
}

/** bean/CashCouponMarket.kt */
fun cashCouponMarketBean(coupon: Coupon): Map<String, Any> = bean(
    "cashCouponId" to coupon.cashCouponId,
    "cashCouponBatchOrderId" to coupon.batch.cashCouponBatchOrderId,
    "price" to coupon.batch.price,
    "minUsePrice" to coupon.batch.minUsePrice,
    "userId" to coupon.userId,
    "userName" to coupon.userName,
    "usedStatus" to (if (coupon.usedTime == null) UsedStatus.CLAIMED else UsedStatus.USED),
    "expireDay" to Times.format(coupon.batch.expireDay),
    "createTime" to Times.format(coupon.createTime),
    "usedTime" to Times.format(coupon.usedTime),
    "usedBeforePrice" to coupon.usedBeforePrice,
    "usedDiscountPrice" to coupon.usedDiscountPrice,
    "usedSceneType" to coupon.usedSceneType,
    "usedIntro" to coupon.usedIntro,
    "operateUserId" to coupon.operateUserId,
    "operateUserName" to coupon.operateUserName,
)

/**
 * Two batches of the seeded shop:
 *   8201 新客立减 (10 off 50, 20 coupons, 2 a customer, 30 days to go): 4 claimed, 2 written off, one
 *        today (bill 68) and one two days ago (bill 56, by the clerk);
 *   8202 周年庆 (20 off 100, 10 coupons): expired yesterday; 2 claimed, 1 written off five days ago (bill 120).
 * Customers 13900000021..24.
 */
fun seedCoupons(state: State, shop: Shop, now: LocalDateTime) {
    val data = state.coupons
    val today = now.toLocalDate().atStartOfDay()
    fun batch(title: String, price: Double, min: Double, total: Int, created: LocalDateTime, expire: LocalDateTime) =
        CouponBatch(state.ids.next("couponBatch", 8201), shop.shopId, created).apply {
            this.title = title
            this.price = price
            minUsePrice = min
            totalCount = total
            expireDay = expire.toLocalDate().atTime(23, 59, 59)
            introduce = "每单限用一张，不与其他优惠同享"
        }.also { data.batches[it.cashCouponBatchOrderId] = it }
    fun customer(n: Int) = "139000000" + (20 + n)

    val newcomer = batch("新客立减", 10.0, 50.0, 20, now.minusDays(7), now.plusDays(30)).apply {
        receiveMaxCount = 2
        openShareFission = 1
    }
    val claims = (1..4).map { data.claim(state, newcomer, 0L, customer(it), now.minusDays(6).plusHours(it.toLong())) }
    val clerk = state.account.users[Seed.CLERK_ID]
    // early in the morning an hour ago is yesterday: then ten seconds after midnight
    data.use(claims[0], 68.0, maxOf(now.minusHours(1), today.plusSeconds(10)), "到店消费", "", null)
    data.use(claims[1], 56.0, today.minusDays(2).plusHours(19), "到店消费", "", clerk)

    val anniversary = batch("周年庆", 20.0, 100.0, 10, now.minusDays(10), now.minusDays(1))
    val old = (1..2).map { data.claim(state, anniversary, 0L, customer(it + 4), now.minusDays(9)) }
    data.use(old[0], 120.0, today.minusDays(5).plusHours(12), "到店消费", "", clerk)
}
