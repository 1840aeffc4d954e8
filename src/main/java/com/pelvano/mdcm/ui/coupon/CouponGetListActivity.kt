/*
 * Shows the coupons of the batch held in BaseApp.cashCoupon in a two-tab list with
 * pull-to-refresh. Refresh, tab change and load-more all call cashCouponList, which posts the
 * batch order id (plus a used status on the second tab), replaces the adapter's list and ends the
 * loading states. cashCouponBatchCount runs alongside it to relabel the tabs with counts. The
 * title bar's right button asks for camera permission and opens the scan search screen. binding is
 * set in initView, and every later method depends on it.
 */
package com.pelvano.mdcm.ui.coupon

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.CouponMarketAdapter
import com.pelvano.mdcm.bean.CashCouponBatch
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.databinding.AcCouponGetListBinding
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import kotlin.math.abs
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp

class CouponGetListActivity : BaseScreenActivity(true) {
    /**
     * Load-more calls getRefreshData(false), which keeps the shown items but still requests page
     * 1, and that response replaces the whole list.
     */
    private val mAdapter: CouponMarketAdapter by lazy { CouponMarketAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
    } }
    private lateinit var binding: AcCouponGetListBinding

    override fun initView() {
        binding = AcCouponGetListBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = BaseApp.cashCoupon.title
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "查询"
        binding.titleLayout.ivBack.onClickDelayed { finish() }
        binding.titleLayout.tvRight.onClickDelayed {
            selectPermission(getActivity(),"camera_permission", "扫码付款时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                    " 1、申请相机权限--申请相机权限后方可扫描红包二维码，\n" +
                    " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便扫描红包二维码，\n" +
                    " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法扫描红包二维码，不影响使用其他的功能/服务，\n" +
                    " 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。","相机权限",*perArr){
                startActivity(Intent(getActivity(), CouponSearchScanActivity::class.java))
            }
        }
        // Tab order matters: position 0 is the received tab and position 1 is the used tab, and
        // both cashCouponList and cashCouponBatchCount look tabs up by these indices.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已领取"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已使用"))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                cashCouponList()
                cashCouponBatchCount()
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        binding.marketList.layoutManager = LinearLayoutManager(getActivity())
        binding.marketList.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener { getRefreshData(true) }
    }
    /**
     * The property is initialized at construction, so it is ready when the click handler spreads
     * it into selectPermission.
     */
    private var perArr = arrayOf(Manifest.permission.CAMERA)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first load happens here through the refresh listener set in initView, not in
        // initView itself.
        binding.refreshLayout.autoRefresh()
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            // Only a pull-to-refresh clears the list first, so the list stays empty while that
            // request runs.
            mAdapter.setList(arrayListOf())
        }
        cashCouponList()
        cashCouponBatchCount()
    }

    private fun cashCouponList() {
        // The "used" tab filters by status 2; the first tab sends no status
        var usedStatus : Int? = null
        if (binding.tabLayout.selectedTabPosition != 0) {
            usedStatus = 2
        }
        val params = HashMap<String, Any>()
        params["cashCouponBatchOrderId"] = BaseApp.cashCoupon.cashCouponBatchOrderId
        if (usedStatus != null) {
            params["usedStatus"] = usedStatus
        }
        // The page number is fixed at 1, and each response replaces the adapter contents through
        // setList.
        params["pageNo"] = 1
        RxHttp.postForm("api/CashCoupon_cashCouponList")
            .addAll(params)
            .toObservableResponse<ArrayList<CashCouponMarket>>(typeOf<ArrayList<CashCouponMarket>>().javaType)
            .lifeOnMain(this)
            .subscribe({ data ->
                mAdapter.setList(data)
                binding.refreshLayout.finishRefresh()
                // Load-more is marked ended after every response, so no further pages are
                // requested automatically.
                mAdapter.loadMoreModule.loadMoreEnd()
            },{
                // On failure the current list is kept, and only the refresh and load-more
                // indicators are stopped.
                binding.refreshLayout.finishRefresh()
                mAdapter.loadMoreModule.loadMoreEnd()
            })
    }

    private fun cashCouponBatchCount() {
        val params = HashMap<String, Any>()
        params["cashCouponBatchOrderId"] = BaseApp.cashCoupon.cashCouponBatchOrderId
        RxHttp.postForm("api/CashCoupon_cashCouponBatchCount")
            .addAll(params)
            .toObservableResponse<CashCouponBatch>(typeOf<CashCouponBatch>().javaType)
            .lifeOnMain(this)
            .subscribe { data ->
                binding.tabLayout.getTabAt(0)!!.text = "已领取(${abs(data.totalCount-data.overCount)})"
                binding.tabLayout.getTabAt(1)!!.text = "已使用(${data.useCount})"
            }
    }

}
