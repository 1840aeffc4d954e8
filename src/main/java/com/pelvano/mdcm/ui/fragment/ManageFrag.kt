/*
 * Shows the shop's management home. functions pairs each grid item with the screen it opens, and
 * the adapter shows the first halves in that same order, so one grid position indexes both.
 * onCreateView inflates and stores binding, which initView and every later callback read. On each
 * resume the open-state icon is redrawn from BaseApp.isBusiness, and two requests refresh today's
 * totals and the unread dot. lifeOnMain delivers their results on the main thread, tied to the
 * fragment's lifecycle.
 */
package com.pelvano.mdcm.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.ManageFunctionAdapter
import com.pelvano.mdcm.bean.ManageFunction
import com.pelvano.mdcm.bean.Statistics
import com.pelvano.mdcm.databinding.FragManagerBinding
import com.pelvano.mdcm.ui.BaseFragment
import com.pelvano.mdcm.ui.coupon.CouponManagerActivity
import com.pelvano.mdcm.ui.good.GoodManagerActivity
import com.pelvano.mdcm.ui.member.MarketStatisticsActivity
import com.pelvano.mdcm.ui.member.MemberManagerActivity
import com.pelvano.mdcm.ui.member.RechargeActActivity
import com.pelvano.mdcm.ui.member.VIPMarketingActivity
import com.pelvano.mdcm.ui.other.BusinessStatisticsActivity
import com.pelvano.mdcm.ui.other.EquityCardActivity
import com.pelvano.mdcm.ui.other.NoticeActivity
import com.pelvano.mdcm.ui.product.ProductAnalysisActivity
import com.pelvano.mdcm.utils.onClickDelayed
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 管理: today's takings and orders, the shop's open state, the notice button with its unread dot,
 * and the grid of management functions.
 */
class ManageFrag : BaseFragment() {

    lateinit var binding: FragManagerBinding

    /**
     * Each entry opens one screen; the icons are ic_manage_function_1..10 in this order.
     */
    private val functions = arrayListOf(
        ManageFunction("商品管理", R.mipmap.ic_manage_function_1) to GoodManagerActivity::class.java,
        ManageFunction("会员管理", R.mipmap.ic_manage_function_2) to MemberManagerActivity::class.java,
        ManageFunction("会员卡", R.mipmap.ic_manage_function_3) to VIPMarketingActivity::class.java,
        ManageFunction("充值活动", R.mipmap.ic_manage_function_4) to RechargeActActivity::class.java,
        ManageFunction("优惠券", R.mipmap.ic_manage_function_5) to CouponManagerActivity::class.java,
        ManageFunction("营销统计", R.mipmap.ic_manage_function_6) to MarketStatisticsActivity::class.java,
        ManageFunction("营业统计", R.mipmap.ic_manage_function_7) to BusinessStatisticsActivity::class.java,
        ManageFunction("商品分析", R.mipmap.ic_manage_function_8) to ProductAnalysisActivity::class.java,
        ManageFunction("权益卡", R.mipmap.ic_manage_function_9) to EquityCardActivity::class.java,
        ManageFunction("系统公告", R.mipmap.ic_manage_function_10) to NoticeActivity::class.java
    )

    /**
     * Built on first use, so the click listener is set once. It maps the clicked position straight
     * back into functions; for example, position 4 opens CouponManagerActivity.
     */
    private val mAdapter by lazy {
        ManageFunctionAdapter().apply {
            setOnItemClickListener { _, _, position ->
                startActivity(Intent(activity, functions[position].second))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so any use of it before this line throws
        // UninitializedPropertyAccessException.
        binding = FragManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.managerList.run {
            // With four columns, the ten functions fill two full rows and two cells of a third.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }
        // The list handed to the adapter keeps the order of functions, and the click listener
        // relies on that order.
        mAdapter.setList(functions.map { it.first })
        binding.ivMsg.onClickDelayed { startActivity(Intent(activity, NoticeActivity::class.java)) }
    }

    /**
     * Reloads on every resume, so a notice read or an order taken elsewhere shows on return.
     */
    override fun onResume() {
        super.onResume()
        // The icon is green when BaseApp.isBusiness is true and red otherwise. It is read on each
        // resume, so a change made on another screen shows on return.
        binding.ivBusiness.setBackgroundResource(if (BaseApp.isBusiness) R.drawable.ic_circle_green else R.drawable.ic_circle_red)
        statisticsOrdersToday()
        findIsHaveNoRead()
    }

    private fun statisticsOrdersToday() {
        RxHttp.postForm("edcmanageapi/Order_statisticsOrdersToday")
            .toObservableResponse<Statistics>()
            .lifeOnMain(this)
            .subscribe {
                // Two decimals, formatted with the default locale, so 12.5 shows as 12.50.
                binding.tvMoney.text = "%.2f".format(it.money)
                binding.tvOrderNum.text = it.orderNum.toString()
            }
    }

    /**
     * The answer is the number of unread notices; the dot shows while it is above 0.
     */
    private fun findIsHaveNoRead() {
        RxHttp.postForm("edcmanageapi/Shop_findIsHaveNoRead")
            .toObservableResponse<Int>()
            .lifeOnMain(this)
            .subscribe({
                // For example, 3 unread shows the dot and 0 hides it; any failed request also
                // hides it.
                binding.ivNotRead.visibility = if (it > 0) View.VISIBLE else View.GONE
            }, {
                binding.ivNotRead.visibility = View.GONE
            })
    }
}
