/*
 * Shows a server-loaded list of goods categories, lets the user pick one and returns that choice
 * to other screens through EventBus. The starting selection comes from the "categoryId" extra and
 * is highlighted once the list arrives. Item clicks update both the selected row index and the
 * category id. Save posts the selected category only when both point at a loaded row.
 */
package com.pelvano.mdcm.ui.good

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.adapter.CategorySelectAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.databinding.AcGoodCategorySelectBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class GoodCategorySelectActivity : BaseScreenActivity(true) {

    /**
     * A value of -1 means no row is selected. It is set either by a click or by matching the
     * preset id after loading.
     */
    private var curIndex = -1
    private var categoryId: Long = 0L


    private val mAdapter: CategorySelectAdapter by lazy {
        CategorySelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (curIndex != position) {
                    val oldIndex = curIndex
                    curIndex = position
                    setPosition(curIndex)
                    notifyItemChanged(oldIndex)
                    notifyItemChanged(curIndex)
                    categoryId = data[curIndex].goodsCategoryId
                }
            }
        }
    }
    override fun initView() {
        binding = AcGoodCategorySelectBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        // Without extras, categoryId stays 0, which Save treats as nothing chosen.
        intent.extras?.run {
            categoryId = getLong("categoryId")
        }
        binding.titleLayout.tvTitle.text = "选择商品分类"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "保存"
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            if (mAdapter.data.size <= 0) {
                ToastUtils.showShort("暂无数据可选")
                return@onClickDelayed
            }
            // The preset category may be missing from the loaded list, leaving nothing selected
            if (categoryId == 0L || curIndex !in mAdapter.data.indices) {
                ToastUtils.showShort("请选择一个商品分类")
                return@onClickDelayed
            }
            // The whole selected GoodCategory is sent under code 1023 to any subscriber, then the
            // screen closes.
            EventBus.getDefault().post(EventBusEntity(1023,mAdapter.data[curIndex]))
            finish()

        }
        binding.categoryList.layoutManager = LinearLayoutManager(binding.categoryList.context)
        binding.categoryList.adapter = mAdapter
        getEdcShopGoodsCategorys()
    }


    private fun getEdcShopGoodsCategorys() {
        val params = mutableMapOf<String, Any>()
        params["pageNo"] = 1
        // Asking for page 1 with 9999 rows fetches the list in one request.
        params["row"] = 9999
        RxHttp.postForm("edcmanageapi/Shop_getEdcShopGoodsCategorys")
            .addAll(params)
            .toObservableResponse<ArrayList<GoodCategory>>()
            .lifeOnMain(this)
            .subscribe({
                mAdapter.setList(it)
                // The first row whose id matches wins. If no row matches, curIndex stays -1.
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i].goodsCategoryId==categoryId) {
                        curIndex = i
                        mAdapter.setPosition(curIndex)
                        mAdapter.notifyItemChanged(curIndex)
                        break
                    }
                }
            }, {
                // A failure with no message falls back to the generic load-failed toast.
                ToastUtils.showShort(it.message ?: "加载失败")
            })
    }

    private lateinit var binding: AcGoodCategorySelectBinding
}
