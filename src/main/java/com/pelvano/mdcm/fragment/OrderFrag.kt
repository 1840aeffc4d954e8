/*
 * Hosts the order screen: its view model is bound to frag_order and started in initView, each
 * resume publishes the host activity to MineApp.mdcActivity, and two event tags refresh either the
 * status counts or the orders.
 */
package com.pelvano.mdcm.fragment

import androidx.appcompat.app.AppCompatActivity
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.FragOrderBinding
import com.pelvano.mdcm.vm.frag.OrderFragViewModel
import com.zb.baselibs.activity.BaseFragment
import org.simple.eventbus.Subscriber

class OrderFrag : BaseFragment() {

    /**
     * Same setup as the other screens; the cast needs getRes to stay on frag_order.
     */
    private val viewModel :OrderFragViewModel by getViewModel(OrderFragViewModel::class.java) {
        binding = this@OrderFrag.mBinding as FragOrderBinding
        activity = this@OrderFrag.activity as AppCompatActivity
        binding.viewModel = this
    }



    override fun getRes(): Int {
        return R.layout.frag_order
    }

    override fun initView() {

        needEvenBus = true

        viewModel.initViewModel()

    }

    override fun onResume() {
        super.onResume()

        // Overwritten on every resume, so it holds the activity of whichever screen setting it
        // resumed last.
        MineApp.mdcActivity = viewModel.activity

    }

    @Subscriber(tag = "mdc_update_order_list")
    private fun updateOrderList(msg: String) {
        // Payload unused; the tag alone triggers recounting orders by status.
        viewModel.orderNumByStatus()
    }

    @Subscriber(tag = "mdc_update_order")
    private fun updateOrder(msg: String) {
        viewModel.updateOrder()
    }


}
