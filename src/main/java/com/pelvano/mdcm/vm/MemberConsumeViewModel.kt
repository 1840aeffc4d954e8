/*
 * Shows the shop's member top-up and consumption statistics and links to the order-list and
 * score-history screens. initViewModel binds an empty MemberTotalStatistics first so the layout
 * has an object to show. getShopMemberData then requests the data with a loading message and
 * replaces that object on success.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.activity.MemberHistoryScoreActivity
import com.pelvano.mdcm.activity.MemberOrderListActivity
import com.pelvano.mdcm.bean.MemberTotalStatistics
import com.pelvano.mdcm.databinding.AcMemberConsumeBinding
import org.jetbrains.anko.startActivity

class MemberConsumeViewModel : BaseViewModel() {

    lateinit var binding: AcMemberConsumeBinding

    override fun initViewModel() {
        binding.statistic = MemberTotalStatistics()
        binding.title = "会员充值消费统计"

        getShopMemberData()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun look(view: View) {
        activity.startActivity<MemberOrderListActivity>()
    }

    fun record(view: View) {
        activity.startActivity<MemberHistoryScoreActivity>()
    }

    private fun getShopMemberData() {
        mainDataSource.enqueueLoading({
            it.getShopMemberData()
        }, "会员数据统计...") {
            onSuccess {
                binding.statistic = it
            }
        }
    }

}
