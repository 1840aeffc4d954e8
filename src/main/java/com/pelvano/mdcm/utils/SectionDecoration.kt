package com.pelvano.mdcm.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.bean.BaseSection
import com.pelvano.mdcm.bean.SectionConvert

/**
 * Group headers for a list of sections: above the first item of each group (an item whose
 * isEquals is false against the item before it) it leaves headHeight dp free and lets the
 * SectionConvert draw the group's head there.
 *
 * The list is held by reference, so pass the adapter's own data list and the headers follow it.
 */
class SectionDecoration<T : BaseSection<*>> : RecyclerView.ItemDecoration() {

    private var dataList: List<T> = ArrayList()
    private var sectionConvert: SectionConvert<Any?>? = null
    private var headHeight = 0

    /**
     * 会员订单: the adapter's list of orders.
     */
    fun setDateList(list: ArrayList<T>): SectionDecoration<T> {
        dataList = list
        return this
    }

    /**
     * 营销统计: the adapter's list of coupon records.
     */
    fun setMarketDateList(list: ArrayList<T>): SectionDecoration<T> {
        dataList = list
        return this
    }

    /**
     * Draws the head; its type is the head type of the sections (getHeadSection()).
     */
    @Suppress("UNCHECKED_CAST")
    fun setSectionConvert(convert: SectionConvert<*>): SectionDecoration<T> {
        sectionConvert = convert as SectionConvert<Any?>
        return this
    }

    /**
     * Height of a header in dp.
     */
    fun setHeadHeight(height: Int): SectionDecoration<T> {
        headHeight = BaseApp.context.dip2px(height)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun isGroupFirst(position: Int): Boolean {
        if (position == 0) return true
        val section = dataList[position] as BaseSection<Any?>
        return !section.isEquals(dataList[position - 1] as BaseSection<Any?>)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Positions past the list (e.g. a load-more footer) get no header.
        if (position in dataList.indices && isGroupFirst(position)) {
            outRect.top = headHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val convert = sectionConvert ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position in dataList.indices && isGroupFirst(position)) {
                val bottom = child.top
                convert.drawDec(c, left, right, bottom - headHeight, bottom, dataList[position].getHeadSection())
            }
        }
    }
}
