// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: member card types (ui/member/VIPMarketingActivity, VIPAddCardActivity, and the member
// screens that read a card). Records and seed: CardModel.kt; the colours: ShopApi.kt.
package stubserver

import java.time.LocalDate
import java.time.LocalDateTime

fun registerCards(routes: Routes) {
    // VIPMarketingActivity: pageNo -> MemberCard, newest first. The screens that pick a card (a member's
    // card, a recharge campaign's cards) send isEnable=1 and isExpire=1: switched on and not expired.
    routes.api("api/ShopMemberCard_shopMemberCardList") { call ->
        val today = LocalDate.now()
        val cards = call.state.cards.cardsOf(call.shop.shopId).filter {
            (call.int("isEnable", -1) != 1 || it.isEnable == 1) && (call.int("isExpire", -1) != 1 || !it.isExpired(today))
        }
        page(call, cards) { memberCardBean(call, it) }
    }

    routes.api("api/ShopMemberCard_findShopMemberCard") { call ->
        ok(memberCardBean(call, call.state.cards.card(call.shop.shopId, call.long("shopMemberCardId"))))
    }

    // VIPAddCardActivity's 保存 on a new card: every field of the card (integralSwitch, fullConsume and
    // integral only with points on)
    routes.api("api/ShopMemberCard_createShopMemberCard") { call ->
        val card = CardType(call.state.ids.next("card", 8101), call.shop.shopId, LocalDateTime.now())
        fill(call, card)
        call.state.cards.cards[card.shopMemberCardId] = card
        ok(msg = "添加成功")
    }

    // VIPAddCardActivity's 保存 on a card: the whole card again; points left out = points off
    routes.api("api/ShopMemberCard_modifyShopMemberCard") { call ->
        fill(call, call.state.cards.card(call.shop.shopId, call.long("shopMemberCardId")))
        ok(msg = "修改成功")
    }

    // VIPAddCardActivity's 激活 / 禁用: isEnable 1 / 0
    routes.api("api/ShopMemberCard_toggleSwitchShopMemberCard") { call ->
        val card = call.state.cards.card(call.shop.shopId, call.long("shopMemberCardId"))
        val value = call.int("isEnable", -1)
        if (value != 0 && value != 1) throw Fail(Codes.ERROR, "参数错误：isEnable")
        card.isEnable = value
        ok()
    }
}

/** Checks the fields of a create / modify before any of them is kept. */
private fun fill(call: Call, card: CardType) {
    val name = call.str("cardName").trim()
    if (name.isEmpty()) throw Fail(Codes.ERROR, "请填写会员卡名称")
    val discount = call.double("discount")
    if (discount <= 0.0 || discount > 1.0) throw Fail(Codes.ERROR, "会员折扣需在0到10折之间")
    val colorId = call.long("shopMemberCardColorId")
    if (call.state.shops.cardColors.none { it.shopMemberCardColorId == colorId }) throw Fail(Codes.ERROR, "请选择会员卡颜色")
    val points = call.int("integralSwitch") == 1
    if (points && (call.double("fullConsume") <= 0.0 || call.int("integral") <= 0)) throw Fail(Codes.ERROR, "请设置积分赠送比例")
    val expireType = call.int("expireType")
    val days = call.int("expireDayNum")
    var start = ""
    var end = ""
    when (expireType) {
        ExpireType.NEVER -> {}
        ExpireType.DAYS -> if (days <= 0) throw Fail(Codes.ERROR, "请输入有效天数")
        ExpireType.RANGE -> {
            val last = Times.parse(call.str("endTime"))?.toLocalDate() ?: throw Fail(Codes.ERROR, "请选择到期时间")
            // an end date alone: valid from today
            val first = Times.parse(call.str("startTime"))?.toLocalDate() ?: LocalDate.now()
            if (last.isBefore(first)) throw Fail(Codes.ERROR, "到期日期需大于等于开始日期")
            start = first.format(Times.DATE)
            end = last.format(Times.DATE)
        }
        else -> throw Fail(Codes.ERROR, "参数错误：expireType")
    }
    card.cardName = name
    card.cardSlogan = call.str("cardSlogan").trim()
    card.discount = Money.round(discount)
    card.shopMemberCardColorId = colorId
    card.integralSwitch = if (points) 1 else 0
    card.fullConsume = if (points) Money.round(call.double("fullConsume")) else 0.0
    card.integral = if (points) call.int("integral") else 0
    card.expireType = expireType
    card.expireDayNum = if (expireType == ExpireType.DAYS) days else 0
    card.startTime = start
    card.endTime = end
    card.servicePhone = call.str("servicePhone").trim()
    card.useNotice = call.str("useNotice")
    card.openReceiveAfterPay = if (call.int("openReceiveAfterPay") == 1) 1 else 0
    card.openReceiveInYSC = if (call.int("openReceiveInYSC") == 1) 1 else 0
    card.openReceiveInQrc = if (call.int("openReceiveInQrc") == 1) 1 else 0
    card.isDefault = if (call.int("isDefault") == 1) 1 else 0
    if (card.isDefault == 1) {
        call.state.cards.cardsOf(card.shopId).filter { it !== card }.forEach { it.isDefault = 0 }
    }
}
