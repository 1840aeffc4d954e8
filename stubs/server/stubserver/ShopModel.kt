// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: shops and what goes with a shop (functions bought, notices) and the fixed catalogues
// (authority types, delivery cancel reasons, member card colours).
package stubserver

import java.time.LocalDateTime

/** ShopInfo (bean/ShopInfo.kt) less the figures computed per request (isMaster, completeNum, monthlySales). */
class Shop(val shopId: Long, val shopStoreId: Long, var shoperUserId: Long, var shopName: String) {
    var shopLogo = ""
    var shopTel = ""
    var shopAddress = ""
    var latitude = ""
    var longitude = ""
    /** "HH:mm-HH:mm" (utils/DealShopInfoUtil reads it so). */
    var businessHours = "00:00-23:59"
    /** 1 open, 0 closed (PersonFrag's switch, Shop_setShopIsBusiness). A closed shop takes no new orders. */
    var isBusiness = 1
    /** 1: new orders are accepted at once (takeout to 20, dine-in to 31); 0: they wait at 19. */
    var isAutoTake = 0
    /** 1: a table is freed when its order is finished (40); 0: it shows "已结账" (3) until cleared. */
    var isAutoClearTable = 0
    var isVerified = 1
    /**
     * Delivery partner for takeout orders whose own sendType is 0 (MDCObjectUtils): 2 Dada, 5 Meituan /
     * Ele, 6 Maiyatian, 0 none. 2 also makes the main screen load Dada_getCancelReasons.
     */
    var sendType = 2
    var distributionPrice = 0.0
    var toSendPrice = 0.0
    var sendScope = 0
    /** 1: tapping an occupied table opens its order (TableFrag); else it offers a forced clear. */
    var mealMethod = 1
    var payMethod = 0
    var needChoosePeopleNum = 1
    var printTempType = 0
    var shopCategoryId = 0L
    var shopScore = 5.0f
    var shopNotice = ""
    var shopImages = ""
    var shopFaceImage = ""
    var bannerImage = ""
    var bannerImages = ""
    var indexBackgroundImage = ""
    var businessLicenceImage = ""
    var industryLicenseImage = ""
    var edcfuncTags = ""
    var specTags = ""
    var shopCategoryIdTags = ""
    var introduceImages = ""
    var introduceVideoUrl = ""
    var videoThumbnail = ""
    var videoHomeId = ""
    var videoHomeImage = ""
    var shopkeeperWechat = ""
    var adCommand = ""
}

/** A function the shop has bought (UserFunc_findUserFuncInfo): e.g. 101 the mini-program page. */
class UserFunc(val userFuncType: Int, var userFuncStatus: Int, val openTime: LocalDateTime, var expireTime: LocalDateTime) {
    companion object {
        /** Opened and in force: PersonFrag shows the mini-program entry only for 30. */
        const val OPEN = 30
        /** Not opened, or expired. */
        const val NONE = 0
    }
}

/** A system notice (Shop_notices later; Shop_findIsHaveNoRead now). Read per user. */
class Notice(val newsId: Long, val newsTitle: String, val content: String, val newsImage: String, val createTime: LocalDateTime) {
    val readBy = HashSet<Long>()
}

class AuthorityType(val type: Int, val typeName: String)

class CancelReason(val id: Int, val reason: String)

class CardColor(val shopMemberCardColorId: Long, val startValue: String, val endValue: String, val textColor: String)

class ShopData {
    val shops = LinkedHashMap<Long, Shop>()
    /** shopId -> userFuncType -> function */
    val userFuncs = HashMap<Long, MutableMap<Int, UserFunc>>()
    val notices = ArrayList<Notice>()
    val authorityTypes = ArrayList<AuthorityType>()
    val cancelReasons = ArrayList<CancelReason>()
    val cardColors = ArrayList<CardColor>()

    fun shop(shopId: Long): Shop = shops[shopId] ?: throw Fail(Codes.ERROR, "店铺不存在")

    fun funcsOf(shopId: Long): MutableMap<Int, UserFunc> = userFuncs.getOrPut(shopId) { LinkedHashMap() }
}

/** bean/ShopInfo.kt as [user] sees it. */
fun shopInfoBean(call: Call, shop: Shop, user: User): Map<String, Any> {
    val now = LocalDateTime.now()
    val orders = call.state.orders.ofShop(shop.shopId)
    val monthStart = now.toLocalDate().withDayOfMonth(1).atStartOfDay()
    return bean(
        "completeNum" to orders.count { it.status == OrderStatus.FINISH },
        "distributionPrice" to shop.distributionPrice,
        "isAutoClearTable" to shop.isAutoClearTable,
        "isBusiness" to shop.isBusiness,
        "isMaster" to (if (user.isOwner) 1 else 0),
        "isVerified" to shop.isVerified,
        "monthlySales" to orders.count { it.isPaidIncome && !it.createTime.isBefore(monthStart) },
        "needChoosePeopleNum" to shop.needChoosePeopleNum,
        "payMethod" to shop.payMethod,
        "printTempType" to shop.printTempType,
        "sendScope" to shop.sendScope,
        "sendType" to shop.sendType,
        "shopCategoryId" to shop.shopCategoryId,
        "shopId" to shop.shopId,
        "shopScore" to shop.shopScore,
        "shopStoreId" to shop.shopStoreId,
        "shoperUserId" to shop.shoperUserId,
        "toSendPrice" to shop.toSendPrice,
        "shopName" to shop.shopName,
        "shopLogo" to shop.shopLogo,
        "shopImages" to shop.shopImages,
        "businessHours" to shop.businessHours,
        "businessLicenceImage" to shop.businessLicenceImage,
        "edcfuncTags" to shop.edcfuncTags,
        "industryLicenseImage" to shop.industryLicenseImage,
        "isAutoTake" to shop.isAutoTake,
        "latitude" to shop.latitude,
        "longitude" to shop.longitude,
        "shopAddress" to shop.shopAddress,
        "shopFaceImage" to shop.shopFaceImage,
        "shopTel" to shop.shopTel,
        "bannerImage" to shop.bannerImage,
        "indexBackgroundImage" to shop.indexBackgroundImage,
        "specTags" to shop.specTags,
        "shopCategoryIdTags" to shop.shopCategoryIdTags,
        // the shop's QR code content (a page of the customer side, not served by this stand-in)
        "edcShopQRcode" to call.absoluteUrl("shop/${shop.shopId}.html"),
        "shopNotice" to shop.shopNotice,
        "mealMethod" to shop.mealMethod,
        "introduceImages" to shop.introduceImages,
        "introduceVideoUrl" to shop.introduceVideoUrl,
        "videoThumbnail" to shop.videoThumbnail,
        "videoHomeId" to shop.videoHomeId,
        "videoHomeImage" to shop.videoHomeImage,
        "shopkeeperWechat" to shop.shopkeeperWechat,
        "adCommand" to shop.adCommand,
        "bannerImages" to shop.bannerImages,
    )
}
