/*
 * Shows a paged list of member recharge and consumption orders, each annotated with the recharge
 * and consumption totals for its day. initViewModel binds the adapter and a section decoration to
 * the same memberOrderList, then loads the first page. Refresh resets pageNo and empties the list;
 * load more advances pageNo. Each successful page is appended, then setMemberOrder fills in day
 * totals from map and fetches any day not yet cached.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.MemberDateStatistics
import com.pelvano.mdcm.bean.MemberOrder
import com.pelvano.mdcm.bean.MemberOrderItemDecoration
import com.pelvano.mdcm.databinding.AcMemberOrderListBinding
import com.pelvano.mdcm.utils.SectionDecoration
import com.zb.baselibs.utils.DateUtil

class MemberOrderListViewModel : BaseViewModel(), OnLoadMoreListener, OnRefreshListener {
    override fun initViewModel() {
        binding.title = "会员充值消费账单"
        // The adapter and the section decoration both read memberOrderList, so changing that list
        // and calling notifyDataSetChanged updates both the rows and the headers.
        adapter = BaseAdapter(getActivity()!!, R.layout.item_member_order, memberOrderList, this)
        val decoration = SectionDecoration().setDateList(memberOrderList)
                .setSectionConvert(MemberOrderItemDecoration()).setHeadHeight(120)
        binding!!.recyclerView.addItemDecoration(decoration)
        getShopMemberOrders()
    }

    override fun back(view: View) {
        super.back(view)
        getActivity()!!.finish()
    }

    private var pageNo = 1

    internal val map = HashMap<String, MemberDateStatistics>()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        getShopMemberOrders()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding!!.refresh.setEnableLoadMore(true)
        pageNo = 1
        // The list is emptied before the request, so page 1 replaces the old rows instead of being
        // appended to them.
        memberOrderList.clear()
        adapter!!.notifyDataSetChanged()
        getShopMemberOrders()
    }

    lateinit var adapter: BaseAdapter<MemberOrder>
    lateinit var binding: AcMemberOrderListBinding
    internal val memberOrderList = ArrayList<MemberOrder>()

    private fun getShopMemberOrders() {
        mainDataSource.enqueue({ it.getShopMemberOrders(pageNo) }
        ) {
            onSuccess {
                memberOrderList.addAll(it)
                binding!!.refresh.finishRefresh()
                binding!!.refresh.finishLoadMore()
                setMemberOrder()
            }
            onFailed {
                // Only a no-data failure ends paging, and load more stays off until onRefresh
                // turns it back on. Any failure ends the refresh and load-more indicators.
                if (it.isNoData) {
                    binding!!.refresh.setEnableLoadMore(false)
                }
                binding!!.refresh.finishRefresh()
                binding!!.refresh.finishLoadMore()
            }
        }
    }

    internal fun setMemberOrder() {
        // This walks the whole list, not just the new page, so orders from earlier pages get their
        // totals again from map.
        for (memberOrder in memberOrderList) {
            // The cache key is the yyyy-MM-dd form of finishTime, so every order from the same
            // calendar day shares one entry.
            val day = DateUtil.getStringByFormat(memberOrder.finishTime, "yyyy-MM-dd")
            val memberData = map[day]
            if (memberData == null) {
                getShopMemberData(day, memberOrder)
            } else {
                memberOrder.memberDateStatistics = MemberDateStatistics(memberData.total_recharge, memberData.total_consume, day)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun getShopMemberData(date: String, memberOrder: MemberOrder) {
        mainDataSource.enqueue({ it.getShopMemberData(date) }
        ) {
            onSuccess {
                it.date = date
                // Cached by date so later orders on this day skip the request; there is no
                // onFailed, so on failure the order keeps no statistics.
                map[date] = it
                memberOrder.memberDateStatistics = MemberDateStatistics(it.total_recharge, it.total_consume, date)
                adapter!!.notifyDataSetChanged()
            }
        }
    }
}
