/*
 * Shows one day's sales summary and a top-goods list. Each date change sets start and end to the
 * same yyyy-MM-dd day and then calls statisticsOrders and findTopGoodsV2, which read that range.
 * The sort toggle reloads only the goods list. tvLook, which opens ProductAnalysisMoreActivity
 * with the current range, becomes visible only after a goods request succeeds.
 */
package com.pelvano.mdcm.ui.product

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.ProductAnalysisAdapter
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.databinding.AcProductAnalysisBinding
import com.pelvano.mdcm.dialog.DateSelectorDF
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.toObservableResponse

class ProductAnalysisActivity : BaseScreenActivity(true) {
    lateinit var binding: AcProductAnalysisBinding

    /**
     * Both dates are yyyy-MM-dd strings. Every handler keeps end equal to start, so each query
     * covers exactly one day.
     */
    var start = ""//开始时间
    var end = ""//结束时间
    private val defPattern = "yyyy-MM-dd"
    /**
     * Only the goods request reads this flag, and it starts as true, so the first load sends no
     * sortOrder.
     */
    private var isAsc = true

    private val mAdapter: ProductAnalysisAdapter by lazy { ProductAnalysisAdapter() }
    override fun initView() {
        binding = AcProductAnalysisBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "商品销售统计表"
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        /***进入界面时查询时间初始化为今天**/
        start = DateUtil.getNow(defPattern)
        end = start
        binding.tvDate.text = DateUtil.getYMDChina(start)
        statisticsOrders(start, end)
        findTopGoodsV2()
        // Stays hidden until findTopGoodsV2 succeeds, so "more" cannot open before a list exists.
        binding.tvLook.visibility = View.GONE
        binding.goodsList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        /**左按钮切换前一天**/
        binding.tvLast.onClickDelayed {
            //时间改为前一天
            start = DateUtil.getOtherDate(start, -1)
            end = start
            statisticsOrders(start, end)
            findTopGoodsV2()
            binding.tvDate.text = DateUtil.getYMDChina(start)
        }
        /**
         * 日历选择
         */
        binding.selectLayout.onClickDelayed {
            XPopup.Builder(getActivity())
                .asCustom(DateSelectorDF(getActivity()) { _, date1, _, _ ->
                    start = date1
                    end = start
                    binding.tvDate.text = DateUtil.getYMDChina(start)
                    statisticsOrders(start, end)
                    findTopGoodsV2()
                }.setMultipleTime(start, end))
                .show()
        }
        /**
         * 切换后一天 把接口时间改为后一天,最大到今天 判断当前时间是否大于现在
         */
        binding.tvNext.onClickDelayed {
            // From 2024-05-09, for example, the candidate is 2024-05-10.
            val date = DateUtil.getOtherDate(start, 1)
            val compte = DateUtil.isDateOneBigger(DateUtil.getNow(defPattern), date, defPattern)
            // The step happens only when isDateOneBigger returns true with today as its first
            // argument and the candidate as its second. Otherwise the click does nothing.
            if (compte) {
                end = date
                start = end
                statisticsOrders(start, end)
                findTopGoodsV2()
                binding.tvDate.text = DateUtil.getYMDChina(start)
            }
        }
        /***
         *       切换排序
         */
        binding.sortLayout.onClickDelayed {
            // Flips the flag, updates the icon, and then reloads only the goods list. The order
            // totals do not depend on sorting.
            isAsc = !isAsc
            binding.ivAsc.setImageResource(if (isAsc) R.mipmap.ic_sort_down else R.mipmap.ic_sort_up)
            findTopGoodsV2()
        }
        /***
         *        查看更多
         */
        binding.tvLook.onClickDelayed {
            val intent = Intent(getActivity(), ProductAnalysisMoreActivity::class.java)
            intent.putExtra("start", start)
            intent.putExtra("end", end)
            startActivity(intent)
        }

    }

    fun statisticsOrders(start: String, end: String) {
        val map: HashMap<String, String> = HashMap()
        // Empty dates are left out of the form rather than sent as blank values.
        if (start.isNotEmpty()) {
            map.put("startDate", start)
        }
        if (end.isNotEmpty()) {
            map.put("endDate", end)
        }
        val request = RxHttp.postForm("edcmanageapi/Order_statisticsOrdersToday").addAll(map)
        // lifeOnMain ties the subscription to this activity and delivers results on the main
        // thread.
        request.toObservableResponse<Statistics>().lifeOnMain(this)
            .subscribe({
                // Money shows two decimals, so 12.5 becomes "12.50". The empty error handler
                // leaves the previous values on screen.
                binding.tvMoney.text = String.format("%.2f", it.money)
                binding.tvOrderNum.text = it.orderNum.toString()
            }, {
            })
    }

    private fun findTopGoodsV2() {
        mAdapter.run {
            // Clears the list first, so rows from the previous day or sort order are not shown
            // while the request is pending.
            setList(ArrayList())
        }
        /***
         * 请求参数 第一页前十条 按日期范围 非升序时传排序类型
         */
        val map = HashMap<String, Any>()
        // Asks for page 1 with 10 rows.
        map["pageNo"] = 1
        map["row"] = 10
        if (start.isNotEmpty()) {
            map["startDate"] = start
        }
        if (end.isNotEmpty()) {
            map["endDate"] = end
        }
        // sortOrder is sent as "asc" only when isAsc is false. When isAsc is true the parameter is
        // omitted and the server's default applies.
        if (!isAsc) {
            map["sortOrder"] = "asc"
        }
        val request = RxHttp.postForm("edcmanageapi/Goods_findTopGoodsV2").addAll(map)
        request.toObservableResponse<ArrayList<Good>>().lifeOnMain(this)
            .subscribe({
                mAdapter.run {
                    setList(it)
                }
                binding.tvLook.visibility = View.VISIBLE
            }, {
                // On failure the list stays empty and the "more" link is hidden.
                binding.tvLook.visibility = View.GONE
            })
    }

}
