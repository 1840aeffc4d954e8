// Stand-in for the XPopup library (not served): the base of a popup. The popup is a full-screen
// FrameLayout with the backdrop colour (XPopup.setShadowBgColor) holding the subclass's layout
// (getImplLayoutId(), inflated on the first show, then onCreate() runs once). show() puts it in an
// android.app.Dialog over the activity, so its views are found through the dialog
// (ShadowDialog.getLatestDialog().findViewById) or through the popup itself (findViewById).
// show() and dismiss() may be called from any thread; they run on the main thread.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    internal var dismissOnTouchOutside = true
    internal var dismissOnBackPressed = true

    /** Where the layout sits on the screen. */
    internal open val contentGravity: Int = Gravity.CENTER

    private var content: View? = null
    private var dialog: Dialog? = null

    protected abstract fun getImplLayoutId(): Int

    /** Runs once, after the layout is inflated on the first show. */
    protected open fun onCreate() {}

    open fun show(): BasePopupView {
        onMain {
            if (content == null) {
                val view = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
                val params = view.layoutParams as LayoutParams
                params.gravity = contentGravity
                addView(view, params)
                content = view
                onCreate()
            }
            setBackgroundColor(XPopup.shadowColor)
            val shown = dialog ?: Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).also {
                it.setContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                it.setCanceledOnTouchOutside(false)
                dialog = it
            }
            shown.setCancelable(dismissOnBackPressed)
            if (!shown.isShowing) shown.show()
        }
        return this
    }

    open fun dismiss() {
        onMain { dialog?.takeIf { it.isShowing }?.dismiss() }
    }

    /** A touch that ends on the backdrop, outside the layout, closes the popup if allowed. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            val view = content
            val inside = view != null && event.x >= view.left && event.x < view.right &&
                event.y >= view.top && event.y < view.bottom
            if (!inside) {
                performClick()
                dismiss()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block()
        else Handler(Looper.getMainLooper()).post(block)
    }
}
