/*
 * Shows a centred XPopup confirmation dialog with a title, a message and one or two buttons. The
 * button labels live in fields that onCreate copies into the views once. So setSure and setCancel
 * must be chained before the popup is shown and created. Each button runs its optional callback
 * first and then dismisses the dialog.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.onClickDelayed

class RemindDialog(
    context: Context,
    private val title: String = "提示", //默认提示
    val content: String = "",
    private val isSingle: Boolean = false, //是否只有一个按钮
    private val sure: (() -> Unit)? = null,//确定
    private val close: (() -> Unit)? = null//关闭
) : CenterPopupView(context) {
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvContent: TextView by lazy { findViewById(R.id.tv_content) }
    private val tvSure: TextView by lazy { findViewById(R.id.tv_sure) }
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val viewLine: View by lazy { findViewById(R.id.view_line) }
    private var mSure = "确定"
    private var mCancel = "取消"
    override fun getImplLayoutId() = R.layout.dialog_remind

    /**
     * The shadow colour is set on XPopup itself rather than on this instance, so it is a
     * library-wide setting applied each time this dialog is constructed.
     */
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    /**
     * Returns this so the label setters can be chained after construction; the change only shows
     * if made before onCreate runs.
     */
    fun setSure(sure: String): RemindDialog {
        mSure = sure
        return this
    }

    fun setCancel(cancel: String): RemindDialog {
        mCancel = cancel
        return this
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = title
        tvContent.text = content
        tvSure.text = mSure
        tvCancel.text = mCancel
        // When isSingle is true, the cancel button and its divider are hidden, leaving only the
        // confirm button.
        if (isSingle) {
            tvCancel.visibility = View.GONE
            viewLine.visibility = View.GONE
        }
        //确定
        tvSure.onClickDelayed {
            sure?.invoke()
            dismiss()
        }
        //取消
        tvCancel.onClickDelayed {
            close?.invoke()
            dismiss()
        }
    }
}
