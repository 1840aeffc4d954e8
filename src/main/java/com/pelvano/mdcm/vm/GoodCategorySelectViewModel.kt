/*
 * Loads goods categories from the remote source and lets the user mark one. On save, it posts that
 * category through EventBus with the tag mdc_good_details_category and closes. binding must be set
 * before initViewModel, which builds the adapter over categoryList and starts the fetch.
 */
package com.pelvano.mdcm.vm

import android.view.View

import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.databinding.AcGoodCategorySelectBinding
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.SCToastUtil

import org.simple.eventbus.EventBus

class GoodCategorySelectViewModel : BaseViewModel() {
	lateinit var binding: AcGoodCategorySelectBinding
	var categoryId = 0L
	private val categoryList = ArrayList<GoodCategory>()
	lateinit var adapter: BaseAdapter<GoodCategory>
	/**
	 * -1 means nothing is selected, and right() refuses to save until it changes.
	 */
	private var curIndex = -1

	override fun initViewModel() {
		binding.title = "选择商品分类"
		binding.right = "保存"
		adapter = BaseAdapter(
			activity,
			R.layout.item_category_select, categoryList, this
		)
		getEdcShopGoodsCategorys()
	}

	override fun back(view: View) {
		super.back(view)
		activity.finish()
	}

	override fun right(view: View) {
		super.right(view)
		if (categoryList.size <= 0) {
			SCToastUtil.showToast(activity, "暂无数据可选", 2)
			return
		}
		// A preset categoryId with no matching entry still leaves curIndex at -1, so both values
		// are checked.
		if (categoryId == 0L || curIndex == -1) {
			SCToastUtil.showToast(activity, "请选择一个商品分类", 2)
			return
		}

		EventBus.getDefault().post(categoryList[curIndex], "mdc_good_details_category")
		activity.finish()
	}

	fun selectCategory(position: Int) {
		adapter.selectIndex = position
		// Redraws the old row so its highlight clears; this is skipped on the first pick.
		if (curIndex != -1) {
			adapter.notifyItemChanged(curIndex)
		}
		adapter.notifyItemChanged(position)
		curIndex = position
		categoryId = categoryList[position].goodsCategoryId
	}

	private fun getEdcShopGoodsCategorys() {
		(mainDataSource as RemoteDataSource)
			.enqueueLoading(
				{ it.getEdcShopGoodsCategorys(1, 9999) },
				"获取分类列表..."
			) {
				it.onSuccess { goods ->
					categoryList.addAll(goods)
					adapter.notifyDataSetChanged()
					// Preselects the first row whose id equals categoryId, so a preset 12 selects
					// the first category with id 12; an unmatched id selects nothing.
					for (i in 0 until categoryList.size) {
						if (categoryList[i].goodsCategoryId == categoryId) {
							selectCategory(i)
							break
						}
					}
				}
			}
	}
}
