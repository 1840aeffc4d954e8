/*
 * Binds Authority rows to item_authority, showing the type name and a selected or unselected icon.
 */
package com.pelvano.mdcm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.Authority
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class AuthorityAdapter : BaseQuickAdapter<Authority, BaseViewHolder>(R.layout.item_authority) {
    override fun convert(holder: BaseViewHolder, item: Authority) {
        // Only the exact value 1 counts as enabled. Any other value falls through to the
        // unselected icon below.
        val isEnable= if(item.isEnable==1){
            Success(R.mipmap.ic_authority_select)
        }else{
            OtherWise
        }

        holder.getView<ImageView>(R.id.img_select).setBackgroundResource(when(isEnable){
            is Success->isEnable.data
            else->R.mipmap.ic_authority_un_select
        })
        holder.setText(R.id.tv_name,item.typeName)
    }

}
