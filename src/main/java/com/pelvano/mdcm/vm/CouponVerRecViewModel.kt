/*
 * Shows a paged list of written-off cash coupons. initViewModel sets the title bar, builds the
 * adapter over the shared cashCouponMarketList and fetches page one. Refresh resets pageNo and the
 * list, and load-more advances pageNo. Both then call writeOffCashCouponList, which appends the
 * returned page. binding must be assigned before initViewModel runs.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.CouponSearchScanActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.databinding.AcCouponVerRecBinding
import org.jetbrains.anko.startActivity

class CouponVerRecViewModel: BaseViewModel(), OnRefreshListener, OnLoadMoreListener {
    lateinit var binding : AcCouponVerRecBinding
    /**
     * Page number sent with each request; reset to 1 by onRefresh and raised by onLoadMore.
     */
    private var pageNo = 1
    /**
     * Optional filter: while empty, the request carries no cashCouponCode entry.
     */
    var code = ""
    val cashCouponMarketList = ArrayList<CashCouponMarket>()
    lateinit var adapter : BaseAdapter<CashCouponMarket>

    override fun initViewModel() {
        binding.title = "核销记录"
        binding.right = "查询"
        adapter = BaseAdapter(activity,R.layout.item_coupon_get_list,cashCouponMarketList,this)
        writeOffCashCouponList()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        activity.startActivity<CouponSearchScanActivity>()
        activity.finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        // Clearing and notifying before the request keeps adapter positions matched to the emptied
        // list.
        cashCouponMarketList.clear()
        adapter.notifyDataSetChanged()
        // Re-enables load-more in case an earlier no-data response switched it off.
        binding.refresh.setEnableLoadMore(true)
        writeOffCashCouponList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo ++
        writeOffCashCouponList()
    }

    private fun writeOffCashCouponList(){
        val paramMap = HashMap<String,String>()
        if(code.isNotEmpty()){
            paramMap["cashCouponCode"] = code
        }
        paramMap["pageNo"] = pageNo.toString()
        paramMap["pageSize"] = "20"
        mainDataSource.enqueue({api -> api.writeOffCashCouponList(paramMap)}){
            onSuccess {
                val startPos = cashCouponMarketList.size
                cashCouponMarketList.addAll(it)
                // The inserted range starts at the old size: with 20 items held and 20 returned,
                // positions 20 to 39 are notified.
                adapter.notifyItemRangeInserted(startPos,cashCouponMarketList.size - startPos)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
            onFailed {
                // A no-data failure means there are no further pages, so load-more stays off until
                // the next refresh.
                if(it.isNoData){
                    binding.refresh.setEnableLoadMore(false)
                }
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }
    }
}
