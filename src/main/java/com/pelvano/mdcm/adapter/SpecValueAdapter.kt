/*
 * Shows each spec value in an editable field and writes edits back into the bean, so the data list
 * holds what the user typed.
 */
package com.pelvano.mdcm.adapter

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodSpecValue
import com.pelvano.mdcm.utils.afterTextChanged

/**
 * 编辑商品添加、编辑规格值适配器
 */
class SpecValueAdapter : BaseQuickAdapter<GoodSpecValue, BaseViewHolder>(R.layout.item_good_specs_edit_value) {
    override fun convert(holder: BaseViewHolder, item: GoodSpecValue) {
        holder.getView<EditText>(R.id.edit_value).apply {
            afterTextChanged {
                item.value = it
            }
            // The field is filled from item.value, so each bind shows the stored value.
            setText(item.value)
        }
    }
}
