/*
 * Lists member points history, with paging from LoadMoreModule; each row shows the member, the
 * operator, a signed score and the time.
 */
package com.pelvano.mdcm.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.ScoreHistory
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success

/**
 * 会员积分历史记录适配器
 */
class ScoreHistoryAdapter : BaseQuickAdapter<ScoreHistory, BaseViewHolder>(R.layout.item_member_history_score), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ScoreHistory) {
        holder.setText(R.id.tv_member_name, item.fullName)
        holder.setText(R.id.tv_work_name, String.format("操作员：%s", item.workFullName))
        holder.getView<TextView>(R.id.tv_score).apply {
            // Only useType 1 counts as a gain: a userScore of 20 shows "+20", while any other
            // useType, such as 2, shows "-20".
            val scoreExt = if (item.useType == 1) Success(String.format("+%d", item.userScore)) else OtherWise
            // This when is an expression with no else branch, so it compiles only because Success
            // and OtherWise cover every case.
            this.text = when (scoreExt) {
                is Success -> scoreExt.data
                OtherWise -> String.format("-%d", item.userScore)
            }
            // The colour uses the same useType test, green for gains and red for everything else.
            val colorExt = if (item.useType == 1) Success(this@ScoreHistoryAdapter.context.resources.getColor(R.color.green_79c217)) else OtherWise
            setTextColor(when (colorExt) {
                is Success -> colorExt.data
                OtherWise -> this@ScoreHistoryAdapter.context.resources.getColor(R.color.red_f35732)
            })
        }
        holder.setText(R.id.tv_time, item.createTime)
    }
}
