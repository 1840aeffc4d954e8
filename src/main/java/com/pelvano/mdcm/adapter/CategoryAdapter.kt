/*
 * Binds GoodCategory rows so that the row at selectPosition is bold, white-backed and red. Every
 * other row is plain, grey-backed and dark text.
 */
package com.pelvano.mdcm.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class CategoryAdapter : BaseQuickAdapter<GoodCategory, BaseViewHolder>(R.layout.item_good_category) {
    /**
     * Defaults to 0, so the first row shows as selected until setPosition is called.
     */
    private var selectPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: GoodCategory) {
        // The row is compared to the stored index by its holder position, so selection follows
        // position rather than the item.
        val isSelect = selectPosition == holder.position
        val typeface = when (isSelect) {
            true -> Success(Typeface.DEFAULT_BOLD)
            else -> OtherWise
        }
        holder.getView<TextView>(R.id.tv_category).typeface = when (typeface) {
            is Success -> typeface.data
            else -> Typeface.DEFAULT
        }
        val background = when (isSelect) {
            true -> Success(R.color.white)
            else -> OtherWise
        }
        holder.getView<TextView>(R.id.tv_category).setBackgroundResource(when (background) {
            is Success -> background.data
            else -> R.color.white_f5
        })
        holder.setText(R.id.tv_category, item.categoryName)
        val textColor = when (isSelect) {
            true -> Success(R.color.red_e83f3c)
            else -> OtherWise
        }
        // getColor turns the chosen color resource id into the color int that setTextColor needs.
        holder.getView<TextView>(R.id.tv_category).setTextColor(context.resources.getColor(when (textColor) {
            is Success -> textColor.data
            else -> R.color.black_6
        }))
    }

    /**
     * Only stores the index. Rows restyle when the caller notifies the adapter and they are
     * rebound.
     */
    fun setPosition(position: Int) {
        selectPosition = position
    }
}
