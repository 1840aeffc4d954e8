// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the merchant's account as the platform registered it (ui/person/PersonInfoActivity,
// api/Shoper_accountInfo on the "WangFu" domain): business, contact, settlement accounts, promoter.
// A shop without a registered record (a new registration) shows its name, address and owner alone.
package stubserver

/** bean/AccountInfo.kt, kept per shop; empty fields are rows the app hides. */
class MerchantInfo(val shopId: Long) {
    var businessName = ""
    var businessSimpleName = ""
    var businessRegistNumber = ""
    var businessRange = ""
    var businessCity = ""
    var businessAddress = ""
    var businessStartExpiryDate = ""
    var businessEndExpiryDate = ""
    var isBusinessNoExpiryDate = 0
    var contactPersonName = ""
    var contactPhoneNum = ""
    var contactEmail = ""
    var idRealName = ""
    /** Kept masked, as the platform shows it. */
    var identityNum = ""
    var alipayAccount = ""
    var alipayPersonName = ""
    var bankName = ""
    var bankAccountName = ""
    /** Kept masked, as the platform shows it. */
    var bankAccountNo = ""
    var bankLocation = ""
    var promoterUserId = 0L
    var promoterFullName = ""
    var promoterPhoneNum = ""
}

class MerchantData {
    val infos = HashMap<Long, MerchantInfo>()
}

fun registerMerchant(routes: Routes) {
    routes.api("api/Shoper_accountInfo") { call ->
        val shop = call.shop
        val owner = call.state.account.users[shop.shoperUserId]
        val info = call.state.merchants.infos[shop.shopId] ?: MerchantInfo(shop.shopId).apply {
            businessName = shop.shopName
            businessSimpleName = shop.shopName
            businessAddress = shop.shopAddress
            contactPersonName = owner?.fullName ?: ""
            contactPhoneNum = owner?.phone ?: ""
        }
        ok(bean(
            "businessProvinceId" to 0L,
            "businessCityId" to 0L,
            "isBusinessNoExpiryDate" to info.isBusinessNoExpiryDate,
            "isIdNoExpiryDate" to 0,
            "promoterUserId" to info.promoterUserId,
            "alipayAccount" to info.alipayAccount,
            "alipayPersonName" to info.alipayPersonName,
            "promoterPhoneNum" to info.promoterPhoneNum,
            "promoterFullName" to info.promoterFullName,
            "idRealName" to info.idRealName,
            "identityNum" to info.identityNum,
            "idStartExpiryDate" to "",
            "idEndExpiryDate" to "",
            "businessSimpleName" to info.businessSimpleName,
            "contactPersonName" to info.contactPersonName,
            "contactEmail" to info.contactEmail,
            "contactPhoneNum" to info.contactPhoneNum,
            "businessName" to info.businessName,
            "businessRegistNumber" to info.businessRegistNumber,
            "businessCity" to info.businessCity,
            "businessAddress" to info.businessAddress,
            "businessRange" to info.businessRange,
            "businessStartExpiryDate" to info.businessStartExpiryDate,
            "businessEndExpiryDate" to info.businessEndExpiryDate,
            "bankName" to info.bankName,
            "bankAccountName" to info.bankAccountName,
            "bankAccountNo" to info.bankAccountNo,
            "bankLocation" to info.bankLocation,
            "webSite" to "",
            "appName" to "",
            // the app shows the promoter rows when this is not empty
            "promoterInfo" to (if (info.promoterUserId != 0L) "${info.promoterFullName} ${info.promoterPhoneNum}" else ""),
        ))
    }
}

/** The seeded shop's registration: a business with a bank account, no Alipay, a promoter. */
fun seedMerchant(state: State, shop: Shop) {
    state.merchants.infos[shop.shopId] = MerchantInfo(shop.shopId).apply {
        businessName = "示例餐饮管理有限公司"
        businessSimpleName = shop.shopName
        businessRegistNumber = "91330100MA2XXXXXXX"
        businessRange = "餐饮服务；食品销售"
        businessCity = "浙江省杭州市"
        businessAddress = shop.shopAddress
        businessStartExpiryDate = "2020-03-01"
        isBusinessNoExpiryDate = 1
        contactPersonName = "陈店长"
        contactPhoneNum = Seed.OWNER_PHONE
        contactEmail = "owner@shop.example"
        idRealName = "陈店长"
        identityNum = "3301**********1234"
        bankName = "示例银行杭州分行"
        bankAccountName = "示例餐饮管理有限公司"
        bankAccountNo = "6222 **** **** 0018"
        bankLocation = "浙江省杭州市"
        promoterUserId = 18801
        promoterFullName = "赵推广"
        promoterPhoneNum = "13700000088"
    }
}
