/*
 * Fills a merchant-info screen's binding: it sets a title, the stored user id and an empty
 * account, then requests account info and swaps the result in on success.
 */
package com.pelvano.mdcm.vm

import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.bean.AccountInfo
import com.pelvano.mdcm.databinding.AcPersonInfoBinding
import com.zb.baselibs.utils.getLong

class PersonInfoViewModel : BaseViewModel() {

    /**
     * Must be assigned before initViewModel runs, because that method writes to it immediately.
     */
    lateinit var binding: AcPersonInfoBinding

    override fun initViewModel() {
        binding.title = "商户信息"
        binding.userId = getLong("newUserId")
        // An empty account gives the layout something to show until the request returns.
        binding.info = AccountInfo()
        accountInfo()
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    /**
     * 获取账户信息
     */
    private fun accountInfo() {
        mainDataSource.enqueueLoading({
            it.accountInfo()
        }, "获取店铺信息...", MineApp.wangFu_API) {
            onSuccess {
                binding.info = it
            }
        }
    }


}
