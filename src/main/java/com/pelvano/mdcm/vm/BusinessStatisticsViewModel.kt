/*
 * Loads order statistics into a screen with a fixed "today" panel and a second panel for a chosen
 * range. On init it fills the range panel with yesterday's figures. After a 500 ms pause on a pool
 * thread it loads today's figures and sets start and end to today. op switches between yesterday
 * (1), the last seven days (2) and a custom range picked in a dialog (3). Every load goes through
 * statisticsOrders, whose flag picks which binding field gets the result.
 */
package com.pelvano.mdcm.vm

import android.os.SystemClock
import android.view.View

import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.databinding.AcBusinessStatisticsBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.DateSelectorDF
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.DateUtil

class BusinessStatisticsViewModel : BaseViewModel() {
    lateinit var binding: AcBusinessStatisticsBinding

    /**
     * Holds the last custom range, and becomes the dialog's default selection; it stays empty
     * until the delayed init task sets it to today.
     */
    private var start = ""
    private var end = ""

    override fun initViewModel() {
        binding.title = "经营统计"
        binding.todayStatistics = Statistics()
        binding.statistics = Statistics()
        binding.index = 1
        DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), -1).let {
            statisticsOrders(it, it, false)
        }

        BaseApp.fixedThreadPool.execute {
            SystemClock.sleep(500)

            val now = DateUtil.getNow("yyyy-MM-dd")
            start = now
            end = now

            statisticsOrders(now, now, true)
        }
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    fun op(index: Int) {
        when {
            // Re-selecting the current tab 1 or 2 does nothing; the custom range (3) can always be reopened
            binding.index != index || (index != 1 && index != 2) -> {
                when (index) {
                    1 -> {
                        binding.index = 1
                        DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), -1).let {
                            statisticsOrders(it, it, false)
                        }
                    }
                    2 -> {
                        binding.index = 2
                        // The range runs from seven days ago to today inclusive, so on the 10th it
                        // asks for the 3rd 00:00:00 through the 10th 23:59:59.
                        statisticsOrders(DateUtil.getOtherDate(DateUtil.getNow("yyyy-MM-dd"), -7), DateUtil.getNow("yyyy-MM-dd"), false)
                    }
                    3 -> {
                        DateSelectorDF(activity)
                            .setIndex(4)
                            .setShowOnly(true).setDefTime(start, end).setCallBack(object : DateSelectorDF.CallBack {
                                override fun onSure(index: Int, vararg content: String) {
                                    // The tab switches to 3 only on confirm, so dismissing the
                                    // dialog keeps the previous tab and data.
                                    binding.index = 3

                                    start = content[0]
                                    end = content[1]

                                    statisticsOrders(start, end, false)
                                }

                            })
                            .show(activity.supportFragmentManager)
                    }
                }
            }
        }
    }

    private fun statisticsOrders(start: String, end: String, isToday: Boolean) {
        val map = HashMap<String, String>()

        // An empty bound is left out of the query rather than sent blank.
        if (start.isNotEmpty()) {
            map["startDate"] = "$start 00:00:00"
        }

        if (end.isNotEmpty()) {
            map["endDate"] = "$end 23:59:59"
        }

        (mainDataSource as RemoteDataSource).enqueue({
            statisticsOrders(map)
        }) {
            onSuccess {
                // Only the delayed init call passes true, so tab changes never overwrite the today
                // panel.
                if (isToday) {
                    binding.todayStatistics = it
                } else {
                    binding.statistics = it
                }
            }
        }
    }

}
