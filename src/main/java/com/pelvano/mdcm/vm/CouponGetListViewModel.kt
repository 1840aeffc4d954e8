/*
 * Drives a coupon list screen with two tabs, one listing received coupons and one listing used
 * coupons, plus a refresh control and a scan button in the title bar. Each load sends two requests
 * for the current batch order id: one for the coupon list and one for the counts shown in the tab
 * labels. Loads run at startup, on each pull-to-refresh and on each tab switch. The title's right
 * button opens a scan screen, first going through a camera-permission flow that explains the
 * permission only once.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.CouponSearchScanActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.CashCouponMarket
import com.pelvano.mdcm.databinding.AcCouponGetListBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import com.zb.baselibs.utils.saveInteger
import org.jetbrains.anko.startActivity
import kotlin.math.abs

class CouponGetListViewModel : BaseViewModel(), OnRefreshListener {
    lateinit var binding: AcCouponGetListBinding
    lateinit var adapter: BaseAdapter<CashCouponMarket>
    /**
     * This list is the adapter's own backing list, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val cashCouponMarketList = ArrayList<CashCouponMarket>()

    override fun initViewModel() {
        binding.title = MineApp.cashCoupon.title
        binding.right = "查询"
        adapter = BaseAdapter(
            activity,
            R.layout.item_coupon_get_list,
            cashCouponMarketList, this@CouponGetListViewModel
        )
        // Tabs must be added before the loads run, since the list reads the selected tab position
        // and the count callback calls getTabAt(0)!! and getTabAt(1)!!.
        setTabLayout()
        cashCouponList()
        cashCouponBatchCount()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is turned on again here, but each list response turns it off, because only
        // page 1 is ever requested.
        binding.refresh.setEnableLoadMore(true)
        cashCouponList()
        cashCouponBatchCount()
    }

    /**
     * 标题-返回按钮
     */
    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    /**
     * 标题-查询红包
     */
    override fun right(view: View) {
        super.right(view)
        if (checkPermissionGranted(Manifest.permission.CAMERA)) {
            //用户同意相机权限，跳转到相机扫码
            activity.startActivity<CouponSearchScanActivity>()
        } else {
            // A stored value of 0 means the explanation dialog has not been shown yet; saving 1
            // first means later taps without the permission only get the settings toast.
            if (getInteger("camera_permission") == 0) {
                saveInteger("camera_permission", 1)
                //弹出权限说明
                RemindDF(activity)
                    .setTitle("权限说明")
                    .setContent(
                        "扫码付款时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                                " 1、申请相机权限--申请相机权限后方可扫描红包二维码，\n" +
                                " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便扫描红包二维码，\n" +
                                " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法扫描红包二维码，不影响使用其他的功能/服务，\n" +
                                " 4、您也可以通过“手机设置--应用--" +
                                BaseApp.context.resources.getString(R.string.app_name) +
                                "--权限”，手动开启或关闭相机权限。"
                    )
                    .setSureName("同意")
                    .setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        // Only the agree button starts the real permission request; the cancel
                        // button has no callback here.
                        override fun sure() {
                            toSearchScan()
                        }
                    })
                    .show(activity.supportFragmentManager)
            } else {
                SCToastUtil.showToast(
                    activity,
                    "可通过“手机设置--应用--" +
                            BaseApp.context.resources.getString(R.string.app_name) +
                            "--权限”，手动开启或关闭相机权限。",
                    Toast.LENGTH_SHORT
                )
            }
        }
    }


    private fun toSearchScan() {
        launchMain {
            // This runs inside a main-thread coroutine, so the scan screen is started only after
            // this request call returns.
            requestPermissionsForResult(
                activity as FragmentActivity, arrayOf(Manifest.permission.CAMERA),
                reason = "为了更好的提供服务，需要获取相机权限"
            )
            activity.startActivity<CouponSearchScanActivity>()
        }
    }

    private fun setTabLayout() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已领取"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已使用"))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switching tabs changes the status filter, so the list and the counts are fetched
                // again.
                cashCouponList()
                //查询统计
                cashCouponBatchCount()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * 批次使用列表
     */
    private fun cashCouponList() {
        // Tab 0 sends no status filter, and every other tab sends 2. For example, selecting the
        // second tab requests usedStatus 2.
        val usedStatus: Int? = when (binding.tabLayout.selectedTabPosition) {
            0 -> null
            else -> 2
        }
        mainDataSource.enqueue({
            cashCouponList(
                MineApp.cashCoupon.cashCouponBatchOrderId,
                usedStatus, 1
            )
        }) {
            onSuccess {
                cashCouponMarketList.clear()
                adapter.notifyDataSetChanged()
                cashCouponMarketList.addAll(it)
                // The list is rebuilt from scratch on each success, so stale rows from the other
                // tab never stay on screen.
                adapter.notifyItemRangeChanged(0, cashCouponMarketList.size)
                binding.refresh.setEnableLoadMore(false)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
            // On failure the list is emptied and the refresh and load-more spinners are stopped,
            // so the screen does not keep waiting.
            onFailed {
                cashCouponMarketList.clear()
                adapter.notifyDataSetChanged()
                binding.refresh.setEnableLoadMore(false)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }
    }

    /**
     * 查询统计
     */
    private fun cashCouponBatchCount() {
        mainDataSource.enqueue({
            cashCouponBatchCount(MineApp.cashCoupon.cashCouponBatchOrderId)
        }) {
            onSuccess {
                // The received label shows the absolute difference of totalCount and overCount.
                // For example, 10 and 3 give 7, and 3 and 5 give 2 rather than -2.
                binding.tabLayout.getTabAt(0)!!.text = "已领取(${abs(it.totalCount - it.overCount)})"
                binding.tabLayout.getTabAt(1)!!.text = "已使用(${it.useCount})"
            }
        }
    }
}
