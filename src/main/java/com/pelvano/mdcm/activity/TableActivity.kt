/*
 * Hosts the table screen: the delegate wires TableViewModel to the ac_table layout, initView
 * starts it, and any "mdc_table_update" event reloads the list through the layout's refresh view.
 */
package com.pelvano.mdcm.activity

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcTableBinding
import com.pelvano.mdcm.vm.TableViewModel
import com.zb.baselibs.activity.BaseWhiteActivity
import org.simple.eventbus.Subscriber

class TableActivity : BaseWhiteActivity() {
    private val viewModel by getViewModel<TableViewModel> {
        binding = mBinding as AcTableBinding
        this.activity = this@TableActivity
        binding.viewModel = this
    }

    override fun initView() {
        setNeedEvenBus(true)
        viewModel.initViewModel()
    }

    /**
     * The String payload is unused; every post on this tag triggers onRefresh.
     */
    @Subscriber(tag = "mdc_table_update")
    private fun backTableUpdate(msg: String) {
        viewModel.onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))

    }

    override fun getRes(): Int {
        return R.layout.ac_table
    }
}
