/*
 * Runs a feedback form where the user picks one issue type, writes text and attaches up to four
 * images, then submits it. imageList holds local image paths followed by a placeholder entry that
 * shows the add tile. The placeholder is dropped once four images are present and restored after a
 * delete. With images, submit compresses and uploads them through PhotoManager, and the upload
 * listener set in initViewModel then sends the feedback with the comma-joined URLs; without images
 * it sends directly. binding must be set and initViewModel run before any other method, since it
 * builds the adapters and the PhotoManager.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.MNImageBrowserActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.databinding.AcAddFeedbackBinding
import com.pelvano.mdcm.utils.imagebrowser.MyMNImage
import com.pelvano.mdcm.utils.imagebrowser.OnDeleteListener
import com.pelvano.mdcm.utils.luban.PhotoManager
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.PhotoDF
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.ImageAbsolutePath
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.getImageFile
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import com.zb.baselibs.views.imagebrowser.base.ImageBrowserConfig
import kotlinx.coroutines.Job
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus
import top.limuyang2.photolibrary.LPhotoHelper

class AddFeedbackViewModel: BaseViewModel() {

    lateinit var typeAdapter: BaseAdapter<String>
    lateinit var adapter: BaseAdapter<String>

    private lateinit var photoManager: PhotoManager

    private val typeList = arrayListOf<String>()
    /**
     * Real paths come first and the placeholder "icon_add_feedback_image" comes last, so the list
     * holds at most four paths plus the placeholder.
     */
    val imageList = arrayListOf<String>()

    /**
     * Index of the selected type row; -1 means nothing is selected yet, so there is no old row to
     * refresh.
     */
    private var mPosition = -1
    /**
     * Empty until a type is chosen; submit refuses to send while it is empty.
     */
    private var mType = ""

    val maxChooseCount = 4

    lateinit var binding: AcAddFeedbackBinding
    override fun initViewModel() {
        binding.title = "问题提交"

        typeList.add("问题反馈")
        typeList.add("更正信息")
        typeList.add("注销账号")
        typeList.add("投诉")
        typeList.add("举报")
        typeAdapter = BaseAdapter(activity, R.layout.item_type, typeList, this)

        imageList.add("icon_add_feedback_image")
        adapter = BaseAdapter(activity, R.layout.item_image, imageList, this)

        // Completing an upload is the only route by which image-bearing feedback is sent; the URLs
        // are joined with commas.
        photoManager = PhotoManager(activity, mainDataSource, object : PhotoManager.OnUpLoadImageListener{
            override fun onSuccess() {
                addFeedBack(photoManager.jointWebUrl(","))
            }
        })
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun onDestroy() {
        // Removes the files PhotoManager holds, such as the compressed copies.
        photoManager.deleteAllFile()
    }

    /**
     * Single selection: the previous row and the new row are both redrawn so that only one row
     * shows as selected.
     */
    fun selectIndex(type: String, position: Int) {
        mType = type
        typeAdapter.setSelectIndex(position)
        if(mPosition != -1)
            typeAdapter.notifyItemChanged(mPosition)
        typeAdapter.notifyItemChanged(position)
        mPosition = position
    }

    /**
     * 选择图片
     */
    fun selectImage(image: String, position: Int) {
        // Tapping the placeholder opens the picker, and tapping a real image opens the browser.
        if(image == "icon_add_feedback_image"){
            selectImage()
        }else{
            val list = arrayListOf<String>()
            // When the placeholder is absent, the list is full and holds exactly four real images,
            // so every entry is shown.
            val size = if(imageList.contains("icon_add_feedback_image")) imageList.size - 1 else 4
            for(i in 0 until size){
                list.add(imageList[i])
            }
            MyMNImage.setIndex(position).setSourceImageList(list)
                .setTransformType(ImageBrowserConfig.TransformType.TransformDepthPage)
                .setDeleteListener(object : OnDeleteListener {
                    // index refers to the browser's list, which matches imageList because the real
                    // images come first in both.
                    override fun delete(index: Int) {
                        imageList.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        adapter.notifyItemRangeChanged(index, imageList.size - index)
                        // Any delete from a full list frees a slot, so the add tile is appended
                        // again at the end.
                        if(!imageList.contains("icon_add_feedback_image")){
                            imageList.add("icon_add_feedback_image")
                            adapter.notifyItemRangeChanged(0, imageList.size)
                        }
                    }
                })
                .setCallBack(object : ImageBrowserConfig.StartBack{
                    override fun onStartActivity() {
                        activity.startActivity<MNImageBrowserActivity>()
                    }
                })
                .imageBrowser()
        }
    }

    private fun selectImage() {
        // Without all three permissions, the explanation dialog appears only the first time,
        // tracked by the saved "image_permission" flag; later attempts only show a toast pointing
        // to system settings.
        if(checkPermissionGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            val df = PhotoDF(activity).setCallBack(object : PhotoDF.CallBack{
                override fun byCamera() {
                    lPhotoFile = getImageFile()
                    useCamera(lPhotoFile)
                }
                override fun forCamera() {
                    // Asks only for the free slots. For example, two images plus the placeholder
                    // give a size of 3, so 4 - (3 - 1) = 2.
                    lPhoto(maxChooseCount - (if(imageList.contains("icon_add_feedback_image")) imageList.size - 1 else imageList.size))
                }
            })
            df.show(activity.supportFragmentManager)
        }else{
            if(getInteger("image_permission", 0) == 0){
                saveInteger("image_permission", 1)
                RemindDF(activity).setTitle("权限说明")
                    .setContent("添加反馈图片时需要使用上传图片功能，我们将会申请相机、存储权限：\n" +
                            " 1、申请相机权限--上传图片时获取拍摄照片功能，\n" +
                            " 2、申请存储权限--上传图片时获取保存和读取图片功能，\n" +
                            " 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善反馈信息，\n" +
                            " 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n" +
                            " 5、您也可以通过“手机设置--应用--"+BaseApp.context.resources.getString(R.string.app_name)+"--权限”，手动开启或关闭相机、存储权限。")
                    .setSureName("同意")
                    .setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack{
                        override fun sure() {
                            // The permission request is made only after the user agrees in the
                            // explanation dialog.
                            selectPicture()
                        }
                    })
                    .show(activity.supportFragmentManager)
            }else{
                SCToastUtil.showToast(activity, "可通过“手机设置--应用--"+BaseApp.context.resources.getString(R.string.app_name)+"--权限”，手动开启或关闭相机、存储权限。", 0)
            }
        }
    }

    private fun selectPicture(){
        launchMain {
            // Suspends inside launchMain, so the chooser dialog is shown only after the permission
            // request returns.
            activity.requestPermissionsForResult(arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), explanationText = "为了更好的提供服务，需要获取相机权限和存储权限")
            val df = PhotoDF(activity).setCallBack(object : PhotoDF.CallBack{
                override fun byCamera() {
                    lPhotoFile = getImageFile()
                    useCamera(lPhotoFile)
                }
                override fun forCamera() {
                    lPhoto(maxChooseCount - (if(imageList.contains("icon_add_feedback_image")) imageList.size - 1 else imageList.size))
                }
            })
            df.show(activity.supportFragmentManager)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                // Gallery result. Each path is inserted at index 0, so the placeholder stays last
                // and the picks end up in reverse order ahead of the earlier images.
                10001 -> {
                    val selectedPhotos = LPhotoHelper.getSelectedPhotos(data)
                    for (uri in selectedPhotos) {
                        // The non-null assertion throws if a selected URI cannot be resolved to a
                        // file path.
                        imageList.add(0, ImageAbsolutePath.getImageAbsolutePath(BaseApp.context, uri)!!)
                    }
                    adapter.notifyItemRangeChanged(0, imageList.size)
                    // A size of five means four real images plus the placeholder. For example,
                    // three images plus the placeholder plus one new image give 5, so index 4, the
                    // placeholder, is removed.
                    if(imageList.size == 5){
                        imageList.removeAt(4)
                        adapter.notifyItemRemoved(4)
                        adapter.notifyItemRangeChanged(4, imageList.size - 4)
                    }
                }
                10002 -> {
                    // Camera result: lPhotoFile is the file chosen in byCamera just before the
                    // camera was launched.
                    imageList.add(0, lPhotoFile.absolutePath)
                    adapter.notifyItemRangeChanged(0, imageList.size)
                    if(imageList.size == 5){
                        imageList.removeAt(4)
                        adapter.notifyItemRemoved(4)
                        adapter.notifyItemRangeChanged(4, imageList.size - 4)
                    }
                }
            }
        }
    }

    /**
     * 提交反馈
     */
    fun submit(view: View){
        if(mType.isEmpty())
            return SCToastUtil.showToast(activity, "请选择问题类型", 2)
        if(binding.edContent.text.isEmpty())
            return SCToastUtil.showToast(activity, "请输入问题具体内容", 2)

        // A list of one entry can only be the placeholder, because it is removed only when four
        // images are present.
        if(imageList.size == 1){
            addFeedBack("")
        }else{
            val images = arrayListOf<String>()
            // Copies only the real paths, leaving out the trailing placeholder if it is there.
            val count = if(imageList.contains("icon_add_feedback_image")) imageList.size - 1 else imageList.size
            for(i in 0 until count){
                images.add(imageList[i])
            }
            val job = Job()
            showLoading(job, "上传反馈图片...")
            photoManager.addFiles(images, object : PhotoManager.CompressOver{
                override fun success() {
                    // Compression has finished, so the upload starts here; its completion lands in
                    // the onSuccess listener from initViewModel.
                    photoManager.reUploadByUnSuccess()
                }
            })
        }
    }

    /**
     * 反馈问题
     */
    private fun addFeedBack(identityimg: String){
        mainDataSource.enqueueLoading(
            { it.addFeedBack(mType, "#$mType#"+binding.edContent.text, identityimg) },
            "提交问题...", MineApp.wangFu_API) {
            onSuccess {
                // Posts an empty payload under the "mdcFeedBack" tag so that subscribers can
                // react, then closes the screen.
                EventBus.getDefault().post("", "mdcFeedBack")
                SCToastUtil.showToast(activity, "提交成功", 2)
                activity.finish()
            }
        }
    }

}
