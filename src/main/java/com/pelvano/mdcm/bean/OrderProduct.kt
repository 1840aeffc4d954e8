package com.pelvano.mdcm.bean

class OrderProduct {
    var productId = 0L    //":产品ID
    var mallOrderProductId = 0L //:订单产品ID
    var goodsId = 0L       //":商品ID
    var goodsName = ""  //":产品名字
    var goodsImage = ""
    var goodsUnit = ""

    var buyCount = 0 //":购买数量
    var qrcBuyCount = 0.0 //":购买数量
    /**
     * With 1 (by jin) the amount is fractional, which qrcBuyCount holds as a double.
     */
    var unitType = 0 //商品计重类型:0按个 1按斤

    var stockCount = 0 //库存
    var costPrice = 0.0 //成本价
    var turnoverPrice = 0.0// : //购买价
    var retailPrice = 0.0// :
    var foodBoxPrice = 0.0 //餐盒费
    var totalRetailPrice = 0.0 //:购买总价
    var totalTurnoverPrice = 0.0

    var createTime = "" //创建时间
    var groupId = 0 //":套餐ID 0表示不是套餐
    var groupStr = "" // 套餐拼接内容
    var specDesc = ""  //规格

    var valueContent = "" //商品规格描述

    /**
     * Only 0 means on sale. Every nonzero status takes the product off sale.
     */
    var productSaleStatus = 0 //上下架 1 下架 2 已删除 3 报损 0上架
}
