/*
 * Shows redeemed cash coupons for a chosen date range as a paged list, 20 per request, with
 * per-day section headers and overall totals at the top. The range comes from the intent extras or
 * from the date picker. Picking a new range reloads the list, posts an event carrying "start,end"
 * and refetches the totals. After each page arrives, setCouponMarket gives every item its day's
 * statistics, either from mapStatistic or by fetching that day alone. listRequestId makes only the
 * latest list request's callbacks take effect.
 */
package com.pelvano.mdcm.ui.member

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
import com.pelvano.mdcm.databinding.AcMarketStatisticsScreenBinding
import com.pelvano.mdcm.dialog.DateSelectorDF
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.SectionDecoration
import com.pelvano.mdcm.utils.onClickDelayed
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class MarketStatisticsScreenActivity : BaseScreenActivity() {
	lateinit var binding: AcMarketStatisticsScreenBinding
	var start = ""
	var end = ""

	/**
	 * The next page to request; it moves forward only after a successful load and goes back to 1
	 * on refresh.
	 */
	private var pageNo = 1
	/**
	 * Each list request takes a new id; a callback whose captured id no longer matches is ignored,
	 * so a slow older page cannot overwrite a newer refresh.
	 */
	private var listRequestId: Int = 0
	/**
	 * Per-day statistics keyed by the day's "yyyy-MM-dd" string, filled only by non-top statistics
	 * responses.
	 */
	val mapStatistic = hashMapOf<String, CashCouponStatistics>()

	val mAdapter: MarketStatisticsAdapter by lazy {
		MarketStatisticsAdapter().apply {
			loadMoreModule.setOnLoadMoreListener {
				getRefreshData(false)
			}
		}
	}

	override fun initView() {
		binding = AcMarketStatisticsScreenBinding.inflate(LayoutInflater.from(activity))
		setContentView(binding.root)

		intent.extras?.let { bundle ->
			start = bundle.getString("start").toString()
			end = bundle.getString("end").toString()
		}

		binding.titleLayout.tvTitle.text = "筛选结果"
		binding.titleLayout.tvRight.text = "筛选"
		binding.titleLayout.tvRight.visibility = View.VISIBLE

		binding.titleLayout.ivBack.onClickDelayed {
			finish()
		}
		binding.titleLayout.tvRight.onClickDelayed {
			XPopup.Builder(activity)
				.asCustom(DateSelectorDF(activity, 4) { _, s, e, _ ->
					start = s
					end = e

					getRefreshData(true)
					EventBus.getDefault().post(EventBusEntity(1019, "$start,$end"))
					couponMarketStatistics(start, end, true, CashCouponMarket())
				}.setDefTime(start, end))
				.show()
		}

		binding.statisticsList.run {
			layoutManager = LinearLayoutManager(context)
			adapter = mAdapter

			addItemDecoration(SectionDecoration<CashCouponMarket>().run {
				setMarketDateList(mAdapter.data as ArrayList<CashCouponMarket>)
					.setSectionConvert(MarketItemSection())
					.setHeadHeight(120)
			})
		}

		binding.refreshLayout.setOnRefreshListener {
			getRefreshData(true)
		}
		couponMarketStatistics(start, end, true, CashCouponMarket())
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Triggering the refresh listener here loads the first page once the window is attached.
		binding.refreshLayout.autoRefresh()
	}

	/**
	 * true clears the list and restarts at page 1 (pull-to-refresh, new range); false requests the
	 * next page for load-more.
	 */
	fun getRefreshData(isRefresh: Boolean) {
		if (isRefresh) {
			pageNo = 1
			mAdapter.setList(arrayListOf())
		}
		writeOffCashCouponList()
	}

	private fun writeOffCashCouponList() {
		val requestId = ++listRequestId
		val map = hashMapOf<String, Any>()
		map["pageNo"] = pageNo
		map["pageSize"] = 20
		if (start.isNotEmpty()) map["startDate"] = "$start 00:00:00"
		// The start bound begins at the day's first second and the end bound covers the whole last day.
		if (end.isNotEmpty()) map["endDate"] = "$end 23:59:59"

		RxHttp.postForm("api/CashCoupon_writeOffCashCouponList")
			.addAll(map)
			.toObservableResponse<ArrayList<CashCouponMarket>>()
			.lifeOnMain(this)
			.subscribe({ entity ->
				if (requestId != listRequestId) return@subscribe
				// Page 1 replaces the adapter's data, later pages append to it.
				if (pageNo == 1) {
					mAdapter.setList(entity)
				} else {
					mAdapter.addData(entity)
				}

				setCouponMarket()
				binding.refreshLayout.finishRefresh()
				mAdapter.loadMoreModule.loadMoreComplete()
				// For example, after page 1 succeeds pageNo becomes 2, so the next load-more asks
				// for page 2.
				pageNo++
			}) { _ ->
				if (requestId != listRequestId) return@subscribe
				binding.refreshLayout.finishRefresh()
				// On failure load-more is ended, so no further pages are requested until a
				// refresh.
				mAdapter.loadMoreModule.loadMoreEnd()
			}
	}

	private fun setCouponMarket() {
		// Walks all loaded items, not only the new page, so earlier items also pick up statistics
		// cached since.
		mAdapter.data.forEach { item ->
			val keyDate = DateUtil.getStringByFormat(item.usedTime.substring(0, 10), "yyyy-MM-dd")
			val tag = mapStatistic[keyDate]

			if (null == tag) {
				// Statistics for this day are not cached yet; fetch them
				couponMarketStatistics(keyDate, keyDate, false, item)
			} else {
				item.marketStatisticsTag = MarketStatisticsTag(keyDate, tag.deductionAmount, tag.usedCount)
				mAdapter.notifyDataSetChanged()
			}
		}
	}

	/**
	 * isTop true writes the totals to the header views; false caches the result under start and
	 * tags the given item. Failures are silently dropped by the empty error handler.
	 */
	fun couponMarketStatistics(start: String, end: String, isTop: Boolean, cashCouponMarket: CashCouponMarket) {
		val map = hashMapOf<String, String>()
		if (start.isNotEmpty()) map["startDate"] = start
		if (end.isNotEmpty()) map["endDate"] = end

		RxHttp.postForm("api/CashCoupon_cashCouponMarketStatistics")
			.addAll(map)
			.toObservableResponse<CashCouponStatistics>()
			.lifeOnMain(this)
			.subscribe({ response ->
				if (isTop) {
					binding.tvAllPrice.text = "%.2f".format(response.deductionAmount)
					binding.tvAllCount.text = "${response.usedCount}"
				} else {
					response.tag = start
					mapStatistic[start] = response

					cashCouponMarket.marketStatisticsTag = MarketStatisticsTag(start, response.deductionAmount, response.usedCount)
					mAdapter.notifyDataSetChanged()
				}
			}, { })
	}
}
