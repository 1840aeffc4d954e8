/*
 * Mutable holder for one account's sign-up details: Alipay and bank payout data, promoter contact,
 * identity document, business registration and website or app info. Every field has a non-null
 * default of 0 or an empty string, so a new instance starts blank and is filled in through
 * setters.
 */
package com.pelvano.mdcm.bean

class AccountInfo {
    var businessProvinceId: Long = 0
    var businessCityId: Long = 0
    /**
     * These expiry flags are Ints, not Booleans, and default to 0.
     */
    var isBusinessNoExpiryDate: Int = 0
    var isIdNoExpiryDate: Int = 0
    var promoterUserId: Long = 0

    var alipayAccount: String = ""        //支付宝账号
    var alipayPersonName: String = ""    //支付宝姓名
    var promoterPhoneNum: String = ""    //手机号
    var promoterFullName: String = ""    //推广名称

    var idRealName: String = ""        //身份姓名
    var identityNum: String = ""        //身份证号
    var idStartExpiryDate: String = ""
    var idEndExpiryDate: String = ""

    var businessSimpleName: String = ""
    var contactPersonName: String = ""
    var contactEmail: String = ""
    var contactPhoneNum: String = ""
    var businessName: String = ""
    var businessRegistNumber: String = ""
    var businessCity: String = ""
    var businessAddress: String = ""
    var businessRange: String = ""
    var businessStartExpiryDate: String = ""
    var businessEndExpiryDate: String = ""

    var bankName = ""
    var bankAccountName = ""
    var bankAccountNo = ""
    var bankLocation = ""

    var webSite = ""
    var appName = ""
    var promoterInfo = ""
}
