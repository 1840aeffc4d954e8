/*
 * Holds one shop member's profile and account figures: consumption totals and averages, points,
 * wallet balance, discount, card and region ids, and personal details. Every field defaults to
 * zero or an empty string.
 */
package com.pelvano.mdcm.bean

class Member {
    var averageConsumeMoney = 0.0
    var cityId: Long = 0
    var customerUserId: Long = 0
    var discount = 0f
    var districtId: Long = 0
    var isBindWx = 0
    var lastConsumeMoney: Double = 0.0
    var provinceId: Long = 0
    var score = 0
    var shopId: Long = 0
    var shopMemberCardId: Long = 0
    var shopMemberId: Long = 0
    var totalConsumeCount = 0
    var totalConsumeMoney: Double = 0.0
    var totalScore = 0
    var wallet: Double = 0.0
    var fullName=""//会员姓名
    var phoneNum=""//手机号
    var headLogo=""//头像
    var sex= 1//性别(1:男,0:女)
    var birthday=""//生日
    var remark=""//备注
    var becomeMemberTime=""//成为会员时间
    var cardName=""//会员卡
    var code=""//编号
}
