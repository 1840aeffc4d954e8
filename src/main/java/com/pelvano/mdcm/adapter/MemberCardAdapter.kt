/*
 * Binds each MemberCard by handing it to the VIPCardView's setCardView extension. It shows or
 * hides a share area on every row according to the flag given at construction.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.utils.setCardView
import com.pelvano.mdcm.view.VIPCardView

class MemberCardAdapter(private val showShare: Boolean) :
    BaseQuickAdapter<MemberCard, BaseViewHolder>(R.layout.item_vip_marketing), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MemberCard) {
        // GONE rather than INVISIBLE, so the share area takes no space when hidden.
        holder.getView<View>(R.id.ll_share).visibility = if (showShare) View.VISIBLE else View.GONE
        holder.getView<VIPCardView>(R.id.vip_card_view).setCardView(item)
    }
}
