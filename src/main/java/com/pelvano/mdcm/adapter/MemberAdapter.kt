/*
 * Binds each Member to a load-more row with avatar, name, phone and balance. The isBindWx flag
 * drives both an icon and a status label, so the two are always set together on every bind.
 */
package com.pelvano.mdcm.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class MemberAdapter : BaseQuickAdapter<Member, BaseViewHolder>(R.layout.item_member), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Member) {
        item.run {
            holder.getView<ImageView>(R.id.iv_member_logo).loadImage(
                headLogo,
                R.mipmap.ic_default_person
            )
            // Only the value 1 counts as bound. A 0 or any other value hides the icon and, below,
            // shows "未绑定", so icon and label agree.
            holder.getView<View>(R.id.iv_bind_wx).visibility = if (isBindWx == 1) View.VISIBLE else View.GONE
            holder.setText(R.id.tv_vip_name, fullName)
            holder.setText(R.id.tv_vip_tel, phoneNum)
            // The balance rounds to two decimals, e.g. wallet 12.5 shows "余额:12.50元".
            holder.setText(R.id.tv_vip_info, "余额:%.2f元".format(wallet))
            holder.setText(
                R.id.tv_bind_status,
                when (val ext = if (isBindWx == 1) Success("已绑定") else OtherWise) {
                    is Success<*> -> ext.data as CharSequence
                    OtherWise -> "未绑定"
                }
            )
        }
    }
}
