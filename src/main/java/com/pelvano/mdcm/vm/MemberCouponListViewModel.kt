/*
 * Runs a paged list of one customer's cash coupons. initViewModel builds the adapter over
 * couponList and requests page 1. Pull-to-refresh resets to page 1, empties the list and
 * re-enables load-more. Load-more advances pageNo and then fetches. Each request asks for 10 items
 * for customerUserId, and the results are appended so only the new rows are reported to the
 * adapter. binding is lateinit and is used in initViewModel, so it must be assigned before that
 * call.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.MemberCouponDetail
import com.pelvano.mdcm.databinding.AcMemberCouponListBinding
import com.zb.baselibs.http.datasource.RemoteDataSource

class MemberCouponListViewModel : BaseViewModel(), OnLoadMoreListener, OnRefreshListener {

    /**
     * One-based page index read by every request, then reset by onRefresh, raised by onLoadMore
     * and lowered again on a failure other than no-data.
     */
    private var pageNo = 1
    lateinit var binding: AcMemberCouponListBinding
    lateinit var adapter: BaseAdapter<MemberCouponDetail>
    private val couponList = arrayListOf<MemberCouponDetail>()

    var customerUserId: Long = 0

    override fun initViewModel() {
        binding.setTitle("优惠券")

        adapter = BaseAdapter(activity, R.layout.item_member_coupon, couponList, this)

        findUserCashCoupons()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo += 1
        findUserCashCoupons()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        couponList.clear()
        adapter.notifyDataSetChanged()
        // Undoes the setEnableLoadMore(false) left behind by an earlier no-data response.
        binding.refresh.setEnableLoadMore(true)
        findUserCashCoupons()
    }

    // 获取用户优惠券
    private fun findUserCashCoupons() = ((mainDataSource as RemoteDataSource).enqueue(
        { it.findUserCashCoupons(customerUserId, pageNo, 10) }
    ) {
        onSuccess {
            // The old size is taken before addAll, so 10 rows plus 10 new ones are reported as 10
            // rows inserted at position 10.
            val size = couponList.size
            couponList.addAll(it)
            adapter.notifyItemRangeInserted(size, it.size)
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
        onFailed {
            // With no data, paging stays off until onRefresh turns it back on.
            if (it.isNoData()) {
                binding.refresh.setEnableLoadMore(false)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            } else {
                // Takes back onLoadMore's increment, so the next load-more asks for the same page
                // again; the value never drops below 1.
                if (pageNo > 1) pageNo -= 1
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }
    })


}
