/*
 * Pages a ranked list of goods into a refreshable list, fetching ten rows per page through
 * mainDataSource and appending each result to goodList behind the adapter. binding must be
 * assigned before initViewModel, which builds the adapter and loads page one. Refresh and sort
 * restart at page one on an emptied list, while load-more advances the page.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.databinding.AcProductAnalysisMoreBinding

class ProductAnalysisMoreViewModel : BaseViewModel(), OnLoadMoreListener, OnRefreshListener {

    lateinit var adapter: BaseAdapter<Good>

    private var pageNo = 1

    val goodList = ArrayList<Good>()

    lateinit var binding: AcProductAnalysisMoreBinding

    /**
     * A blank start or end date is left out of the request.
     */
    var start: String = ""

    var end: String = ""

    override fun initViewModel() {
        binding.title = "商品销售排行"
        binding.isAsc = true
        adapter = BaseAdapter<Good>(activity,R.layout.item_product_analysis,goodList,this)
        findTopGoodsV2()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        findTopGoodsV2()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        // Clearing first keeps page one from landing after stale rows, and load-more is re-enabled
        // because an earlier empty page may have switched it off.
        goodList.clear()
        adapter.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)
        findTopGoodsV2()
    }

    fun sortAction(view: View){
        binding.isAsc = !binding.isAsc
        onRefresh(binding.refresh)
    }

    private fun findTopGoodsV2(){
        val map = HashMap<String,String>()
        map["pageNo"] = pageNo.toString()
        map["row"] = "10"
        if (start.isNotEmpty()) map["startDate"] = start
        if (end.isNotEmpty()) map["endDate"] = end
        if(!binding.isAsc) map["sortOrder"] = "asc"
        mainDataSource.enqueueLoading(
            {
                it.findTopGoodsV2(map)
            },"获取商品排行..."
        ) {
            onSuccess {
                // Only the new range is notified: with 10 rows shown and 10 returned, insertion
                // starts at position 10 with count 10.
                val size = goodList.size
                goodList.addAll(it)
                adapter.notifyItemRangeInserted(size,goodList.size - size)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
            onFailed {
                // No more data: stop offering load-more
                if (it.isNoData()) binding.refresh.setEnableLoadMore(false)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }
    }
}
