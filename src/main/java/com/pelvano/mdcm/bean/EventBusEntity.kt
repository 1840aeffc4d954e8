/*
 * Carries one event as an integer type code plus a payload of any type, and the companion defines
 * the type codes that senders and receivers compare. Java serialization of an instance succeeds
 * only if the payload object is itself serializable.
 */
package com.pelvano.mdcm.bean

import java.io.Serializable

/**
 * Describe: EventBus 消息载体
 */
class EventBusEntity(var eventType: Int, var eventMessage: Any) : Serializable {
    /**
     * The codes run from 1000 to 1030 with no repeats, so a receiver can switch on eventType. A
     * new code needs an unused value, since a repeated one would make two events
     * indistinguishable.
     */
    companion object {
        const val mdc_no_login = 1000
        const val mdc_login = 1001
        const val mdc_notice = 1002

        const val mdc_update_tables = 1003
        const val mdc_good_product_scan = 1004

        const val mdc_member_recharge_success = 1005  //  会员充值成功
        const val mdc_member_manager_lister_refresh = 1006  //  会员管理员列表刷新
        const val mdc_update_order_list = 1007  //  更新订单列表
        const val mdc_update_order = 1008  //  更新订单

        /**
         * This code (1009) and mdc_select_member_cards (1012) are separate codes despite their
         * similar names.
         */
        const val mdc_select_member_card = 1009  //  选择会员

        const val mdc_member_info_refresh = 1010  //  会员信息刷新
        const val mdc_vip_marketing_refresh = 1011  //  会员营销刷新

        const val mdc_select_member_cards = 1012  //  选择会员

        const val mdc_pay_ali = 1013 //支付宝支付成功
        const val mdc_vip_valid = 1014 //会员验证

        const val mdc_vip_integral = 1015 //会员积分发生变动

        const val mdc_update_shop_info = 1016  //  更新店铺信息

        const val mdc_coupon_list_refresh = 1017  //  优惠券列表刷新
        const val mdc_member_scan_code = 1018  //  会员卡扫码信号
        const val mdc_market_statistics_date = 1019 // 商家统计时间

        const val mdc_good_list_refresh = 1020  // 更新商品列表
        const val mdc_good_category_list_refresh = 1021  // 更新商品分类列表
        const val mdc_good_category_manager_refresh = 1022  // 商品分类管理刷新
        const val mdc_good_details_category = 1023  //  商品分类详情
        const val mdc_good_details_product = 1024  //  商品详情
        const val mdc_good_details_specs = 1025  //  商品规格详情

        const val mdc_print_list_refresh = 1026  //  小票列表刷新
        const val mdcFeedBack = 1027  //  意见反馈


        /**
         * This code is separate from mdc_update_tables (1003).
         */
        const val mdc_table_update = 1028  //  更新桌台

        const val mdc_edit_wifi = 1029  //  wifi区域备注修改
        const val mdc_update_wifi_area = 1030  //  更新wifi列表区域备注
    }
}
