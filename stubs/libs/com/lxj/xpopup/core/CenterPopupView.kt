// Stand-in for the XPopup library (not served): a popup whose layout sits in the middle of the
// screen over the backdrop (see BasePopupView).
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class CenterPopupView(context: Context) : BasePopupView(context) {
    override val contentGravity: Int = Gravity.CENTER
}
