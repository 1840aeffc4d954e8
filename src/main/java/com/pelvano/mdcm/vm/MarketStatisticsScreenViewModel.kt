/*
 * View model for a screen that lists coupon write-off records, paged and filtered by a date range,
 * with totals for the whole range in a header and a total for each day. initViewModel binds the
 * header, attaches a section decoration over marketList, and starts both the range statistics and
 * the first page. Refresh and load-more change pageNo and call writeOffCashCouponList. After each
 * page, setCouponMarket tags every record with its day's statistics, taken from map or fetched and
 * then cached. Picking new dates in the selector reloads the list, broadcasts the range and
 * refetches the header totals.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.bean.CashCouponStatistics
import com.pelvano.mdcm.bean.MarketItemSection
import com.pelvano.mdcm.bean.MarketStatisticsTag
import com.pelvano.mdcm.databinding.AcMarketStatisticsScreenBinding
import com.pelvano.mdcm.utils.SectionDecoration
import com.zb.baselibs.dialog.DateSelectorDF
import com.zb.baselibs.utils.DateUtil
import org.simple.eventbus.EventBus

/**
 * Registered elsewhere as the refresh layout's refresh and load-more listener, since it implements
 * both callbacks.
 */
class MarketStatisticsScreenViewModel : BaseViewModel(), OnLoadMoreListener, OnRefreshListener {

    lateinit var binding: AcMarketStatisticsScreenBinding
    private var pageNo: Int = 1
    /**
     * An empty start or end adds no date bound to either request.
     */
    var start: String = ""
    var end: String = ""

    override fun initViewModel() {
        binding.title = "筛选结果"
        binding.right = "筛选"
        binding.cashCouponStatistics = cashCouponStatistics
        adapter = BaseAdapter(activity, R.layout.item_market_statistics, marketList, this)
        // Groups marketList rows under day section headers 120 tall, using the same list instance
        // that the adapter shows.
        binding.recyclerView.addItemDecoration(SectionDecoration()
                .setMarketDateList(marketList)
                .setSectionConvert(MarketItemSection())
                .setHeadHeight(120))
        // Passes an empty CashCouponMarket because the isTop branch never touches it.
        couponMarketStatistics(start, end, true, CashCouponMarket())
        writeOffCashCouponList()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        DateSelectorDF(activity)
                .setDefTime(start, end)
                .setIndex(4)
                .setShowOnly(true)
                .setCallBack(object : DateSelectorDF.CallBack {
                    override fun onSure(index: Int, vararg contents: String) {
                        // The selector returns the start in contents[0] and the end in
                        // contents[1].
                        start = contents[0]
                        end = contents[1]
                        // onRefresh already reloads the first page of the list
                        onRefresh(binding.refresh)
                        // Sends the range as one comma-joined string, such as "a,b", under the tag
                        // mdc_market_statistics_date.
                        EventBus.getDefault().post(start + "," + end, "mdc_market_statistics_date")
                        couponMarketStatistics(start, end, true, CashCouponMarket())
                    }
                })
                .show(activity.supportFragmentManager)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before the request, so a failed request (not no-data) steps it back.
        pageNo++
        writeOffCashCouponList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        // Clears the list and notifies the adapter first, so old rows do not stay visible while
        // page 1 loads.
        marketList.clear()
        adapter.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)
        writeOffCashCouponList()
    }

    private fun writeOffCashCouponList() {
        val params = HashMap<String, String>()
        // Each date is sent with a midnight time appended, so a value x becomes "x 00:00:00".
        if (start.isNotEmpty()) params["startDate"] = "$start 00:00:00"
        if (end.isNotEmpty()) params["endDate"] = "$end 00:00:00"
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = 20.toString()
        mainDataSource.enqueue({ service -> service.writeOffCashCouponList(params) }) {
            onSuccess {
                marketList.addAll(it)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // Runs over the whole accumulated list, not only the new page, so earlier rows are
                // tagged again from the cache.
                setCouponMarket()
            }
            onFailed {
                // A no-data result disables load-more and keeps pageNo as it is.
                if (it.isNoData) {
                    binding.refresh.setEnableLoadMore(false)
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                } else {
                    // Steps the page back so the next load-more asks for the same page again.
                    if (pageNo > 1) pageNo--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                }
            }
        }
    }

    internal fun setCouponMarket() {
        marketList.forEach {
            // Cuts usedTime to a yyyy-MM-dd day key, which is also the cache key.
            val time = DateUtil.getStringByFormat(it.usedTime, "yyyy-MM-dd")
            val couponMarketStatistic = map[time]
            if (couponMarketStatistic == null) {
                // On a cache miss, asks for one day's statistics by passing the day as both start
                // and end.
                couponMarketStatistics(time, time, false, it)
            } else {
                it.marketStatisticsTag = MarketStatisticsTag(time, couponMarketStatistic.deductionAmount, couponMarketStatistic.usedCount)
                adapter.notifyDataSetChanged()
            }
        }
    }

    // isTop: statistics for the whole range shown in the header; otherwise per-day statistics for one item
    private fun couponMarketStatistics(start: String, end: String, isTop: Boolean, cashCouponMarket: CashCouponMarket) {
        val params = HashMap<String, String>()
        if (start.isNotEmpty()) params["startDate"] = "$start 00:00:00"
        if (end.isNotEmpty()) params["endDate"] = "$end 00:00:00"
        mainDataSource.enqueue({ service -> service.couponMarketStatistics(params) }) {
            onSuccess {
                if (isTop) {
                    cashCouponStatistics = it
                    binding.cashCouponStatistics = cashCouponStatistics
                } else {
                    it.tag = start
                    // Caches by day, so later pages with the same day skip the request.
                    map[start] = it
                    cashCouponMarket.marketStatisticsTag = MarketStatisticsTag(start, it.deductionAmount, it.usedCount)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    var cashCouponStatistics = CashCouponStatistics()
    val marketList = arrayListOf<CashCouponMarket>()
    lateinit var adapter: BaseAdapter<CashCouponMarket>
    // per-day statistics cached by date (yyyy-MM-dd)
    val map = hashMapOf<String, CashCouponStatistics>()
}
