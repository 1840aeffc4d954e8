package com.pelvano.mdcm.bean

/**
 *
 * Description :会员卡表
 *
 */
class MemberCard {
    var cardLevel = 0 //会员等级权限(0是基本会员：1是高级会员)
    var cumulateConsumeCount = 0
    var cumulateConsumeMoney = 0.0
    var cumulateScore = 0 //累计积分

    var isAliCard = 0 //是否是支付宝卡（0非支付宝卡：1支付宝卡）
    var isDefault = 0 //是否是默认会员卡（0非默认卡：1默认卡）
    /**
     * Unlike the other flags here this one is inverted: 0 means enabled and 1 means not enabled.
     */
    var isEnable = 0 //是否启用（0启用：1未启用）
    var isExpire : Int = 0// 会员卡是否已过期（0未过期，1已过期）
    var isWxCard = 0 //是否是微信卡（0非微信卡：1微信卡）

    var textColor = "" //字体颜色
    var shopLogo: String = ""

    var cardName: String = ""//会员卡名称
    var createTime: String = ""
    var isFreeDelivery = 0 //(0否, 1是)是否免运费
    var discount = 0f //会员卡折扣
    var shopId: Long = 0//店铺id
    var cardBackGroup: String = ""//卡背景图
    var integral = 0 //赠送积分（开卡时赠送）

    var initialIntegral = 0

    var integralDesc: String = ""//积分说明

    var openReceiveAfterPay // 是否启用唤起营销弹窗(0-否1-是)
            = 0

    var openReceiveInQrc // 是否启用扫码领券营销弹窗(0-否1-是)
            = 0

    var openReceiveInYSC // 营销弹窗(0-否1-是)
            = 0

    var selected = false // 是否选择
    var shopMemberCardColorId: Long = 0 //会员卡样式id
    var startTime: String = ""
    var endTime: String = ""
    var validStr: String = ""//备注信息
    var expireDayNum // 过期天数
            = 0

    var fullConsume = 0.0 // 满足XXX消费可获得积分
    var highSwitch //满多少升级
            = 0

    var integralSwitch = 0

    var servicePhone: String = ""// 店家客服电话
    var useNotice
            : String = ""

    var shopMemberCardId: Long = 0 //会员卡模板id

    /**
     * Non-empty default, so a card without its own slogan still has text.
     */
    var cardSlogan: String = "欢迎使用本店会员卡"//会员卡宣传语
    /**
     * Decides which validity fields apply: type 2 uses startTime to endTime, type 3 uses
     * expireDayNum counted from the day the card is received.
     */
    var expireType: Int = 0//会员卡过期类型(1-永不过期2-固定时间(startTime至endTime)3-领取之日起N天内)
    var code: String = ""//会员卡code
    var endValue: String = ""
    var startValue: String = ""
}
