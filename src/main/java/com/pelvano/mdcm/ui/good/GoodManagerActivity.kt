/*
 * Shows a shop's goods as a paged list, narrowed either by one category from a side list or by a
 * sale-state tab (all, off shelf, low stock), never both from the UI. Categories load first;
 * picking one or a tab resets pageNo, clears the list and calls findAllGoods, while findGoodsNum
 * fills the tab counts and the category header. Shared fields (curCatIndex, curGoodState, pageNo,
 * listRequestId) decide what each list request asks for. Sale-status and stock edits from a row go
 * to a batch or a single-good endpoint by BaseApp.shopInfo.isMaster, and on code 1 the counts and
 * list reload. EventBus events 1021 and 1020 trigger the same reloads from other screens.
 */
package com.pelvano.mdcm.ui.good

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.CategoryAdapter
import com.pelvano.mdcm.adapter.GoodsAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.databinding.AcGoodManagerBinding
import com.pelvano.mdcm.dialog.GoodStockDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DealGood
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.onClickDelayed
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp

class GoodManagerActivity : BaseScreenActivity(true) {
    private lateinit var binding: AcGoodManagerBinding

    private var goodState = 1  //商品状态，1全部，2已下架，3库存不足

    /**
     * Index into adapterCategory.data of the selected category, or -1 when a state tab is in use.
     * findAllGoods and findGoodsNum read data[curCatIndex] directly, so it must stay below the
     * category list size.
     */
    private var curCatIndex = -1

    /**
     * Next page to request. It is reset to 1 before a fresh load and advanced only after a page
     * arrives, so a failed load-more retries the same page.
     */
    private var pageNo = 1
    /**
     * Raised on every findAllGoods call. Responses whose id no longer matches are dropped, so a
     * late reply to an older filter cannot overwrite the list. With ids 5 and 6 in flight, a reply
     * for 5 that arrives after 6 was issued is ignored.
     */
    private var listRequestId: Int = 0
    /**
     * Sent as saleStatus unless it is -1. stateAction sets it to -1, 0 or -100.
     */
    private var curGoodState = -1
    private var saleStatus = -1

    private val adapterCategory: CategoryAdapter by lazy {
        CategoryAdapter().apply {
            // A category tap narrows the list to that category. Tapping the row already selected
            // does nothing.
            setOnItemClickListener { _, view, position ->
                if (curCatIndex == position) {
                    return@setOnItemClickListener
                }

                val lastIndex = curCatIndex
                curCatIndex = position
                setPosition(curCatIndex)
                // The old row is redrawn as well as the new one, so only one row shows as
                // selected.
                notifyItemChanged(lastIndex)
                notifyItemChanged(curCatIndex)

                // The visible top layout marks category mode. stateAction hides it, and its early
                // return depends on that.
                binding.topLayout.visibility = View.VISIBLE
                pageNo = 1
                adapterGood.setList(ArrayList())
                findAllGoods()
                // A non-zero category id makes the reply set the category name and count in the
                // header, not a tab count.
                findGoodsNum(data[curCatIndex].goodsCategoryId, -1)
            }
        }
    }

    private val adapterGood: GoodsAdapter by lazy {
        GoodsAdapter().apply {
            // Load-more keeps pageNo, so findAllGoods appends the next page.
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }

            setOnItemClickListener { _, view, position ->
                startActivity(
                    Intent(activity, GoodDetailsActivity::class.java).apply {
                        putExtra("goodsId", getItem(position).goodsId)
                        putExtra("goodCategory", GoodCategory())
                    }
                )
            }

            // Only these two child views report clicks to the listener below.
            addChildClickViewIds(R.id.tv_status_action, R.id.tv_stock_count)
            setOnItemChildClickListener { adapter, view, position ->
                data[position].let { good ->
                    when (view.id) {
                        R.id.tv_status_action -> {
                            // 0 becomes 1 and 1 becomes 0; any other saleStatus does nothing. When
                            // isMaster is 0 the batch endpoint is used, with the single id as a
                            // string plus shopStoreId; otherwise the per-good endpoint is used.
                            if (good.saleStatus == 0) {
                                if (BaseApp.shopInfo.isMaster == 0) {
                                    batchUpdateGoods(good.goodsId.toString(), 1)
                                } else {
                                    updateGoodsSaleStatus(good.goodsId, 1)
                                }
                            } else if (good.saleStatus == 1) {
                                if (BaseApp.shopInfo.isMaster == 0) {
                                    batchUpdateGoods(good.goodsId.toString(), 0)
                                } else {
                                    updateGoodsSaleStatus(good.goodsId, 0)
                                }
                            }
                        }

                        R.id.tv_stock_count -> {
                            // A good with no products opens its detail page. Otherwise the stock
                            // popup hands back a products string that is sent as product JSON.
                            if (good.products.size == 0) {
                                startActivity(
                                    Intent(activity, GoodDetailsActivity::class.java).apply {
                                        putExtra("goodsId", good.goodsId)
                                        putExtra("goodCategory", GoodCategory())
                                    }
                                )
                            } else {
                                XPopup.Builder(activity).asCustom(
                                    GoodStockDF(
                                        activity, good.goodsName, good.products
                                    ) { s ->
                                        if (BaseApp.shopInfo.isMaster == 0) {
                                            batchUpdateStock(good, s)
                                        } else {
                                            updateGoods(good, s, good.freeSpecs)
                                        }
                                    }
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread, so it can touch views and adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            // 1021 reloads the categories while keeping the current index, or 0 if none was
            // selected. The header is shown because that reload ends in category mode.
            1021 -> {
                binding.topLayout.visibility = View.VISIBLE
                if (curCatIndex == -1) {
                    curCatIndex = 0
                }
                getEdcShopGoodsCategorys(false)
            }

            // 1020 reloads the tab counts and the list, keeping the current filters.
            1020 -> {
                setGoodList()
            }
        }
    }

    override fun initView() {
        isNeedEvenBus = true

        binding = AcGoodManagerBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        // Placeholder counts until the three refreshTop replies arrive.
        binding.tvAll.text = "全部 0"
        binding.tvDown.text = "已下架 0"
        binding.tvLow.text = "库存不足 0"
        binding.topLayout.visibility = View.VISIBLE

        binding.ivBack.onClickDelayed {
            finish()
        }

        binding.searchLayout.onClickDelayed {
            startActivity(Intent(activity, GoodSearchActivity::class.java))
        }

        binding.state1Layout.onClickDelayed {
            stateAction(1)
        }
        binding.state2Layout.onClickDelayed {
            stateAction(2)
        }
        binding.state3Layout.onClickDelayed {
            stateAction(3)
        }

        binding.tvCategory.onClickDelayed {
            // Category management, sorting and adding goods are each blocked with a toast unless
            // BaseApp.isHost() is true.
            if (!BaseApp.isHost()) {
                ToastUtils.showShort("您无权限此操作，请联系店主/店长")
                return@onClickDelayed
            }
            startActivity(Intent(activity, GoodCategoryManagerActivity::class.java))
        }
        binding.sortLayout.onClickDelayed {
            if (!BaseApp.isHost()) {
                ToastUtils.showShort("您无权限此操作，请联系店主/店长")
                return@onClickDelayed
            }
            startActivity(Intent(activity, GoodSortActivity::class.java).apply {
                // The sort screen always gets a real index; -1 from a state tab is sent as 0.
                putExtra("curCatIndex", if (curCatIndex == -1) 0 else curCatIndex)
            })
        }
        binding.addLayout.onClickDelayed {
            if (!BaseApp.isHost()) {
                ToastUtils.showShort("您无权限此操作，请联系店主/店长")
                return@onClickDelayed
            }
            startActivity(Intent(activity, GoodDetailsActivity::class.java).apply {
                if (curCatIndex != -1) {
                    // A new good is preset to the selected category; in state mode an empty
                    // GoodCategory is passed.
                    putExtra("goodCategory", adapterCategory.data[curCatIndex])
                } else {
                    putExtra("goodCategory", GoodCategory())
                }
            })
        }

        binding.categoryList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterCategory
        }

        binding.goodsList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterGood
        }
        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }

        // The categories load first, and their reply starts the first list load. refreshTop fills
        // the three tab counts alongside.
        getEdcShopGoodsCategorys(true)
        refreshTop()
    }

    private fun stateAction(type: Int) {
        // Tapping the current tab while already in state mode (header hidden) does nothing. Coming
        // from category mode, the same tab still reloads.
        if (type == goodState && binding.topLayout.visibility == View.GONE) {
            return
        }
        goodState = type
        binding.topLayout.visibility = View.GONE
        // The selected tab gets the darker colour, 18f text and a visible tag; the other two get
        // 14f and an invisible tag.
        binding.tvAll.setTextColor(resources.getColor(if (goodState == 1) R.color.black_3 else R.color.black_9))
        binding.tvAll.textSize = if (goodState == 1) 18f else 14f
        binding.tvAllTag.visibility = if (goodState == 1) View.VISIBLE else View.INVISIBLE
        binding.tvDown.setTextColor(resources.getColor(if (goodState == 2) R.color.black_3 else R.color.black_9))
        binding.tvDown.textSize = if (goodState == 2) 18f else 14f
        binding.tvDownTag.visibility = if (goodState == 2) View.VISIBLE else View.INVISIBLE
        binding.tvLow.setTextColor(resources.getColor(if (goodState == 3) R.color.black_3 else R.color.black_9))
        binding.tvLow.textSize = if (goodState == 3) 18f else 14f
        binding.tvLowTag.visibility = if (goodState == 3) View.VISIBLE else View.INVISIBLE

        // Tab to filter: 1 → -1 (no saleStatus sent), 2 → 0, 3 → -100. The same values that
        // refreshTop passes to findGoodsNum.
        when (type) {
            1 -> {
                curGoodState = -1
            }

            2 -> {
                curGoodState = 0
            }

            3 -> {
                curGoodState = -100
            }
        }
        // A state tab clears the category selection, so the list is no longer limited to one
        // category. The old index is notified before curCatIndex is overwritten, so its row redraws.
        if (curCatIndex != -1) {
            adapterCategory.setPosition(-1)
            adapterCategory.notifyItemChanged(curCatIndex)
            curCatIndex = -1
        }

        pageNo = 1
        adapterGood.setList(ArrayList())
        findAllGoods()
    }

    /**
     * A category id of 0 means no category filter, so these fill the all, off-shelf and low-stock
     * tab counts.
     */
    private fun refreshTop() {
        findGoodsNum(0, -1)
        findGoodsNum(0, 0)
        findGoodsNum(0, -100)
    }

    /**
     * Reloads the tab counts and page 1 under the current filters. In category mode the category
     * header count is also reloaded.
     */
    private fun setGoodList() {
        pageNo = 1
        adapterGood.setList(ArrayList())
        //刷新顶部状态
        refreshTop()
        if (curCatIndex == -1) {
            findAllGoods()
        } else {
            findAllGoods()
            findGoodsNum(adapterCategory.data[curCatIndex].goodsCategoryId, -1)
        }
    }

    /**
     * With isRefresh the list starts over at page 1; without it the next page is fetched. Both
     * branches request the same way, since findAllGoods reads curCatIndex itself.
     */
    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            adapterGood.setList(ArrayList())
        }

        if (curCatIndex != -1) {
            findAllGoods()
        } else {
            findAllGoods()
        }
    }

    private fun getEdcShopGoodsCategorys(isFirst: Boolean) {
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        // A row count of 9999 fetches the whole category list in one page.
        map["row"] = 9999
        val flow = RxHttp.postForm("edcmanageapi/Shop_getEdcShopGoodsCategorys")
            .addAll(map)
            .toObservableResponse<ArrayList<GoodCategory>>(typeOf<ArrayList<GoodCategory>>().javaType)

        flow.lifeOnMain(this).subscribe {
            adapterCategory.setList(it)
            // On first load, index 0 is selected if there is one, and the header is hidden.
            if (isFirst) {
                // The first load opens in category mode with the header hidden and the first
                // category selected, or no category if the list is empty.
                binding.topLayout.visibility = View.GONE
                curCatIndex = if (it.size > 0) 0 else -1
                adapterCategory.setPosition(curCatIndex)
                adapterCategory.notifyDataSetChanged()
                pageNo = 1
                adapterGood.setList(ArrayList())
                findAllGoods()
            } else {
                // An empty list clears the selection and leaves the goods untouched. If the list
                // shrank past the selected index, selection falls back to 0.
                if (it.size > 0) {
                    // With 3 categories and curCatIndex 4, selection moves to 0 before
                    // data[curCatIndex] is read.
                    if (curCatIndex >= it.size) {
                        curCatIndex = 0
                    }
                    adapterCategory.setPosition(curCatIndex)
                    adapterCategory.notifyDataSetChanged()
                    pageNo = 1
                    adapterGood.setList(ArrayList())
                    findAllGoods()
                    findGoodsNum(adapterCategory.data[curCatIndex].goodsCategoryId, -1)
                } else curCatIndex = -1
            }
        }
    }

    /**
     * Adds goodsCategoryId only if it is non-zero and saleStatus only if it is not -1. The reply's
     * target is chosen from those same arguments: (0, -1) sets the all count, (0, 0) the off-shelf
     * count, (0, -100) the low-stock count, and any non-zero id sets the category header.
     */
    private fun findGoodsNum(goodsCategoryId: Long, saleStatus: Int) {
        val map = HashMap<String, Any>()
        if (goodsCategoryId != 0L) {
            map["goodsCategoryId"] = goodsCategoryId
        }
        if (saleStatus != -1) {
            map["saleStatus"] = saleStatus
        }
        if (BaseApp.shopInfo.shopStoreId != 0L) {
            map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        }

        val flow = RxHttp.postForm("edcmanageapi/Goods_findGoodsNum")
            .addAll(map)
            .toObservableResponse<Int>(typeOf<Int>().javaType)

        flow.lifeOnMain(this).subscribe {
            if (goodsCategoryId == 0L) {
                when (saleStatus) {
                    -1 -> {
                        binding.tvAll.text = "全部 $it"
                    }

                    0 -> {
                        binding.tvDown.text = "已下架 $it"
                    }

                    -100 -> {
                        binding.tvLow.text = "库存不足 $it"
                    }
                }
            } else if (curCatIndex != -1) {
                binding.tvCategoryName.text = adapterCategory.data[curCatIndex].categoryName
                binding.tvCategoryCount.text = "($it)"
            }
        }
    }

    private fun findAllGoods() {
        // Claims this request's id before anything is sent, so the check in both callbacks
        // compares against the latest call.
        val requestId = ++listRequestId
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["row"] = 10
        if (curGoodState != -1) {
            map["saleStatus"] = curGoodState
        }
        if (curCatIndex != -1) {
            // A category filter and curGoodState can both be sent, since category taps do not
            // reset curGoodState.
            map["goodsCategoryId"] = adapterCategory.data[curCatIndex].goodsCategoryId
        }
        if (BaseApp.shopInfo.shopStoreId != 0L) {
            map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        }

        val flow = RxHttp.postForm("edcmanageapi/Goods_findAllGoodsPlus")
            .addAll(map)
            .toObservableResponse<ArrayList<Good>>(typeOf<ArrayList<Good>>().javaType)

        flow.lifeOnMain(this).subscribe({
            if (requestId != listRequestId) return@subscribe
            // The page is first passed through DealGood.setGoodProduct, then shown.
            DealGood.setGoodProduct(it)
            // Page 1 replaces the list and later pages append. After a page arrives, pageNo moves
            // on, e.g. from 1 to 2, so the next load-more asks for page 2.
            if (pageNo == 1) {
                adapterGood.setList(it)
            } else {
                adapterGood.addData(it)
            }

            binding.refreshLayout.finishRefresh()
            adapterGood.loadMoreModule.loadMoreComplete()
            pageNo++
        }) {
            if (requestId != listRequestId) return@subscribe
            binding.refreshLayout.finishRefresh()
            // On failure loading is marked as ended, so the adapter stops asking for more pages
            // until the next refresh.
            adapterGood.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * Changes sale status through the batch endpoint with method "U". Here goodIds holds one id.
     */
    private fun batchUpdateGoods(goodIds: String, saleStatus: Int) {
        val map = HashMap<String, Any>()
        map["goodIds"] = goodIds
        map["bachMethod"] = "U"
        map["saleStatus"] = saleStatus
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId

        WaitDialog.show("修改中...")
        val flow = RxHttp.postForm("edcmanageapi/Goods_batchUpdateGoods")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)

        // The first callback is empty. The wait dialog is closed and the reply read only in the
        // second callback, where a getCode value of 1 reloads the tab counts and restarts the list
        // at page 1.
        flow.lifeOnMain(this).subscribe({

        }) {
            WaitDialog.dismiss()
            if (getCode(it) == 1) {
                refreshTop()
                getRefreshData(true)
            }
        }
    }

    /**
     * Per-good sale status change. The wait text shows the target state, and the reply is handled
     * as in batchUpdateGoods.
     */
    private fun updateGoodsSaleStatus(goodsId: Long, saleStatus: Int) {
        val map = HashMap<String, Any>()
        map["goodsId"] = goodsId
        map["saleStatus"] = saleStatus

        WaitDialog.show(if (saleStatus == 0) "下架..." else "上架...")
        val flow = RxHttp.postForm("edcmanageapi/Goods_updateGoodsSaleStatus")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)

        flow.lifeOnMain(this).subscribe({

        }) {
            WaitDialog.dismiss()
            if (getCode(it) == 1) {
                refreshTop()
                getRefreshData(true)
            }
        }
    }

    /**
     * Replaces a good's product stock through the batch endpoint with method "M". The total is
     * summed from the parsed product JSON: products with stock 3 and 0 send totalStockCount "3".
     */
    private fun batchUpdateStock(good: Good, products: String) {
        val map = HashMap<String, Any>()
        map["goodsId"] = good.goodsId
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        map["bachMethod"] = "M"
        map["productJson"] = products

        val listParams = ArrayList<GoodProduct>()
        listParams.addAll(GsonUtils.jsonToList(products, GoodProduct::class.java))
        var totalCount = 0
        for (item in listParams) {
            totalCount += item.stockCount
        }
        // A total of 0 is refused with a toast and nothing is sent.
        if (totalCount == 0) {
            ToastUtils.showShort("库存不能修改为0，若缺货请下架菜品")
            return
        }
        map["totalStockCount"] = totalCount.toString()

        val flow = RxHttp.postForm("edcmanageapi/Goods_batchUpdateStock")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)

        // Only the second callback acts: getCode 1 reloads the counts and the list. This path
        // shows no wait dialog.
        flow.lifeOnMain(this).subscribe({

        }) {
            if (getCode(it) == 1) {
                refreshTop()
                getRefreshData(true)
            }
        }
    }

    /**
     * Sends the good's full editable fields back, with the products string from the stock popup.
     * isRequired and unitType are fixed to "0" and "1". goodsId, image and description are sent
     * only when non-zero or non-empty, and freeSpecs is serialized to JSON only when the list has
     * entries.
     */
    private fun updateGoods(good: Good, products: String, specs: ArrayList<GoodSpecs>) {
        val map = HashMap<String, Any>()
        map["goodsCategoryId"] = good.goodsCategoryId
        map["goodsName"] = good.goodsName
        map["indexNo"] = good.indexNo
        map["isRequired"] = "0"
        map["unit"] = good.unit
        map["unitType"] = "1"
        if (good.goodsId != 0L) {
            map["goodsId"] = good.goodsId
        }
        if (good.goodsImage.isNotEmpty()) {
            map["goodsImage"] = good.goodsImage
        }
        if (good.goodsDescription.isNotEmpty()) {
            map["goodsDescription"] = good.goodsDescription
        }
        map["products"] = products
        if (specs.size > 0) {
            map["freeSpecs"] = GsonUtils.GsonString(specs)
        }

        val flow = RxHttp.postForm("edcmanageapi/Goods_updateGoods")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)

        // As in batchUpdateStock, the counts and list reload only when getCode returns 1 in the
        // second callback.
        flow.lifeOnMain(this).subscribe({
        }) {
            if (getCode(it) == 1) {
                refreshTop()
                getRefreshData(true)
            }
        }
    }
}
