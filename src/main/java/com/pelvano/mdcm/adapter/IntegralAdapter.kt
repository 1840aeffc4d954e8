/*
 * Binds each String in the list to a row showing a sign and a points amount. The sign and its
 * colour come from the constructor's type, so every row in one adapter shares them.
 */
package com.pelvano.mdcm.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

class IntegralAdapter(private val type: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_df_integral) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_symbol).apply {
            // A type of 1 shows "+" and any other value, including 0 or a negative, falls to
            // OtherWise and shows "-". The same test picks red or blue below.
            text = when (val ext = if (type == 1) Success("+") else OtherWise) {
                is Success<*> -> ext.data as CharSequence
                OtherWise -> "-"
            }
            setTextColor(
                when (val ext = if (type == 1) Success(this@IntegralAdapter.context.resources.getColor(R.color.red_f35732)) else OtherWise) {
                    is Success<*> -> (ext.data as Number).toInt()
                    OtherWise -> this@IntegralAdapter.context.resources.getColor(R.color.blue_448aff)
                }
            )
        }
        // The item is shown as given, e.g. "20" becomes "20积分".
        holder.setText(R.id.tv_integral, "%s积分".format(item))
    }
}
