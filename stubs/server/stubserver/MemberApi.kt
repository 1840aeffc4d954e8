// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: members (ui/member/Member*), their points, bills, coupons and recharges, the recharge
// campaign (ui/member/RechargeActActivity) and the payment of a recharge by the customer's pay code
// (ui/other/PayScanActivity: Pay_userPayScan, in PayApi.kt, hands a recharge to payRechargeByCode
// below; Order_payResult). Records and seed: MemberModel.kt.
//
// WeChat binding and paying are done by the member / customer outside the app: two callers stand in for
// them, under /stub/, GET or POST, no session:
//
//   stub/member/scanBindQr   the member's WeChat scans the binding QR the app shows (MemberBindWXActivity)
//       qrCode      the QR's value (BindQrCode.qrCode)
//       nickName    the member's WeChat name (default: the member's name)
//     -> the member (bean/Member). Code 0 when no member waits with that value (unknown, or bound already).
//   stub/payer/payCode       the customer opens the pay code (付款码) of a wallet app, to be scanned
//       payType     2 WeChat (default), 3 Alipay
//     -> {authCode, payType}: a fresh 18-digit code (WeChat's start 10..15, Alipay's 25..30); each pays
//        once (Pay_userPayScan's auth_code).
package stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

fun registerMembers(routes: Routes) {
    // MemberManagerActivity (search box), MemberCheckPhoneActivity (is this phone a member?): pageNo,
    // phoneNum (part of the phone) -> Member, newest first; none: -1 (MemberCheckPhone then offers to
    // open a card)
    routes.api("api/ShopMember_shopMemberList") { call ->
        val phone = call.str("phoneNum").trim()
        val list = call.state.members.membersOf(call.shop.shopId).filter { phone.isEmpty() || it.phoneNum.contains(phone) }
        page(call, list) { memberBean(call.state, it) }
    }

    // shopMemberId, phoneNum or code (a scanned member code) -> Member; no such member: -1
    // (OrderDetailActivity then offers to open a card)
    routes.api("api/ShopMember_findShopMember") { call ->
        val data = call.state.members
        val shopId = call.shop.shopId
        val member = when {
            call.has("shopMemberId") -> data.members[call.long("shopMemberId")]?.takeIf { it.shopId == shopId }
            call.has("phoneNum") -> data.byPhone(shopId, call.str("phoneNum").trim())
            call.has("code") -> data.membersOf(shopId).firstOrNull { it.code == call.str("code").trim() }
            else -> null
        } ?: return@api empty("会员不存在")
        ok(memberBean(call.state, member))
    }

    // MemberAddNextActivity's 下一步: a new member (fullName, phoneNum, sex, shopMemberCardId; remark,
    // birthday, provinceId, cityId, districtId when set) -> BindQrCode {shopMemberId, qrCode} for binding
    // the member's WeChat
    routes.api("api/ShopMember_getBindWxQrValue") { call ->
        val state = call.state
        val shop = call.shop
        val phone = call.str("phoneNum").trim()
        if (!Passwords.PHONE.matches(phone)) throw Fail(Codes.ERROR, "请输入正确的手机号")
        if (state.members.byPhone(shop.shopId, phone) != null) throw Fail(Codes.ERROR, "该手机号已是本店会员")
        val id = state.ids.next("member", 9001)
        val member = ShopMember(id, shop.shopId, state.ids.next("customer", 60001), phone, "M$id${phone.takeLast(4)}", LocalDateTime.now())
        fill(call, member)
        member.bindQrCode = newBindValue()
        state.members.members[id] = member
        ok(bean("shopMemberId" to id, "qrCode" to member.bindQrCode), "添加成功")
    }

    // MemberAddNextActivity's 保存: shopMemberId and the fields as above (the phone stays)
    routes.api("api/ShopMember_modifyShopMember") { call ->
        fill(call, call.state.members.member(call.shop.shopId, call.long("shopMemberId")))
        ok(msg = "修改成功")
    }

    // MemberBindWXActivity: the binding QR of a member -> BindQrCode (a bound member has none: code 0)
    routes.api("api/ShopMember_oldShopMemberBindWxCode") { call ->
        val member = call.state.members.member(call.shop.shopId, call.long("shopMemberId"))
        if (member.isBindWx) throw Fail(Codes.ERROR, "该会员已绑定微信")
        if (member.bindQrCode.isEmpty()) member.bindQrCode = newBindValue()
        ok(bean("shopMemberId" to member.shopMemberId, "qrCode" to member.bindQrCode))
    }

    // MemberBindWXActivity's 下一步: bound -> code 1 (data null), else code 0
    routes.api("api/ShopMember_checkIsBindWx") { call ->
        val member = call.state.members.member(call.shop.shopId, call.long("shopMemberId"))
        if (!member.isBindWx) throw Fail(Codes.ERROR, "会员还未绑定微信，请让会员用微信扫码")
        ok(msg = "已绑定")
    }

    // MemberUserDetailActivity's 积分 + / -: shopMemberId, userScore (> 0), useType 1 add / 2 take off
    routes.api("api/ShopMemberScore_modifyScore") { call ->
        val member = call.state.members.member(call.shop.shopId, call.long("shopMemberId"))
        val points = call.int("userScore")
        val useType = call.int("useType")
        if (points <= 0) throw Fail(Codes.ERROR, "请输入大于0的积分")
        when (useType) {
            1 -> {
                member.score += points
                member.totalScore += points
            }
            2 -> {
                if (points > member.score) throw Fail(Codes.ERROR, "积分不足，当前积分${member.score}")
                member.score -= points
            }
            else -> throw Fail(Codes.ERROR, "参数错误：useType")
        }
        call.state.members.scores.add(ScoreRecord(member, points, useType, call.user.id, call.user.fullName, LocalDateTime.now()))
        ok(msg = "积分操作成功")
    }

    // MemberHistoryScoreActivity: pageNo -> ScoreHistory of the shop's members, latest first
    routes.api("api/ShopMemberScore_scoreHistoryList") { call ->
        val list = call.state.members.scores.filter { it.member.shopId == call.shop.shopId }.sortedByDescending { it.createTime }
        page(call, list) {
            bean(
                "shopMemberId" to it.member.shopMemberId,
                "customerUserId" to it.member.customerUserId,
                "userScore" to it.userScore,
                "useType" to it.useType,
                "workUserId" to it.workUserId,
                "workFullName" to it.workFullName,
                "createTime" to Times.format(it.createTime),
                "fullName" to it.member.fullName,
            )
        }
    }

    // MemberConsumeActivity: today's and all the figures of the members -> MemberTotalStatistics
    routes.api("api/ShopMember_getShopMemberData") { call ->
        val shopId = call.shop.shopId
        val today = LocalDate.now()
        val bills = call.state.members.bills.filter { it.member.shopId == shopId }
        val todays = bills.filter { it.finishTime.toLocalDate() == today }
        fun sum(list: List<MemberBill>, type: Int) = Money.round(list.filter { it.type == type }.sumOf { it.payMoney })
        fun gifts(list: List<MemberBill>) = Money.round(list.sumOf { it.giftMoney })
        val members = call.state.members.membersOf(shopId)
        ok(bean(
            "today_online_recharge" to sum(todays, BillType.ONLINE_RECHARGE),
            "today_cash_recharge" to sum(todays, BillType.CASH_RECHARGE),
            "today_cash_back" to gifts(todays),
            "today_total_recharge" to Money.round(sum(todays, BillType.ONLINE_RECHARGE) + sum(todays, BillType.CASH_RECHARGE)),
            "total_online_recharge" to sum(bills, BillType.ONLINE_RECHARGE),
            "total_cash_recharge" to sum(bills, BillType.CASH_RECHARGE),
            "total_cash_back" to gifts(bills),
            "total_recharge" to Money.round(sum(bills, BillType.ONLINE_RECHARGE) + sum(bills, BillType.CASH_RECHARGE)),
            "today_total_consume" to sum(todays, BillType.CONSUME),
            "total_consume" to sum(bills, BillType.CONSUME),
            "total_member_balance" to Money.round(members.sumOf { it.wallet }),
            "today_activation_num" to members.count { it.becomeMemberTime.toLocalDate() == today },
            "total_member_num" to members.size,
        ))
    }

    // MemberOrderListActivity (会员充值消费账单): pageNo -> MemberOrder, latest first
    routes.api("api/ShopMember_getShopMemberOrders") { call ->
        val list = call.state.members.bills.filter { it.member.shopId == call.shop.shopId }
            .sortedWith(compareByDescending<MemberBill> { it.finishTime }.thenByDescending { it.id })
        page(call, list) {
            bean(
                "payMoney" to it.payMoney,
                "secondShopMemberOrderType" to it.type,
                "nickName" to it.member.fullName,
                "finishTime" to Times.format(it.finishTime),
                "shopMemberActivityInfo" to it.activityInfo,
            )
        }
    }

    // MemberOrderListActivity's day headers: orderDate "yyyy-MM-dd" -> MemberDateStatistics (recharged
    // and spent that day)
    routes.api("api/ShopMember_getShopMemberOrderDataByDate") { call ->
        val day = Times.parse(call.str("orderDate"))?.toLocalDate() ?: throw Fail(Codes.ERROR, "请选择日期")
        val bills = call.state.members.bills.filter { it.member.shopId == call.shop.shopId && it.finishTime.toLocalDate() == day }
        ok(bean(
            "tag" to "",
            "total_recharge" to Money.round(bills.filter { it.type != BillType.CONSUME }.sumOf { it.payMoney }),
            "total_consume" to Money.round(bills.filter { it.type == BillType.CONSUME }.sumOf { it.payMoney }),
            "date" to day.format(Times.DATE),
        ))
    }

    // MemberUserDetailActivity (the count, one page of row 9999999) and MemberCouponListActivity:
    // customerUserId, pageNo, row -> the coupons the customer holds at this shop, unused and not expired.
    // None at all answers an empty list (the detail screen counts "0张"); a page past the end -1.
    routes.api("api/CashCoupon_findUserCashCoupons") { call ->
        val now = LocalDateTime.now()
        val customer = call.long("customerUserId")
        val list = call.state.coupons.coupons.values.filter {
            it.userId == customer && customer != 0L && it.batch.shopId == call.shop.shopId && it.usedTime == null && !it.batch.isExpired(now)
        }.sortedByDescending { it.createTime }
        if (list.isEmpty()) return@api ok(emptyList<Any>())
        val shop = call.shop
        page(call, list) {
            bean(
                "cashCouponBatchOrderId" to it.batch.cashCouponBatchOrderId,
                "minUsePrice" to it.batch.minUsePrice,
                "price" to it.batch.price,
                "expireDay" to Times.format(it.batch.expireDay),
                "createTime" to Times.format(it.createTime),
                "shopId" to shop.shopId,
                "cashCouponCode" to it.cashCouponCode,
                "title" to it.batch.title,
                "introduce" to it.batch.introduce,
                "shopImage" to shop.shopLogo,
                "cashCouponId" to it.cashCouponId,
            )
        }
    }

    // MemberRechargeActivity (shopMemberCardId, activityType 1, isEnable 1: what the member's card is
    // offered now) and RechargeActActivity (activityType 1: the campaign to edit) -> MemberActive; the
    // screens read the first; none: an empty list (MemberRecharge then offers the plain amounts)
    routes.api("api/ShopMemberActivity_shopMemberActivityList") { call ->
        val now = LocalDateTime.now()
        val cardId = call.long("shopMemberCardId")
        val list = call.state.members.campaigns.values.filter {
            it.shopId == call.shop.shopId && it.activityType == call.int("activityType", 1) &&
                (call.int("isEnable", -1) != 1 || it.isRunning(now)) && (cardId == 0L || cardId in it.cardIds)
        }
        if (call.int("pageNo", 1) > 1) return@api empty()
        ok(list.map { memberActiveBean(call.state, it, now) })
    }

    // RechargeActActivity's 发布: activityName, activityType 1, itemContent (JSON [{rechargeMoney,
    // handselMoney}], 1..3 items), expireType 0 always / 1 from startTime to endTime ("yyyy-MM-dd
    // HH:mm:ss"), shopMemberCardIds ("8101,8102") -> replaces the shop's campaign of that type
    routes.api("api/ShopMemberActivity_pubActivity") { call ->
        val state = call.state
        val shop = call.shop
        if (!call.user.isOwner) throw Fail(Codes.ERROR, "无此权限")
        val name = call.str("activityName").trim()
        if (name.isEmpty()) throw Fail(Codes.ERROR, "活动名称不能为空")
        val expireType = call.int("expireType")
        if (expireType != 0 && expireType != 1) throw Fail(Codes.ERROR, "参数错误：expireType")
        val start = Times.parse(call.str("startTime"))
        val end = Times.parse(call.str("endTime"))
        if (expireType == 1 && (start == null || end == null || !end.isAfter(start))) throw Fail(Codes.ERROR, "结束时间要迟于开始时间")
        val cardIds = call.str("shopMemberCardIds").split(',').map { it.trim() }.filter { it.isNotEmpty() }.map {
            state.cards.card(shop.shopId, it.toLongOrNull() ?: throw Fail(Codes.ERROR, "会员卡不存在")).shopMemberCardId
        }
        if (cardIds.isEmpty()) throw Fail(Codes.ERROR, "请至少选择1张会员卡")
        val activityType = call.int("activityType", 1)
        val campaign = RechargeCampaign(state.ids.next("memberActivity", 8801), shop.shopId, activityType)
        campaign.itemContent = call.str("itemContent")
        val items = try {
            campaign.items
        } catch (e: Exception) {
            throw Fail(Codes.ERROR, "活动金额格式错误")
        }
        if (items.isEmpty() || items.size > 3 || items.any { it.first <= 0.0 || it.second < 0.0 }) throw Fail(Codes.ERROR, "请填写1到3组充值和赠送金额")
        campaign.activityName = name
        campaign.expireType = expireType
        campaign.startTime = if (expireType == 1) start else null
        campaign.endTime = if (expireType == 1) end else null
        campaign.cardIds = cardIds
        state.members.campaignOf(shop.shopId, activityType)?.let { state.members.campaigns.remove(it.shopMemberActivityId) }
        state.members.campaigns[campaign.shopMemberActivityId] = campaign
        ok(msg = "活动发布成功")
    }

    // MemberRechargeActivity: shopMemberId, payMoney, receiptType 1 cash (paid: 40, the wallet and the
    // bill follow) / 2 the customer's pay code (10: PayScanActivity then scans it) -> RechargeOrder
    routes.api("edcmanageapi/ShopMember_shopMemberRecharge") { call ->
        val state = call.state
        val member = state.members.member(call.shop.shopId, call.long("shopMemberId"))
        val card = state.cards.cards[member.shopMemberCardId]
        if (card == null || card.isEnable != 1 || card.isExpired(LocalDate.now())) throw Fail(Codes.ERROR, "会员卡已经禁用，无法充值")
        val money = Money.round(call.double("payMoney"))
        if (money <= 0.0) throw Fail(Codes.ERROR, "请输入大于零的金额")
        val receiptType = call.int("receiptType")
        if (receiptType != RechargeOrder.CASH && receiptType != RechargeOrder.SCAN) throw Fail(Codes.ERROR, "参数错误：receiptType")
        val now = LocalDateTime.now()
        val id = state.ids.next("order", 900001)
        val order = RechargeOrder(id, member, money, receiptType, now.format(Times.COMPACT) + id, now)
        state.members.recharges[id] = order
        if (receiptType == RechargeOrder.CASH) {
            order.status = RechargeOrder.PAID
            order.payTime = now
            order.payMethod = PayMethod.CASH
            state.members.credit(state, member, money, BillType.CASH_RECHARGE, now)
        }
        ok(bean("mallOrderId" to id, "orderStatus" to order.status))
    }

    // PayScanActivity, after the code was taken: mallOrderId -> PayResult once paid; not paid: code 0
    // (the screen asks again)
    routes.api("edcmanageapi/Order_payResult") { call ->
        val order = call.state.members.recharges[call.long("mallOrderId")]?.takeIf { it.member.shopId == call.shop.shopId }
            ?: throw Fail(Codes.ERROR, "订单不存在")
        if (order.status != RechargeOrder.PAID) throw Fail(Codes.ERROR, "等待用户支付")
        ok(bean("tradeNo" to order.tradeNo, "payMoney" to order.payMoney, "createTime" to Times.format(order.createTime)))
    }

    routes.open("stub/member/scanBindQr") { call ->
        val state = call.state
        val value = call.str("qrCode").trim()
        val member = state.members.members.values.firstOrNull { value.isNotEmpty() && it.bindQrCode == value && !it.isBindWx }
            ?: throw Fail(Codes.ERROR, "二维码无效或已绑定")
        member.bindTime = LocalDateTime.now()
        member.wxNickName = call.str("nickName").ifBlank { member.fullName }
        member.bindQrCode = ""
        ok(memberBean(state, member), "绑定成功")
    }

    routes.open("stub/payer/payCode") { call ->
        val method = call.int("payType", PayMethod.WECHAT)
        if (method != PayMethod.WECHAT && method != PayMethod.ALIPAY) throw Fail(Codes.ERROR, "payType 只能是 2 或 3")
        ok(bean("authCode" to PayCode.newCode(method), "payType" to method))
    }
}

/**
 * Pay_userPayScan for a recharge (PayScanActivity): mallOrderId (a recharge waiting for its pay code),
 * auth_code (the customer's pay code) -> paid: code 1 (data null; the screen then asks Order_payResult);
 * a code that is no pay code or was used: code 0. Null when mallOrderId is no recharge of the shop.
 */
fun payRechargeByCode(call: Call): Reply? {
    val state = call.state
    val order = state.members.recharges[call.long("mallOrderId")]?.takeIf { it.member.shopId == call.shop.shopId }
        ?: return null
    if (order.status == RechargeOrder.PAID) throw Fail(Codes.ERROR, "订单已支付")
    val method = PayCode.take(state, call.str("auth_code"))
    val now = LocalDateTime.now()
    order.status = RechargeOrder.PAID
    order.payTime = now
    order.payMethod = method
    state.members.credit(state, order.member, order.payMoney, BillType.ONLINE_RECHARGE, now)
    return ok(msg = "支付成功")
}

/** The fields of a new or edited member; a card that is off or unknown is refused. */
private fun fill(call: Call, member: ShopMember) {
    val state = call.state
    val name = call.str("fullName").trim()
    if (name.isEmpty()) throw Fail(Codes.ERROR, "请输入姓名")
    val card = state.cards.card(call.shop.shopId, call.long("shopMemberCardId"))
    if (card.shopMemberCardId != member.shopMemberCardId && (card.isEnable != 1 || card.isExpired(LocalDate.now()))) {
        throw Fail(Codes.ERROR, "该会员卡已禁用或过期")
    }
    val birthday = call.str("birthday").trim()
    if (birthday.isNotEmpty()) Times.parse(birthday)
    member.fullName = name
    member.sex = if (call.int("sex", 1) == 0) 0 else 1
    member.shopMemberCardId = card.shopMemberCardId
    member.remark = call.str("remark")
    member.birthday = birthday
    member.provinceId = call.long("provinceId")
    member.cityId = call.long("cityId")
    member.districtId = call.long("districtId")
}

/** A binding QR's value: what the member's WeChat reads. */
private fun newBindValue(): String = "wxbind-" + UUID.randomUUID().toString().replace("-", "")
