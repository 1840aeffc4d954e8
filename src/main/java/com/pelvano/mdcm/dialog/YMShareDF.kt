/*
 * Shows a centred popup that shares a title, a text and an optional link to social platforms, and
 * can also show a QR code of the link that the user can save. onCreate fills in the title, builds
 * the QR bitmap when show is true, wires the save and cancel buttons, and loads two share targets
 * into a horizontal list. Tapping a target builds a share request from url, title and
 * personalitySign, starts it with this popup as the callback, and closes the popup. The callback
 * methods report success, failure or cancellation as short toasts.
 */
package com.pelvano.mdcm.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.ShareAdapter
import com.pelvano.mdcm.bean.ShareItem
import com.pelvano.mdcm.utils.BitmapUtils
import com.pelvano.mdcm.utils.EncodingUtils
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.onClickDelayed

class YMShareDF(
    private val activity: AppCompatActivity,
    private val title: String,
    private val url: String,
    private val personalitySign: String,
    private val show: Boolean=false
    ) : CenterPopupView(activity), UMShareListener {
    /**
     * Holds the cropped QR code. It is assigned only in onCreate when show is true, and the save
     * button reads it.
     */
    private lateinit var bitmap: Bitmap
    private val orderLayout by lazy { findViewById<LinearLayout>(R.id.order_layout) }

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val imgQr by lazy { findViewById<ImageView>(R.id.img_qr) }
    private val tvSave by lazy { findViewById<TextView>(R.id.tv_save) }
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }

    private val shareList by lazy { findViewById<RecyclerView>(R.id.share_list) }
    /**
     * Created lazily on first use in onCreate. The item click takes the platform from
     * data[position], so list order decides which platform each position shares to.
     */
    private val mAdapter by lazy {
        ShareAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val image = UMImage(context, R.mipmap.ic_launcher)
                image.compressStyle = UMImage.CompressStyle.SCALE
                image.compressStyle = UMImage.CompressStyle.QUALITY
                image.compressFormat = Bitmap.CompressFormat.PNG

                // url is a non-null String, so this branch is taken only for "", which sends a
                // text-plus-image share with no link.
                if (TextUtils.isEmpty(url)) {
                    ShareAction(activity)
                        .withSubject(title)
                        .withText(personalitySign)
                        .setPlatform(data[position].shareMedia)
                        .withMedia(
                            image
                        )
                        .setCallback(this@YMShareDF)//回调监听器
                        .share()
                } else {
                    // With a url the share becomes a link card, with title as its heading and
                    // personalitySign as its description.
                    val web = UMWeb(url)
                    web.title = title //标题
                    web.setThumb(image)  //缩略图
                    web.description = personalitySign //描述
                    ShareAction(activity)
                        .setPlatform(data[position].shareMedia)
                        .withMedia(
                            web
                        )
                        .setCallback(this@YMShareDF)//回调监听器
                        .share()
                }
                // Closes the popup as soon as the share has started, without waiting for any
                // callback.
                dismiss()
            }
        }
    }


    /**
     * XPopup.setShadowBgColor is a static setter, so the colour also applies to popups created
     * later. #7f000000 is ARGB: black at alpha 0x7f, about half opacity.
     */
    init {
        //设置阴影背景色
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))

    }

    override fun getImplLayoutId(): Int {
        return R.layout.df_ym_share
    }


    override fun onCreate() {
        super.onCreate()
        // The QR and save area is shown only when show is true. Otherwise it is GONE and takes no
        // space.
        orderLayout.visibility = if (show) View.VISIBLE else View.GONE
        tvTitle.text = title

       if (show) {
           // The same 190 goes through dip2px for width and height, so the QR code is square.
           val w = dip2px( BaseApp.context,190)
           val h =  dip2px(BaseApp.context,190)
           // Encodes url into the QR image, then crops it through BitmapUtils.ImageCrop before
           // display.
           bitmap = EncodingUtils.createQRCode(url, w, h, null)!!
           bitmap = BitmapUtils.ImageCrop(bitmap, true)!!
           imgQr.setImageBitmap(bitmap)
       }

        onClickDelayed(tvSave){
            // Saves the QR bitmap under the title, e.g. title "Shop" gives "Shop.png", then closes
            // the popup.
            BitmapUtils.downloadImage(activity, bitmap,"${title}.png")
            dismiss()
        }
        onClickDelayed(tvCancel){
            dismiss()
        }
        shareList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
        // addData appends, so position 0 is the chat share and position 1 is the moments share.
        mAdapter.apply {
            addData(ShareItem(R.mipmap.share_wx_ico, "微信", SHARE_MEDIA.WEIXIN))
            addData(ShareItem(R.mipmap.share_wxcircle_ico, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE))

        }}
    /**
     * Nothing happens when a share starts. Only the end states show a toast.
     */
    override fun onStart(platform: SHARE_MEDIA) {
    }

    override fun onResult(platform: SHARE_MEDIA) {
        ToastUtils.showShort("分享成功")
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        // Appends the throwable's message to the failure text. A null message appears as "null".
        ToastUtils.showShort("分享失败：" + t.message)
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        ToastUtils.showShort("分享取消")
    }


}
