/*
 * Backs the shop settings screen: it copies the shared MineApp.shopInfo into the
 * AcShopManagerBinding, lets the user replace images, the intro video, business hours and the
 * WeChat image, and saves everything with one modifyShopInfo request. Image picks start in
 * selectImage or addVideo, which record imageType. A camera or gallery result then arrives in
 * onActivityResult or uploadImage and is handed to PhotoManager. The PhotoManager success callback
 * uses imageType to choose which shopInfo field and binding property get the uploaded URL. The
 * binding and MineApp.shopInfo are kept in step by hand, and binding must be assigned before
 * initViewModel runs.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.AcShopManagerBinding
import com.pelvano.mdcm.dialog.BusinessTimeDF
import com.pelvano.mdcm.dialog.VideoDF
import com.pelvano.mdcm.dialog.VideoPlayDF
import com.pelvano.mdcm.http.ApiService
import com.pelvano.mdcm.utils.luban.PhotoFile
import com.pelvano.mdcm.utils.luban.PhotoManager
import com.zb.baselibs.adapter.viewSize
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.PhotoDF
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.ImageAbsolutePath
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getImageFile
import com.zb.baselibs.utils.getVideoFile
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.glide.GlideRoundTransform
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import java.io.File
import kotlinx.coroutines.Job
import top.limuyang2.photolibrary.LPhotoHelper

class ShopManagerViewModel : BaseViewModel() {

    /**
     * Which field the next upload fills: 1 shop logo, 2 storefront image, 3 WeChat image, 4 video
     * thumbnail. It is 0 until a picker is opened, and any other value makes the upload callback
     * change nothing but the loading state.
     */
    var imageType = 0

    lateinit var binding: AcShopManagerBinding
    private lateinit var photoManager: PhotoManager

    override fun initViewModel() {
        // Sizes the thumbnail to a 16:9 height from the screen width, e.g. W = 1080 gives 607;
        // setVideoThumbnail resizes it again once an image loads.
        binding.ivVideoThumbnail.layoutParams.height = (BaseApp.W * 0.5625f).toInt()
        binding.title = "店铺设置"
        binding.right = "保存"
        binding.shopLogo = MineApp.shopInfo.shopLogo
        binding.shopName = MineApp.shopInfo.shopName
        binding.shopFaceImage = MineApp.shopInfo.shopFaceImage
        binding.adCommand = MineApp.shopInfo.adCommand
        binding.businessHours = MineApp.shopInfo.businessHours
        binding.shopTel = MineApp.shopInfo.shopTel
        binding.shopAddress= MineApp.shopInfo.shopAddress
        binding.shopNotice = MineApp.shopInfo.shopNotice
        binding.shopkeeperWechat = MineApp.shopInfo.shopkeeperWechat
        setVideoThumbnail()
        // The listener reads imageType when the upload completes, so imageType must not change
        // between starting an upload and its result. Each branch writes shopInfo first and then
        // copies that value to the binding.
        photoManager = PhotoManager(activity, mainDataSource, object : PhotoManager.OnUpLoadImageListener {
            override fun onSuccess() {
                when(imageType){
                    1->{
                        // jointWebUrl joins the uploaded URLs with commas into the single string
                        // stored in the field.
                        MineApp.shopInfo.shopLogo = photoManager.jointWebUrl(",")
                        binding.shopLogo = MineApp.shopInfo.shopLogo
                    }
                    2->{
                        MineApp.shopInfo.shopFaceImage = photoManager.jointWebUrl(",")
                        binding.shopFaceImage = MineApp.shopInfo.shopFaceImage
                    }
                    3->{
                        MineApp.shopInfo.shopkeeperWechat = photoManager.jointWebUrl(",")
                        binding.shopkeeperWechat = MineApp.shopInfo.shopkeeperWechat
                    }
                    4->{
                        MineApp.shopInfo.videoThumbnail = photoManager.jointWebUrl(",")
                        setVideoThumbnail()
                    }
                }
                // Closes the loading dialog opened by onActivityResult or uploadImage; onError
                // below closes it as well.
                dismissLoading()
            }
            override fun onError(file: PhotoFile) {
                super.onError(file)
                dismissLoading()
            }
        })
    }

    override fun back(view: View) {
        super.back(view)
        // Leaves without saving to the server, but edits already written to MineApp.shopInfo stay
        // there.
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        // Saving is blocked until check passes; check shows its own toast on failure.
        if (check()) modifyShopInfo()
    }

    private fun setVideoThumbnail(){
        binding.videoThumbnail = MineApp.shopInfo.videoThumbnail
        // With an empty thumbnail no Glide request is made; only binding.videoThumbnail is
        // updated.
        if (MineApp.shopInfo.videoThumbnail.isNotEmpty()) {
            val optionsTemp = RequestOptions().centerCrop()
            val list = ArrayList<Transformation<Bitmap>>()
            list.add(CenterCrop())
            list.add(GlideRoundTransform(4f, 0, 0))
            // optionsTemp crops and rounds the corners, but it is only applied in the second load
            // below; the first load just fetches the bitmap so its size can be read.
            optionsTemp.transform(MultiTransformation(list))
            Glide.with(activity).asBitmap().load(MineApp.shopInfo.videoThumbnail)
                .apply(RequestOptions().centerCrop())
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val w = resource.width.toFloat()
                        val h = resource.height.toFloat()
                        val imageView = binding.ivVideoThumbnail
                        // Width is 85% of the screen and height is W·h·0.4/w, e.g. W = 1080 and a
                        // 1920×1080 bitmap give 918 by 243.
                        viewSize(imageView,(BaseApp.W*0.85f).toInt(),(BaseApp.W * h * 0.4f / w).toInt())
                        Glide.with(activity).load(resource)
                            .apply(optionsTemp).into(binding.ivVideoThumbnail)
                    }
                })
        }
    }

    fun selectImage(imageType: Int) {
        // Stored before any dialog opens so that the upload callback later knows which field to
        // fill.
        this.imageType = imageType
        if (checkPermissionGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PhotoDF(activity)
                .setCallBack(object : PhotoDF.CallBack {
                    override fun byCamera() {
                        lPhotoFile = getImageFile()
                        useCamera(lPhotoFile)
                    }
                    override fun forCamera() {
                        lPhoto(1)
                    }
                }).show(activity.supportFragmentManager)
        } else if (getInteger("image_permission", 0) == 0) {
            saveInteger("image_permission", 1)

            // Any imageType outside 1–3 uses the video thumbnail text.
            val content = when(imageType){
                1->"添加店铺头像时需要使用上传图片功能，我们将会申请相机、存储权限："
                2->"添加门脸照片时需要使用上传图片功能，我们将会申请相机、存储权限："
                3->"添加官方微信图片时需要使用上传图片功能，我们将会申请相机、存储权限："
                else->"添加视频缩略图时需要使用上传图片功能，我们将会申请相机、存储权限："
            }

            val b = RemindDF(activity)
                .setTitle("权限说明")
                .setContent(
                    content + "\n" +
                            " 1、申请相机权限--上传图片时获取拍摄照片功能，\n" +
                            " 2、申请存储权限--上传图片时获取保存和读取图片功能，\n" +
                            " 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善店铺信息，\n" +
                            " 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n" +
                            " 5、您也可以通过“手机设置--应用--" + BaseApp.context.resources.getString(R.string.app_name) + "--权限”，手动开启或关闭相机、存储权限。"
                )
                .setSureName("同意")
                .setCancelName("拒绝")
                .setCallBack(object : RemindDF.CallBack {
                    // Only the consent button continues; the cancel button adds no callback here.
                    override fun sure() {
                        selectPicture()
                    }
                })
            b.show(activity.supportFragmentManager)
        } else {
            SCToastUtil.showToast(activity, "可通过“手机设置--应用--" + BaseApp.context.resources.getString(R.string.app_name) + "--权限”，手动开启或关闭相机、存储权限。", 0)
        }
    }

    private fun selectPicture(){
        // Runs inside launchMain so that the permission request call completes before the photo
        // dialog is shown.
        launchMain {
            activity.requestPermissionsForResult(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),null,"为了更好的提供服务，需要获取相机权限和存储权限")
            PhotoDF(activity).setCallBack(object : PhotoDF.CallBack {
                override fun byCamera() {
                    lPhotoFile = getImageFile()
                    useCamera(lPhotoFile)
                }
                override fun forCamera() {
                    lPhoto(1)
                }
            }).show(activity.supportFragmentManager)
        }

    }

    /**
     * Handles image results only, and only when the result is RESULT_OK: 10001 comes from the
     * gallery and 10002 from the camera. The video request codes 1001 and 1002 started in this
     * class are not matched here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001) { //来自图库
                val lists = LPhotoHelper.getSelectedPhotos(data)
                showLoading(Job(),"上传图片...")
                // Only the first selected photo is uploaded, and the resolved path is asserted
                // non-null, so an unresolved URI throws here.
                val filePath = ImageAbsolutePath.getImageAbsolutePath(BaseApp.context, lists[0])
                photoManager.addFileUpload(0,File(filePath!!))
                photoManager.deleteAllFile()
            } else if (requestCode == 10002) { //来自相机拍照
                showLoading(Job(),"上传图片...")
                // lPhotoFile is the file created in byCamera before the camera started, so the
                // camera must have written its photo to it.
                val filePath = lPhotoFile.absolutePath
                photoManager.addFileUpload(0,File(filePath))
                photoManager.deleteAllFile()
            }
        }
    }

    /**
     * Uploads a file chosen elsewhere into the field named by the current imageType; after
     * addVideo this is 4, the video thumbnail.
     */
    fun uploadImage(path:String) {
        showLoading(Job(),"上传图片...")
        photoManager.addFileUpload(0,File(path))
        photoManager.deleteAllFile()
    }

    fun deleteVideo(view: View){
        // Clears the video only locally; the server copy changes on save, because modifyShopInfo
        // sends these shopInfo values.
        MineApp.shopInfo.introduceVideoUrl = ""
        MineApp.shopInfo.videoThumbnail = ""
        binding.videoThumbnail = ""
    }

    fun playVideo(view: View){
        // Does nothing when no video URL is set.
        if (MineApp.shopInfo.introduceVideoUrl.isNotEmpty()){
            VideoPlayDF(activity)
                .setVideoUrl(MineApp.shopInfo.introduceVideoUrl)
                .show(activity.supportFragmentManager)
        }
    }

    fun addVideo(view: View) {

        // Set here so that a thumbnail uploaded afterwards through uploadImage lands in
        // videoThumbnail.
        imageType = 4
        if (checkPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            toVideo()
        } else if (getInteger("video_permission", 0) == 0) {
            saveInteger("video_permission", 1)
            val b = RemindDF(activity)
                .setTitle("权限说明")
                .setContent(
                    "添加视频时需要使用存储功能，我们将会申请存储权限：\n" +
                            " 1、申请存储权限--上传图片时获取保存和读取图片功能，\n" +
                            " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便选择视频，完善店铺信息，\n" +
                            " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用获取视频功能，不影响使用其他的功能/服务，\n" +
                            " 4、您也可以通过“手机设置--应用--" + BaseApp.context.resources.getString(R.string.app_name) + "--权限”，手动开启或关闭存储权限。"
                )
                .setSureName("同意")
                .setCancelName("拒绝")
                .setCallBack(object : RemindDF.CallBack {
                    override fun sure() {
                        selectVideo()
                    }
                })
            b.show(activity.supportFragmentManager)
        } else {
            SCToastUtil.showToast(activity, "可通过“手机设置--应用--" + BaseApp.context.resources.getString(R.string.app_name) + "--权限”，手动开启或关闭相机、存储权限。", 0)
        }
    }

    private fun selectVideo() {
        launchMain {
                activity.requestPermissionsForResult(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),null,"为了更好的提供服务，需要获取存储权限"
                )
                // The video dialog opens after the permission request call returns.
                toVideo()
        }
    }

    private fun toVideo() {
        VideoDF(activity)
            .setCallBack(object : VideoDF.CallBack {
                override fun toTake() {
                    shootVideo()
                }
                override fun toSelect() {
                    val intent = Intent()
                    intent.action = Intent.ACTION_GET_CONTENT
                    intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*") //设置类型
                    // The gallery pick uses request code 1001.
                    activity.startActivityIfNeeded(intent, 1001)
                }
            }).show(activity.supportFragmentManager)
    }

    /**拍摄视频*/
    private fun shootVideo() {
        val videoFile = getVideoFile()
        // Creates the parent folder so the camera app has somewhere to write the file.
        if (!videoFile.exists())videoFile.parentFile?.mkdirs()
        val it = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        it.action = MediaStore.ACTION_VIDEO_CAPTURE
        it.addCategory(Intent.CATEGORY_DEFAULT)
        // Passes a FileProvider content URI instead of a file path; the authority must match a
        // provider declared as packageName plus ".fileprovider". The recording comes back under
        // request code 1002.
        it.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", videoFile))
        activity.startActivityForResult(it, 1002)
    }

    fun businessTime(view: View) {
        // Opens the picker preset to the current hours; on confirm it writes the chosen string to
        // shopInfo and the binding.
        BusinessTimeDF(activity)
            .setTimeDef(MineApp.shopInfo.businessHours)
            .setCallBack(object : BusinessTimeDF.CallBack {
                override fun sure(time: String) {
                    MineApp.shopInfo.businessHours = time
                    binding.businessHours = MineApp.shopInfo.businessHours
                }
            }).show(activity.supportFragmentManager)
    }

    fun deleteWX(view: View) {
        // Clears only the binding, not MineApp.shopInfo; the save still sends an empty value
        // because modifyShopInfo reads this field from the binding.
        binding.shopkeeperWechat = ""
    }

    /**
     * Checks required fields in screen order and stops at the first failure with a toast. The
     * notice, ad text and WeChat image are not checked. Each field is asserted non-null, so a null
     * binding value throws instead of failing validation.
     */
    private fun check():Boolean{
        if (binding.shopLogo!!.isEmpty()){
            SCToastUtil.showToast(activity,"请上传店铺图片", 2)
            return false
        }

        if (binding.shopName!!.isEmpty()){
            SCToastUtil.showToast(activity,"请输入店铺名称", 2)
            return false
        }

        if (binding.shopFaceImage!!.isEmpty()){
            SCToastUtil.showToast(activity,"请上传门脸照片", 2)
            return false
        }

        if (binding.businessHours!!.isEmpty()){
            SCToastUtil.showToast(activity,"请选者营业时间", 2)
            return false
        }

        if (binding.shopTel!!.isEmpty()){
            SCToastUtil.showToast(activity,"请输入联系电话", 2)
            return false
        }else{
            // Numbers may be separated by | or ,; for example "a|b,c" becomes three entries. An
            // empty entry, such as one after a trailing comma, is also tested against phoneRegex.
            val tels = binding.shopTel!!.replace("|",",").split(",")
            tels.forEachIndexed { index, tel ->
                if (!BaseApp.phoneRegex.matches(tel)){
                    SCToastUtil.showToast(activity,"第${index+1}个联系电话错误", 2)
                    // This is a non-local return from check, because forEachIndexed is inline; the
                    // toast counts entries from 1.
                    return false
                }
            }
        }

        if (binding.shopAddress!!.isEmpty()){
            SCToastUtil.showToast(activity,"请输入店铺地址", 2)
            return false
        }

        return true
    }

    private fun modifyShopInfo() {
        // Text and image fields come from the binding, while the video URL and thumbnail come from
        // MineApp.shopInfo, which deleteVideo and the upload callback update.
        val params = HashMap<String, String>()
        params["shopLogo"] = binding.shopLogo!!
        params["shopName"] = binding.shopName!!
        params["shopFaceImage"] = binding.shopFaceImage!!
        params["businessHours"] = binding.businessHours!!
        params["shopTel"] = binding.shopTel!!
        params["shopAddress"] = binding.shopAddress!!
        params["shopNotice"] = binding.shopNotice!!
        params["adCommand"] = binding.adCommand!!
        params["introduceVideoUrl"] = MineApp.shopInfo.introduceVideoUrl
        params["videoThumbnail"] = MineApp.shopInfo.videoThumbnail
        params["shopkeeperWechat"] = binding.shopkeeperWechat!!
        // The request is sent with a loading message. Only success is handled here: it shows a
        // toast and closes the screen.
        mainDataSource.enqueueLoading(
            { service: ApiService -> service.modifyShopInfo(params) },
            "更新店铺信息...",null
        ) { callback ->
            callback.onSuccess {
                SCToastUtil.showToast(activity, "店铺信息修改成功", 2)
                activity.finish()
            }
        }
    }
}
