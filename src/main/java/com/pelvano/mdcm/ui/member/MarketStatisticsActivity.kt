/*
 * Shows a paged list of written-off cash coupons and labels each row with that day's coupon
 * statistics. After the screen is attached, an automatic refresh calls getRefreshData(true), which
 * loads page one through writeOffCashCouponList. Scrolling to the end loads later pages the same
 * way. Each page response runs setCouponMarket, which gives every loaded row a day tag taken from
 * mapStatistic or fetched with couponMarketStatistics. The filter button and EventBus event 1019
 * change the selected date range, and the filter button opens MarketStatisticsScreenActivity with
 * that range.
 */
package com.pelvano.mdcm.ui.member

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.adapter.MarketStatisticsAdapter
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.bean.CashCouponStatistics
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.MarketItemSection
import com.pelvano.mdcm.bean.MarketStatisticsTag
import com.pelvano.mdcm.databinding.AcMarketStatisticsBinding
import com.pelvano.mdcm.dialog.DateSelectorDF
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.SectionDecoration
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.onClickDelayed
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class MarketStatisticsActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcMarketStatisticsBinding;

    /**
     * Both bounds start as today's date in yyyy-MM-dd form. They are the picker's preset range and
     * the extras passed on, but the list request never sends them.
     */
    var currStartDate = DateUtil.getNow("yyyy-MM-dd")

    var currEndDate = DateUtil.getNow("yyyy-MM-dd")

    /**
     * Next page to request. A refresh resets it to 1, and it goes up by one only after a page
     * loads successfully.
     */
    private var pageNo: Int = 1

    /**
     * Increases once for each list request. A response whose captured id no longer matches is
     * ignored, so a slow older page can't overwrite the result of a newer refresh.
     */
    private var listRequestId: Int = 0


    /**
     * Only runs because initView calls setNeedEvenBus(true). Every event type except 1019 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1019 -> setDate(entity.eventMessage.toString())
        }
    }

    // The event message carries "start,end"
    private fun setDate(date: String) {
        // The message needs a comma, or arr[1] throws an index-out-of-bounds exception.
        val arr = date.split(",").toTypedArray()
        currStartDate = arr[0]
        currEndDate = arr[1]
    }

    /**
     * A refresh clears the rows and restarts at page one. A load-more keeps pageNo as it is. The
     * Success/OtherWise value is only a branch expression, and the result is discarded.
     */
    private fun getRefreshData(isRefresh: Boolean) {
        (if (isRefresh) {
            pageNo = 1
            mAdapter.setList(arrayListOf())
            Success(Unit)
        } else OtherWise)
        writeOffCashCouponList()
    }


    private fun writeOffCashCouponList() {
        val requestId = ++listRequestId
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        RxHttp.postForm("api/CashCoupon_writeOffCashCouponList")
            .addAll(map).toObservableResponse<ArrayList<CashCouponMarket>>()
            .lifeOnMain(this)
            .subscribe(
                {
                    // Drops the response if another request started after this one.
                    if (requestId != listRequestId) return@subscribe
                    // pageNo is read when the response arrives. Page 1 replaces the rows, and any
                    // later page is appended.
                    val ext = if (pageNo == 1) {
                        mAdapter.setList(it)
                        Success(Unit)
                    } else OtherWise
                    when (ext) {
                        is Success -> ext.data
                        OtherWise -> mAdapter.addData(it)
                    }

                    // Retags every loaded row, not just the rows from this page.
                    setCouponMarket()
                    binding.refreshLayout.finishRefresh()
                    mAdapter.loadMoreModule.loadMoreComplete()
                    pageNo++
                },
                {
                    if (requestId != listRequestId) return@subscribe
                    binding.refreshLayout.finishRefresh()
                    // loadMoreEnd on a failed page stops further load-more until the next refresh.
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            )
    }

    /**
     * Caches day statistics keyed by the day string. An entry is added only when a statistics
     * response succeeds.
     */
    private val mapStatistic = hashMapOf<String, CashCouponStatistics>()

    private fun setCouponMarket() {
        val list = mAdapter.data
        for (cashCouponMarket in list) {
            // Group by the day part of the usage time
            val date = cashCouponMarket.usedTime.substring(0, 10)
            val dateName = DateUtil.getStringByFormat(date, "yyyy-MM-dd")
            val statistics = mapStatistic[dateName]
            // The cache is filled only when a response arrives. So several rows from one uncached
            // day each send their own request, and each response tags only the row that sent it.
            if (statistics == null) {
                couponMarketStatistics(dateName, dateName, cashCouponMarket)
            } else {
                cashCouponMarket.marketStatisticsTag = MarketStatisticsTag(
                    dateName,
                    statistics.deductionAmount,
                    statistics.usedCount
                )
                // Redraws the whole list for every row that is tagged from the cache.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * setCouponMarket passes the same day as start and end, so the totals cover that one day.
     */
    private fun couponMarketStatistics(
        start: String,
        end: String,
        cashCouponMarket: CashCouponMarket
    ) {
        val map = hashMapOf<String, String>()
        // An empty bound is left out of the form.
        if (start.isNotEmpty()) map["startDate"] = start
        if (end.isNotEmpty()) map["endDate"] = end
        RxHttp.postForm("api/CashCoupon_cashCouponMarketStatistics")
            .addAll(map)
            .toObservableResponse<CashCouponStatistics>()
            .lifeOnMain(this)
            .subscribe({
                it.tag = start
                mapStatistic[start] = it
                cashCouponMarket.marketStatisticsTag = MarketStatisticsTag(
                    start,
                    it.deductionAmount,
                    it.usedCount
                )
                mAdapter.notifyDataSetChanged()
            }, { })
    }


     override fun initView() {
        setNeedEvenBus(true)
        binding = AcMarketStatisticsBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.apply {
            titleLayout.apply {
                tvTitle.text = "红包营销统计"
                tvRight.visibility = View.VISIBLE
                tvRight.text = "筛选"
                onClickDelayed(ivBack){ finish() }
                onClickDelayed(tvRight){
                    // The picker opens preset to the current range. Its callback saves the chosen
                    // range and starts MarketStatisticsScreenActivity with "start" and "end"
                    // extras, without reloading this list.
                    val datePickerPopup = XPopup.Builder(activity)
                        .asCustom(
                            DateSelectorDF(activity,4
                            ) { _: Int, startDate: String, endDate: String, _: String ->
                                currStartDate = startDate
                                currEndDate = endDate
                                startActivity(Intent(activity,MarketStatisticsScreenActivity::class.java)
                                    .apply {
                                        putExtra("start",currStartDate)
                                        putExtra("end",currEndDate)
                                    })
                            }.setDefTime(currStartDate, currEndDate)
                        )
                    datePickerPopup.show()
                }

            }
           statisticsList.apply {
               layoutManager = LinearLayoutManager(context)
               adapter = mAdapter
               addItemDecoration(
                   SectionDecoration<CashCouponMarket>()
                       .apply {

                            // The decoration is given the adapter's own data list, cast to
                            // ArrayList, and builds section headers with MarketItemSection.
                            setMarketDateList(mAdapter.data as ArrayList<CashCouponMarket>)
                               .setSectionConvert(MarketItemSection())
                               .setHeadHeight(120)
                       }
               )
           }
           // A pull-to-refresh reloads the list from page one.
           refreshLayout.setOnRefreshListener {
               getRefreshData(true)
           }
        }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first load starts here, through the refresh listener set in initView.
        binding.refreshLayout.autoRefresh()

    }

    /**
     * Created lazily on first use in initView. Its load-more listener asks for the page after the
     * last one loaded.
     */
    private val mAdapter : MarketStatisticsAdapter by lazy {
        MarketStatisticsAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
        }
    }
}
