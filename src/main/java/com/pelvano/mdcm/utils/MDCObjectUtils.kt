/*
 * Turns order, delivery, table, member, coupon, printer and product beans into the text,
 * visibility flags, colors and drawables that screens display. Each method reads one bean or value
 * and returns one UI value. No state is kept between calls, except that setTime(Order) writes
 * addEatTime back into the order. Resource lookups go through BaseApp.context. The delivery
 * helpers fall back to BaseApp.getShopInfo().sendType when the order's own sendType is 0. Paired
 * methods, such as a label and its visibility, repeat the same status tests so that a button's
 * text and its visibility stay in step.
 */
package com.pelvano.mdcm.utils

import android.graphics.drawable.Drawable
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.CashCoupon
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.bean.DDLogistic
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.bean.MemberCouponDetail
import com.pelvano.mdcm.bean.MemberOrder
import com.pelvano.mdcm.bean.MemberTimeCard
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.bean.OrderProduct
import com.pelvano.mdcm.bean.PrintBean
import com.pelvano.mdcm.bean.RechargeItem
import com.pelvano.mdcm.bean.Status
import com.pelvano.mdcm.bean.Table

object MDCObjectUtils {

    /**
     * 商品名称
     */
    @JvmStatic
    fun setGoodName(position: Int,good:Good):String {
        // position is zero-based, so position 0 with goodsName "Rice" gives "1.Rice".
        return (position+1).toString()+"."+good.goodsName
    }

    /**
     * 商品规格
     */
    @JvmStatic
    fun setSpecValue(item:GoodSpecs):String {
        // Every value is added with a leading comma, and the first comma is cut off at the end.
        // Values "L" and "Spicy" build ",L,Spicy", which is returned as "L,Spicy".
        var content= ""
        for (valueItem in item.specValueList) {
            content += "," + valueItem.value
        }
        // An empty specValueList leaves content empty, and calling substring(1) on it would throw,
        // so "" is returned first.
        return if (content.isEmpty()) "" else content.substring(1)
    }

    /**
     * 标签内容
     */
    @JvmStatic
    fun setSlogan(order: Order):String? {
        // Checks run in order: 40 gives the completed text; 19, 20 and 31 give "加餐" only when
        // groupsNum > 0 and "" otherwise; -50 and -21 give the refund texts. Any other status is
        // looked up in DealOrderUtil.orderStatusMap, and a missing key yields null.
        return if (order.orderStatus == 40) "订单已完成" else if (order.orderStatus == 19 || order.orderStatus == 20 || order.orderStatus == 31) if (order.groupsNum > 0) "加餐" else "" else if (order.orderStatus == -50) "已退款" else if (order.orderStatus == -21) "申请退款" else DealOrderUtil.orderStatusMap[order.orderStatus] as String?
    }

    /**
     * 标签可视
     */
    @JvmStatic
    fun setSloganVisibility(order: Order):Boolean {
        var visibility = true
        // The net result is that only statuses 19, 20 and 31 can hide the tag, and they hide it
        // when groupsNum is 0. Status 40 and every other status leave it visible.
        visibility = if (order.orderStatus == 40) {
            true
        } else {
            if (order.orderStatus == 19 || order.orderStatus == 20 || order.orderStatus == 31) {
                order.groupsNum > 0
            } else {
                order.orderStatus == -50
                true
            }
        }
        return visibility
    }

    /**
     * 桌位
     */
    @JvmStatic
    fun setTableNo(order: Order):String {
        // Category 5 gets in-store labels: pickup means take-away, and an empty buyerAddress means
        // eating in store. Otherwise buyerAddress is shown as the table number. Any other category
        // is labelled as delivery, or as self-pickup when isPickUp is 1.
        return if (order.orderCategory == 5) {
            if (order.isPickUp == 1) "打包带走" else if (order.buyerAddress.isEmpty()) "在店就餐" else ("桌位号 " + order.buyerAddress)
        } else if (order.isPickUp == 1) "外卖自提" else "外卖订单"
    }

    /**
     * 使用人数
     */
    @JvmStatic
    fun setMealCount(order: Order):String {
        // Any "人" already in mealsNum is stripped before the suffix is added, so both "4" and "4人"
        // become "4人就餐".
        return if (order.orderCategory == 5 && order.isPickUp != 1) order.mealsNum.replace("人", "") + "人就餐" else ""
    }

    /**
     * 使用人数可视
     */
    @JvmStatic
    fun setMealCountVisibility(order: Order):Boolean {
        // Uses the same condition as setMealCount, and also requires a non-empty mealsNum, so a
        // label that would read only "人就餐" is hidden.
        return order.orderCategory == 5 && order.isPickUp != 1 && !order.mealsNum.isEmpty()
    }

    /**
     * True only when the order is category 5 and its entryType is 1.
     */
    @JvmStatic
    fun setWay(order: Order):Boolean {
        return order.orderCategory == 5 && order.entryType == 1
    }

    /**
     * 操作1按钮文字
     */
    @JvmStatic
    fun setActionOne(order: Order):String {
        // The label stays "" for any status not listed below. For -21, it is filled in only when
        // the order is category 3.
        var actionText = ""
        when (order.orderStatus) {
            20 -> actionText = "确认出餐"
            19 -> actionText = "确认接单"
            -21 -> if (order.orderCategory == 3) actionText = "原路退回"
        }
        return actionText
    }

    /**
     * 操作1可视
     */
    @JvmStatic
    fun setActionOneVisibility(order: Order):Boolean {
        var visibility = false
        // The result is true exactly when setActionOne returns non-empty text: statuses 20 and 19,
        // and status -21 with category 3.
        visibility = when (order.orderStatus) {
            20, 19 -> true
            -21 -> order.orderCategory == 3
            else -> false
        }
        return visibility
    }

    /**
     * 操作2按钮文字
     */
    @JvmStatic
    fun setActionTwo(order: Order):String {
        // Status 19 offers cancelling, 31 shows awaiting checkout, and -21 offers agreeing to the
        // refund for any category except 5. All other cases leave "".
        var actionText = ""
        when (order.orderStatus) {
            19 -> actionText = "取消订单"
            31 -> actionText = "待结账"
            -21 -> if (order.orderCategory != 5) actionText = "同意退款"
        }
        return actionText
    }

    /**
     * 操作2可视
     */
    @JvmStatic
    fun setActionTwoVisibility(order: Order):Boolean {
        var visibility = true
        // Matches setActionTwo case by case, so the button is visible exactly when its text is
        // non-empty.
        visibility = when (order.orderStatus) {
            19, 31 -> true
            -21 -> order.orderCategory != 5
            else -> false
        }
        return visibility
    }

    @JvmStatic
    fun setActionTwoBackground(order: Order):Drawable {
        // In effect, status 31 gets the red bordered background and every other case gets the gray
        // one. This pairs with setActionTwoColor.
        val background: Drawable
        if (order.orderStatus == 19) {
            background = BaseApp.context.getResources().getDrawable(R.drawable.bg_border_99_r30)
        } else if (order.orderStatus == 31) {
            background = BaseApp.context.getResources().getDrawable(R.drawable.bg_border_red_e83f3c_r30)
        } else if (order.orderStatus == -21) {
            if (order.orderCategory == 5) {
                background = BaseApp.context.getResources().getDrawable(R.drawable.bg_border_99_r30)
            } else {
                background = BaseApp.context.getResources().getDrawable(R.drawable.bg_border_99_r30)
            }
        } else {
            background = BaseApp.context.getResources().getDrawable(R.drawable.bg_border_99_r30)
        }
        return background
    }

    @JvmStatic
    fun setActionTwoColor(order: Order):Int {
        // Status 31 gives red_e83f3c and every other case gives black_9, matching the border
        // chosen in setActionTwoBackground.
        val color: Int
        if (order.orderStatus == 19) {
            color = BaseApp.context.getResources().getColor(R.color.black_9)
        } else if (order.orderStatus == 31) {
            color = BaseApp.context.getResources().getColor(R.color.red_e83f3c)
        } else if (order.orderStatus == -21) {
            if (order.orderCategory == 5) {
                color = BaseApp.context.getResources().getColor(R.color.black_9)
            } else {
                color = BaseApp.context.getResources().getColor(R.color.black_9)
            }
        } else {
            color = BaseApp.context.getResources().getColor(R.color.black_9)
        }
        return color
    }

    /**
     * 时间
     */
    @JvmStatic
    fun setTime(order: Order):String {
        var time = ""
        val length = order.createTime.length
        // An empty createTime returns "" before any date parsing happens.
        if (length == 0) {
            return ""
        }
        if (order.addEatTime.isEmpty()) {
            // When addEatTime is empty it is filled from createTime. This mutates the order, so
            // later readers of addEatTime see the copied value.
            order.addEatTime = order.createTime
        }
        // In the "yyyy-MM-dd HH:mm" result, the date takes the first 10 characters and index 10 is
        // the space.
        val bookTime = DateUtil.getStringByFormat(order.addEatTime, "yyyy-MM-dd HH:mm")
        if (DateUtil.isToady(order.addEatTime)) {
            // For today, substring(11) keeps only "HH:mm" and the prefix "今天 " is added. Other
            // days use substring(5) to keep "MM-dd HH:mm".
            time = bookTime.substring(11)
            time = "今天 " + time
        } else {
            time = bookTime.substring(5)
        }
        return time
    }

    @JvmStatic
    fun setMTOrderLayoutVisibility(order: Order):Boolean {
        // A sendType of 0 on the order falls back to the shop-wide value. The other delivery
        // helpers below repeat this fallback.
        var sendType = order.sendType
        if (sendType == 0) {
            sendType = BaseApp.getShopInfo().sendType
        }
        // True only for category 3 orders with orderStatus at least 20 and a non-zero resolved
        // sendType.
        return order.orderCategory == 3 && order.orderStatus >= 20 && sendType != 0
    }

    @JvmStatic
    fun setMTOrder(order: Order):String {
        var sendType = order.sendType
        if (sendType == 0) {
            sendType = BaseApp.getShopInfo().sendType
        }
        if (order.orderCategory == 3 && order.orderStatus >= 20 && sendType != 0) {
            val cancel = "取消配送"
            var sendText = ""
            // 2: 达达, 5: 美团, 6: 麦芽甜
            when (sendType) {
                // Because && binds tighter than ||, this condition reduces to: eleOrderNo is
                // empty, or eleStatus is 0, 5, 7, 10 or 1000. eleStatus 1 or 2 shows the cancel
                // label. Any other status leaves "".
                2 -> if (order.eleOrderNo.length > 0 && order.eleStatus == 0 || order.eleOrderNo.length == 0 || order.eleStatus == 5 || order.eleStatus == 7 || order.eleStatus == 10 || order.eleStatus == 1000) {
                    sendText = "达达配送"
                } else if (order.eleStatus == 1 || order.eleStatus == 2) {
                    sendText = cancel
                }
                // Shows the dispatch label when eleStatus is 99, or when eleStatus is 0 and there
                // is no order number. Every other state shows the cancel label.
                5 -> sendText = if (order.eleStatus == 99 || order.eleStatus == 0 && order.eleOrderNo.length == 0) {
                    "美团配送"
                } else {
                    cancel
                }
                // sendType 6 always shows its dispatch label. Any sendType other than 2, 5 or 6
                // returns "".
                6 -> sendText = "麦芽甜配送"
            }
            return sendText
        }
        return ""
    }

    @JvmStatic
    fun setMTOrderVisibility(order: Order):Boolean {
        var sendType = order.sendType
        if (sendType == 0) {
            sendType = BaseApp.getShopInfo().sendType
        }
        var visibility = false
        if (order.orderCategory == 3 && order.orderStatus >= 20 && sendType != 0) {
            when (sendType) {
                // sendType 2 hides the button at eleStatus 3 or 4. sendType 6 shows it only for
                // mytStatus 0, 1, 60 or 70. sendType 5 hides it at eleStatus 30 or 50. Any other
                // sendType stays false.
                2 -> visibility = order.eleStatus != 3 && order.eleStatus != 4
                6 -> visibility = (order.mytStatus == 0
                        || order.mytStatus == 1
                        || order.mytStatus == 70
                        || order.mytStatus == 60)
                5 -> visibility = order.eleStatus != 30 && order.eleStatus != 50
            }
        }
        return visibility
    }

    @JvmStatic
    fun setMTDetail(order: Order):Boolean {
        var sendType = order.sendType
        if (sendType == 0) {
            sendType = BaseApp.getShopInfo().sendType
        }
        val visibility: Boolean
        // sendType 6 needs a non-empty orderDetailUrl. Other types need a non-zero sendType and an
        // eleOrderNo. Both branches also require category 3 and orderStatus at least 20.
        visibility = if (sendType == 6) {
            order.orderCategory == 3 && order.orderStatus >= 20 && !order.orderDetailUrl.isEmpty()
        } else {
            order.orderCategory == 3 && order.orderStatus >= 20 && sendType != 0 && order.eleOrderNo.isNotEmpty()
        }
        return visibility
    }

    /**
     * 手机号
     */
    @JvmStatic
    fun setPhone(order: Order):String {
        val phone: String
        // Numbers shorter than 11 characters are returned unchanged. Longer ones are split
        // 3-4-rest, so "abcdefghijk" becomes "abc defg hijk". Characters past 11 stay in the tail,
        // whereas setPhone(String) cuts them off.
        phone = if (order.buyerPhone.length < 11) {
            order.buyerPhone
        } else {
            val last = order.buyerPhone.substring(0, 3) + " "
            val middle = order.buyerPhone.substring(3, 7) + " "
            val tail = order.buyerPhone.substring(7)
            last + middle + tail
        }
        return phone
    }

    /**
     * 件数
     */
    @JvmStatic
    fun setProductCount(order: Order):String {
        var productCount = ""
        // Keeps the text after the last "等", so "X等3件商品" gives "3件商品". If there is no "等",
        // lastIndexOf returns -1 and substring(0) returns the whole subject.
        productCount = if (order.productSubject.contains("件商品")) {
            val index = order.productSubject.lastIndexOf("等")
            order.productSubject.substring(index + 1)
        } else {
            "1件商品"
        }
        return productCount
    }

    /**
     * 退可视
     */
    @JvmStatic
    fun setTuiVisibility(order: Order):Boolean {
        // Only category 5 orders at status 31 are checked. The loop returns true at the first
        // product whose productSaleStatus is 2.
        if (order.orderCategory == 5 && order.orderStatus == 31) {
            for (orderProduct in order.products) {
                if (orderProduct.productSaleStatus == 2) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 配送价
     */
    @JvmStatic
    fun setDistributionPriceVisibility(order: Order):Boolean {
        // Shown only for category 3 orders whose distributionPrice is not exactly 0.0.
        return order.orderCategory == 3 && order.distributionPrice != 0.0
    }

    /**
     * 总金额
     */
    @JvmStatic
    fun setGainPrice(order: Order):String {
        val totalPrice: Double

        //外卖订单总金额需加上运费
        totalPrice = if (order.orderCategory == 3) {
            // For example, totalRetailPrice 30.0 plus distributionPrice 5.0 gives "¥35.00".
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            order.totalRetailPrice + order.distributionPrice
        } else {
            order.totalRetailPrice
        }
        return String.format("\u00a5%.2f", totalPrice)
    }

    /**
     * 日期
     */
    @JvmStatic
    fun setDate(order: Order):String {
        return DateUtil.getStringByFormat(order.createTime, "yyyy-MM-dd HH:mm")
    }

    /**
     * 导航按钮
     */
    @JvmStatic
    fun setNavigation(order: Order):Boolean {
        return order.orderCategory == 3 && order.isPickUp != 1
    }

    /**
     * 展开图片
     */
    @JvmStatic
    fun setFold(order: Order):Drawable {
        // isFold true shows the up arrow; false shows the down arrow.
        return if (order.isFold) BaseApp.context.getResources().getDrawable(R.drawable.ic_order_up) else BaseApp.context.getResources().getDrawable(R.drawable.ic_order_down)
    }

    /**
     * 配送状态
     */
    @JvmStatic
    fun setStatus(item: DDLogistic):String {
        var status: String? = null
        // Codes 1 to 4 are the progress steps. Any other code, including 0 and negatives, reads as
        // cancelled.
        when (item.orderStatus) {
            1 -> status = "发单成功"
            2 -> status = "骑手已接单"
            3 -> status = "骑手已到店"
            4 -> status = "已送达"
            else -> status = "已取消"
        }
        return status
    }

    @JvmStatic
    fun setStatusDrawable(item: DDLogistic,isLast: Boolean):Drawable {
        var statusDrawable: Drawable? = null
        when (item.orderStatus) {
            // For each status, isLast picks the red icon and every other row gets the gray one.
            // The mapping matches setStatus code by code.
            1 -> statusDrawable = if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.order_success_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.order_success_gray_icon)
            }
            2 -> statusDrawable = if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.get_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.get_gray_icon)
            }
            3 -> statusDrawable = if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.arrave_shop_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.arrave_shop_gray_icon)
            }
            4 -> statusDrawable = if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.arrave_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.arrave_gray_icon)
            }
            else -> statusDrawable = if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.cancel_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.cancel_gray_icon)
            }
        }
        return statusDrawable
    }

    /**
     * 饿百配送状态
     */
    @JvmStatic
    fun setEleStatus(item: Status):String {
        var status: String? = null
        // Uses the same five labels as setStatus, but for codes 0, 20, 30 and 50. Anything else
        // reads as cancelled.
        when (item.orderStatus) {
            0 -> status = "发单成功"
            20 -> status = "骑手已接单"
            30 -> status = "骑手已到店"
            50 -> status = "已送达"
            else -> status = "已取消"
        }
        return status
    }

    /**
     * 饿百配送状态图标
     */
    @JvmStatic
    fun setEleStatusDrawable(item: Status,isLast: Boolean):Drawable {
        var statusDrawable: Drawable? = null
        when (item.orderStatus) {
            // Uses the same icon set as setStatusDrawable, keyed by the codes of setEleStatus, so
            // both delivery timelines look the same.
            0 -> statusDrawable= if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.order_success_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.order_success_gray_icon)
            }
            20 -> statusDrawable= if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.get_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.get_gray_icon)
            }
            30 -> statusDrawable = if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.arrave_shop_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.arrave_shop_gray_icon)
            }
            50 -> statusDrawable = if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.arrave_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.arrave_gray_icon)
            }
            else -> statusDrawable = if (isLast) {
                BaseApp.context.getResources().getDrawable(R.mipmap.cancel_red_icon)
            } else {
                BaseApp.context.getResources().getDrawable(R.mipmap.cancel_gray_icon)
            }
        }
        return statusDrawable
    }

    @JvmStatic
    fun setRechargeMoney(rechargeItem: RechargeItem):String {
        var rechargeMoney = rechargeItem.rechargeMoney.toString() + "元"
        // A bonus line "送…元" is added on a new line only when handselMoney is positive. Zero or
        // negative amounts show the base amount alone.
        if (rechargeItem.handselMoney > 0) {
            rechargeMoney += "\n送" + rechargeItem.handselMoney.toString() + "元"
        }
        return rechargeMoney
    }

    /**
     * 桌位态势图
     */
    @JvmStatic
    fun setTableDrawable(table: Table):Drawable {
        var tableDrawable: Drawable? = null
        // Status 1 and 2 are red, 3 is green and 66 is blue. Status 0 and any unknown status are
        // white, matching setTableState.
        tableDrawable = when (table.status) {
            1, 2 -> BaseApp.context.getResources().getDrawable(R.drawable.bg_red_r8)
            3 -> BaseApp.context.getResources().getDrawable(R.drawable.bg_green_r8)
            66 -> BaseApp.context.getResources().getDrawable(R.drawable.bg_blue_r8)
            0 -> BaseApp.context.getResources().getDrawable(R.drawable.bg_white_r8)
            else -> BaseApp.context.getResources().getDrawable(R.drawable.bg_white_r8)
        }
        return tableDrawable
    }

    /**
     * 桌位状态
     */
    @JvmStatic
    fun setTableState(table: Table):String {
        var state: String?
        state = when (table.status) {
            1 -> BaseApp.context.getResources().getString(R.string.two_price, table.totalRetailPrice)
            3 -> "已结账"
            66 -> "预定"
            2 -> BaseApp.context.getResources().getString(R.string.two_price, table.totalRetailPrice)
            0 -> "空闲"
            else -> "空闲"
        }
        return state
    }

    /**
     * 过期时间
     */
    @JvmStatic
    fun setExpireDay(date: String):String {
        // The date is cut down to "yyyy-MM-dd" before it is put into the expire_day string
        // resource.
        return BaseApp.context.getResources().getString(R.string.expire_day, DateUtil.getStringByFormat(date, "yyyy-MM-dd"))
    }

    @JvmStatic
    fun setFunctionDrawable(img: Int):Drawable {
        // img must be a drawable resource id; it is passed straight to getDrawable.
        return BaseApp.context.getResources().getDrawable(img)
    }

    @JvmStatic
    fun setGetNum(cashCoupon: CashCoupon):String {
        // Math.abs keeps the count non-negative whichever field is larger. totalCount 100 and
        // overCount 30 give 70.
        return BaseApp.context.getResources().getString(R.string.get_num, Math.abs(cashCoupon.totalCount - cashCoupon.overCount))
    }

    @JvmStatic
    fun setMsg(item: CashCouponMarket):String {
        val msg: String
        // usedStatus 1 shows the claim time taken from createTime. Any other status shows the
        // redemption line: the operator name plus padding when it is present, then usedTime.
        msg = if (item.usedStatus == 1) {
            "领取:    " + DateUtil.getStringByFormat(item.createTime, "MM/dd HH:mm")
        } else {
            "核销:" + (if (item.operateUserName.isEmpty()) "" else item.operateUserName + "   ") + DateUtil.getStringByFormat(item.usedTime, "MM/dd HH:mm")
        }
        return msg
    }

    @JvmStatic
    fun setTime(item: MemberOrder):String {
        // Only the time of day of finishTime is kept, as "HH:mm:ss".
        return DateUtil.getStringByFormat(item.finishTime, "HH:mm:ss")
    }

    @JvmStatic
    fun setOrderMoney(item: MemberOrder):String {
        // Types 1 and 2 get "+" and type 3 gets "-". Other types stay unsigned, so payMoney 12.5
        // with type 3 gives "-12.50".
        var money = String.format("%.2f", item.payMoney)
        when (item.secondShopMemberOrderType) {
            1, 2 -> money = "+$money"
            3 -> money = "-$money"
        }
        return money
    }

    @JvmStatic
    fun setTypeLogoDrawable(item: MemberOrder):Drawable {
        // Type 2 gets the online icon and type 1 the cash icon. Type 3 and every unknown type fall
        // through to the consume icon.
        when (item.secondShopMemberOrderType) {
            2 -> return BaseApp.context.getResources().getDrawable(R.mipmap.ic_member_order_on_line)
            1 -> return BaseApp.context.getResources().getDrawable(R.mipmap.ic_member_order_cash)
            3 -> return BaseApp.context.getResources().getDrawable(R.mipmap.ic_member_order_comsume)
        }
        return BaseApp.context.getResources().getDrawable(R.mipmap.ic_member_order_comsume)
    }

    @JvmStatic
    fun setOrderType(item: MemberOrder):String {
        // Defaults to the consume label, so unknown types read the same as type 3.
        var orderType = "会员消费"
        when (item.secondShopMemberOrderType) {
            2 -> orderType = "线上充值"
            1 -> orderType = "现金充值"
            3 -> orderType = "会员消费"
        }
        return orderType

    }

    @JvmStatic
    fun payWay(type: Int):String {
        // 1 is cash and 2 is scan-to-pay. Every other value, including 0, is reported as
        // membership payment.
        var way = ""
        when (type) {
            1 -> way = "现金支付"
            2 -> way = "扫码支付"
            else -> way = "会员支付"
        }
        return way
    }

    @JvmStatic
    fun setUseTime(item: MemberCouponDetail):String {
        // Shows expireDay as "yyyy-MM-dd", wrapped in a "valid until … use before" sentence.
        return "有效期至 " + DateUtil.getStringByFormat(item.expireDay, "yyyy-MM-dd") + " 前使用"
    }

    @JvmStatic
    fun setMarketPhone(item: CashCouponMarket):String {
        var phone = ""
        // Names longer than 7 characters keep their first 3 and last 4, so "abcdefghijk" becomes
        // "abc****hijk". Names of 7 characters or fewer are shown as they are.
        if (item.userName.length > 7) {
            val head = item.userName.substring(0, 3)
            val tail = item.userName.substring(item.userName.length - 4)
            phone = "$head****$tail"
        } else {
            phone = item.userName
        }
        return phone
    }

    @JvmStatic
    fun setMarketMsg(item: CashCouponMarket):String {
        // usedTime must have at least 19 characters, such as "yyyy-MM-dd HH:mm:ss", because
        // substring(11, 19) takes "HH:mm:ss" and a shorter string throws. The padding is added
        // even when the operator name is empty.
        return "核销:" + (if (item.operateUserName.isEmpty()) "" else item.operateUserName) + "   " + item.usedTime.substring(11, 19)
    }

    @JvmStatic
    fun setPrintIconDrawable(item: PrintBean):Drawable {
        var background: Drawable? = null
        when (item.type) {
            // Each listed type code selects its own device icon. Any other code falls back to the
            // issue icon.
            1664 -> background = BaseApp.context.getResources().getDrawable(R.drawable.ic_print)
            524 -> background = BaseApp.context.getResources().getDrawable(R.drawable.ic_print_phone_android)
            7936 -> background = BaseApp.context.getResources().getDrawable(R.drawable.ic_print_phone_iphone)
            260 -> background = BaseApp.context.getResources().getDrawable(R.drawable.ic_print_computer)
            else -> background = BaseApp.context.getResources().getDrawable(R.drawable.ic_print_issue)
        }
        return background
    }

    @JvmStatic
    fun setPrintTag(item: PrintBean):String {
        // Only type 1664 counts as a printer, showing paired or tap-to-connect depending on
        // isConnect. Every other type reads as not a printing device.
        return if (item.type == 1664) {
            if (item.isConnect) {
                "已配对"
            } else {
                "点击连接"
            }
        } else {
            "非打印设备"
        }
    }

    /**
     * 商品名称
     */
    @JvmStatic
    fun setProductName(item: OrderProduct):String? {
        // productSaleStatus 1 adds the "[退]" prefix and 4 adds "[赠]". Other statuses keep the
        // plain name.
        var productName: String? = item.goodsName
        if (item.productSaleStatus == 1) {
            productName = "[退]" + productName
        } else if (item.productSaleStatus == 4) {
            productName = "[赠]" + productName
        }
        return productName
    }

    /**
     * 商品数量
     */
    @JvmStatic
    fun setProductCount(item: OrderProduct):String {
        // unitType 0 or 1 uses buyCount and any other unit uses qrcBuyCount, so a buyCount of 2
        // shows "x2".
        return "x" + if (item.unitType == 1 || item.unitType == 0) item.buyCount else item.qrcBuyCount
    }

    /**
     * 手机号分段
     */
    @JvmStatic
    fun setPhone(phone: String):String {
        var formatted = phone
        if (phone.length >= 11) {
            // Strings of at least 11 characters are split 3-4-4, and anything after the eleventh
            // character is dropped. Shorter strings are returned unchanged.
            formatted = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11)
        }
        return formatted
    }

    /**
     * 次卡剩余次数
     */
    @JvmStatic
    fun setTimes(item: MemberTimeCard):String {
        // cardType 1 reads as unlimited. Otherwise the remaining and total counts are shown, so
        // times 3 with totalTimes 10 gives "3/10".
        return if (item.timeCard.cardType == 1) "无限次" else item.times.toString() + "/" + item.totalTimes
    }
}
