/*
 * Shop settings screen: it loads the current shop profile into editable fields and image views,
 * lets the user replace the logo, storefront photo, WeChat image and intro video, and posts
 * everything back as one form. Each picker is opened behind a permission prompt. Its result comes
 * back through onImageSelected or onVideoSelected, which upload the files and store the returned
 * URLs in the private string fields. imageType, set by whichever tap opened the picker, tells the
 * image callback which field to fill, and a video upload chains into getVideoThumbnail. Save runs
 * check() first and only then modifyShopInfo, which reads the fields and edit texts as they are at
 * that moment.
 */
package com.pelvano.mdcm.ui.person

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.loadImage
import com.pelvano.mdcm.adapter.viewSize
import com.pelvano.mdcm.dialog.BusinessTimeDF
import com.pelvano.mdcm.dialog.VideoPlayDF
import com.pelvano.mdcm.http.UploadFileManager
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.getImageFile
import com.pelvano.mdcm.utils.ObjectUtils
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import rxhttp.wrapper.param.RxHttp
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.util.HashMap
import com.pelvano.mdcm.databinding.AcShopManagerBinding

class ShopManagerActivity : BaseScreenActivity(true) {
    lateinit var binding: AcShopManagerBinding
    override fun initView() {
        binding = AcShopManagerBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "店铺设置"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "保存"
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        // A failed check shows one toast and sends nothing.
        binding.titleLayout.tvRight.onClickDelayed {
            if (check()) {
                modifyShopInfo()
            }
        }
        // The media URLs, hours and WeChat value are copied into fields because uploads and delete
        // buttons change them without going through a view, and modifyShopInfo sends these fields
        // rather than what is displayed; BaseApp.shopInfo itself is only read in this file.
        shopLogo = BaseApp.shopInfo.shopLogo
        shopFaceImage = BaseApp.shopInfo.shopFaceImage
        videoThumbnail = BaseApp.shopInfo.videoThumbnail
        introduceVideoUrl = BaseApp.shopInfo.introduceVideoUrl
        businessHours = BaseApp.shopInfo.businessHours
        shopkeeperWechat = BaseApp.shopInfo.shopkeeperWechat

        binding.ivLogo.loadImage(shopLogo, 0, R.mipmap.img_logo, ObjectUtils.getViewSizeByWidthFromMax(100), ObjectUtils.getViewSizeByWidthFromMax(100), 0f, 0, true)
        binding.edName.setText(BaseApp.shopInfo.shopName)
        binding.ivFace.loadImage(shopFaceImage, 0, R.mipmap.img_logo, ObjectUtils.getViewSizeByWidthFromMax(100), ObjectUtils.getViewSizeByWidthFromMax(100), 4f)
        binding.edAdCommand.setText(BaseApp.shopInfo.adCommand)
        // Visibility is keyed on the thumbnail, not the video URL, so an empty thumbnail hides the
        // block even when a video URL is set.
        binding.videoLayout.visibility = if (videoThumbnail.isEmpty()) View.GONE else View.VISIBLE
        binding.ivVideoThumbnail.loadImage(videoThumbnail)
        binding.tvBusiness.text = businessHours
        binding.edPhone.setText(BaseApp.shopInfo.shopTel)
        binding.edAddress.setText(BaseApp.shopInfo.shopAddress)
        binding.edNotice.setText(BaseApp.shopInfo.shopNotice)
        binding.wxLayout.viewSize(ObjectUtils.getViewSizeByWidth(0.95f), ObjectUtils.getViewSizeByWidth(0.95f))
        binding.ivWx.loadImage(shopkeeperWechat, 0, 0, ObjectUtils.getViewSizeByWidth(0.95f), ObjectUtils.getViewSizeByWidth(0.95f), 4f)
        binding.wxLayout.visibility = if (shopkeeperWechat.isEmpty()) View.GONE else View.VISIBLE

        // imageType must be set before the picker opens, because onImageSelected reads it when the
        // result returns: 1 is the logo, 2 the storefront photo, 3 the WeChat image.
        binding.logoLayout.onClickDelayed {
            imageType = 1
            selectPermission(activity, "image_permission", "添加店铺头像时需要使用上传图片功能，我们将会申请相机、存储权限：\n 1、申请相机权限--上传图片时获取拍摄照片功能，\n 2、申请存储权限--上传图片时获取保存和读取图片功能，\n 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善店铺信息，\n 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n 5、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机、存储权限。", "相机、存储权限", *perArr) {
                selectImageGallery(1)
            }
        }
        binding.faceLayout.onClickDelayed {
            imageType = 2
            selectPermission(activity, "image_permission", "添加门脸照片时需要使用上传图片功能，我们将会申请相机、存储权限：\n 1、申请相机权限--上传图片时获取拍摄照片功能，\n 2、申请存储权限--上传图片时获取保存和读取图片功能，\n 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善店铺信息，\n 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n 5、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机、存储权限。", "相机、存储权限", *perArr) {
                selectImageGallery(1)
            }
        }
        binding.addWxLayout.onClickDelayed {
            imageType = 3
            selectPermission(activity, "image_permission", "添加官方微信图片时需要使用上传图片功能，我们将会申请相机、存储权限：\n 1、申请相机权限--上传图片时获取拍摄照片功能，\n 2、申请存储权限--上传图片时获取保存和读取图片功能，\n 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善店铺信息，\n 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n 5、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机、存储权限。", "相机、存储权限", *perArr) {
                selectImageGallery(1)
            }
        }
        // Both video values are cleared together, so the next save sends empty strings for both.
        binding.ivDeleteVideo.onClickDelayed {
            videoThumbnail = ""
            introduceVideoUrl = ""
            binding.videoLayout.visibility = View.GONE
        }
        // Playback opens only when a URL is present, in a popup that back press and outside
        // touches do not close.
        binding.ivVideoThumbnail.onClickDelayed {
            if (introduceVideoUrl.isNotEmpty()) {
                XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(VideoPlayDF(activity, introduceVideoUrl)).show()
            }
        }

        binding.addVideoLayout.onClickDelayed {
            // Video results arrive in onVideoSelected, which does not read imageType; the value 4
            // just falls outside the cases handled in onImageSelected.
            imageType = 4
            selectPermission(activity, "image_permission", "添加视频时需要使用存储功能，我们将会申请存储权限：\n 1、申请相机权限--上传图片时获取拍摄照片功能，\n 2、申请存储权限--上传图片时获取保存和读取图片功能，\n 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便选择视频，完善店铺信息，\n 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n 5、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机、存储权限。", "相机、存储权限", *perArr) {
                openSysVideoGallery(1)
            }
        }

        binding.businessLayout.onClickDelayed {
            // The dialog starts from the current hours, and its callback writes the chosen value
            // to both the field and the label.
            XPopup.Builder(activity).asCustom(BusinessTimeDF(activity, businessHours) {
                businessHours = it
                binding.tvBusiness.text = businessHours
            }).show()
        }
        // Only the field and the view are cleared; the next save sends an empty string.
        binding.ivDeleteWx.onClickDelayed {
            shopkeeperWechat = ""
            binding.wxLayout.visibility = View.GONE
        }
    }

    /**
     * Starts at 0; only 1, 2 and 3 are matched in onImageSelected, so any other value uploads the
     * images but stores no URL.
     */
    private var imageType = 0
    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // The paths are uploaded in sequence, and the success callback receives the list of
        // resulting URLs, of which only the first is used. The progress callback's first value is
        // divided by 100 for the dialog, so 45 becomes 0.45.
        UploadFileManager.get(activity).uploadSequential(paths, {
            TipDialog.show("上传成功", WaitDialog.TYPE.SUCCESS)
            when (imageType) {
                1 -> {
                    shopLogo = it[0]
                    binding.ivLogo.loadImage(shopLogo, 0, R.mipmap.img_logo, ObjectUtils.getViewSizeByWidthFromMax(100), ObjectUtils.getViewSizeByWidthFromMax(100), 0f, 0, true)
                }
                2 -> {
                    shopFaceImage = it[0]
                    binding.ivFace.loadImage(shopFaceImage, 0, R.mipmap.img_logo, ObjectUtils.getViewSizeByWidthFromMax(100), ObjectUtils.getViewSizeByWidthFromMax(100), 4f)
                }
                3 -> {
                    binding.wxLayout.visibility = View.VISIBLE
                    shopkeeperWechat = it[0]
                    binding.ivWx.loadImage(shopkeeperWechat, 0, 0, ObjectUtils.getViewSizeByWidth(0.95f), ObjectUtils.getViewSizeByWidth(0.95f), 4f)
                }
            }
        }, {
            WaitDialog.dismiss()
            ToastUtils.showShort("上传出现错误啦，请重试")
        }, { i, _, _ ->
            WaitDialog.show("上传中...", i.toFloat() / 100)
        })
    }

    override fun onVideoSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onVideoSelected(paths, list)
        // Only the first selected video is uploaded.
        UploadFileManager.get(activity).uploadVideo(paths[0], {
            TipDialog.show("上传成功", WaitDialog.TYPE.SUCCESS)
            binding.videoLayout.visibility = View.VISIBLE
            // This must be set before getVideoThumbnail runs, because that method reads the frame
            // from introduceVideoUrl.
            introduceVideoUrl = it
            getVideoThumbnail()
        }, {
            ToastUtils.showShort("上传视频过大")
        }, { i, _, _ ->
            WaitDialog.show("上传中...", i.toFloat() / 100)
        })
    }

    /**
     * The frame is taken from the uploaded video's URL, not the local file. It is saved as a JPEG
     * at quality 100 to a file from getImageFile, then uploaded so that videoThumbnail also holds
     * a URL.
     */
    private fun getVideoThumbnail() {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(introduceVideoUrl)
        // The time is in microseconds, so 1 asks for the sync frame closest to the very start of
        // the video.
        val frameAtTime = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        // The retriever is released as soon as the frame is in memory, before any file work
        // begins.
        mmr.release()
        val imageFile = getImageFile()
        // Any exception while writing the file or starting the upload dismisses the wait dialog
        // and shows the retry toast.
        try {
            val bos = BufferedOutputStream(FileOutputStream(imageFile))
            frameAtTime?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            UploadFileManager.get(activity).uploadSequential(arrayListOf(imageFile.absolutePath), {
                // Only the wait dialog is closed here, since the video upload has already shown
                // its success tip.
                WaitDialog.dismiss()
                videoThumbnail = it[0]
                binding.ivVideoThumbnail.loadImage(videoThumbnail)
            }, {
                WaitDialog.dismiss()
                ToastUtils.showShort("上传出现错误啦，请重试")
            }, { i, _, _ ->
                WaitDialog.show("上传中...", i.toFloat() / 100)
            })
        } catch (e: Exception) {
            e.printStackTrace()
            WaitDialog.dismiss()
            ToastUtils.showShort("上传出现错误啦，请重试")
        }
    }

    /**
     * Fields are checked in the order logo, name, storefront photo, hours, phone, address. The
     * first failure shows its toast and returns false, so only one message appears at a time.
     * Notice, ad command, video and WeChat image are optional.
     */
    private fun check(): Boolean {
        if (shopLogo.isEmpty()) {
            ToastUtils.showShort("请上传店铺图片")
            return false
        }
        if (binding.edName.text!!.isEmpty()) {
            ToastUtils.showShort("请输入店铺名称")
            return false
        }
        if (shopFaceImage.isEmpty()) {
            ToastUtils.showShort("请上传门脸照片")
            return false
        }
        if (businessHours.isEmpty()) {
            ToastUtils.showShort("请选者营业时间")
            return false
        }
        if (binding.edPhone.text!!.isEmpty()) {
            ToastUtils.showShort("请输入联系电话")
            return false
        } else {
            // '|' is treated as a separator just like ',', so "123|456,789" yields three numbers,
            // and each one must match BaseApp.phoneRegex.
            val s = binding.edPhone.text.toString().replace("|", ",").split(",")
            s.forEachIndexed { index, a ->
                if (!a.matches(BaseApp.phoneRegex)) {
                    ToastUtils.showShort("第${index + 1}个联系电话错误")
                    // forEachIndexed is inline, so this return exits check() itself. The message
                    // uses a 1-based index: if the second number fails, it reports number 2.
                    return false
                }
            }
        }
        if (binding.edAddress.text!!.isEmpty()) {
            ToastUtils.showShort("请输入店铺地址")
            return false
        }
        return true
    }

    private fun modifyShopInfo() {
        // All eleven values are always sent, cleared media included, as empty strings.
        val params = HashMap<String, String>()
        params["shopLogo"] = shopLogo
        params["shopName"] = binding.edName.text.toString()
        params["shopFaceImage"] = shopFaceImage
        params["businessHours"] = businessHours
        params["shopTel"] = binding.edPhone.text.toString()
        params["shopAddress"] = binding.edAddress.text.toString()
        params["shopNotice"] = binding.edNotice.text.toString()
        params["adCommand"] = binding.edAdCommand.text.toString()
        params["introduceVideoUrl"] = introduceVideoUrl
        params["videoThumbnail"] = videoThumbnail
        params["shopkeeperWechat"] = shopkeeperWechat
        WaitDialog.show("更新店铺信息...")
        // lifeOnMain(this) delivers callbacks on the main thread and ties the subscription to this
        // activity's lifecycle.
        RxHttp.postForm("edcmanageapi/Shop_modifyShopInfo")
            .addAll(params)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({
            }, {
                // a response with code 1 arrives here and means the update succeeded
                if (it.getCode() == 1) {
                    ToastUtils.showShort("店铺信息修改成功")
                    finish()
                }
                // The wait dialog is dismissed whatever the code is; only code 1 also closes the
                // screen.
                WaitDialog.dismiss()
            })
    }

    /**
     * Spread with * into the vararg of every selectPermission call, so each picker asks for the
     * same three permissions.
     */
    private var perArr = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Each field holds either a value copied from shopInfo or a URL returned by an upload. An
     * empty string means "none", which is what check() and the visibility logic test with isEmpty.
     */
    private var shopLogo = ""
    private var shopFaceImage = ""
    private var videoThumbnail = ""
    private var introduceVideoUrl = ""
    private var businessHours = ""
    private var shopkeeperWechat = ""
}
