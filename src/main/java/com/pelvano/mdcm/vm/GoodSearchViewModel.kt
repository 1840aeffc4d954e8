/*
 * Drives a paged goods search screen: the IME search action and pull-to-refresh reset to page 1
 * and query the main data source, while load-more appends the next page of 10 into goodList, which
 * the adapter shows. Row actions toggle a good's sale status or edit its stock. When
 * MineApp.shopInfo.isMaster is 0 they call a batch endpoint that sends the shop store id, and
 * otherwise a per-good endpoint. Sale-status changes patch one row and post an EventBus event
 * tagged mdc_good_list_refresh, while stock and goods edits rerun the search from page 1. binding
 * must be set before initViewModel, which creates the adapter that later calls use.
 */
package com.pelvano.mdcm.vm

import android.view.View
import android.view.inputmethod.EditorInfo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodDetailsActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.databinding.AcGoodSearchBinding
import com.pelvano.mdcm.dialog.GoodStockDF
import com.pelvano.mdcm.utils.DealGood
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.SCToastUtil
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class GoodSearchViewModel : BaseViewModel(), OnLoadMoreListener, OnRefreshListener {

    lateinit var binding: AcGoodSearchBinding
    lateinit var adapter: BaseAdapter<Good>
    /**
     * Backing list shared with the adapter; it is changed in place so the adapter's notify calls
     * match its indices.
     */
    internal val goodList = arrayListOf<Good>()
    /**
     * 1-based page counter: onRefresh resets it, onLoadMore raises it, and findAllGoods lowers it
     * again when a later page fails.
     */
    private var pageNo = 1

    override fun initViewModel() {
        // Starts empty so the non-null assertions on searchStr in the listener and in findAllGoods
        // hold.
        binding.searchStr = ""
        adapter = BaseAdapter(activity, R.layout.item_search_good, goodList, this)
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query is ignored here, though setGoodList can still refresh with no
                // goodsName filter.
                if (binding.searchStr!!.isNotEmpty()) {
                    hintKeyBoard(binding.editSearch)
                    onRefresh(binding.refresh)
                }
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
        showKeyBoard(binding.editSearch)
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; findAllGoods lowers it if this page fails with anything other
        // than no-data.
        pageNo++
        findAllGoods()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        // Clearing and notifying before the request lets the success path insert from index 0 with
        // notifyItemRangeInserted.
        goodList.clear()
        adapter.notifyDataSetChanged()
        // Turns load-more back on, since an earlier no-data failure may have disabled it.
        binding.refresh.setEnableLoadMore(true)
        findAllGoods()
    }

    fun setGoodList() {
        // Loads from page 1 with the current search text, empty or not.
        onRefresh(binding.refresh)
    }

    fun toDetail(good:Good) {
        activity.startActivity<GoodDetailsActivity>("goodsId" to good.goodsId, "goodCategory" to GoodCategory())
    }

    /**
     * A saleStatus of 0 is set to 1 and a saleStatus of 1 is set to 0; any other value does
     * nothing.
     */
    fun statusAction(good: Good, position: Int) {
        if (good.saleStatus == 0) {
            if (MineApp.shopInfo.isMaster == 0) {
                batchUpdateGoods(good.goodsId.toString(), 1, position)
            } else {
                updateGoodsSaleStatus(good.goodsId, 1, position)
            }
        } else if (good.saleStatus == 1) {
            if (MineApp.shopInfo.isMaster == 0) {
                batchUpdateGoods(good.goodsId.toString(), 0, position)
            } else {
                updateGoodsSaleStatus(good.goodsId, 0, position)
            }
        }
    }

    fun stockCount(good: Good) {
        // A good with no products opens the details screen instead of the stock dialog.
        if (good.products.size==0) {
            activity.startActivity<GoodDetailsActivity>("goodsId" to good.goodsId, "goodCategory" to GoodCategory())
        } else {
            val df = GoodStockDF(activity).setGoodName(good.goodsName).setGoodProducts(good.products)
                    .setCallBack(object : GoodStockDF.CallBack {
                        // The dialog's string is passed on unchanged as the products payload.
                        override fun onSure(s: String) {
                            if (MineApp.shopInfo.isMaster == 0) {
                                batchUpdateStock(good, s)
                            } else {
                                updateGoods(good, s, good.freeSpecs)
                            }
                        }
                    })
            df.show(activity.supportFragmentManager)
        }
    }

    private fun batchUpdateGoods(goodIds: String, saleStatus: Int, position: Int) {
        mainDataSource.enqueueLoading(
                { batchUpdateGoods(goodIds, "U", saleStatus, MineApp.shopInfo.shopStoreId) },
                "修改中...",
                success = {
                    onSuccess {
                        // Patches only the row at position rather than reloading, so position must
                        // still point to the same good in goodList.
                        goodList[position].saleStatus = saleStatus
                        adapter.notifyItemChanged(position)
                        EventBus.getDefault().post("刷新列表", "mdc_good_list_refresh")
                    }
                })
    }

    private fun updateGoodsSaleStatus(goodsId: Long, saleStatus: Int, position: Int) {
        mainDataSource.enqueueLoading(
                { updateGoodsSaleStatus(goodsId, saleStatus) },
                if (saleStatus == 0) "下架..." else "上架...",
                success = {
                    onSuccess {
                        goodList[position].saleStatus = saleStatus
                        adapter.notifyItemChanged(position)
                        EventBus.getDefault().post("刷新列表", "mdc_good_list_refresh")
                    }
                })
    }

    private fun findAllGoods() {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["row"] = "10"
        // goodsName is sent only for a non-empty query, and shopStoreId only when it is nonzero.
        if (binding.searchStr!!.isNotEmpty())
            map["goodsName"] = binding.searchStr!!
        if (MineApp.shopInfo.shopStoreId != 0L)
            map["shopStoreId"] = MineApp.shopInfo.shopStoreId.toString()
        mainDataSource.enqueue({ findAllGoods(map) },
                success = {
                    onSuccess {
                        DealGood.setGoodProduct(it)
                        // Example: with 20 goods already loaded and 10 returned, rows 20 through
                        // 29 are inserted.
                        val curSize = goodList.size
                        goodList.addAll(it)
                        adapter.notifyItemRangeInserted(curSize, it.size)
                        binding.refresh.finishRefresh()
                        binding.refresh.finishLoadMore()
                    }
                    onFailed {
                        // No data means the end of the list, so load-more is turned off. Other
                        // failures on page 2 or later undo the increment, so the next load-more
                        // retries the same page. Both paths stop the refresh and load-more
                        // indicators.
                        if (it.isNoData()) {
                            binding.refresh.setEnableLoadMore(false)
                        } else if (pageNo > 1) {
                            pageNo--
                        }
                        binding.refresh.finishRefresh()
                        binding.refresh.finishLoadMore()
                    }
                })
    }

    private fun updateGoods(good: Good, products: String, specs: ArrayList<GoodSpecs>) {
        val map = HashMap<String, String>()
        map["goodsCategoryId"] = good.goodsCategoryId.toString()
        map["goodsName"] = good.goodsName
        map["indexNo"] = good.indexNo.toString()
        // isRequired and unitType are fixed values. The other fields are copied from good, and
        // products comes from the stock dialog.
        map["isRequired"] = "0"
        map["unit"] = good.unit
        map["unitType"] = "1"
        if (good.goodsId != 0L) map["goodsId"] = good.goodsId.toString()
        if (good.goodsImage.isNotEmpty()) map["goodsImage"] = good.goodsImage
        if (good.goodsDescription.isNotEmpty()) map["goodsDescription"] = good.goodsDescription
        map["products"] = products
        // freeSpecs is serialized to JSON only when there is at least one spec.
        if (specs.size > 0) map["freeSpecs"] = GsonUtils.GsonString(specs)
        mainDataSource.enqueue({ updateGoods(map) },
                success = { onSuccess { onRefresh(binding.refresh) } })
    }

    private fun batchUpdateStock(good: Good, products: String) {
        val map = HashMap<String, String>()
        map["goodsId"] = good.goodsId.toString()
        map["shopStoreId"] = MineApp.shopInfo.shopStoreId.toString()
        map["bachMethod"] = "M"
        map["productJson"] = products
        val lt = arrayListOf<GoodProduct>()
        lt.addAll(GsonUtils.jsonToList<GoodProduct>(products, GoodProduct::class.java))
        // Sums stockCount over the parsed products. Example: stocks of 3 and 0 give 3 and the
        // request goes ahead, while all zeros give 0 and no request is sent.
        var count = 0
        lt.forEach {
            count += it.stockCount
        }
        if (count == 0) {
            // Shows a toast and returns before any request is made.
            SCToastUtil.showToast(activity, "库存不能修改为0，若缺货请下架菜品", 2)
            return
        }
        map["totalStockCount"] = count.toString()
        mainDataSource.enqueueLoading(
                { batchUpdateStock(map) },
                success = { onSuccess { onRefresh(binding.refresh) } }
        )
    }
}
