/*
 * Renders each QrCode url as a 100dp QR bitmap in item_wifi_area_edit_code. A coroutine builds it
 * after a 200 ms delay, and its Job is stored in the image view's tag.
 */
package com.pelvano.mdcm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.QrCode
import com.pelvano.mdcm.utils.EncodingUtils
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.withMain
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChoseCodeAdapter : BaseQuickAdapter<QrCode, BaseViewHolder>(R.layout.item_wifi_area_edit_code) {
    override fun convert(holder: BaseViewHolder, item: QrCode) {
        val ivUrl = holder.getView<ImageView>(R.id.iv_url)
        (ivUrl.tag as? Job)?.cancel()
        ivUrl.tag = GlobalScope.launch {
            // The delay lets a quickly rebound row cancel the job before any QR bitmap is created.
            delay(200)
            withMain {
                ivUrl.setImageBitmap(EncodingUtils.createQRCode(item.url,BaseApp.context.dip2px(100),BaseApp.context.dip2px(100),null))
            }
        }

    }
}
