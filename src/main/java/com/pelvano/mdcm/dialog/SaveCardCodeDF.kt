/*
 * Shows a member-card preview with a QR code and a discount line, and saves the rendered card as
 * an image. onCreate builds the QR bitmap from the card's page URL. It then hands that bitmap and
 * the coloured discount text to the VipCardTableView. The save button passes that view to
 * BitmapUtils.download and then closes the popup.
 */
package com.pelvano.mdcm.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.http.Url
import com.pelvano.mdcm.utils.BitmapUtils
import com.pelvano.mdcm.utils.EncodingUtils
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.view.VipCardTableView

class SaveCardCodeDF(
    private val activity: AppCompatActivity,
    private val memberCard: MemberCard,
    private val title: String
) :
    CenterPopupView(activity) {
    private val vipTableView: VipCardTableView by lazy { findViewById(R.id.vip_table_view) }
    private val tvSave: TextView by lazy { findViewById(R.id.tv_save) }

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var bitmap: Bitmap

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId() = R.layout.df_save_card_code

    override fun onCreate() {
        super.onCreate()
        vipTableView.setTitle(title)
        // The QR code is 120 dp square, converted to pixels for the screen density.
        val qrImageSize = dip2px(BaseApp.context, 120)
        // The !! throws a NullPointerException if ImageCrop returns null, so creation fails
        // instead of showing a card without a code.
        bitmap =
            BitmapUtils.ImageCrop(
                EncodingUtils.createQRImage(
                    "${Url.BASE_URL}shopMemberCard/${memberCard.shopMemberCardId}.html",
                    qrImageSize,
                    qrImageSize
                ),
                true
            )!!
        vipTableView.setImage(bitmap)
        val spannableString =
            SpannableString("领取会员卡 享${memberCard.discount * 10}折优惠！")

        // Index 7 skips the fixed prefix of five characters, a space and one more, and length - 4
        // drops the four-character suffix, so only the discount number is red. If the product
        // prints as 8.0, the text is 14 characters and the span covers 7 to 10.
        spannableString.setSpan(
            ForegroundColorSpan(BaseApp.context.resources.getColor(R.color.red_dd2726)),
            7,
            spannableString.length - 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        vipTableView.setDesc(spannableString)
        tvSave.onClickDelayed {
            // The rendered card view is passed with the card id as the file name, for example
            // 42.png, and the dialog closes once the call returns.
            BitmapUtils.download(activity, vipTableView, "${memberCard.shopMemberCardId}.png")
            dismiss()
        }
    }
}
