/*
 * View model for a screen that shows goods categories in a pull-to-refresh RecyclerView, with an
 * edit mode where rows can be reordered by dragging and the new order then saved. initViewModel
 * builds the adapter and drag helper over goodCategoryList and loads the list. right toggles
 * isEdit, and leaving edit mode sends the order through batchUpdateGoodsCategorys, whose success
 * path reloads the list. isEdit is the shared flag that drives drag sorting, the refresh switch
 * and the binding's edit state. binding and activity must be set before initViewModel runs, since
 * the lateinit fields depend on them.
 */
package com.pelvano.mdcm.vm

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.GoodCategoryEditActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.databinding.AcGoodCategoryManagerBinding
import com.pelvano.mdcm.utils.DealGood
import com.zb.baselibs.views.touch.SimpleItemTouchHelperCallback
import kotlinx.coroutines.Job
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class GoodCategoryManagerViewModel : BaseViewModel(), OnRefreshListener {
    lateinit var binding: AcGoodCategoryManagerBinding
    lateinit var adapter: BaseAdapter<GoodCategory>
    internal lateinit var callback: SimpleItemTouchHelperCallback
    private lateinit var helper: ItemTouchHelper

    var isEdit: Boolean = false
    val goodCategoryList = ArrayList<GoodCategory>()

    override fun initViewModel() {
        binding.setTitle("管理分类")
        binding.refresh.setEnableLoadMore(false)
        // The adapter is built over goodCategoryList itself, so every in-place change to that list
        // only reaches the screen after a notifyDataSetChanged call.
        adapter = BaseAdapter(activity, R.layout.item_category_manager, goodCategoryList, this)
        callback = SimpleItemTouchHelperCallback(adapter)
        helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.recyclerView)
        // isEdit starts false, so dragging is off until the user enters edit mode.
        callback.setSort(isEdit)
        getEdcShopGoodsCategorys()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        isEdit = !isEdit
        if (isEdit) {
            binding.setRight("保存")
            callback.setSort(isEdit)
            // Pull-to-refresh is disabled while editing, because onRefresh clears and reloads the
            // list and would discard an unsaved drag order.
            binding.refresh.setEnableRefresh(!isEdit)
            binding.setIsEdit(isEdit)
            adapter.notifyDataSetChanged()
        } else {
            binding.setRight("编辑")
            // The UI is not reset here; on success the reload does it, and on failure the callback
            // reapplies the now-false isEdit.
            batchUpdateGoodsCategorys()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        goodCategoryList.clear()
        adapter.notifyDataSetChanged()
        getEdcShopGoodsCategorys()
    }

    fun add(view: View) {
        activity.startActivity<GoodCategoryEditActivity>()
    }

    fun toEdit(goodCategory: GoodCategory) {
        activity.startActivity<GoodCategoryEditActivity>("goodCategory" to goodCategory)
    }

    // Moves the item at the given position to the front of the list
    fun toTop(position: Int) {
        if (position == 0) return
        // The insert shifts every item down by one, so the chosen item is read and removed at
        // position + 1. For [A,B,C] and position 2: [P,A,B,C], then [C,A,B,C], then [C,A,B].
        goodCategoryList.add(0, GoodCategory())
        goodCategoryList[0] = goodCategoryList[position + 1]
        goodCategoryList.removeAt(position + 1)
        adapter.notifyDataSetChanged()
    }

    fun getEdcShopGoodsCategorys() {
        mainDataSource
                .enqueueLoading<ArrayList<GoodCategory>>(
                        {
                            // Page 1 with size 9999 fetches the whole category list in one
                            // request.
                            getEdcShopGoodsCategorys(1, 9999)
                        }
                        , "获取分类列表...",
                        success = {
                            onSuccess {
                                // The list is cleared and edit mode is reset before the new data
                                // is added, so a reload always lands in non-edit mode.
                                goodCategoryList.clear()
                                isEdit = false
                                binding.setIsEdit(isEdit)
                                adapter.notifyDataSetChanged()
                                binding.setRight("编辑")
                                callback.setSort(isEdit)
                                binding.refresh.setEnableRefresh(!isEdit)
                                goodCategoryList.addAll(it)
                                adapter.notifyDataSetChanged()
                                binding.refresh.finishRefresh()
                                dismissLoading()
                            }

                            onFailed {
                                binding.refresh.finishRefresh()
                                dismissLoading()
                            }
                        })
    }

    private fun batchUpdateGoodsCategorys() {
        showLoading(Job(), "更新列表...")
        // The ids and index JSON are both taken from the current list order, so the dragged order
        // is the order that gets sent.
        val list = DealGood.getCategoryIds(goodCategoryList)
        val jsonArray = DealGood.getCategoryIndexNoJson(goodCategoryList)
        mainDataSource
                .enqueue<Any>({ batchUpdateGoodsCategorys(list, "I", jsonArray) },
                        success = {
                            onSuccess {
                                getEdcShopGoodsCategorys()
                                // The tagged event lets other EventBus subscribers reload their
                                // category lists after a save.
                                EventBus.getDefault().post("刷新分类", "mdc_good_category_list_refresh")
                            }

                            onFailed {
                                dismissLoading()
                                // On failure, the current isEdit value is reapplied to the
                                // binding, the drag callback and the refresh switch, and the local
                                // order is kept.
                                binding.setIsEdit(isEdit)
                                callback.setSort(isEdit)
                                binding.refresh.setEnableRefresh(!isEdit)
                                adapter.notifyDataSetChanged()
                            }
                        })
    }
}
