/*
 * A popup like the code-saving one that offers two exports: the composed view with its logo, or a
 * bare code image. Both buttons build from the same url, save under file names based on qrCodeNo,
 * and then dismiss the popup.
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
import com.pelvano.mdcm.view.WifiCodeView

class SaveWifiCodeDF(
    private val activity: AppCompatActivity,
    private val url: String,
    private val qrCodeNo:String
) : CenterPopupView(activity) {
    private val vipTableView:WifiCodeView by lazy { findViewById(R.id.vip_table_view) }
    private val tvSave:TextView by lazy { findViewById(R.id.tv_save) }
    private val tvCode:TextView by lazy { findViewById(R.id.tv_code) }
    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_save_wifi_code
    }

    override fun onCreate() {
        super.onCreate()
        val wh= dip2px(BaseApp.context,150)
        val logo=  BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_mdc_logo)
        // The on-screen image is square, sized from 150 via dip2px, with the app logo passed to
        // addLogo at 0.3f.
        val bitmap=BitmapUtils.addLogo(BitmapUtils.createImage(url,wh,wh),logo,0.3f)
        vipTableView.setImage(bitmap!!)
        tvSave.onClickDelayed {
            BitmapUtils.download(activity,vipTableView,"$qrCodeNo.png")
            dismiss()
        }

        tvCode.onClickDelayed {
            // This export is a fixed 400 by 400 with no logo (null, 0f), so it differs from the
            // view export. For qrCodeNo "A12" it is saved as "A12_code.png".
            val bitmap=BitmapUtils.addLogo(BitmapUtils.createImage(url,400,400),null,0f)
            BitmapUtils.downloadImage(activity,bitmap!!,"${qrCodeNo}_code.png")
            dismiss()
        }
    }
}
