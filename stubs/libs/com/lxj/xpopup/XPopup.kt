// Stand-in for the XPopup library (not served): XPopup.Builder(context)[.dismissOnTouchOutside(b)]
// [.dismissOnBackPressed(b)].asCustom(popup).show(), and the shared backdrop colour. A popup is shown
// in an android.app.Dialog over the activity (see core/BasePopupView).
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

object XPopup {

    /** Backdrop colour of popups shown from now on. */
    internal var shadowColor: Int = 0x7F000000

    @JvmStatic
    fun setShadowBgColor(color: Int) {
        shadowColor = color
    }

    /** context is the caller's activity (may be null, as Fragment.getActivity() is typed); unused. */
    class Builder(context: Context?) {
        private var dismissOnTouchOutside = true
        private var dismissOnBackPressed = true

        /** Whether a touch on the backdrop, outside the popup's layout, closes it (default true). */
        fun dismissOnTouchOutside(dismiss: Boolean): Builder {
            dismissOnTouchOutside = dismiss
            return this
        }

        /** Whether the back key closes the popup (default true). */
        fun dismissOnBackPressed(dismiss: Boolean): Builder {
            dismissOnBackPressed = dismiss
            return this
        }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.dismissOnTouchOutside = dismissOnTouchOutside
            popupView.dismissOnBackPressed = dismissOnBackPressed
            return popupView
        }
    }
}
