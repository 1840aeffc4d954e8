/*
 * Binds each Order into an item_search_order row for a list that supports paged loading through
 * LoadMoreModule. The convert method fills in text and sets visibility and styling from predicates
 * and formatters in MDCObjectUtils. It switches between folded and expanded layouts on
 * item.isFold. A nested RecyclerView inside each row lists the order's products through its own
 * OrderProductAdapter.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Order
import com.pelvano.mdcm.utils.MDCObjectUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class OrderSearchAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_search_order), LoadMoreModule {

    /**
     * Every view's visibility is written in both directions on each call, because rows are
     * recycled and a view hidden for one order would otherwise stay hidden for the next order
     * bound into the same holder.
     */
    override fun convert(holder: BaseViewHolder, item: Order) {
        holder.apply {
            setText(R.id.tv_number, item.orderNum.toString())
            getView<TextView>(R.id.tv_slogan).apply {
                text = MDCObjectUtils.setSlogan(item)
                visibility = if (MDCObjectUtils.setSloganVisibility(item)) View.VISIBLE else View.GONE
            }
            setText(R.id.tv_table, MDCObjectUtils.setTableNo(item))
            getView<TextView>(R.id.tv_eat_count).apply {
                text = MDCObjectUtils.setMealCount(item)
                visibility = if (MDCObjectUtils.setMealCountVisibility(item)) View.VISIBLE else View.GONE
            }
            getView<View>(R.id.tv_way).visibility =
                if (MDCObjectUtils.setWay(item)) View.VISIBLE else View.GONE
            getView<TextView>(R.id.tv_action_one).apply {
                text = MDCObjectUtils.setActionOne(item)
                visibility =
                    if (MDCObjectUtils.setActionOneVisibility(item))
                        View.VISIBLE else View.GONE
            }
            getView<TextView>(R.id.tv_action_two).apply {
                text = MDCObjectUtils.setActionTwo(item)
                visibility =
                    if (MDCObjectUtils.setActionTwoVisibility(item))
                        View.VISIBLE else View.GONE
                background = MDCObjectUtils.setActionTwoBackground(item)
                setTextColor(MDCObjectUtils.setActionTwoColor(item))
            }
            setText(R.id.tv_time, MDCObjectUtils.setTime(item))
            getView<View>(R.id.cl_mt_order).visibility =
                if (MDCObjectUtils.setMTOrderLayoutVisibility(item)) View.VISIBLE else View.GONE
            getView<TextView>(R.id.tv_mt_order).apply {
                text = MDCObjectUtils.setMTOrder(item)
                visibility =
                    if (MDCObjectUtils.setMTOrderVisibility(item))
                        View.VISIBLE else View.GONE
            }
            getView<View>(R.id.tv_mt_detail).visibility =
                if (MDCObjectUtils.setMTDetail(item)) View.VISIBLE else View.GONE
            // Only category 3 orders show the contact and address sections; the phone text below
            // is set for every order whether or not its section is visible.
            getView<View>(R.id.cl_order_connection).visibility =
                if (item.orderCategory == 3) View.VISIBLE else View.GONE
                setText(R.id.tv_phone, MDCObjectUtils.setPhone(item))
            getView<View>(R.id.cl_order_address).visibility =
                if (item.orderCategory == 3) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the navigation icon's space, so the surrounding
            // layout does not shift when the icon is hidden.
            getView<View>(R.id.iv_navigation).visibility =
                if (MDCObjectUtils.setNavigation(item)) View.VISIBLE else View.INVISIBLE

            setText(R.id.tv_clint_name, "收货人 %s".format(item.buyerName))
            setText(R.id.tv_sloganress, item.buyerAddress)
            // An empty remark shows the placeholder text instead of a blank field.
            setText(R.id.tv_remark, if (item.buyerMark.isEmpty()) "无" else item.buyerMark)
            // Prices are formatted to two decimals, so a total of 12.5 shows as "¥ 12.50"; this
            // summary price is hidden exactly when ll_order_details is shown.
            getView<TextView>(R.id.tv_good_price).apply {
                text = "¥ %.2f".format(item.totalRetailPrice)
                visibility = if (item.isFold) View.GONE else View.VISIBLE
            }
            setText(R.id.tv_good_count, MDCObjectUtils.setProductCount(item))
            getView<View>(R.id.ll_order_details).visibility = if (item.isFold) View.VISIBLE else View.GONE
            // The lazy delegate is local to this call, so a new OrderProductAdapter and a new
            // LinearLayoutManager are built on every bind, and the nested list holds only this
            // item's products.
            val mAdapter by lazy { OrderProductAdapter() }
            getView<RecyclerView>(R.id.product_list).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }.also {
                mAdapter.setList(item.products)
            }
            // The box-fee row is hidden only when foodBoxPrice equals exactly 0.0; any other
            // value, even a tiny nonzero one, shows it.
            getView<View>(R.id.ll_box_price).visibility = if (item.foodBoxPrice == 0.0) View.GONE else View.VISIBLE
            setText(R.id.tv_box_price, "¥%.2f".format(item.foodBoxPrice))
            getView<View>(R.id.ll_delivery_price).visibility =
                if (MDCObjectUtils.setDistributionPriceVisibility(item)) View.VISIBLE else View.GONE
            setText(R.id.tv_delivery_price, "¥%.2f".format(item.distributionPrice))
            setText(R.id.tv_gain_price, MDCObjectUtils.setGainPrice(item))
            setText(R.id.tv_promotion_price, "-¥%.2f".format(item.shopPromotionTotalPrice))
            setText(R.id.tv_pay_price, "¥ %.2f".format(item.payMoney))
            setText(R.id.tv_trade_no, "%s｜复制".format(item.tradeNo))
            setText(R.id.tv_create_time, MDCObjectUtils.setDate(item))
            // When isFold is true the value is Success carrying the collapse label; otherwise it
            // is OtherWise, which the when below turns into the expand-full-order label.
            val foldExt = if (item.isFold) Success("收起") else OtherWise
            setText(R.id.tv_fold, when (foldExt) {
                is Success -> foldExt.data
                OtherWise -> "展开完整订单"
            })
            getView<ImageView>(R.id.iv_fold).background = MDCObjectUtils.setFold(item)
        }
    }
}
