/*
 * Search screen for goods: the search box and pull-to-refresh start a paged form request, the
 * results fill SearchGoodAdapter, and scrolling to the end fetches the next page. pageNo and
 * listRequestId are shared by every load: a refresh resets pageNo to 1, and each request takes a
 * new id so only the newest answer is applied. Row buttons either toggle sale status or open a
 * stock popup. They use batch endpoints with the store id when BaseApp.shopInfo.isMaster is 0, and
 * single-goods endpoints otherwise. After a status change an event of type 1020 is posted, which
 * onEvent turns into a reload from page 1.
 */
package com.pelvano.mdcm.ui.good

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.SearchGoodAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.Good
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.bean.GoodProduct
import com.pelvano.mdcm.bean.GoodSpecs
import com.pelvano.mdcm.databinding.AcGoodSearchBinding
import com.pelvano.mdcm.dialog.GoodStockDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DealGood
import com.pelvano.mdcm.utils.GsonUtils
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.hintKeyBoard2
import com.pelvano.mdcm.utils.onClickDelayed
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import kotlin.Unit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class GoodSearchActivity : BaseScreenActivity(true) {
    /**
     * Next page to request. A refresh sets it to 1, and each successful page raises it by one, so
     * load-more asks for the page after the last one shown.
     */
    private var pageNo = 1
    /**
     * Raised by every findAllGoods call. A response whose captured id no longer matches is
     * discarded, for example page 2 still in flight when the user searches again.
     */
    private var listRequestId: Int = 0
    private val mAdapter by lazy {
        SearchGoodAdapter().apply {
            // Load-more keeps the current rows and pageNo, so the next page is appended.
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
            setOnItemClickListener { _, _, position ->
                val intent = Intent(activity, GoodDetailsActivity::class.java)
                intent.putExtra("goodsId", this.data[position].goodsId)
                // The details screen receives a fresh empty GoodCategory, not the good's own
                // category.
                intent.putExtra("goodCategory", GoodCategory() as Serializable)
                startActivity(intent)
            }
            addChildClickViewIds(R.id.tv_status_action, R.id.tv_stock_count)
            setOnItemChildClickListener { _, view, position ->
                val good = this.data[position]
                when (view.id) {
                    R.id.tv_status_action -> {
                        // Only saleStatus 0 and 1 are handled: 0 requests 1 and 1 requests 0. Any
                        // other value makes the button do nothing.
                        if (good.saleStatus == 0) {
                            // When isMaster is 0 the batch endpoint is used with this single id as
                            // goodIds; any other value uses the per-goods endpoint.
                            if (BaseApp.shopInfo.isMaster == 0) {
                                batchUpdateGoods(good.goodsId.toString(), 1, position)
                            } else {
                                updateGoodsSaleStatus(good.goodsId, 1, position)
                            }
                        } else if (good.saleStatus == 1) {
                            if (BaseApp.shopInfo.isMaster == 0) {
                                batchUpdateGoods(good.goodsId.toString(), 0, position)
                            } else {
                                updateGoodsSaleStatus(good.goodsId, 0, position)
                            }
                        }
                    }
                    R.id.tv_stock_count -> {
                        // A good with no products has nothing to edit in the popup, so its details
                        // screen opens instead.
                        if (good.products.size == 0) {
                            val intent = Intent(activity, GoodDetailsActivity::class.java)
                            intent.putExtra("goodsId", good.goodsId)
                            intent.putExtra("goodCategory", GoodCategory() as Serializable)
                            startActivity(intent)
                        } else {
                            // The popup hands back the edited products as a JSON string. It goes
                            // to the batch stock call or to a full goods update, depending on
                            // isMaster.
                            XPopup.Builder(activity)
                                .asCustom(
                                    GoodStockDF(activity, good.goodsName, good.products,
                                        { toJson: String ->
                                            if (BaseApp.shopInfo.isMaster == 0) {
                                                batchUpdateStock(good, toJson)
                                            } else {
                                                updateGoods(good, toJson, good.freeSpecs)
                                            }
                                        })
                                ).show()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
    private lateinit var binding: AcGoodSearchBinding

    /**
     * Type 1020, which the status methods below also post, reloads the list from page 1. Every
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
        when (entity.eventType) {
            1020 -> getRefreshData(true)
        }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcGoodSearchBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.ivBack.onClickDelayed {
            finish()
        }
        // A search runs only on the IME search action with non-empty text. Returning false lets
        // the default handling of the action run as well.
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.edSearch.text.isNotEmpty()) {
                    hintKeyBoard2(activity)
                    getRefreshData(true)
                }
            }
            false
        }
        binding.goodsList.layoutManager = LinearLayoutManager(binding.goodsList.context)
        binding.goodsList.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
    }

    /**
     * autoRefresh fires the refresh listener set in initView, which performs the first load, so
     * binding must already be inflated when the window attaches.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.refreshLayout.autoRefresh()
    }

    /**
     * A refresh resets pageNo to 1 and empties the adapter before loading. A load-more leaves both
     * untouched.
     */
    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            mAdapter.setList(arrayListOf())
            Success(Unit)
        } else OtherWise
        findAllGoods()
    }

    private fun findAllGoods() {
        val requestId = ++listRequestId
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        // Page size of ten rows, sent as a string.
        map["row"] = "10"
        // The name filter and store id are added only when set, so an empty box or a store id of 0
        // sends the request without that filter.
        if (binding.edSearch.text.isNotEmpty()) {
            map["goodsName"] = binding.edSearch.text.toString()
        }
        if (BaseApp.shopInfo.shopStoreId != 0L) {
            map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        }
        RxHttp.postForm("edcmanageapi/Goods_findAllGoodsPlus")
            .addAll(map)
            .toObservableResponse<ArrayList<Good>>(typeOf<ArrayList<Good>>().javaType)
            .lifeOnMain(this).subscribe({
                // Stale responses are dropped before they touch the adapter or pageNo.
                if (requestId != listRequestId) return@subscribe
                DealGood.setGoodProduct(it)
                // Page 1 replaces the rows and later pages are appended. For example, after page 1
                // succeeds pageNo becomes 2, and the next load-more requests page 2.
                if (pageNo == 1) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreComplete()
                pageNo++
            }, {
                // On an error of the current request the refresh spinner stops and load-more is
                // marked as ended.
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreEnd()
            })
    }

    /**
     * 批量更新上下架状态
     */
    private fun batchUpdateGoods(goodIds: String, status: Int, position: Int) {
        val map = HashMap<String, Any>()
        map["goodIds"] = goodIds
        map["bachMethod"] = "U"
        map["saleStatus"] = status
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        // A blocking wait dialog stays up until the error callback dismisses it.
        WaitDialog.show("修改中...")
        RxHttp.postForm("edcmanageapi/Goods_batchUpdateGoods")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({
            }, {
                // The success callback is empty, so the dialog is closed only here in the error
                // callback. Only when getCode gives 1 for the error is the row changed locally,
                // redrawn and the 1020 reload event posted.
                WaitDialog.dismiss()
                if (getCode(it) == 1) {
                    mAdapter.data[position].saleStatus = status
                    mAdapter.notifyItemChanged(position)
                    EventBus.getDefault()
                        .post(EventBusEntity(1020, "刷新列表"))
                }
            })
    }

    /**
     * 更新商品
     */
    private fun updateGoodsSaleStatus(goodsId: Long, status: Int, position: Int) {
        val map = HashMap<String, Any>()
        map["goodsId"] = goodsId
        map["saleStatus"] = status
        WaitDialog.show(if (status == 0) "下架..." else "上架...")
        RxHttp.postForm("edcmanageapi/Goods_updateGoodsSaleStatus")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({
            }, {
                // Same handling as the batch call: the local row changes, and the 1020 event is
                // posted, only when getCode returns 1.
                WaitDialog.dismiss()
                if (getCode(it) == 1) {
                    mAdapter.data[position].saleStatus = status
                    mAdapter.notifyItemChanged(position)
                    EventBus.getDefault()
                        .post(EventBusEntity(1020, "刷新列表"))
                }
            })
    }

    /**
     * 批量修改库存
     */
    fun batchUpdateStock(good: Good, products: String) {
        val map = HashMap<String, Any>()
        map["goodsId"] = good.goodsId
        map["shopStoreId"] = BaseApp.shopInfo.shopStoreId
        map["bachMethod"] = "M"
        map["productJson"] = products
        val ps: MutableList<GoodProduct> = arrayListOf()
        // The popup JSON is parsed here only to total the stock. The raw string is still what is
        // sent as productJson.
        ps.addAll(GsonUtils.jsonToList(products, GoodProduct::class.java))
        var total = 0
        ps.forEach {
            total += it.stockCount
        }
        // A total of 0 shows a toast and returns before any request, for example two specs both
        // set to 0. Specs of 3 and 0 give 3, which is sent as "3".
        if (total == 0) {
            ToastUtils.showShort("库存不能修改为0，若缺货请下架菜品")
            return
        }
        map["totalStockCount"] = total.toString()
        RxHttp.postForm("edcmanageapi/Goods_batchUpdateStock")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({

            }, {
                // The list reloads from page 1 only when getCode yields 1 for the error, since the
                // success callback does nothing.
                if (getCode(it) == 1) {
                    getRefreshData(true)
                }
            })
    }

    /**
     * 更新商品信息
     */
    fun updateGoods(good: Good, products: String, specs: ArrayList<GoodSpecs>) {
        val map = HashMap<String, Any>()
        // isRequired and unitType are fixed at "0" and "1". The other fields are copied from the
        // good, so the update resends its current data together with the edited products.
        map["goodsCategoryId"] = good.goodsCategoryId
        map["goodsName"] = good.goodsName
        map["indexNo"] = good.indexNo
        map["isRequired"] = "0"
        map["unit"] = good.unit
        map["unitType"] = "1"

        // goodsId is sent only when non-zero, and image and description only when non-empty. Specs
        // are serialized to JSON and sent only when the list has entries.
        if (0L != good.goodsId) map["goodsId"] = good.goodsId
        if (good.goodsImage.isNotEmpty()) {
            map["goodsImage"] = good.goodsImage
        }
        if (good.goodsDescription.isNotEmpty()) {
            map["goodsDescription"] = good.goodsDescription
        }
        map["products"] = products
        if (specs.size > 0)
            map["freeSpecs"] = GsonUtils.GsonString(specs)

        RxHttp.postForm("edcmanageapi/Goods_updateGoods")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({

            }, {
                // As with the stock call, the list reloads only when getCode gives 1 for the
                // error.
                if (getCode(it) == 1) {
                    getRefreshData(true)
                }
            })
    }
}
