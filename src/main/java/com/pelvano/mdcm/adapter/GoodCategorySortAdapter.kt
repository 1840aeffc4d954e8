/*
 * Shows GoodCategory names in a list where the row at selectPosition is bold red on white and the
 * other rows are regular black_6 on white_f5.
 */
package com.pelvano.mdcm.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodCategory

class GoodCategorySortAdapter : BaseQuickAdapter<GoodCategory, BaseViewHolder>(R.layout.item_good_category_sort) {

    /**
     * Starts at 0, so the first category is highlighted until setPosition is called.
     */
    private var selectPosition = 0
    /**
     * Only stores the index; convert reads it at bind time, so rows change only after the caller
     * refreshes the adapter.
     */
    fun setPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: GoodCategory) {
        val selected = selectPosition == holder.layoutPosition

        val tvCategory = holder.getView<TextView>(R.id.tv_category)
        tvCategory.setTypeface(
            if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        )
        tvCategory.setBackgroundResource(
            if (selected) R.color.white else R.color.white_f5
        )
        tvCategory.text = item.categoryName
        tvCategory.setTextColor(
            context.resources.getColor(
                if (selected) R.color.red_e83f3c else R.color.black_6
            )
        )
    }
}
