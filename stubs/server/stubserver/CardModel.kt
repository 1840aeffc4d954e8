// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: a shop's member card types (ui/member/VIPMarketingActivity, VIPAddCardActivity; read by the
// member screens), their view as bean/MemberCard, and their seed. The colours are the platform's
// (ShopData.cardColors, ShopApi.kt).
package stubserver

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * A member card type. Flags as the app reads them (utils/ContextUtil.setCardView, DealVipUtil,
 * VIPAddCardActivity): isEnable 1 on / 0 off; expireType 0 never expires, 1 [expireDayNum] days from the
 * day a member gets it, 2 from [startTime] to [endTime] ("yyyy-MM-dd", that day included); points:
 * [integral] points for each [fullConsume] yuan spent, when [integralSwitch] is 1.
 */
class CardType(val shopMemberCardId: Long, val shopId: Long, val createTime: LocalDateTime) {
    var cardName = ""
    var cardSlogan = ""
    /** 0.85 = 15% off (the app shows 8.5). */
    var discount = 1.0
    var shopMemberCardColorId = 0L
    var integralSwitch = 0
    var fullConsume = 0.0
    var integral = 0
    var expireType = ExpireType.NEVER
    var expireDayNum = 0
    var startTime = ""
    var endTime = ""
    var servicePhone = ""
    var useNotice = ""
    var openReceiveAfterPay = 0
    var openReceiveInYSC = 0
    var openReceiveInQrc = 0
    /** The shop's main card (主卡): one at most. */
    var isDefault = 0
    var isEnable = 1

    /** A type-2 card whose last day has passed. */
    fun isExpired(today: LocalDate): Boolean =
        expireType == ExpireType.RANGE && endTime.isNotEmpty() && LocalDate.parse(endTime, Times.DATE).isBefore(today)
}

object ExpireType {
    const val NEVER = 0
    const val DAYS = 1
    const val RANGE = 2
}

class CardData {
    val cards = LinkedHashMap<Long, CardType>()

    /** The shop's card types, newest first. */
    fun cardsOf(shopId: Long): List<CardType> = cards.values.filter { it.shopId == shopId }.sortedByDescending { it.shopMemberCardId }

    fun card(shopId: Long, shopMemberCardId: Long): CardType {
        val card = cards[shopMemberCardId]
        if (card == null || card.shopId != shopId) throw Fail(Codes.ERROR, "会员卡不存在")
        return card
    }
}

/** bean/MemberCard.kt; the colours are those of the card's colour record. */
fun memberCardBean(call: Call, card: CardType): Map<String, Any> {
    val color = call.state.shops.cardColors.firstOrNull { it.shopMemberCardColorId == card.shopMemberCardColorId }
    val shop = call.state.shops.shop(card.shopId)
    return bean(
        "shopMemberCardId" to card.shopMemberCardId,
        "shopId" to card.shopId,
        "cardName" to card.cardName,
        "cardSlogan" to card.cardSlogan,
        "discount" to card.discount,
        "shopMemberCardColorId" to card.shopMemberCardColorId,
        "startValue" to (color?.startValue ?: ""),
        "endValue" to (color?.endValue ?: ""),
        "textColor" to (color?.textColor ?: ""),
        "integralSwitch" to card.integralSwitch,
        "fullConsume" to card.fullConsume,
        "integral" to card.integral,
        "expireType" to card.expireType,
        "expireDayNum" to card.expireDayNum,
        "startTime" to card.startTime,
        "endTime" to card.endTime,
        "servicePhone" to card.servicePhone,
        "useNotice" to card.useNotice,
        "openReceiveAfterPay" to card.openReceiveAfterPay,
        "openReceiveInYSC" to card.openReceiveInYSC,
        "openReceiveInQrc" to card.openReceiveInQrc,
        "isDefault" to card.isDefault,
        "isEnable" to card.isEnable,
        "isExpire" to (if (card.isExpired(LocalDate.now())) 1 else 0),
        "createTime" to Times.format(card.createTime),
        "shopLogo" to shop.shopLogo,
    )
}

/** Two card types of the seeded shop: 金卡 (8101, on, the main card) and 体验卡 (8102, switched off). */
fun seedCards(state: State, shop: Shop, now: LocalDateTime) {
    val gold = CardType(state.ids.next("card", 8101), shop.shopId, now.minusDays(60)).apply {
        cardName = "金卡"
        cardSlogan = "金卡会员全场9折"
        discount = 0.9
        shopMemberCardColorId = 2
        integralSwitch = 1
        fullConsume = 10.0
        integral = 1
        servicePhone = "13800000001"
        useNotice = "结账时出示会员码"
        isDefault = 1
    }
    val trial = CardType(state.ids.next("card", 8101), shop.shopId, now.minusDays(20)).apply {
        cardName = "体验卡"
        cardSlogan = "新客体验"
        discount = 0.95
        shopMemberCardColorId = 3
        expireType = ExpireType.DAYS
        expireDayNum = 30
        servicePhone = "13800000001"
        useNotice = "限本店使用"
        isEnable = 0
    }
    state.cards.cards[gold.shopMemberCardId] = gold
    state.cards.cards[trial.shopMemberCardId] = trial
}
