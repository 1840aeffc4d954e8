/*
 * Binds each QrCode to a row with its number and a QR image built from its url, with paging from
 * LoadMoreModule.
 */
package com.pelvano.mdcm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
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

class QrCodeAdapter : BaseQuickAdapter<QrCode, BaseViewHolder>(R.layout.item_wifi_code), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: QrCode) {
        holder.setText(R.id.tv_code, String.format("编号：%s", item.qrCodeNo))
        val iv_url = holder.getView<ImageView>(R.id.iv_url)
        (iv_url.tag as? Job)?.cancel()
        iv_url.tag = GlobalScope.launch {
            delay(200)
            withMain {
                // This runs 200 ms after binding and draws the code 100dp wide and 100dp high.
                iv_url.setImageBitmap(EncodingUtils.createQRCode(item.url, dip2px(BaseApp.context, 100), dip2px(BaseApp.context, 100), null))
            }
        }
    }
}
