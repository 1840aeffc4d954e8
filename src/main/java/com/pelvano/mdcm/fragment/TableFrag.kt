/*
 * Hosts the table screen: the view model bound to frag_table starts in initView, each resume
 * records the host activity in MineApp.mdcActivity, and posts tagged for shop info or tables
 * reload the matching data.
 */
package com.pelvano.mdcm.fragment

import androidx.appcompat.app.AppCompatActivity
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.FragTableBinding
import com.pelvano.mdcm.vm.frag.TableFragViewModel
import com.zb.baselibs.activity.BaseFragment
import org.simple.eventbus.Subscriber

class TableFrag : BaseFragment() {
    private val viewModel: TableFragViewModel by getViewModel(TableFragViewModel::class.java) {
        binding = this@TableFrag.mBinding as FragTableBinding
        activity = this@TableFrag.activity as AppCompatActivity
        binding.viewModel = this
    }

    override fun getRes() = R.layout.frag_table

    override fun initView() {

        // Set alongside the two @Subscriber handlers below, which receive posts tagged for shop
        // info and tables.
        needEvenBus = true

        viewModel.initViewModel()

    }

    override fun onResume() {
        super.onResume()
        MineApp.mdcActivity = viewModel.activity
    }

    /**
     * Shares its tag with the manage screen, so one post can refresh shop info in both.
     */
    @Subscriber(tag = "mdc_update_shop_info")
    private fun updateShopInfo(msg: String) {
        viewModel.getShopInfo()
    }

    @Subscriber(tag = "mdc_update_tables")
    private fun updateTableList(msg: String) {
        viewModel.getShopTables()
    }


}
