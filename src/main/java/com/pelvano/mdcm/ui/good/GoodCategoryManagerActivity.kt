/*
 * Lists the shop's goods categories, lets the user reorder them and saves the new order to the
 * server. Loading starts from pull-to-refresh, from the automatic refresh when the window
 * attaches, or from event 1022, and always goes through getRefreshData to
 * getEdcShopGoodsCategorys, which replaces the adapter's list. The right title button toggles edit
 * mode, which turns on drag sorting through the touch callback's sort flag. Leaving edit mode
 * sends the adapter's current order to batchUpdateGoodsCategorys; on success that reloads the list
 * and posts event 1021.
 */
package com.pelvano.mdcm.ui.good

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.CategoryManagerAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.databinding.AcGoodCategoryManagerBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DealGood
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.view.touch.SimpleItemTouchHelperCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GoodCategoryManagerActivity : BaseScreenActivity(true) {
    /**
     * Built lazily on first use, so the listeners are attached before the adapter is given to the
     * list in initView.
     */
    private val mAdapter: CategoryManagerAdapter by lazy {
        CategoryManagerAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
            addChildClickViewIds(R.id.tv_edit, R.id.tv_top)
            setOnItemChildClickListener { adapter, view, position ->
                val goodCategory = data[position]
                when (view.id) {
                    R.id.tv_edit -> {
                        val intent = Intent(getActivity(), GoodCategoryEditActivity::class.java)
                        // Sends the tapped category under the key "goodCategory" so the edit
                        // screen opens filled in; the add button opens the same screen without it.
                        intent.putExtra("goodCategory", goodCategory as Serializable)
                        startActivity(intent)
                    }
                    R.id.tv_top -> if (position != 0) {
                        // Moves the tapped row to the top. For example, [A,B,C] with C tapped at
                        // position 2 becomes [_,A,B,C], then [C,A,B,C] after the copy, then
                        // [C,A,B] after the remove. The row at position 0 is left alone.
                        data.add(0, GoodCategory())
                        data[0] = data[position + 1]
                        data.removeAt(position + 1)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
    private lateinit var binding: AcGoodCategoryManagerBinding
    private var isEdit: Boolean = false
    private lateinit var callback: SimpleItemTouchHelperCallback
    private lateinit var helper: ItemTouchHelper

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            // Any 1022 event clears the list and reloads it from the server.
            1022 -> getRefreshData(true)
        }

    }

    override fun initView() {
        needEvenBus = true
        binding = AcGoodCategoryManagerBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        //初始化标题
        binding.titleLayout.tvTitle.text = "管理分类"
        binding.titleLayout.tvRight.text = "编辑"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            // The callback is assigned further down in initView, before any click can arrive, so
            // the lateinit read here is initialised.
            isEdit = !isEdit
            mAdapter.setEdit(this.isEdit)
            mAdapter.notifyDataSetChanged()
            callback.sort = this.isEdit

            if (isEdit) {
                binding.titleLayout.tvRight.text = "保存"
            } else {
                binding.titleLayout.tvRight.text = "编辑"
                // Saving happens only when the user leaves edit mode, using whatever order the
                // rows have at that moment.
                batchUpdateGoodsCategorys()
            }
        }

        // isEdit is still false here, so showLayout starts hidden and addLayout starts shown.
        binding.showLayout.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.addLayout.visibility = if (isEdit) View.GONE else View.VISIBLE
        binding.categoryList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        callback = SimpleItemTouchHelperCallback(mAdapter)
        helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.categoryList)
        callback.sort = isEdit
        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
        binding.addLayout.onClickDelayed {
            startActivity(
                Intent(
                    getActivity(), GoodCategoryEditActivity::class.java
                )
            )
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starting the refresh here fires the refresh listener, which makes the first load.
        binding.refreshLayout.autoRefresh()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh empties the list first; both branches then fetch the whole list again.
            mAdapter.setList(mutableListOf())
            Success(Unit)
        } else {
            OtherWise
        }
        getEdcShopGoodsCategorys()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getEdcShopGoodsCategorys() {
        val params = HashMap<String, Any>()
        // One request for page 1 with up to 9999 rows fetches every category, so no later page is
        // ever requested.
        params["pageNo"] = 1
        params["row"] = 9999
        RxHttp.postForm("edcmanageapi/Shop_getEdcShopGoodsCategorys")
            .addAll(params)
            .toObservableResponse<ArrayList<GoodCategory>>(typeOf<ArrayList<GoodCategory>>().javaType)
            .lifeOnMain(this)
            .subscribe({
                mAdapter.setList(it)
                binding.refreshLayout.finishRefresh()
                // Marks the end of loading so the load-more listener does not ask for more. The
                // error branch does the same and also stops the refresh spinner.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }) {
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }

    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun batchUpdateGoodsCategorys() {
        // Both values come from the adapter's list in its current, possibly dragged, order.
        val categoryIds = DealGood.getCategoryIds(mAdapter.data as ArrayList<GoodCategory>)
        val categoryIndexNoJson = DealGood.getCategoryIndexNoJson(mAdapter.data as ArrayList<GoodCategory>)

        val params = HashMap<String, Any>()
        params["goodsCategoryIds"] = categoryIds
        params["bachMethod"] = "I"
        params["goodsCategoryIndexNoJson"] = categoryIndexNoJson
        RxHttp.postForm("edcmanageapi/Goods_batchUpdateGoodsCategorys")
            .addAll(params)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this)
            .subscribe({
                // Reloads from the server after a successful save and notifies other screens with
                // event 1021. On failure nothing is reloaded.
                getEdcShopGoodsCategorys()
                EventBus.getDefault().post(EventBusEntity(1021, "刷新分类"))

            }) {
            }

    }

}
