/*
 * Shows a centered popup with a code image built from url, the app logo from resources and a "No."
 * caption, plus a save button. onCreate builds the bitmap and hands it to MDCCodeView. On tap it
 * passes that whole view to BitmapUtils.download as "<qrCodeNo>.png" and closes the popup.
 */
package com.pelvano.mdcm.dialog

import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.BitmapUtils
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.view.MDCCodeView

class SaveMdcCodeDF(
    private val activity: AppCompatActivity,
    private val url: String,
    private val qrCodeNo:String
) : CenterPopupView(activity) {
    private val tvSave:TextView by lazy { findViewById(R.id.tv_save) }
    private val vipTableView:MDCCodeView by lazy { findViewById(R.id.vip_table_view) }
    init {
        // The colour is set on XPopup itself, so this half-transparent black backdrop also applies
        // to popups shown afterwards, not only to this one.
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_save_mdc_code
    }

    override fun onCreate() {
        super.onCreate()
        val wh= dip2px(BaseApp.context,150)
        val logo=  BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_mdc_logo)
        val bitmap=BitmapUtils.addLogo(BitmapUtils.createImage(url,wh,wh),logo,0.3f)
        vipTableView.setImage(bitmap!!)
        vipTableView.setDesc("No."+qrCodeNo)
        tvSave.onClickDelayed {
            BitmapUtils.download(activity,vipTableView,"$qrCodeNo.png")
            dismiss()
        }
    }
}
