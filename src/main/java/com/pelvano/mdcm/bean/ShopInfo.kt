/*
 * Holds a shop's settings and profile as plain mutable fields with defaults. Integer flags and
 * codes cover business status, payment, printing, delivery and order taking, while money
 * thresholds are doubles. Images, tags, contact and location data are strings. Numeric fields
 * start at 0 and strings start empty, except isAutoTake and mealMethod, which start at 1. A fresh
 * instance therefore reads as taking orders automatically, paused for business (isBusiness 0), and
 * using print style 0 rather than -1.
 */
package com.pelvano.mdcm.bean

class ShopInfo {

    /**
     * 本月已完成订单数量
     */
    var completeNum = 0

    /**
     * 起送价格
     */
    var distributionPrice = 0.0

    /**
     * 是否习惯点清除桌台
     */
    var isAutoClearTable = 0

    /**
     * 营业状态 0暂停营业 1:正常营业
     */
    var isBusiness = 0

    var isMaster = 0
    var isVerified = 0

    /**
     * 承包人在该店铺的月销量
     */
    var monthlySales = 0

    /**
     * 是否需要选择就餐人数
     */
    var needChoosePeopleNum = 0

    /**
     * 默认支付方式 0微信支付 1线下支付
     */
    var payMethod = 0

    /**
     * 默认打印小票样式 -1自动 0 一般小票  1带二维码小票
     */
    var printTempType = 0
    var sendScope = 0

    /**
     * 商家配送方式 0三方配送  1商家配送
     */
    var sendType = 0
    var shopCategoryId: Long = 0
    /**
     * shopId, shopStoreId, shoperUserId and shopCategoryId are separate Long ids, and each stays 0
     * until it is filled.
     */
    var shopId: Long = 0

    /**
     * 店铺评分
     */
    var shopScore = 0f

    /**
     * 店铺租户id
     */
    var shopStoreId: Long = 0

    /**
     * 商家用户id
     */
    var shoperUserId: Long = 0

    /**
     * 满多少可以免配送费
     */
    var toSendPrice = 0.0
    var shopName: String = ""

    /**
     * 这个属性比较迷惑不是商家的logo  而是需要拉到列表页的图片
     */
    var shopLogo: String = ""

    /**
     * 首页图片
     */
    var shopImages: String = ""

    /**
     * 营业时间
     */
    var businessHours: String = ""

    /**
     * 营业执照
     */
    var businessLicenceImage: String = ""

    /**
     * 功能标签
     */
    var edcfuncTags: String = ""

    /**
     * 行业许可证图片
     */
    var industryLicenseImage: String = ""

    /**
     * 是否自动接单
     */
    var isAutoTake=1//0 不自动  1：自动

    /**
     * Coordinates are stored as strings that start empty, so they must be parsed and checked
     * before any numeric use.
     */
    var latitude: String = ""
    var longitude: String = ""

    /**
     * 详细地址
     */
    var shopAddress: String = ""

    /**
     * 店招
     */
    var shopFaceImage: String = ""

    /**
     * 联系电话
     */
    var shopTel: String = ""

    /**
     * banner图片
     */
    var bannerImage: String = ""

    /**
     * 首页背景图片
     */
    var indexBackgroundImage: String = ""

    /**
     * 服务标签
     */
    var specTags: String = ""

    /**
     * 业务范围标签
     */
    var shopCategoryIdTags: String = ""

    /**
     * 经营者微信二维码
     */
    var edcShopQRcode: String = ""

    var shopNotice=""

    /**
     * 服务同时 排号状态
     */
    var mealMethod=1

    /**
     * The introduction and video fields are plain strings that start empty, so any of them may be
     * unset.
     */
    var introduceImages: String =""
    var introduceVideoUrl: String =""
    var videoThumbnail: String =""
    var videoHomeId: String =""

    /**
     * 视频封面
     */
    var videoHomeImage: String =""
    /**
     * 微信
     */
    var shopkeeperWechat: String =""
    var adCommand: String =""
    var bannerImages: String =""


}
