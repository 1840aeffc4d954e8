/*
 * Shows an agreement dialog in which the two rule titles become coloured, tappable links, both in
 * the body text and in the checkbox line. Every result goes through the single back callback as an
 * integer code: 0 for the registration rule, 1 for the privacy rule, 2 for cancel and 3 for
 * confirm. Confirm is gated on the isClick flag, which the checkbox row toggles. The user must
 * therefore tick it before the dialog closes with code 3.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.onClickDelayed

class RuleDialog(
    context: Context,
    private val content: String,
    private val clickContent: String,
    private val registerRule: String,
    private val privacyRule: String,
    private val back: ((Int) -> Unit)? = null,
) : CenterPopupView(context) {
    private val tvContent: TextView by lazy { findViewById(R.id.tv_content) }
    private val clickLinear: LinearLayout by lazy { findViewById(R.id.click_linear) }
    private val ivClick: ImageView by lazy { findViewById(R.id.iv_click) }
    private val tvClick: TextView by lazy { findViewById(R.id.tv_click) }
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val tvSure: TextView by lazy { findViewById(R.id.tv_sure) }

    /**
     * Checkbox state: it starts unticked for each new dialog, flips on every tap of clickLinear
     * and is read by the confirm button.
     */
    private var isClick = false

    private var urlColor = "#0d88c1"

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId() = R.layout.dialog_rule

    override fun onCreate() {
        super.onCreate()
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        // Both registerRule and privacyRule must appear in content, because indexOf returns -1
        // otherwise and setSpan rejects a negative start.
        val startIndex1 = content.indexOf(registerRule)
        val endIndex1 = startIndex1 + registerRule.length
        val startIndex2 = content.indexOf(privacyRule)
        val endIndex2 = startIndex2 + privacyRule.length

        // lastIndexOf links a second mention of each title. With three mentions, the middle one
        // stays plain text. With a single mention, these equal the first indices and both spans
        // cover the same range with the same code.
        val endStartIndex3 = content.lastIndexOf(registerRule)
        val endIndex3 = endStartIndex3 + registerRule.length
        val endStartIndex4 = content.lastIndexOf(privacyRule)
        val endIndex4 = endStartIndex4 + privacyRule.length

        val spannableString2 = SpannableString(content)
        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                back?.let { it(0) }
            }

            // Not calling super keeps the default link colour and underline from being applied;
            // the ForegroundColorSpan below supplies the colour instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                back?.let { it(1) }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                back?.let { it(0) }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, endStartIndex3, endIndex3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                back?.let { it(1) }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, endStartIndex4, endIndex4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Colour spans are added over exactly the same ranges as the clickable spans, so every
        // link shows in urlColor.
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor(urlColor)), startIndex1, endIndex1, 33
        )
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor(urlColor)), startIndex2, endIndex2, 33
        )
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor(urlColor)), endStartIndex3, endIndex3, 33
        )
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor(urlColor)), endStartIndex4, endIndex4, 33
        )
        tvContent.text = spannableString2

        // LinkMovementMethod is what sends taps to the ClickableSpans. It replaces the scrolling
        // method set above while still letting the text scroll.
        tvContent.movementMethod = LinkMovementMethod.getInstance()


        // Each tap swaps the checkbox image, with the red icon marking the ticked state to match
        // isClick.
        clickLinear.onClickDelayed {
            isClick = !isClick
            ivClick.setBackgroundResource(
                if (isClick) R.mipmap.arrave_red_icon else R.mipmap.arrave_gray_icon
            )
        }

        // The checkbox label gets the same links, but only on the first occurrence of each title,
        // and the same rule holds: both titles must appear in clickContent.
        val spannableString = SpannableString(clickContent)
        val i1 = clickContent.indexOf(registerRule)
        val i2 = i1 + registerRule.length
        val i3 = clickContent.indexOf(privacyRule)
        val i4 = i3 + privacyRule.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                back?.let { it(0) }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, i1, i2, 33)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                back?.let { it(1) }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, i3, i4, 33)

        spannableString.setSpan(ForegroundColorSpan(Color.parseColor(urlColor)), i1, i2, 33)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor(urlColor)), i3, i4, 33)

        tvClick.text = spannableString

        tvClick.movementMethod = LinkMovementMethod.getInstance()

        // Cancel dismisses before reporting code 2, so the callback runs while the dialog is
        // already closing.
        tvCancel.onClickDelayed {
            dismiss()
            back?.let { it(2) }
        }

        tvSure.onClickDelayed {
            // Without the tick, confirm only shows a toast asking the user to read and tick the
            // agreement, and the dialog stays open.
            if (!isClick) {
                ToastUtils.showShort("请仔细阅读底部协议，并勾选")
            } else {
                dismiss()
                back?.let { it(3) }
            }
        }
    }
}
