/*
 * Holds order status codes with their display names and builds per-tab counters for order lists.
 * dealOrderNumList takes counts per status and creates one OrderNum per entry of a fixed status
 * array through getOrderNum. It then copies matching counts into those slots, with slot 0 holding
 * a sum. trimOrder sorts an order's products by id, sets addEatTime, and labels the first product
 * of each nonzero group with its count.
 */
package com.pelvano.mdcm.utils

import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.bean.OrderNum

object DealOrderUtil {
    const val orderNonPay = 10//未付款
    const val orderWaiting = 19//待接单
    const val orderMeal = 20//待出餐
    const val orderReceiving = 30//待收货
    const val orderWaitingPay = 31//待买单
    const val orderComment = 35//待评论
    const val orderFinish = 40//完成
    const val orderIng = 70//进行中
    const val orderClose = -10//关闭
    const val orderCancel = -20//取消
    const val orderApplyRefund = -21//申请退款
    const val orderRefundFail = -22//申请退款失败
    const val orderRefundIng = -25//退款中
    const val orderRefunded = -50//退款
    const val orderAll = -100//全部
    /**
     * Filled by the init block below; lookups for codes not put there return null.
     */
    val orderStatusMap = HashMap<Int, String>()

    init {
        orderStatusMap[orderNonPay] = "未付款"
        orderStatusMap[orderWaiting] = "待接单"
        orderStatusMap[orderMeal] = "待出餐"
        orderStatusMap[orderReceiving] = "待收货"
        orderStatusMap[orderWaitingPay] = "待买单"
        orderStatusMap[orderComment] = "待评论"
        orderStatusMap[orderFinish] = "完成"
        orderStatusMap[orderIng] = "进行中"
        orderStatusMap[orderClose] = "关闭"
        orderStatusMap[orderCancel] = "取消"
        orderStatusMap[orderApplyRefund] = "退款"
        orderStatusMap[orderRefundFail] = "申请退款失败"
        orderStatusMap[orderRefundIng] = "退款中"
        orderStatusMap[orderRefunded] = "退款"
        orderStatusMap[orderAll] = "全部"
    }

    /**
     * Status tabs per order category; getOrderNum turns each entry into a counter in this order,
     * so the indexes written in dealOrderNumList depend on these positions.
     */
    private val allOrder = arrayOf(
        orderIng, orderWaiting, orderWaitingPay
        , orderMeal, orderAll
    )

    private val inOrder = arrayOf(
        orderIng,
        orderWaiting,
        orderWaitingPay,
        orderRefunded,
        orderAll
    )

    private val outOrder = arrayOf(
        orderIng,
        orderWaiting,
        orderMeal,
        orderApplyRefund,
        orderAll
    )

    /**
     * An unknown category matches no branch and gives an empty list; input statuses without a slot
     * are ignored, and a slot whose status is absent keeps the count OrderNum starts with.
     */
    fun dealOrderNumList(orderNumList: ArrayList<OrderNum>, curOrderCategory: Int): ArrayList<OrderNum> {
        val list = ArrayList<OrderNum>()

        when (curOrderCategory) {
            // 全部订单
            -100 -> {
                list.addAll(getOrderNum(allOrder))

                // Slot 0 (orderIng) shows the sum of the waiting, waiting-to-pay and meal counts;
                // e.g. 2 + 1 + 4 gives 7.
                var num1 = 0
                for (orderNum in orderNumList) {
                    val orderStatus = orderNum.orderStatus

                    if (orderStatus == DealOrderUtil.orderWaiting || orderStatus == DealOrderUtil.orderWaitingPay || orderStatus == DealOrderUtil.orderMeal) {
                        num1 += orderNum.orderNum

                        if (orderStatus == DealOrderUtil.orderWaiting)
                            list[1].orderNum = orderNum.orderNum
                        if (orderStatus == DealOrderUtil.orderWaitingPay)
                            list[2].orderNum = orderNum.orderNum
                        if (orderStatus == DealOrderUtil.orderMeal)
                            list[3].orderNum = orderNum.orderNum
                    }
                    // Written on every pass, so after the loop it holds the full sum; with an
                    // empty input list it is never set.
                    list[0].orderNum = num1
                }
            }

            // 外卖订单
            3 -> {
                list.addAll(getOrderNum(outOrder))

                var num1 = 0
                for (orderNum in orderNumList) {
                    val orderStatus = orderNum.orderStatus

                    if (orderStatus == DealOrderUtil.orderWaiting || orderStatus == DealOrderUtil.orderMeal) {
                        num1 += orderNum.orderNum
                        if (orderStatus == DealOrderUtil.orderWaiting)
                            list[1].orderNum = orderNum.orderNum
                        if (orderStatus == DealOrderUtil.orderMeal)
                            list[2].orderNum = orderNum.orderNum
                    }
                    // Refund requests fill their own slot but are not added to the running total.
                    if (orderStatus == DealOrderUtil.orderApplyRefund)
                        list[3].orderNum = orderNum.orderNum
                    list[0].orderNum = num1
                }
            }

            // 堂食订单
            5 -> {
                // Dine-in uses inOrder, whose slot 3 is the refunded status rather than the meal
                // status.
                list.addAll(getOrderNum(inOrder))

                var num1 = 0
                for (orderNum in orderNumList) {
                    val orderStatus = orderNum.orderStatus

                    if (orderStatus == DealOrderUtil.orderWaiting || orderStatus == DealOrderUtil.orderWaitingPay) {
                        num1 += orderNum.orderNum
                        if (orderStatus == DealOrderUtil.orderWaiting)
                            list[1].orderNum = orderNum.orderNum
                        if (orderStatus == DealOrderUtil.orderWaitingPay)
                            list[2].orderNum = orderNum.orderNum
                    }
                    if (orderStatus == DealOrderUtil.orderRefunded)
                        list[3].orderNum = orderNum.orderNum
                    list[0].orderNum = num1
                }
            }
        }
        return list
    }

    private fun getOrderNum(orderStatuses: Array<Int>): List<OrderNum> {
        val list = ArrayList<OrderNum>()
        orderStatuses.forEach {
            OrderNum().apply {
                // toString on a missing key yields the text "null" rather than failing.
                orderStatusName = orderStatusMap[it].toString()
                orderStatus = it
                list.add(this)
            }
        }
        return list
    }

    /** 重排orderProductList，分为用户加餐和商品添加两个组 */
    fun trimOrder(order: Order) {
        // groupBeginMap keeps the index of each group's first product after sorting; groupNumMap
        // counts its products.
        val groupBeginMap = HashMap<Int, Int>()
        val groupNumMap = HashMap<Int, Int>()

        if (order.products.isEmpty())
            // With no products, the order's own creation time is used as addEatTime.
            order.addEatTime = order.createTime
        else {
            // Sorting by mallOrderProductId makes the first index seen for a group its lowest-id
            // product.
            if (1 < order.products.size) order.products.sortBy { it.mallOrderProductId }

            order.products.forEachIndexed { index, orderProduct ->
                if (!groupBeginMap.containsKey(orderProduct.groupId)) {
                    groupBeginMap[orderProduct.groupId] = index
                    groupNumMap[orderProduct.groupId] = 1

                } else groupNumMap[orderProduct.groupId] = groupNumMap[orderProduct.groupId]!! + 1

                // Overwritten every pass, so it ends as the createTime of the product with the
                // highest id.
                order.addEatTime = orderProduct.createTime
            }
            groupBeginMap.keys.forEach {
                // Group 0 gets no label; e.g. group 3 first seen at index 2 with 4 products sets
                // products[2].groupStr to say 4 items were added.
                if (it != 0) {
                    order.products[groupBeginMap[it]!!].groupStr = "用户加餐${groupNumMap[it]}件商品"
                }
            }
        }
    }
}
