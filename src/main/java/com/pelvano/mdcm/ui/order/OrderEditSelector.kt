/*
 * Maps a menu index to an EditDF popup shown through XPopup over the activity. Index 1 opens mode
 * 0, whose entered text goes to EditDoubleCallback and whose second callback is RefreshPageAction.
 * Index 2 opens mode 1 with EditFloatCallback and RefreshPageAfterFloatAction. Any other index,
 * such as 0 or 3, matches no branch and shows nothing.
 */
package com.pelvano.mdcm.ui.order

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pelvano.mdcm.dialog.EditDF

class OrderEditSelector(private val activity: OrderDetailActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            1 -> {
                // activity.activity is cast to Context for the builder, and the EditDF is cast to
                // BasePopupView because asCustom takes that type.
                XPopup.Builder(activity.activity as Context)
                    .asCustom(
                        EditDF(
                            activity.activity,
                            0,
                            activity.mallOrderId,
                            EditDoubleCallback(activity),
                            RefreshPageAction
                        ) as BasePopupView
                    )
                    .show()
            }
            2 -> {
                XPopup.Builder(activity.activity as Context)
                    .asCustom(
                        EditDF(
                            activity.activity,
                            1,
                            activity.mallOrderId,
                            EditFloatCallback(activity),
                            RefreshPageAfterFloatAction
                        ) as BasePopupView
                    )
                    .show()
            }
        }
    }
}

fun orderToolCallback(activity: OrderDetailActivity): (Int) -> Unit = OrderEditSelector(activity)
