package com.pelvano.mdcm.bean

class Order {
    /**
     * This is a count. The third-party order id is orderNumber, further down.
     */
    var orderNum = 0   //  订单数量

    var tradeNo = "" //:商户订单号
    var eleOrderNo = "" //:饿了么订单号
    var productSubject = "" //:商品主题
    var shopMemberId = 0L // :会员ID
    var createTime = "" //:订单时间
    var payMoney = 0.0  //:订单款 //实付金额
    var distributionPrice = 0.0 // :配送费
    var totalRetailPrice = 0.0 //: 商品零售总价

    var foodBoxPrice = 0.0 //餐盒费
    var shopPromotionTotalPrice = 0.0 //: 商家优惠金额
    /**
     * Discounts are joined by semicolons, so "减8元;减5元" splits into two entries.
     */
    var shopPromotionData = "" //: 商家优惠数据 用分号分割:减8元;减5元
    /**
     * This is an int flag, not a boolean: 1 means pick-up.
     */
    var isPickUp = 0 //:自提: 0不是自提 1是自提
    var orderStatus = 0     //  订单状态
    var payInterfacePartyType = 0
    /*          - 0. 未支付
                // 1. 已支付
                // 2. 已发货
                // 3.确认收货
                // 4.评论
                // 5 取消 */
    var products = java.util.ArrayList<OrderProduct>()        //:订单产品信息 ,需要格式化一下
    var mytStatus = 0 //蚂蜂配送状态:蚂蜂配送获取配送信息使用
    var mallOrderId = 0L //商城订单ID
    /**
     * This is UI state for the swipe button, not order data.
     */
    var isFold = false  //侧滑按钮是否显示
    var orderCategory = 0  // 3:饿了么 5:美团  0:自营
    var buyerName = "" //收货人姓名","
    var buyerAddress = "" // 收货人详细地址","
    var buyerPhone = "" //收货人手机","
    var entryType = 0 //陈列类型 0零售 1 美食 2蔬菜
    var buyerMark = "" // 订单备注
    var shoppingTableId = 0L //桌位ID
    var addEatTime = "" // 时间
    var deliveryTime = "" // （饿了么使用）计划送达时间
    var mealsNum = "" //餐号（饿了么使用）
    var groupsNum = 0  //拆分数量
    var orderNumber = "" //三方订单号
    var operatingWorkUserId = 0L //打印发起人ID

    var orderDetailUrl = ""

    var eleStatus = 0 // 饿了么原始状态

    var sendType = 0 //配送类型 支付宝使用
    /**
     * Exactly 0.0 hides the earnings display instead of showing zero.
     */
    var gainMoney = 0.0 //收益显示 0元表示不显示

    var distance = 0f // 蚂蜂配送与收货地址距离

    var latitude = ""
    var longitude = ""
}
