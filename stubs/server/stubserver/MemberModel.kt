// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: a shop's members (ui/member/Member*, and the order screens that find a member or take a
// member-card payment), their wallet, points, bills, WeChat binding and recharge orders, the shop's
// recharge campaign (ui/member/RechargeActActivity), the customer's pay code, their views as the app's
// beans, and their seed. Card types: CardModel.kt; coupons: CouponModel.kt.
package stubserver

import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.random.Random

/**
 * A member of a shop (bean/Member.kt): [sex] 1 man / 0 woman; [birthday] "yyyy-MM-dd"; area ids of the
 * app's regions file; [wallet] the balance; [code] the member's code (a scanned member QR,
 * ShopMember_findShopMember's code); [customerUserId] the customer's account (coupons are claimed by it).
 */
class ShopMember(
    val shopMemberId: Long,
    val shopId: Long,
    val customerUserId: Long,
    val phoneNum: String,
    val code: String,
    val becomeMemberTime: LocalDateTime,
) {
    var fullName = ""
    var sex = 1
    var birthday = ""
    var remark = ""
    var provinceId = 0L
    var cityId = 0L
    var districtId = 0L
    var shopMemberCardId = 0L
    var headLogo = ""
    var wallet = 0.0
    var score = 0
    /** Points ever given (added by hand or earned by spending). */
    var totalScore = 0
    var totalConsumeMoney = 0.0
    var totalConsumeCount = 0
    var lastConsumeMoney = 0.0
    /** The value of the WeChat binding QR (BindQrCode.qrCode) until the member scans it. */
    var bindQrCode = ""
    /** Set when the member's WeChat scanned [bindQrCode] (stub/member/scanBindQr). */
    var wxNickName = ""
    var bindTime: LocalDateTime? = null

    val isBindWx: Boolean get() = bindTime != null
}

/** ShopMemberScore: one change of a member's points by a worker (bean/ScoreHistory.kt). */
class ScoreRecord(
    val member: ShopMember,
    val userScore: Int,
    /** 1 added, 2 taken off */
    val useType: Int,
    val workUserId: Long,
    val workFullName: String,
    val createTime: LocalDateTime,
)

/**
 * MemberOrder.secondShopMemberOrderType, as the bills screen reads it (MDCObjectUtils): 1 cash
 * recharge, 2 online (scanned) recharge, 3 consumption.
 */
object BillType {
    const val CASH_RECHARGE = 1
    const val ONLINE_RECHARGE = 2
    const val CONSUME = 3
}

/** One line of the members' bills (bean/MemberOrder.kt): what went into or out of a member's wallet. */
class MemberBill(
    val id: Long,
    val member: ShopMember,
    val type: Int,
    /** The money paid (a recharge) or spent (a consumption); a campaign's gift apart. */
    val payMoney: Double,
    val giftMoney: Double,
    /** e.g. "充100元送20元" */
    val activityInfo: String,
    val finishTime: LocalDateTime,
)

/**
 * A recharge paid by the customer's pay code (ShopMember_shopMemberRecharge with receiptType 2): it
 * waits at [RechargeOrder.UNPAID] until Pay_userPayScan takes the code. A cash recharge is paid at once.
 */
class RechargeOrder(
    val mallOrderId: Long,
    val member: ShopMember,
    val payMoney: Double,
    val receiptType: Int,
    val tradeNo: String,
    val createTime: LocalDateTime,
) {
    var status = UNPAID
    var payTime: LocalDateTime? = null
    /** 2 WeChat, 3 Alipay (PayMethod), from the pay code */
    var payMethod = PayMethod.NONE

    companion object {
        const val UNPAID = 10
        const val PAID = 40
        /** receiptType: 1 cash (paid at once), 2 the customer's pay code */
        const val CASH = 1
        const val SCAN = 2
    }
}

/**
 * A shop's recharge campaign (bean/MemberActive.kt, activityType 1): the gift [items] for the cards in
 * [cardIds], always ([expireType] 0) or from [startTime] to [endTime] (expireType 1). A shop has one:
 * publishing replaces it (RechargeActActivity edits the first of the list and sends no id).
 */
class RechargeCampaign(val shopMemberActivityId: Long, val shopId: Long, val activityType: Int) {
    var activityName = ""
    var expireType = 0
    var startTime: LocalDateTime? = null
    var endTime: LocalDateTime? = null
    /** The app's itemContent as sent: [{"rechargeMoney":100.0,"handselMoney":20.0}] */
    var itemContent = "[]"
    var cardIds: List<Long> = emptyList()

    /** Running at [now]: forever, or within its dates. */
    fun isRunning(now: LocalDateTime): Boolean =
        expireType == 0 || (startTime?.isAfter(now) == false && endTime?.isBefore(now) == false)

    /** (rechargeMoney, handselMoney) of each item */
    val items: List<Pair<Double, Double>>
        get() = JsonParser.parseString(itemContent).asJsonArray.map {
            val o = it.asJsonObject
            o.get("rechargeMoney").asDouble to (o.get("handselMoney")?.asDouble ?: 0.0)
        }

    /** The gift for recharging [money]: that of the largest item not above it (0 if none). */
    fun giftFor(money: Double): Pair<Double, Double>? = items.filter { it.first <= money }.maxByOrNull { it.first }
}

/**
 * The customer's pay code (付款码) that the shop scans, as a payer's wallet app shows it: 18 digits,
 * WeChat's starting with 10..15, Alipay's with 25..30. Each code pays once. A payer stands in with
 * stub/payer/payCode (MemberApi.kt).
 */
object PayCode {
    /** The wallet a code belongs to (PayMethod.WECHAT / ALIPAY), or null if it is no pay code. */
    fun methodOf(code: String): Int? {
        if (!Regex("^\\d{18}$").matches(code)) return null
        return when (code.substring(0, 2).toInt()) {
            in 10..15 -> PayMethod.WECHAT
            in 25..30 -> PayMethod.ALIPAY
            else -> null
        }
    }

    /** Takes [code] (it pays once) and answers its wallet; a code-0 [Fail] if it is none or was used. */
    fun take(state: State, code: String): Int {
        val method = methodOf(code.trim()) ?: throw Fail(Codes.ERROR, "付款码无效，请让顾客刷新付款码")
        if (!state.members.usedPayCodes.add(code.trim())) throw Fail(Codes.ERROR, "付款码已使用，请让顾客刷新付款码")
        return method
    }

    /** A fresh code of [method]'s wallet. */
    fun newCode(method: Int): String {
        val prefix = if (method == PayMethod.ALIPAY) 25 + Random.nextInt(6) else 10 + Random.nextInt(6)
        return prefix.toString() + (1..16).joinToString("") { Random.nextInt(10).toString() }
    }
}

class MemberData {
    val members = LinkedHashMap<Long, ShopMember>()
    val scores = ArrayList<ScoreRecord>()
    val bills = ArrayList<MemberBill>()
    val recharges = LinkedHashMap<Long, RechargeOrder>()
    val campaigns = LinkedHashMap<Long, RechargeCampaign>()
    /** Pay codes already taken: each pays once. */
    val usedPayCodes = HashSet<String>()

    /** The shop's members, newest first. */
    fun membersOf(shopId: Long): List<ShopMember> =
        members.values.filter { it.shopId == shopId }.sortedByDescending { it.shopMemberId }

    /** [shopMemberId] of [shopId], or a code-0 [Fail]. */
    fun member(shopId: Long, shopMemberId: Long): ShopMember {
        val member = members[shopMemberId]
        if (member == null || member.shopId != shopId) throw Fail(Codes.ERROR, "会员不存在")
        return member
    }

    fun byPhone(shopId: Long, phone: String): ShopMember? = membersOf(shopId).firstOrNull { it.phoneNum == phone }

    fun campaignOf(shopId: Long, activityType: Int): RechargeCampaign? =
        campaigns.values.firstOrNull { it.shopId == shopId && it.activityType == activityType }

    fun bill(state: State, member: ShopMember, type: Int, money: Double, gift: Double, info: String, time: LocalDateTime): MemberBill =
        MemberBill(state.ids.next("memberBill", 870001), member, type, Money.round(money), Money.round(gift), info, time)
            .also { bills.add(it) }

    /**
     * A recharge of [money] is in: the wallet gets it and the gift of the shop's running campaign for
     * the member's card; a bill of [type] records it.
     */
    fun credit(state: State, member: ShopMember, money: Double, type: Int, time: LocalDateTime): MemberBill {
        val campaign = campaignOf(member.shopId, 1)?.takeIf { it.isRunning(time) && member.shopMemberCardId in it.cardIds }
        val gift = campaign?.giftFor(money)
        val giftMoney = gift?.second ?: 0.0
        member.wallet = Money.round(member.wallet + money + giftMoney)
        val info = if (gift != null && giftMoney > 0) "充${Money.text(gift.first)}元送${Money.text(giftMoney)}元" else ""
        return bill(state, member, type, money, giftMoney, info, time)
    }

    /**
     * A member pays [money] from the wallet (a member-card payment): the wallet goes down, the
     * consumption figures up, and the card's points (integral for each fullConsume yuan) are earned.
     */
    fun consume(state: State, member: ShopMember, money: Double, time: LocalDateTime): MemberBill {
        if (money > member.wallet + 1e-9) throw Fail(Codes.ERROR, "会员余额不足")
        member.wallet = Money.round(member.wallet - money)
        member.totalConsumeMoney = Money.round(member.totalConsumeMoney + money)
        member.totalConsumeCount++
        member.lastConsumeMoney = Money.round(money)
        val card = state.cards.cards[member.shopMemberCardId]
        if (card != null && card.integralSwitch == 1 && card.fullConsume > 0) {
            val points = (money / card.fullConsume).toInt() * card.integral
            member.score += points
            member.totalScore += points
        }
        return bill(state, member, BillType.CONSUME, money, 0.0, "", time)
    }
}

private fun Money.text(value: Double): String =
    if (value == Math.floor(value)) value.toLong().toString() else round(value).toString()

/** bean/Member.kt; the card's name and discount come from its card type. */
fun memberBean(state: State, member: ShopMember): Map<String, Any> {
    val card = state.cards.cards[member.shopMemberCardId]
    return bean(
        "averageConsumeMoney" to (if (member.totalConsumeCount == 0) 0.0 else Money.round(member.totalConsumeMoney / member.totalConsumeCount)),
        "cityId" to member.cityId,
        "customerUserId" to member.customerUserId,
        "discount" to (card?.discount ?: 1.0),
        "districtId" to member.districtId,
        "isBindWx" to (if (member.isBindWx) 1 else 0),
        "lastConsumeMoney" to member.lastConsumeMoney,
        "provinceId" to member.provinceId,
        "score" to member.score,
        "shopId" to member.shopId,
        "shopMemberCardId" to member.shopMemberCardId,
        "shopMemberId" to member.shopMemberId,
        "totalConsumeCount" to member.totalConsumeCount,
        "totalConsumeMoney" to member.totalConsumeMoney,
        "totalScore" to member.totalScore,
        "wallet" to member.wallet,
        "fullName" to member.fullName,
        "phoneNum" to member.phoneNum,
        "headLogo" to member.headLogo,
        "sex" to member.sex,
        "birthday" to member.birthday,
        "remark" to member.remark,
        "becomeMemberTime" to Times.format(member.becomeMemberTime),
        "cardName" to (card?.cardName ?: ""),
        "code" to member.code,
    )
}

/** bean/MemberActive.kt */
fun memberActiveBean(state: State, campaign: RechargeCampaign, now: LocalDateTime): Map<String, Any> = bean(
    "activityName" to campaign.activityName,
    "activityType" to campaign.activityType,
    "expireType" to campaign.expireType,
    "isEnable" to (if (campaign.isRunning(now)) 1 else 0),
    "itemContent" to campaign.itemContent,
    "shopId" to campaign.shopId,
    "shopMemberActivityId" to campaign.shopMemberActivityId,
    "startTime" to Times.format(campaign.startTime),
    "endTime" to Times.format(campaign.endTime),
    "shopStoreIds" to state.shops.shop(campaign.shopId).shopStoreId.toString(),
    "shopMemberCardIds" to campaign.cardIds.joinToString(","),
    "cardStr" to campaign.cardIds.mapNotNull { state.cards.cards[it]?.cardName }.joinToString("、"),
)

/**
 * Members of the seeded shop (phones 13900000011..13):
 *   9001 张伟 金卡, WeChat bound, 230 points, two coupons of 新客立减; bills: 100 recharged online (+20 of
 *        the campaign) and 38 spent three days ago, 50 in cash yesterday, 11.50 spent today: wallet 120.50;
 *   9002 李娜 金卡, not bound, wallet 0, no points;
 *   9003 王芳 体验卡 (switched off: she cannot recharge).
 * The shop's recharge campaign 8801 "充值有礼": 100 gets 20, 200 gets 50, for 金卡, always.
 */
fun seedMembers(state: State, shop: Shop, now: LocalDateTime) {
    val data = state.members
    val cards = state.cards.cardsOf(shop.shopId)
    val gold = cards.firstOrNull { it.cardName == "金卡" }?.shopMemberCardId ?: 0L
    val trial = cards.firstOrNull { it.cardName == "体验卡" }?.shopMemberCardId ?: 0L
    val today = now.toLocalDate().atStartOfDay()
    fun member(name: String, phone: String, card: Long, since: LocalDateTime): ShopMember {
        val id = state.ids.next("member", 9001)
        return ShopMember(id, shop.shopId, state.ids.next("customer", 60001), phone, "M$id${phone.takeLast(4)}", since).apply {
            fullName = name
            shopMemberCardId = card
            data.members[id] = this
        }
    }
    val campaign = RechargeCampaign(state.ids.next("memberActivity", 8801), shop.shopId, 1).apply {
        activityName = "充值有礼"
        itemContent = "[{\"rechargeMoney\":100.0,\"handselMoney\":20.0},{\"rechargeMoney\":200.0,\"handselMoney\":50.0}]"
        cardIds = listOf(gold)
    }
    data.campaigns[campaign.shopMemberActivityId] = campaign

    val zhang = member("张伟", "13900000011", gold, now.minusDays(40)).apply {
        birthday = "1990-05-12"
        remark = "不吃辣"
        provinceId = 320000
        cityId = 320500
        districtId = 320508
        bindTime = now.minusDays(40)
        wxNickName = "阿伟"
    }
    data.credit(state, zhang, 100.0, BillType.ONLINE_RECHARGE, today.minusDays(3).plusHours(12))
    data.consume(state, zhang, 38.0, today.minusDays(3).plusHours(13))
    data.credit(state, zhang, 50.0, BillType.CASH_RECHARGE, today.minusDays(1).plusHours(18))
    data.consume(state, zhang, 11.5, maxOf(now.minusHours(1), today.plusSeconds(20)))
    zhang.score = 230
    zhang.totalScore = 260
    val owner = state.account.users[shop.shoperUserId]
    data.scores.add(ScoreRecord(zhang, 30, 2, owner?.id ?: 0L, owner?.fullName ?: "", now.minusDays(2)))

    member("李娜", "13900000012", gold, now.minusDays(10)).apply { sex = 0 }
    member("王芳", "13900000013", trial, now.minusDays(5)).apply { sex = 0 }

    state.coupons.batchesOf(shop.shopId).firstOrNull { it.title == "新客立减" }?.let { batch ->
        repeat(2) { state.coupons.claim(state, batch, zhang.customerUserId, zhang.phoneNum, now.minusDays(4).plusHours(it.toLong())) }
    }
}
