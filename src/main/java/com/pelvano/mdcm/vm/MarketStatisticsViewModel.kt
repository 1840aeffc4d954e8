/*
 * Loads a paged list of cash-coupon write-off records into a pull-to-refresh list and tags each
 * record with the usage statistics for its day. initViewModel binds the adapter and a section
 * decoration to the shared marketList, then requests page one. Refresh resets paging, load-more
 * advances it, and both go through writeOffCashCouponList. Each successful page triggers
 * setCouponMarket, which tags records from the day cache or fetches the missing days. The filter
 * button opens a date selector and passes the chosen range to another screen.
 */
package com.pelvano.mdcm.vm

import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.MarketStatisticsScreenActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.bean.CashCouponStatistics
import com.pelvano.mdcm.bean.MarketItemSection
import com.pelvano.mdcm.bean.MarketStatisticsTag
import com.pelvano.mdcm.databinding.AcMarketStatisticsBinding
import com.pelvano.mdcm.utils.SectionDecoration
import com.zb.baselibs.dialog.DateSelectorDF
import com.zb.baselibs.utils.DateUtil

import org.jetbrains.anko.startActivity

class MarketStatisticsViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {

    lateinit var binding: AcMarketStatisticsBinding
    lateinit var adapter: BaseAdapter<CashCouponMarket>
    /**
     * Shared by the adapter and the section decoration, so every change to it is followed by
     * notifyDataSetChanged.
     */
    val marketList = ArrayList<CashCouponMarket>()

    /**
     * Both dates start as today and are only changed by setDate and the selector callback; list
     * requests never send them.
     */
    private var currStartDate = DateUtil.getNow("yyyy-MM-dd")
    private var currEndDate = DateUtil.getNow("yyyy-MM-dd")
    private var pageNo = 1

    /**
     * Day-keyed cache of statistics ("yyyy-MM-dd"), filled by couponMarketStatistics and read by
     * setCouponMarket; refresh does not clear it.
     */
    val map = HashMap<String, CashCouponStatistics>()

    override fun initViewModel() {
        binding.title = "红包营销统计"
        binding.right = "筛选"
        adapter = BaseAdapter(
            activity,
            R.layout.item_market_statistics, marketList, this
        )
        binding.recyclerView.addItemDecoration(
            SectionDecoration()
                .setMarketDateList(marketList)
                .setSectionConvert(MarketItemSection())
                .setHeadHeight(120)
        )
        writeOffCashCouponList()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        DateSelectorDF(activity)
            .setDefTime(currStartDate, currEndDate)
            .setIndex(4)
            .setShowOnly(true)
            .setCallBack(object : DateSelectorDF.CallBack {
                override fun onSure(index: Int, vararg content: String) {
                    currStartDate = content[0]
                    currEndDate = content[1]
                    // Passes the chosen range as "start" and "end" extras.
                    activity.startActivity<MarketStatisticsScreenActivity>(
                        Pair("start", currStartDate),
                        Pair("end", currEndDate)
                    )
                }
            }).show(activity.supportFragmentManager)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Paging restarts from page one with an empty list; load-more is re-enabled because a
        // no-data response turns it off.
        pageNo = 1
        marketList.clear()
        adapter.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)
        writeOffCashCouponList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request and rolled back in onFailed if the request fails.
        pageNo++
        writeOffCashCouponList()
    }

    /**
     * Expects "start,end"; a string with no comma makes split[1] throw.
     */
    fun setDate(date : String){
        val split = date.split(",")
        currStartDate=split[0]
        currEndDate=split[1]

    }

    private fun writeOffCashCouponList() {
        val params = HashMap<String, String>()
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = "20"
        mainDataSource
            .enqueue({
                it.writeOffCashCouponList(params)
            }) {
                onSuccess {
                    marketList.addAll(it)
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    // Walks the whole list, not just the new page, so rows from earlier pages are
                    // re-tagged from the cache.
                    setCouponMarket()
                }
                onFailed {
                    // No data means the last page was passed, so load-more stays off until the
                    // next refresh.
                    if (it.isNoData()) {
                        binding.refresh.setEnableLoadMore(false)
                        binding.refresh.finishRefresh()
                        binding.refresh.finishLoadMore()
                    } else {
                        // Undoes the increment so the next load-more retries the same page: if
                        // page 3 fails, pageNo returns to 2 and the next request asks for 3 again.
                        if (pageNo > 1) pageNo--
                        binding.refresh.finishRefresh(false)
                        binding.refresh.finishLoadMore(false)
                    }
                }
            }
    }

    // Tags each market with its day's statistics, fetching days not cached yet
    internal fun setCouponMarket() {
        val iterator = marketList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val endDate = DateUtil.getStringByFormat(next.usedTime, "yyyy-MM-dd")
            val currmarket = map[endDate]
            // If several records share an uncached day, each one sends its own request, because
            // the cache is filled only when a response arrives.
            if (currmarket==null) {
                couponMarketStatistics(
                    endDate,
                    endDate,
                    next
                )
            } else {
                next.marketStatisticsTag = MarketStatisticsTag(
                    endDate,
                    currmarket.deductionAmount,
                    currmarket.usedCount
                )
                adapter.notifyDataSetChanged()
            }
        }

    }

    private fun couponMarketStatistics(
        startDate: String, endDate: String,
        market: CashCouponMarket
    ) {
        // This local map shadows the cache field, which is why the cache is reached through
        // this@MarketStatisticsViewModel below.
        val map = HashMap<String, String>()
        // Empty dates are left out of the request instead of being sent as blank values.
        if (startDate.isNotEmpty()) {
            map["startDate"] = startDate
        }
        if (endDate.isNotEmpty()) {
            map["endDate"] = endDate
        }
        mainDataSource.enqueue({
            it.couponMarketStatistics(map)
        }) {
            // There is no failure branch, so a day whose request fails leaves its record untagged
            // until setCouponMarket runs again.
            onSuccess {
                it.tag = startDate
                this@MarketStatisticsViewModel.map[startDate] = it
                market.marketStatisticsTag = MarketStatisticsTag(
                    startDate,
                    it.deductionAmount,
                    it.usedCount
                )
                adapter.notifyDataSetChanged()
            }
        }
    }

}
