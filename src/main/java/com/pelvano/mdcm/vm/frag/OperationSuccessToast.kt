/*
 * Success handler that shows a toast in the view model's activity telling the user to wait for the
 * platform's response.
 */
package com.pelvano.mdcm.vm.frag

import com.zb.baselibs.utils.SCToastUtil

internal class OperationSuccessToast(private val viewModel: OrderFragViewModel) : (Any) -> Unit {
    override fun invoke(result: Any) {
        SCToastUtil.showToast(viewModel.activity, "操作成功，请等待示例平台回应！", 2)
    }
}
