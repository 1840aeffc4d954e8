/*
 * Lets the user reorder the goods of one category and saves that order. Categories load first.
 * Selecting one fetches its goods count and its goods into goodList, which adapterGood shows in
 * binding.recyclerView with an ItemTouchHelper attached. Switching category saves the current
 * order silently, while the right button saves and closes the activity on success.
 * curCategoryIndex links the category adapter's selection to both goods requests, so it must index
 * categoryList before findGoodsNum or findAllGoods runs.
 */
package com.pelvano.mdcm.vm

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.databinding.AcGoodSortBinding
import com.pelvano.mdcm.utils.DealGood
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.views.touch.SimpleItemTouchHelperCallback
import org.simple.eventbus.EventBus

class GoodSortViewModel : BaseViewModel() {

    lateinit var binding: AcGoodSortBinding
    lateinit var adapterCategory: BaseAdapter<GoodCategory>
    lateinit var adapterGood: BaseAdapter<Good>
    internal val categoryList = ArrayList<GoodCategory>()
    internal val goodList = ArrayList<Good>()
    /**
     * Starts at 0, so the first category is selected after loading.
     */
    var curCategoryIndex = 0

    override fun initViewModel() {
        binding.title = "排序"
        binding.right = "保存"
        adapterCategory = BaseAdapter(
            activity,
            R.layout.item_good_category_sort,
            categoryList,
            this
        )
        adapterGood = BaseAdapter(
            activity,
            R.layout.item_good_sort,
            goodList,
            this
        )
        val helperCallback = SimpleItemTouchHelperCallback(adapterGood)
        val touchHelper = ItemTouchHelper(helperCallback)
        touchHelper.attachToRecyclerView(binding.recyclerView)
        helperCallback.sort = true
        // Categories must arrive before any goods request, because both goods requests index
        // categoryList.
        getEdcShopGoodsCategorys()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        // 保存商品
        if (goodList.size > 0) {
            batchUpdateGoods(true)
        }
    }

    fun selectCategory(position: Int) {
        if (curCategoryIndex != position) {    // 点击选中的跳过
            if (!goodList.isEmpty()) {      // 切换分类先保存商品
                // The ids and indexes are read from goodList during this call, so the later
                // findAllGoods clearing the list does not change what is saved.
                batchUpdateGoods(false)      // 保存当前分类商品
            }
            adapterCategory.selectIndex = position
            // Both the old and the new rows are redrawn so the highlight moves. The -1 check skips
            // the old row when none was selected.
            if (curCategoryIndex != -1) {
                adapterCategory.notifyItemChanged(curCategoryIndex)
            }
            adapterCategory.notifyItemChanged(position)
            curCategoryIndex = position
            findGoodsNum()
            findAllGoods()
        }
    }

    fun setTop(position: Int) {
        // Example with position 3: a placeholder inserted at 0 shifts the item to 4, the item is
        // copied into 0, and slot 4 is removed, giving [g3, g0, g1, g2, ...]. Position 0 is
        // already on top.
        if (position != 0) {
            this.goodList.add(0, Good())
            val good = this.goodList[position + 1]
            this.goodList[0] = good
            this.goodList.removeAt(position + 1)
            adapterGood.notifyDataSetChanged()
        }
    }

    /**
     * 获取商品分类
     */
    private fun getEdcShopGoodsCategorys() {
        mainDataSource.enqueue({
            it.getEdcShopGoodsCategorys(1, 9999)
        }) {
            onSuccess {
                categoryList.clear()
                categoryList.addAll(it)
                if (categoryList.isNotEmpty()) {
                    // If the kept index is past the new list (index 5 with 3 categories), it falls
                    // back to 0. An empty result leaves both lists and the goods untouched.
                    if (curCategoryIndex >= categoryList.size) {
                        curCategoryIndex = 0
                    }
                    adapterCategory.selectIndex = curCategoryIndex    // 选中分类
                    adapterCategory.notifyDataSetChanged()
                    findGoodsNum()
                    findAllGoods()
                }
            }
        }
    }

    /**
     * 分类商品总数量
     */
    internal fun findGoodsNum() {
        val category = categoryList[curCategoryIndex]
        val params = HashMap<String, String>()
        params["goodsCategoryId"] = category.goodsCategoryId.toString()
        // The count request omits shopStoreId when it is 0, while findAllGoods always sends it.
        if (MineApp.shopInfo.shopStoreId != 0L) {
            params["shopStoreId"] = MineApp.shopInfo.shopStoreId.toString()
        }
        mainDataSource.enqueue({
            it.findGoodsNum(params)
        }) {
            onSuccess {
                // Shows, for example, "Drinks (12)". The !! throws if the count arrives null.
                binding.categoryStr = category.categoryName + " (" + it!! + ")"
            }
        }
    }

    /**
     * 获取当前分类的所有商品
     */
    internal fun findAllGoods() {
        val params = HashMap<String, String>()
        // Only one request with row 999 is made, so goods past that many are never loaded or
        // reordered.
        params["pageNo"] = "1"
        params["row"] = "999"
        params["goodsCategoryId"] = categoryList[curCategoryIndex].goodsCategoryId.toString()
        params["shopStoreId"] = MineApp.shopInfo.shopStoreId.toString()
        mainDataSource.enqueue({
            it.findAllGoods(params)
        }) {
            onSuccess {
                goodList.clear()
                adapterGood.notifyDataSetChanged()
                goodList.addAll(it!!)
                adapterGood.notifyDataSetChanged()
            }
            // On failure the list is emptied, so a later save from right() sends nothing.
            onFailed {
                goodList.clear()
                adapterGood.notifyDataSetChanged()
            }
        }
    }

    private fun batchUpdateGoods(isSave: Boolean) {
        val goodIds = DealGood.getGoodIds(goodList)
        val goodsIndexs = DealGood.getGoodIndexNoJson(goodList)
        mainDataSource.enqueue({
            it.batchUpdateGoods(goodIds, "I", goodsIndexs)
        }) {
            onSuccess {
                // This refresh event is posted after every successful save, whether or not isSave
                // is set.
                EventBus.getDefault().post("刷新", "mdc_good_category_list_refresh")
                if (isSave) {
                    // The category name is read with curCategoryIndex as it is when the response
                    // arrives.
                    SCToastUtil.showToast(activity, categoryList[curCategoryIndex].categoryName + "分类商品排序保存成功", 0)
                    activity.finish()
                }
            }
        }

    }

}
