/*
 * Shows a paged list of cash coupon batches in a pull-to-refresh screen, with the binding set
 * before initViewModel runs. Each page loaded by cashCouponBatchList is added to cashCouponList,
 * which the adapter shares, so every change to that list is followed by a notify call. Refresh
 * resets the page counter and empties the list before loading again, while load-more moves the
 * counter forward first. Adding and editing both go through the shared MineApp.cashCoupon slot
 * before CouponAddActivity opens, and adding is allowed only for hosts.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.CouponAddActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.CashCoupon
import com.pelvano.mdcm.databinding.AcCouponManagerBinding
import com.pelvano.mdcm.dialog.YMShareDF
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.utils.DateUtil
import com.zb.baselibs.utils.SCToastUtil
import org.jetbrains.anko.startActivity

class CouponManagerViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {
    lateinit var binding: AcCouponManagerBinding
    /**
     * One-based page number; onLoadMore moves it forward before fetching, and a failure that is
     * not no-data moves it back, so the next load-more asks for the same page again.
     */
    private var pageNo = 1
    val cashCouponList = arrayListOf<CashCoupon>()
    lateinit var adapter: BaseAdapter<CashCoupon>

    override fun initViewModel() {
        binding.title = "红包营销"
        binding.right = "添加"

        // The adapter is built over cashCouponList itself, not a copy, which is why the list is
        // changed in place and then notified.
        adapter = BaseAdapter(activity, R.layout.item_coupon, cashCouponList, this)

        cashCouponBatchList()
    }

    override fun back(view: View) {
        super.back(view)

        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)

        if (!MineApp.isHost()) {
            SCToastUtil.showToast(activity, "无此权限", 2)
            return
        }

        // A blank CashCoupon in the shared slot is what the add screen starts from; toCoupon puts
        // an existing coupon there instead.
        MineApp.cashCoupon = CashCoupon()
        activity.startActivity<CouponAddActivity>()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        cashCouponList.clear()
        // The cleared list is notified before the fetch so the adapter never keeps stale rows, and
        // load-more is switched back on in case an earlier no-data result turned it off.
        adapter.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)
        cashCouponBatchList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        cashCouponBatchList()
    }

    /**
     * 获取红包优惠券批次列表
     */
    private fun cashCouponBatchList() {
        mainDataSource.enqueue({ it.cashCouponBatchList(pageNo) }) {
            onSuccess {
                // The insert range starts at the old size; for example, with 10 rows shown and a
                // page of 10 returned, rows 10 to 19 are announced as inserted.
                val oldSize = cashCouponList.size
                it.forEach {
                    // 未过期：过期时间晚于当前时间
                    it.notExpire = DateUtil.isDateOneBigger(it.expireDay, DateUtil.getNow("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")
                    // Only batches with orderStatus 2 or 3 are marked enabled, and share ignores
                    // every other batch.
                    it.isEnable = it.orderStatus == 2 || it.orderStatus == 3
                }
                cashCouponList.addAll(it)
                adapter.notifyItemRangeInserted(oldSize, it.size)

                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
            onFailed {
                // Only a no-data failure stops further paging; any failure ends the refresh and
                // load-more indicators, and other failures step back to the page last loaded.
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

    fun share(cashCoupon: CashCoupon) {
        // A disabled coupon is ignored with no message; the shared link points at the shop's page
        // under BaseApp.baseUrl.
        if (cashCoupon.isEnable) {
            val dialog = YMShareDF(activity).setTitle("【${MineApp.shopInfo.shopName}】，喊你一起来领红包啦！")
                    .setUrl("${BaseApp.baseUrl}shop/${MineApp.shopInfo.shopId}.html")
                    .setPersonalitySign("一大波红包等你来撩，手快有，手慢无~")
            dialog.show(activity.supportFragmentManager)
        }
    }

    fun toCoupon(cashCoupon: CashCoupon) {
        MineApp.cashCoupon = cashCoupon
        activity.startActivity<CouponAddActivity>()
    }
}
