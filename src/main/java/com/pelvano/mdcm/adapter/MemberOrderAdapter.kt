/*
 * Binds each MemberOrder to a load-more row. The type logo, type label, time and amount text are
 * all computed by MDCObjectUtils from the whole item, while the name and remark come straight from
 * its fields.
 */
package com.pelvano.mdcm.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.MemberOrder
import com.pelvano.mdcm.utils.MDCObjectUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class MemberOrderAdapter : BaseQuickAdapter<MemberOrder, BaseViewHolder>(R.layout.item_member_order), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MemberOrder) {
        item.run {
            holder.getView<ImageView>(R.id.tv_type_logo).setBackgroundDrawable(MDCObjectUtils.setTypeLogoDrawable(item))
            holder.setText(R.id.tv_order_type, MDCObjectUtils.setOrderType(item))
            holder.setText(R.id.tv_time, MDCObjectUtils.setTime(item))
            holder.setText(R.id.tv_member_name, nickName)
            // Inside this apply the receiver is the TextView, so the labelled
            // this@MemberOrderAdapter is what reaches the adapter's context for the colour
            // lookups.
            holder.getView<TextView>(R.id.tv_order_money).apply {
                text = MDCObjectUtils.setOrderMoney(item)
                // Only order type 3 is drawn in yellow. Every other value, including 0, falls back
                // to black_3.
                setTextColor(
                    when (val ext = if (secondShopMemberOrderType == 3) Success(this@MemberOrderAdapter.context.resources.getColor(R.color.yellow_ef9912)) else OtherWise) {
                        is Success<*> -> (ext.data as Number).toInt()
                        OtherWise -> this@MemberOrderAdapter.context.resources.getColor(R.color.black_3)
                    }
                )
            }
            holder.setText(R.id.tv_remark, shopMemberActivityInfo)
        }
    }
}
