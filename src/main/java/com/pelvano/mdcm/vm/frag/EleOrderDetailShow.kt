/*
 * Callback that shows a fetched order detail in an EleDetailDF dialog hosted by the view model's
 * activity.
 */
package com.pelvano.mdcm.vm.frag

import com.pelvano.mdcm.bean.EleDetail
import com.pelvano.mdcm.dialog.EleDetailDF

internal class EleOrderDetailShow(
    private val viewModel: OrderFragViewModel,
) : (EleDetail) -> Unit {
    override fun invoke(it: EleDetail) {
        // Reverses the status sequence in place, so the dialog gets it in the opposite order.
        it.status.reverse()
        EleDetailDF(viewModel.activity).setEleDetail(it).show(viewModel.activity.supportFragmentManager)
    }
}
