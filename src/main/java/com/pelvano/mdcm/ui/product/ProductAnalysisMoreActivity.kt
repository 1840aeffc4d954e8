/*
 * Pages through the goods ranking into ProductAnalysisAdapter. initView reads the date range and
 * wires three triggers: pull-to-refresh and the sort toggle both go through refresh, and load-more
 * bumps pageNo and fetches the next page. findTopGoodsV2 builds each request from the shared
 * pageNo, start, end and isAsc, then appends what comes back. On failure it either disables
 * load-more or steps pageNo back.
 */
package com.pelvano.mdcm.ui.product

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.ProductAnalysisAdapter
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.databinding.AcProductAnalysisMoreBinding
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.toObservableResponse

/**
 * 商品销售排行: the whole ranking for the range that ProductAnalysisActivity passes as "start" and
 * "end", ten rows a page.
 */
class ProductAnalysisMoreActivity : BaseScreenActivity(true) {
    lateinit var binding: AcProductAnalysisMoreBinding

    private var start = ""
    private var end = ""
    private var pageNo = 1
    /**
     * Starts true, which sends no sortOrder; "asc" is sent only while this is false.
     */
    private var isAsc = true

    private val mAdapter: ProductAnalysisAdapter by lazy { ProductAnalysisAdapter() }

    override fun initView() {
        binding = AcProductAnalysisMoreBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        // A missing extra becomes an empty string, the same as an open bound.
        start = intent.getStringExtra("start") ?: ""
        end = intent.getStringExtra("end") ?: ""
        binding.titleLayout.tvTitle.text = "商品销售排行"
        binding.titleLayout.ivBack.onClickDelayed { finish() }
        binding.goodsList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        binding.refreshLayout.setOnRefreshListener { refresh() }
        binding.refreshLayout.setOnLoadMoreListener {
            // pageNo is raised before the request, and the error handler undoes this unless the
            // server answered -1. For example, a load-more from page 2 asks for page 3; if that
            // fails with code 0, pageNo goes back to 2, so the next load-more asks for 3 again.
            pageNo++
            findTopGoodsV2()
        }
        binding.sortLayout.onClickDelayed {
            isAsc = !isAsc
            binding.ivAsc.setImageResource(if (isAsc) R.mipmap.ic_sort_down else R.mipmap.ic_sort_up)
            refresh()
        }
        findTopGoodsV2()
    }

    /**
     * Restarts from page 1 with an emptied list; a prior no-data page may have disabled load-more.
     */
    private fun refresh() {
        pageNo = 1
        mAdapter.setList(ArrayList())
        binding.refreshLayout.setEnableLoadMore(true)
        findTopGoodsV2()
    }

    private fun findTopGoodsV2() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["row"] = 10
        // An empty start or end leaves that bound out of the request.
        if (start.isNotEmpty()) map["startDate"] = start
        if (end.isNotEmpty()) map["endDate"] = end
        if (!isAsc) map["sortOrder"] = "asc"
        RxHttp.postForm("edcmanageapi/Goods_findTopGoodsV2").addAll(map)
            .toObservableResponse<ArrayList<Good>>().lifeOnMain(this)
            .subscribe({
                // Appends, so pages build up; refresh empties the list first.
                mAdapter.addData(it)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }, {
                // No more data: stop offering load-more
                if (getCode(it) == -1) binding.refreshLayout.setEnableLoadMore(false)
                else if (pageNo > 1) pageNo--
                binding.refreshLayout.finishRefresh()
                // Both finish calls are made because either gesture, or neither on the first load,
                // may have started this request.
                binding.refreshLayout.finishLoadMore()
            })
    }
}
