/*
 * Shows the shop's cash-coupon batches as a paged list, with pull-to-refresh, load-more, sharing
 * and editing. initView builds the screen and wires the listeners, and onAttachedToWindow starts
 * the first refresh. Refresh, load-more and the 1017 event all go through getRefreshData into
 * cashCouponBatchList, which share pageNo and listRequestId. Before CouponAddActivity opens, the
 * tapped coupon or a blank one is stored in BaseApp.cashCoupon.
 */
package com.pelvano.mdcm.ui.coupon

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.CouponAdapter
import com.pelvano.mdcm.bean.CashCoupon
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.databinding.AcCouponManagerBinding
import com.pelvano.mdcm.dialog.YMShareDF
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.DateUtil
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.otherwise
import com.pelvano.mdcm.utils.yes
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class CouponManagerActivity : BaseScreenActivity(true) {

    private lateinit var binding: AcCouponManagerBinding
    /**
     * Next page to request: reset to 1 on refresh and advanced only after a successful, current
     * response.
     */
    private var pageNo = 1
    /**
     * Bumped for each request, so a response whose id no longer matches is dropped, such as a
     * load-more page that returns after a refresh has started.
     */
    private var listRequestId: Int = 0

    /**
     * Built on first use in initView, so its listeners can reach this activity's state.
     */
    private val mAdapter by lazy {
        CouponAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
            addChildClickViewIds(R.id.ll_share)

            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_share -> {
                        // Sharing opens only for batches marked enabled in cashCouponBatchList,
                        // meaning orderStatus 2 or 3.
                        if ((data[position] as CashCoupon).isEnable) {
                            XPopup.Builder(getActivity())
                                .asCustom(
                                    YMShareDF(
                                        getActivity(),
                                        "【${BaseApp.shopInfo.shopName}】，喊你一起来领红包啦！",
                                        "${Url.BASE_URL}shop/${BaseApp.shopInfo.shopId}.html",
                                        "一大波红包等你来撩，手快有，手慢无~"
                                    )
                                ).show()
                        }
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                BaseApp.cashCoupon = data[position] as CashCoupon
                startActivity(
                    Intent(
                        getActivity(),
                        CouponAddActivity::class.java
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(entity: EventBusEntity) {
        // Only event type 1017 reloads, and it always reloads from page one.
        if (entity.eventType == 1017) {
            getRefreshData(true)
        }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcCouponManagerBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "红包营销"
        binding.titleLayout.tvRight.apply {
            visibility = View.VISIBLE
            text = "添加"
        }

        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            if (BaseApp.isHost()) {
                // A fresh CashCoupon replaces any batch left from an earlier item tap.
                BaseApp.cashCoupon = CashCoupon()
                startActivity(
                    Intent(
                        getActivity(),
                        CouponAddActivity::class.java
                    )
                )
            } else {
                ToastUtils.showShort("无此权限")
            }
        }

        binding.couponList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        binding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the refresh, whose listener from initView loads page one once the view is
        // attached.
        binding.refreshLayout.autoRefresh()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            // Clearing first means a failed refresh leaves an empty list, not stale rows.
            mAdapter.setList(arrayListOf())
        }
        cashCouponBatchList()
    }

    /**红包列表*/
    private fun cashCouponBatchList(){
        val requestId = ++listRequestId
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        RxHttp.postForm("api/CashCoupon_cashCouponBatchList")
            .addAll(map)
            .toObservableResponse<ArrayList<CashCoupon>>()
            .lifeOnMain(this)
            .subscribe ({
                // Ignores results from a request that a newer one has superseded.
                if (requestId != listRequestId) return@subscribe
                it.forEach {
                    // Both times use the same pattern, so a batch is not expired only when
                    // expireDay is later than now.
                    it.isNotExpire = DateUtil.isDateOneBigger(it.expireDay, DateUtil.getNow("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")
                    it.isEnable = it.orderStatus == 2 || it.orderStatus == 3
                }
                (pageNo == 1).yes {
                    mAdapter.setList(it)
                }.otherwise {
                    mAdapter.addData(it)
                }
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreComplete()
                pageNo++

            },{
                // On failure pageNo stays unchanged and loadMoreEnd stops any further load-more
                // until the next refresh.
                if (requestId != listRequestId) return@subscribe
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreEnd()
            })
    }
    
}
