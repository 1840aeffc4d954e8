/*
 * Holds one member marketing activity: its name, type, content, time range, and the stores and
 * member cards it applies to, kept as strings.
 */
package com.pelvano.mdcm.bean

/**
 * 会员营销
 */
class MemberActive {
    var activityName=""//活动名称
    var activityType=0//活动类型(0：会员充值，1：会员消费，2：指定会员卡充值，3：指定会员卡消费)
    var expireType=0//继承方式(0：开启，1：关闭)
    var isEnable=0//是否过期
    var itemContent=""//活动内容
    var shopId:Long=0
    var shopMemberActivityId:Long= 0
    var startTime=""
    var endTime=""
    var shopStoreIds=""
    var shopMemberCardIds=""
    var cardStr=""
}
