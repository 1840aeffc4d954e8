/*
 * Runs the goods-management screen: a category list and a paged goods list, each shown through a
 * BaseAdapter over an ArrayList this view model owns, plus three top status tabs that show counts.
 * Choosing a tab or a category resets pageNo to 1, clears goodList, re-enables load-more and calls
 * findAllGoods, whose success handler appends the returned page; refresh and load-more use the
 * same path. curCatIndex and curGoodState together decide the query, and a selected category
 * overrides the tab state with -1. Sale-status and stock edits go either to a batch endpoint or to
 * a single-good endpoint, depending on MineApp.shopInfo.isMaster(). Each successful edit reloads
 * the first page and the tab counts.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodCategoryManagerActivity
import com.pelvano.mdcm.activity.GoodDetailsActivity
import com.pelvano.mdcm.activity.GoodSearchActivity
import com.pelvano.mdcm.activity.GoodSortActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.databinding.AcGoodManagerBinding
import com.pelvano.mdcm.dialog.GoodStockDF
import com.pelvano.mdcm.utils.DealGood
import com.zb.baselibs.utils.GsonUtils
import com.zb.baselibs.utils.SCToastUtil
import org.jetbrains.anko.startActivity

/**
 * Passes itself to both adapters, and implements the SmartRefresh refresh and load-more callbacks
 * that restart or extend the goods list.
 */
class GoodManagerViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {
    internal val categories = ArrayList<GoodCategory>()
    lateinit var adapterCategory: BaseAdapter<GoodCategory>
    internal val goodList = ArrayList<Good>()
    lateinit var adapterGood: BaseAdapter<Good>
    lateinit var binding: AcGoodManagerBinding

    /**
     * Takes the value -1, 0 or -100 from stateAction's tab index 1, 2 or 3. findAllGoods sends it
     * as saleStatus unless it is -1, which means no status filter.
     */
    internal var curGoodState = -1        //当前菜品状态
    /**
     * -1 means no category is selected; any other value indexes categories to read
     * goodsCategoryId, so it must stay below categories.size.
     */
    internal var curCatIndex = -1          //全部
    /**
     * A 1-based page number sent with row=10. onLoadMore increments it, and a failure that is not
     * no-data rolls it back.
     */
    internal var pageNo = 1

    /**
     * binding and activity must be set before this runs, because both adapters are built from them
     * here. The "0" counts are placeholders until findGoodsNum replies.
     */
    override fun initViewModel() {
        binding.isTop = false
        // goodState starts at 1 while isTop is false, so a first tap on tab 1 still passes the
        // early-return check in stateAction.
        binding.goodState = 1
        binding.stateAll = "全部 0"
        binding.stateDown = "已下架 0"
        binding.stateLow = "库存不足 0"
        binding.categoryStr = ""
        binding.categoryStrCount = ""
        adapterCategory = BaseAdapter(activity, R.layout.item_good_category, categories, this)
        adapterGood = BaseAdapter(activity, R.layout.item_good, goodList, this)

        // isFirst=true also requests the first unfiltered page once the categories arrive.
        getEdcShopGoodsCategorys(true)
        refreshTop()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        goodList.clear()
        adapterGood.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)

        // With a category selected, the state -1 is passed so that the category's goods of every
        // sale status are listed.
        if (curCatIndex == -1)
            findAllGoods(curGoodState)
        else
            findAllGoods(-1)
    }

    /**
     * pageNo is incremented before the request. If page 3 fails for a reason other than no data,
     * findAllGoods sets it back to 2, so the next load-more asks for page 3 again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++

        if (curCatIndex == -1)
            findAllGoods(curGoodState)
        else
            findAllGoods(-1)
    }

    fun search(view: View) {
        activity.startActivity<GoodSearchActivity>()
    }

    /*点击顶部状态*/
    fun stateAction(index: Int) {
        // A tap on the active tab is ignored only while isTop is true. After a category selection
        // isTop is false, so the same tab reloads.
        if (binding.goodState != null && index == binding.goodState && binding.isTop)
            return

        binding.isTop = true
        binding.goodState = index
        // An index outside 1..3 leaves curGoodState unchanged.
        when (index) {
            1 -> curGoodState = -1
            2 -> curGoodState = 0
            3 -> curGoodState = -100
        }

        // Switching to a tab drops the category selection, so findAllGoods stops adding
        // goodsCategoryId.
        if (curCatIndex != -1) {
            adapterCategory.selectIndex = -1
            adapterCategory.notifyItemChanged(-1)
            adapterCategory.notifyItemChanged(curCatIndex)
            curCatIndex = -1
        }

        pageNo = 1
        goodList.clear()
        adapterGood.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)

        findAllGoods(curGoodState)
    }

    /*分类*/
    fun categoryAction(view: View) {
        if (!MineApp.isHost()) {
            SCToastUtil.showToast(activity, "您无权限此操作，请联系店主/店长", 2)
            return
        }

        activity.startActivity<GoodCategoryManagerActivity>()
    }

    fun sortAction(view: View) {
        if (!MineApp.isHost()) {
            SCToastUtil.showToast(activity, "您无权限此操作，请联系店主/店长", 2)
            return
        }

        // The sort screen receives index 0 when no category is selected.
        var index = curCatIndex
        if (curCatIndex == -1)
            index = 0

        activity.startActivity<GoodSortActivity>("curCatIndex" to index)
    }

    /*新增商品*/
    fun addAction(view: View) {
        if (!MineApp.isHost()) {
            SCToastUtil.showToast(activity, "您无权限此操作，请联系店主/店长", 2)
            return
        }

        // The selected category is passed to the details screen, or an empty GoodCategory while
        // the unfiltered list is shown.
        if (curCatIndex != -1)
            activity.startActivity<GoodDetailsActivity>("goodCategory" to categories[curCatIndex])
        else
            activity.startActivity<GoodDetailsActivity>("goodCategory" to GoodCategory())
    }

    /*分类选中*/
    fun selectCategory(position: Int) {
        // Tapping the category that is already selected does nothing.
        if (curCatIndex == position)
            return

        binding.isTop = false
        adapterCategory.selectIndex = position
        // Redraws both the previously selected row and the new one.
        if (curCatIndex != -1)
            adapterCategory.notifyItemChanged(curCatIndex)
        adapterCategory.notifyItemChanged(position)
        curCatIndex = position

        pageNo = 1
        goodList.clear()
        adapterGood.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)

        findAllGoods(-1)
        // Because the category id is nonzero, findGoodsNum writes this reply into categoryStr and
        // categoryStrCount.
        findGoodsNum(categories[curCatIndex].goodsCategoryId, -1)
    }

    /*上下架*/
    fun statusAction(good: Good, position: Int) {
        // Flips saleStatus between 0 and 1, and any other value does nothing. When isMaster()
        // returns 0, the single id is sent as a string to the batch endpoint.
        if (good.saleStatus == 0) {
            if (MineApp.shopInfo.isMaster() == 0)
                batchUpdateGoods(good.goodsId.toString(), 1, position)
            else
                updateGoodsSaleStatus(good.goodsId, 1, position)
        } else if (good.saleStatus == 1) {
            if (MineApp.shopInfo.isMaster() == 0)
                batchUpdateGoods(good.goodsId.toString(), 0, position)
            else
                updateGoodsSaleStatus(good.goodsId, 0, position)
        }
    }

    /*修改规格*/
    fun stockCount(good: Good) {
        // A good with no products opens the details screen instead of the stock dialog.
        if (good.products.size == 0) {
            activity.startActivity<GoodDetailsActivity>("goodsId" to good.goodsId, "goodCategory" to GoodCategory())
        } else {
            val df = GoodStockDF(activity)
                    .setGoodName(good.goodsName)
                    .setGoodProducts(good.products)
                    .setCallBack(object : GoodStockDF.CallBack {
                        // The dialog's string is forwarded unchanged as the products payload.
                        // batchUpdateStock parses it as a JSON list of GoodProduct.
                        override fun onSure(s: String) {
                            if (MineApp.shopInfo.isMaster() == 0)
                                batchUpdateStock(good, s)
                            else
                                updateGoods(good, s, good.freeSpecs)
                        }
                    })
            df.show(activity.supportFragmentManager)
        }
    }

    /*商品详情*/
    fun toDetail(good: Good) =
        activity.startActivity<GoodDetailsActivity>("goodsId" to good.goodsId, "goodCategory" to GoodCategory())

    /***********************************************************************************************
     *
     * 数据加载
     *
     * *********************************************************************************************/
    /*刷新列表*/
    fun setGoodList() {
        // Does a full reload: page 1 of the list, the three tab counts, and the category count
        // when a category is selected.
        pageNo = 1
        goodList.clear()
        adapterGood.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)

        refreshTop()
        if (curCatIndex == -1)
            findAllGoods(curGoodState)
        else {
            findAllGoods(-1)
            findGoodsNum(categories[curCatIndex].goodsCategoryId, -1)
        }
    }

    /*分类设置回调*/
    fun setGoodCategoryList() {
        pageNo = 1
        binding.isTop = false
        // Forces a category selection (index 0 when none was selected), so after the reload the
        // list is filtered by that category.
        if (curCatIndex == -1) curCatIndex = 0
        getEdcShopGoodsCategorys(false)
    }

    /*刷新顶部*/
    internal fun refreshTop() {
        // Category id 0 means no category filter. The three calls fill the All, Down and Low tab
        // labels, one for each saleStatus.
        findGoodsNum(0, -1)
        findGoodsNum(0, 0)
        findGoodsNum(0, -100)
    }

    /*商品列表*/
    internal fun findAllGoods(state: Int) {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["row"] = "10"
        // The state -1 omits saleStatus, so goods of every status are returned.
        if (state != -1) //全部
            map["saleStatus"] = state.toString()
        // Reads curCatIndex at call time, so callers must update it before calling this.
        if (curCatIndex != -1)
            map["goodsCategoryId"] = categories[curCatIndex].goodsCategoryId.toString()
        // A shopStoreId of 0 is left out of the query.
        if (MineApp.shopInfo.shopStoreId != 0L)
            map["shopStoreId"] = MineApp.shopInfo.shopStoreId.toString()

        mainDataSource.enqueueLoading(
            { it.findAllGoods(map) },
            "加载菜品列表..."
        ) {
            // Items are processed by DealGood.setGoodProduct before being shown. The inserted
            // range starts at the old size: with 10 rows, a second page of 10 notifies positions
            // 10 to 19.
            onSuccess {
                DealGood.setGoodProduct(it)

                var s = goodList.size
                goodList.addAll(it)
                adapterGood.notifyItemRangeInserted(s, it.size)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
            onFailed {
                // No data ends paging by disabling load-more. Other failures roll pageNo back, and
                // page 1 never drops below 1.
                if (it.isNoData()) {
                    binding.refresh.setEnableLoadMore(false)
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                } else {
                    if (pageNo > 1) pageNo--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                }
            }
        }
    }

    /*分类列表*/
    private fun getEdcShopGoodsCategorys(isFirst: Boolean) {
        // Requests page 1 with a size of 9999 to get the categories in a single call.
        mainDataSource.enqueue({ it.getEdcShopGoodsCategorys(1, 9999) }) {
            onSuccess {
                // The list is cleared and notified before the new items are added. Each branch
                // below then notifies again to draw them.
                categories.clear()
                adapterCategory.notifyDataSetChanged()
                categories.addAll(it)

                // The first load shows the unfiltered view with isTop set and fetches page 1 with
                // no status filter.
                if (isFirst) {
                    binding.isTop = true
                    curCatIndex = -1
                    adapterCategory.notifyDataSetChanged()
                    pageNo = 1
                    goodList.clear()
                    adapterGood.notifyDataSetChanged()
                    binding.refresh.setEnableLoadMore(true)

                    findAllGoods(-1)
                } else {
                    if (categories.size > 0) {
                        // A selection that is now out of range falls back to 0: index 5 with 3
                        // categories becomes 0. An empty list sets -1 and leaves the goods list
                        // untouched.
                        if (curCatIndex >= categories.size) curCatIndex = 0
                        adapterCategory.selectIndex = curCatIndex
                        adapterCategory.notifyDataSetChanged()
                        pageNo = 1
                        goodList.clear()
                        adapterGood.notifyDataSetChanged()
                        binding.refresh.setEnableLoadMore(true)

                        findAllGoods(-1)
                        findGoodsNum(categories[curCatIndex].goodsCategoryId, -1)
                    } else curCatIndex = -1
                }
            }
        }
    }

    /*商品上下架*/
    private fun updateGoodsSaleStatus(goodsId: Long, saleStatus: Int, position: Int) {
        // The loading text depends on the new status. Even after the row is patched, the list is
        // reloaded from page 1 and the counts are refreshed.
        mainDataSource.enqueueLoading(
            { it.updateGoodsSaleStatus(goodsId, saleStatus) },
            if (saleStatus == 0) "下架..." else "上架..."
        ) {
            onSuccess {
                goodList[position].saleStatus = saleStatus
                adapterGood.notifyItemChanged(position)
                refreshTop()
                pageNo = 1
                goodList.clear()
                adapterGood.notifyDataSetChanged()
                binding.refresh.setEnableLoadMore(true)

                findAllGoods(if (curCatIndex == -1) curGoodState else -1)
            }
        }
    }

    /*更新菜品*/
    private fun batchUpdateGoods(goodIds: String, saleStatus: Int, position: Int) {
        // Sends the id string, the operation "U", the new status and the store id to the batch
        // endpoint. On success it reloads just as updateGoodsSaleStatus does.
        mainDataSource.enqueueLoading(
            { it.batchUpdateGoods(goodIds, "U", saleStatus, MineApp.shopInfo.shopStoreId) },
            "修改中..."
        ) {
            onSuccess {
                goodList[position].saleStatus = saleStatus
                adapterGood.notifyItemChanged(position)
                refreshTop()
                pageNo = 1
                goodList.clear()
                adapterGood.notifyDataSetChanged()
                binding.refresh.setEnableLoadMore(true)

                findAllGoods(if (curCatIndex == -1) curGoodState else -1)
            }
        }
    }

    /*获取菜品数量*/
    internal fun findGoodsNum(goodsCategoryId: Long, saleStatus: Int) {
        // Uses the same omission rules as findAllGoods: category id 0, status -1 and store id 0
        // are each left out of the query.
        val map = HashMap<String, String>()
        if (goodsCategoryId != 0L)
            map["goodsCategoryId"] = goodsCategoryId.toString()
        if (saleStatus != -1)
            map["saleStatus"] = saleStatus.toString()
        if (MineApp.shopInfo.shopStoreId != 0L)
            map["shopStoreId"] = MineApp.shopInfo.shopStoreId.toString()
        mainDataSource.enqueue({ it.findGoodsNum(map) }) {
            onSuccess {
                // Category id 0 updates a tab label chosen by saleStatus, and other status values
                // are ignored. Otherwise the reply labels the currently selected category, and
                // only if one is still selected.
                if (goodsCategoryId == 0L) {
                    when (saleStatus) {
                        -1 -> binding.stateAll = "全部 $it"
                        0 -> binding.stateDown = "已下架 $it"
                        -100 -> binding.stateLow = "库存不足 $it"
                    }
                } else if (curCatIndex != -1) {
                    binding.categoryStr = categories[curCatIndex].categoryName
                    binding.categoryStrCount = "($it)"
                }
            }
        }
    }

    /*更新菜品*/
    private fun updateGoods(good: Good, products: String, specs: ArrayList<GoodSpecs>) {
        // Rebuilds the good's fields from the Good object plus the new products string. isRequired
        // is always "0" and unitType is always "1".
        var map = HashMap<String, String>()
        map["goodsCategoryId"] = good.goodsCategoryId.toString()
        map["goodsName"] = good.goodsName
        map["indexNo"] = good.indexNo.toString()
        map["isRequired"] = "0"
        map["unit"] = good.unit
        map["unitType"] = "1"

        // A goodsId of 0 is omitted.
        if (good.goodsId != 0L)
            map["goodsId"] = good.goodsId.toString()

        if (good.goodsImage.isNotEmpty())
            map["goodsImage"] = good.goodsImage
        if (good.goodsDescription.isNotEmpty())
            map["goodsDescription"] = good.goodsDescription

        map["products"] = products

        // freeSpecs is serialized with Gson only when the list is not empty.
        if (specs.size > 0)
            map["freeSpecs"] = GsonUtils.GsonString(specs)

        // Uses enqueue, so no loading dialog is shown. Success reloads page 1 and the tab counts.
        mainDataSource.enqueue({ it.updateGoods(map) }) {
            onSuccess {
                pageNo = 1
                goodList.clear()
                adapterGood.notifyDataSetChanged()
                binding.refresh.setEnableLoadMore(true)

                findAllGoods(if (curCatIndex == -1) curGoodState else -1)
                refreshTop()
            }
        }
    }

    /*修改规格库存*/
    private fun batchUpdateStock(good: Good, products: String) {
        var map = HashMap<String, String>()
        map["goodsId"] = good.goodsId.toString()
        map["shopStoreId"] = MineApp.shopInfo.shopStoreId.toString()
        map["bachMethod"] = "M"
        map["productJson"] = products

        // Sums stockCount over the parsed products: stocks of 3, 0 and 2 give 5. A total of 0
        // shows a toast and sends no request.
        var productList = ArrayList<GoodProduct>()
        productList.addAll(GsonUtils.jsonToList(products, GoodProduct::class.java))

        var totalStockCount = 0
        for (i in productList)
            totalStockCount += i.stockCount

        if (totalStockCount == 0) {
            SCToastUtil.showToast(activity, "库存不能修改为0，若缺货请下架菜品", 2)
            return
        }

        map["totalStockCount"] = totalStockCount.toString()
        // On success the list restarts from page 1 and the tab counts are refreshed.
        mainDataSource.enqueueLoading({ it.batchUpdateStock(map) }) {
            onSuccess {
                pageNo = 1
                goodList.clear()
                adapterGood.notifyDataSetChanged()
                binding.refresh.setEnableLoadMore(true)

                findAllGoods(if (curCatIndex == -1) curGoodState else -1)
                refreshTop()
            }
        }
    }
}
