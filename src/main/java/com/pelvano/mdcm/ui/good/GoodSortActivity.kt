/*
 * Lets the user reorder the goods of one category at a time and save that order to the server.
 * Categories load first. Picking a category then loads its goods count and goods list. Goods are
 * reordered by dragging through the ItemTouchHelper or by tapping a row's top button.
 * batchUpdateGoods sends the adapter's current order. curCategoryIndex is the state shared by both
 * adapters and every request, so it must be a valid index into adapterCategory.data before
 * findGoodsNum or findAllGoods runs.
 */
package com.pelvano.mdcm.ui.good

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.GoodCategorySortAdapter
import com.pelvano.mdcm.adapter.GoodSortAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.databinding.AcGoodSortBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DealGood
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.view.touch.SimpleItemTouchHelperCallback
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class GoodSortActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcGoodSortBinding
    /**
     * Selected row in adapterCategory.data. It starts from the "curCatIndex" extra, and getInt
     * returns 0 when that key is absent.
     */
    internal var curCategoryIndex = 0

    private val adapterCategory: GoodCategorySortAdapter by lazy { GoodCategorySortAdapter()
        .apply {
            this.setOnItemClickListener { adapter, view, position ->
                if (curCategoryIndex == position) {
                    return@setOnItemClickListener
                }
                // The current category's order is saved first, because findAllGoods clears the list.
                if (adapterGood.data.size>0){
                    // Passing false saves without a toast or finish. The goods data is read
                    // synchronously here, before findAllGoods empties the list.
                    batchUpdateGoods(false)
                }
                val oldPosition = curCategoryIndex
                curCategoryIndex = position
                this.setPosition(curCategoryIndex)
                // Both the old and the new row are redrawn so the highlight moves.
                notifyItemChanged(oldPosition)
                notifyItemChanged(curCategoryIndex)

                findGoodsNum()
                findAllGoods()
            }
        } }

    private val adapterGood: GoodSortAdapter by lazy { GoodSortAdapter()
        .apply {
            this.addChildClickViewIds(R.id.tv_top)
            this.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_top) {
                    // Move the clicked item to the top of the list
                    if (position != 0) {
                        // For position 3, a placeholder goes in at 0, which shifts the clicked
                        // good to 4. That good is copied to 0 and index 4 is removed. The goods
                        // formerly at 0..2 each move down by one.
                        data.add(0, Good())
                        data[0] = data[position+1]
                        data.removeAt(position+1)
                        // Every row from 0 to the old position changes index, so the whole list is
                        // redrawn.
                        notifyDataSetChanged()
                    }
                }
            }
        } }

    override fun initView() {
        binding = AcGoodSortBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        intent.extras?.run {
            curCategoryIndex=getInt("curCatIndex")
        }

        binding.titleLayout.run {
            tvTitle.text="排序"
            tvRight.visibility=View.VISIBLE
            tvRight.text="保存"
            ivBack.onClickDelayed {
                finish()
            }
            tvRight.onClickDelayed {
                // With no goods loaded, Save does nothing and the screen stays open.
                if (adapterGood.data.size>0){
                    batchUpdateGoods(true)
                }
            }
        }

        binding.categoryList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterCategory
        }

        binding.goodsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterGood
        }
        val callback = SimpleItemTouchHelperCallback(adapterGood)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.goodsList)
        callback.setSort(true)

        getEdcShopGoodsCategorys()
    }

    private fun getEdcShopGoodsCategorys() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = 1
        // Page 1 with a row limit of 9999 fetches all categories in one response.
        map["row"] = 9999
        RxHttp.postForm("edcmanageapi/Shop_getEdcShopGoodsCategorys")
            .addAll(map)
            .toObservableResponse<ArrayList<GoodCategory>>(typeOf<ArrayList<GoodCategory>>().javaType)
            .lifeOnMain(this)
            .subscribe({
                adapterCategory.setList(it)
                if (it.size > 0) {
                    // An out-of-range extra falls back to the first category. For example, index 5
                    // with 3 categories becomes 0.
                    if (curCategoryIndex >= it.size) curCategoryIndex = 0
                    adapterCategory.setPosition(curCategoryIndex)
                    adapterCategory.notifyItemChanged(curCategoryIndex)

                    // Both requests run only when at least one category exists, because each one
                    // indexes adapterCategory.data.
                    findGoodsNum()
                    findAllGoods()
                }
            })
    }

    private fun findGoodsNum() {
        // The category is captured now, so the header label matches this request even if the
        // selection changes before the response.
        val category = adapterCategory.data[curCategoryIndex]
        val map: MutableMap<String, Any> = HashMap()
        map["goodsCategoryId"] = category.goodsCategoryId
        // The store id is omitted when it is 0.
        if (BaseApp.shopInfo.shopStoreId != 0L) {
            map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        }
        RxHttp.postForm("edcmanageapi/Goods_findGoodsNum")
            .addAll(map)
            .toObservableResponse<Int>(typeOf<Int>().javaType)
            .lifeOnMain(this)
            .subscribe({
                // The header shows the category name followed by the count in parentheses.
                binding.tvCategoryName.text=category.categoryName+" ("+it+")"
            })
    }

    private fun findAllGoods() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = 1
        map["row"] = 9999
        map["goodsCategoryId"] = adapterCategory.data[curCategoryIndex].goodsCategoryId
        // Unlike findGoodsNum, the store id is always sent here.
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        // The list is emptied before the request, so the previous category's goods are not shown
        // while loading.
        adapterGood.setList(ArrayList())
        RxHttp.postForm("edcmanageapi/Goods_findAllGoodsPlus")
            .addAll(map)
            .toObservableResponse<ArrayList<Good>>(typeOf<ArrayList<Good>>().javaType)
            .lifeOnMain(this)
            .subscribe({
                adapterGood.setList(it)
            })
    }

    private fun batchUpdateGoods(isSave:Boolean){
        // The order of adapterGood.data at this moment is the order that gets saved.
        val goodIds: String = DealGood.getGoodIds(adapterGood.data as ArrayList<Good>)
        val goodIndexNoJson: String = DealGood.getGoodIndexNoJson(adapterGood.data as ArrayList<Good>)
        val map: MutableMap<String, Any> = HashMap()
        map["goodIds"] = goodIds
        map["bachMethod"] = "I"
        map["goodsIndexNoJson"] = goodIndexNoJson
        RxHttp.postForm("edcmanageapi/Goods_batchUpdateGoods")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this)
            .subscribe({
                // This event is posted after every successful update, including the silent save
                // made when switching categories.
                EventBus.getDefault().post(EventBusEntity(1021,"刷新"))
                if (isSave){
                    // The category name is read when the response arrives, from the current
                    // curCategoryIndex.
                    ToastUtils.showShort(adapterCategory.data[curCategoryIndex].categoryName+"分类商品排序保存成功")
                    finish()
                }
            })
    }

}
