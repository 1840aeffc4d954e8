package com.pelvano.mdcm.bean

class OrderNum {
    var orderStatus = 0   // 0:未支付 1:已支付  2:已发货 3:已收货 4:已评论"5:已取消 6:退款申请 7:退款成功 8:退款被拒 9 已提交,
    var orderNum = 0   //  订单数量
    /**
     * Defaults to 3, not -1 (no restriction), so an unset value selects category 3.
     */
    var orderCategory =
        3 // :订单来源 -1不限 0零售 1巡店2一站购 3饿了么4悠豆 5美团 6 合伙人 7蜂鸟即配 8智点云 9畅敞 13 支付宝 14 自提 15微信 16积分兑换 17 支付宝即时到账 18支付宝分阶段付款 19 美食 20 蔬菜 21 超市 22 生鲜 23 云仓 24 闪送快递 25 零售进货单 26货柜补货单 27 库存盘点

    var orderStatusName = ""
    var select = false
}
