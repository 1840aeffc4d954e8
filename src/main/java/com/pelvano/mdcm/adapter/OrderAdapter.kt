/*
 * Binds one Order into an item_order row of a list that, through LoadMoreModule, can take the
 * library's load-more support. convert fills the header, action buttons, contact and address
 * blocks, remark, price breakdown and a nested product list. Most text, visibility and styling
 * choices are delegated to MDCObjectUtils helpers that receive the whole Order. The item's isFold
 * flag decides at bind time whether the compact total or the expanded detail block is shown, and
 * sets the fold label to match.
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

class OrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_order),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Order) {
        holder.setText(R.id.tv_number, item.orderNum.toString())
        // Text and visibility are set separately, so a hidden slogan still gets its text. Every
        // view in this method is written on each bind, because recycled holders otherwise keep the
        // previous order's state.
        holder.getView<TextView>(R.id.tv_slogan).apply {
            text = MDCObjectUtils.setSlogan(item)
            visibility = if (MDCObjectUtils.setSloganVisibility(item)) View.VISIBLE else View.GONE
        }
        holder.setText(R.id.tv_table, MDCObjectUtils.setTableNo(item))
        holder.setText(R.id.tv_eat_count, MDCObjectUtils.setMealCount(item))
        holder.getView<View>(R.id.tv_way).visibility =
            if (MDCObjectUtils.setWay(item)) View.VISIBLE else View.GONE

        holder.getView<TextView>(R.id.tv_action_one).apply {
            text = MDCObjectUtils.setActionOne(item)
            visibility = if (MDCObjectUtils.setActionOneVisibility(item)) View.VISIBLE else View.GONE
        }

        holder.getView<TextView>(R.id.tv_action_two).apply {
            text = MDCObjectUtils.setActionTwo(item)
            visibility = if (MDCObjectUtils.setActionTwoVisibility(item)) View.VISIBLE else View.GONE
            // Background and text colour are reassigned on every bind along with the text, so a
            // recycled row never keeps another order's button styling.
            setBackgroundDrawable(MDCObjectUtils.setActionTwoBackground(item))
            setTextColor(MDCObjectUtils.setActionTwoColor(item))
        }

        holder.setText(R.id.tv_time, MDCObjectUtils.setTime(item))

        holder.getView<View>(R.id.cl_mt_order).visibility = if (MDCObjectUtils.setMTOrderLayoutVisibility(item)) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.tv_mt_order).apply {
            text = MDCObjectUtils.setMTOrder(item)
            visibility = if (MDCObjectUtils.setMTOrderVisibility(item)) View.VISIBLE else View.GONE
        }
        holder.getView<View>(R.id.tv_mt_detail).visibility = if (MDCObjectUtils.setMTDetail(item)) View.VISIBLE else View.GONE

        // The connection and address blocks appear only when orderCategory is 3. For any other
        // order the phone and address text is still set but stays hidden.
        holder.getView<View>(R.id.cl_order_connection).visibility = if (item.orderCategory == 3) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_phone, MDCObjectUtils.setPhone(item))

        holder.getView<View>(R.id.cl_order_address).visibility = if (item.orderCategory == 3) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the icon's space, so the address text stays in place
        // whether or not navigation is offered.
        holder.getView<View>(R.id.iv_navigation).visibility = if (MDCObjectUtils.setNavigation(item).not()) View.INVISIBLE else View.VISIBLE
        holder.setText(R.id.tv_address, item.buyerAddress)

        holder.setText(R.id.tv_clint_name,"收货人 ${item.buyerName}")

        // An empty remark is shown as "无"
        val remarkExt = if (item.buyerMark.isEmpty()) Success("无") else OtherWise
        holder.setText(
            R.id.tv_remark,
            when (remarkExt) {
                is Success -> remarkExt.data
                // A non-empty remark, even one made only of spaces, is shown unchanged.
                OtherWise -> item.buyerMark
            }
        )

        holder.getView<TextView>(R.id.tv_good_price).apply {
            // For example, a totalRetailPrice of 12.5 is shown as "¥ 12.50". It is visible only
            // while isFold is false, and the detail block takes its place when isFold is true.
            text = "¥ %.2f".format(item.totalRetailPrice)
            visibility = if(item.isFold) View.GONE else  View.VISIBLE
        }
        holder.setText(R.id.tv_good_count,MDCObjectUtils.setProductCount(item))
        holder.getView<View>(R.id.ll_order_details).visibility = if(item.isFold) View.VISIBLE else View.GONE

        // The lazy delegate is local to this call. Each bind therefore builds a new
        // OrderProductAdapter and LinearLayoutManager and installs them before item.products is
        // loaded.
        val mAdapter by lazy { OrderProductAdapter() }
        holder.getView<RecyclerView>(R.id.product_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        with(mAdapter) {
            setList(item.products)
        }

        // The row is hidden only when foodBoxPrice is exactly 0.0. A value such as 0.001 still
        // shows a row that reads "¥0.00".
        holder.getView<View>(R.id.ll_box_price).visibility = if (item.foodBoxPrice == 0.0) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_box_price, "¥%.2f".format(item.foodBoxPrice))

        holder.getView<View>(R.id.ll_delivery_price).visibility = if (MDCObjectUtils.setDistributionPriceVisibility(item)) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_delivery_price, "¥%.2f".format(item.distributionPrice))

        holder.setText(R.id.tv_gain_price, MDCObjectUtils.setGainPrice(item))

        // The minus sign is part of the format, so 3.0 is shown as "-¥3.00". The row is shown
        // whatever the amount.
        holder.setText(R.id.tv_promotion_price, "-¥%.2f".format(item.shopPromotionTotalPrice))

        holder.setText(R.id.tv_pay_price,"¥ %.2f".format(item.payMoney))

        holder.setText(R.id.tv_trade_no,"%s｜复制".format(item.tradeNo))
        holder.setText(R.id.tv_create_time, MDCObjectUtils.setDate(item))

        // When isFold is true the label reads "收起", otherwise "展开完整订单". The icon below takes its
        // drawable from MDCObjectUtils.setFold for the same item.
        val foldExt = if (item.isFold) Success("收起") else OtherWise
        holder.setText(
            R.id.tv_fold,
            when (foldExt) {
                is Success -> foldExt.data
                OtherWise -> "展开完整订单"
            }
        )
        holder.getView<ImageView>(R.id.iv_fold).apply {
            setBackgroundDrawable(MDCObjectUtils.setFold(item))
        }
    }
}
