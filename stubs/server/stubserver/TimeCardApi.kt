// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: equity ("time") cards (ui/other/EquityCardActivity, EquityScanActivity, dialog/SendCardDF):
// the shop's card types, the cards given to members (by phone), their uses verified by card number,
// the beans the app reads (TimeCard, MemberTimeCard, TimeCardRecord) and the seed.
package stubserver

import java.time.LocalDateTime

/**
 * A card type (bean/TimeCard.kt): [cardType] 1 a package card (used without limit while valid), 2 a
 * card of [times] uses; valid [expireDays] days from the day it is given. [bg] three colours
 * "#rrggbb,#rrggbb,#rrggbb" or empty (the app then draws green).
 */
class TimeCardType(
    val id: Long,
    val shopId: Long,
    val cardName: String,
    val cardType: Int,
    val times: Int,
    val price: Double,
    val expireDays: Int,
    val createTime: LocalDateTime,
) {
    var bg = ""
    var textColor = "#ffffff"
    var note = ""
    /** How many may be given (shown as total). */
    var total = 0
    val sn: String get() = "TC%06d".format(id)
}

/**
 * A card given to a member (bean/MemberTimeCard.kt): [status] 1 in use, 2 stopped (EquityCardActivity's
 * switch), 3 over (shown, never stored: out of date, or no use left). [times] uses left of a type-2 card.
 */
class MemberTimeCardRecord(
    val id: Long,
    val shopId: Long,
    val type: TimeCardType,
    val phone: String,
    val cardNo: String,
    val buyDate: LocalDateTime,
) {
    var status = 1
    var times = type.times
    var modifyTime: LocalDateTime = buyDate
    val expireDate: LocalDateTime get() = buyDate.toLocalDate().plusDays(type.expireDays.toLong()).atStartOfDay()

    fun statusAt(now: LocalDateTime): Int =
        if (status == 1 && (!now.isBefore(expireDate) || (type.cardType == 2 && times <= 0))) 3 else status
}

/** One verified use (bean/TimeCardRecord.kt): [times] uses taken at once by the worker [workerId]. */
class TimeCardUse(
    val id: Long,
    val card: MemberTimeCardRecord,
    val times: Int,
    val workerId: Long,
    val workerPhone: String,
    val shopName: String,
    val createTime: LocalDateTime,
)

class TimeCardData {
    val types = LinkedHashMap<Long, TimeCardType>()
    val cards = LinkedHashMap<Long, MemberTimeCardRecord>()
    val uses = ArrayList<TimeCardUse>()

    fun typesOf(shopId: Long): List<TimeCardType> = types.values.filter { it.shopId == shopId }

    /** Newest first. */
    fun cardsOf(shopId: Long): List<MemberTimeCardRecord> = cards.values.filter { it.shopId == shopId }.sortedByDescending { it.id }

    fun give(state: State, type: TimeCardType, phone: String, now: LocalDateTime): MemberTimeCardRecord {
        val id = state.ids.next("timeMemberCard", 930001)
        return MemberTimeCardRecord(id, type.shopId, type, phone, "8${type.id}$id", now).also { cards[id] = it }
    }

    /** Takes [times] uses of the card [cardNo] of [shopId]; a code-0 [Fail] says why it cannot. */
    fun verify(state: State, shopId: Long, cardNo: String, times: Int, worker: User, now: LocalDateTime): TimeCardUse {
        val card = cards.values.firstOrNull { it.shopId == shopId && it.cardNo == cardNo.trim() }
            ?: throw Fail(Codes.ERROR, "权益卡不存在")
        if (times < 1) throw Fail(Codes.ERROR, "核销次数错误")
        when (card.statusAt(now)) {
            2 -> throw Fail(Codes.ERROR, "权益卡已停用")
            3 -> throw Fail(Codes.ERROR, "权益卡已过期或次数已用完")
        }
        if (card.type.cardType == 2) {
            if (card.times < times) throw Fail(Codes.ERROR, "剩余次数不足")
            card.times -= times
        }
        card.modifyTime = now
        val shop = state.shops.shop(shopId)
        return TimeCardUse(state.ids.next("timeCardRecord", 940001), card, times, worker.id, worker.phone, shop.shopName, now)
            .also { uses.add(it) }
    }
}

fun registerTimeCards(routes: Routes) {
    // EquityCardActivity: pageSize (99999: all) -> TimeCardBean{totalCount, list}; a shop without card
    // types gets an empty list (the screen has no error path here)
    routes.api("edcmanageapi/TimeCard_getList") { call ->
        val list = call.state.timeCards.typesOf(call.shop.shopId)
        ok(bean("totalCount" to list.size, "list" to list.take(maxOf(1, call.int("pageSize", 10))).map { timeCardBean(call.state, it) }))
    }

    // kw (part of the phone or card number), pageNumber -> MemberTimeCardBean{totalCount, list}
    routes.api("edcmanageapi/TimeCard_getTimeMemberCardList") { call ->
        val kw = call.str("kw").trim()
        val list = call.state.timeCards.cardsOf(call.shop.shopId).filter { it.phone.contains(kw) || it.cardNo.contains(kw) }
        listBean(call, list) { memberTimeCardBean(call.state, it) }
    }

    // kw, pageNumber -> TimeCardRecordBean{list}, newest first
    routes.api("edcmanageapi/TimeCard_getTimeCardRecordList") { call ->
        val kw = call.str("kw").trim()
        val list = call.state.timeCards.uses.filter { it.card.shopId == call.shop.shopId }
            .filter { it.card.phone.contains(kw) || it.card.cardNo.contains(kw) }.sortedByDescending { it.id }
        listBean(call, list) { use ->
            bean(
                "phone" to use.card.phone,
                "edcShopId" to use.card.shopId,
                "timeCardId" to use.card.type.id,
                "modifyTime" to Times.format(use.createTime),
                "createTime" to Times.format(use.createTime),
                "workerId" to use.workerId,
                "cardName" to use.card.type.cardName,
                "cardNo" to use.card.cardNo,
                "shopName" to use.shopName,
                "timeMemberCardId" to use.card.id,
                "workerPhone" to use.workerPhone,
                "times" to use.times,
            )
        }
    }

    // SendCardDF: phone, timeCardId, status 1, shopStoreId -> gives a card to the member of that phone.
    // EquityCardActivity: timeMemberCardId, status 1 / 2 (and phone, timeCardId) -> switches a card on / off.
    routes.api("edcmanageapi/TimeCard_saveTimeMemberCard") { call ->
        val state = call.state
        val shop = call.shop
        val now = LocalDateTime.now()
        val status = call.int("status", 1)
        if (status != 1 && status != 2) throw Fail(Codes.ERROR, "参数错误：status")
        if (call.long("timeMemberCardId") != 0L) {
            val card = state.timeCards.cards[call.long("timeMemberCardId")]?.takeIf { it.shopId == shop.shopId }
                ?: throw Fail(Codes.ERROR, "权益卡不存在")
            if (card.statusAt(now) == 3) throw Fail(Codes.ERROR, "权益卡已过期或次数已用完")
            card.status = status
            card.modifyTime = now
            return@api ok()
        }
        if (call.has("shopStoreId") && call.long("shopStoreId") != shop.shopStoreId) throw Fail(Codes.ERROR, "门店不存在")
        val type = state.timeCards.types[call.long("timeCardId")]?.takeIf { it.shopId == shop.shopId }
            ?: throw Fail(Codes.ERROR, "请选择权益卡")
        val phone = call.str("phone").trim()
        if (state.members.byPhone(shop.shopId, phone) == null) throw Fail(Codes.ERROR, "该手机号还不是本店会员")
        state.timeCards.give(state, type, phone, now)
        ok()
    }

    // EquityScanActivity after a scan: cardNo, times (1..10)
    routes.api("edcmanageapi/TimeCard_verifyRecord") { call ->
        call.state.timeCards.verify(call.state, call.shop.shopId, call.str("cardNo"), call.int("times", 1), call.user, LocalDateTime.now())
        ok()
    }
}

/** {totalCount, list} of one page (pageNumber / pageNo, pageSize / row; 10 a page); an empty page is code -1. */
private fun <T> listBean(call: Call, list: List<T>, view: (T) -> Any): Reply {
    val reply = page(call, list, view = view)
    if (reply !is Reply.Json || reply.code != Codes.OK) return reply
    return ok(bean("totalCount" to list.size, "list" to reply.data))
}

fun timeCardBean(state: State, type: TimeCardType): Map<String, Any> = bean(
    "bg" to type.bg,
    "createTime" to Times.format(type.createTime),
    "edcShopId" to type.shopId,
    "modifyTime" to Times.format(type.createTime),
    "price" to type.price,
    "times" to type.times,
    "cardType" to type.cardType,
    "expireDays" to type.expireDays,
    "total" to type.total,
    "cardName" to type.cardName,
    "id" to type.id,
    "sn" to type.sn,
    "note" to type.note,
    "textColor" to type.textColor,
    "sold" to state.timeCards.cards.values.count { it.type === type },
)

fun memberTimeCardBean(state: State, card: MemberTimeCardRecord): Map<String, Any> = bean(
    "buyDate" to Times.format(card.buyDate),
    "cardName" to card.type.cardName,
    "cardNo" to card.cardNo,
    "expireDate" to Times.format(card.expireDate),
    "phone" to card.phone,
    "status" to card.statusAt(LocalDateTime.now()),
    "timeCardId" to card.type.id,
    "times" to card.times,
    "totalTimes" to card.type.times,
    "timeCard" to timeCardBean(state, card.type),
    "edcShopId" to card.shopId,
    "createTime" to Times.format(card.buyDate),
    "id" to card.id,
    "modifyTime" to Times.format(card.modifyTime),
)

/**
 * The seeded shop's card types: 920001 月度畅饮卡 (package card, 30 days), 920002 十次午餐卡 (10 uses,
 * 90 days), 920003 五次甜品卡 (5 uses, 60 days). 张伟 (13900000011) holds a 十次午餐卡 (card number
 * 8920002930001) given five days ago, two uses taken.
 */
fun seedTimeCards(state: State, shop: Shop, now: LocalDateTime) {
    val data = state.timeCards
    fun type(name: String, cardType: Int, times: Int, price: Double, days: Int, bg: String): TimeCardType =
        TimeCardType(state.ids.next("timeCard", 920001), shop.shopId, name, cardType, times, price, days, now.minusDays(60)).also {
            it.bg = bg
            it.total = 100
            data.types[it.id] = it
        }
    type("月度畅饮卡", 1, 0, 199.0, 30, "#f0c27b,#e2a855,#d4a04f")
    val lunch = type("十次午餐卡", 2, 10, 238.0, 90, "")
    type("五次甜品卡", 2, 5, 88.0, 60, "#ee9ca7,#e88292,#e0667a")
    val card = data.give(state, lunch, "13900000011", now.minusDays(5))
    state.account.users[shop.shoperUserId]?.let { owner -> data.verify(state, shop.shopId, card.cardNo, 2, owner, now.minusDays(3)) }
}
