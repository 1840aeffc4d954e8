/*
 * Binds each RechargeItem to one row whose only text, the amount label, comes from
 * MDCObjectUtils.setRechargeMoney.
 */
package com.pelvano.mdcm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.RechargeItem
import com.pelvano.mdcm.utils.MDCObjectUtils

/**
 * 会员充值金额适配器
 */
class RechargeAdapter : BaseQuickAdapter<RechargeItem, BaseViewHolder>(R.layout.item_member_recharge) {
    override fun convert(holder: BaseViewHolder, item: RechargeItem) {
        holder.setText(R.id.tv_filtrate_name, MDCObjectUtils.setRechargeMoney(item))
    }
}
