/*
 * Runs the screen that adds or edits a goods category. It binds a GoodCategory to the layout,
 * uploads a chosen or captured image through PhotoManager, and saves or deletes the category
 * through mainDataSource. binding and goodCategory must be set before initViewModel runs, because
 * the title, the bound category and photoManager are all built from them there. The host must
 * forward onActivityResult so that picked or captured images reach the upload. A successful save
 * or delete posts two EventBus refresh tags and then finishes the activity.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.databinding.AcGoodCategoryEditBinding
import com.pelvano.mdcm.utils.luban.PhotoFile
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

import java.io.File

import kotlinx.coroutines.Job

import org.simple.eventbus.EventBus

import top.limuyang2.photolibrary.LPhotoHelper

class GoodCategoryEditViewModel : BaseViewModel() {
    lateinit var binding: AcGoodCategoryEditBinding
    /**
     * A goodsCategoryId of 0 marks a new category: it picks the add title and leaves the id out of
     * the save request.
     */
    var goodCategory: GoodCategory = GoodCategory()
    /**
     * This is created only in initViewModel, so onActivityResult must not arrive before that call,
     * or the lateinit access throws.
     */
    private lateinit var photoManager: PhotoManager

    override fun initViewModel() {
        binding.title = if (goodCategory.goodsCategoryId == 0L) "添加分类" else "编辑分类"
        binding.right = "保存"
        binding.category = goodCategory

        photoManager = PhotoManager(
            activity,
            mainDataSource,
            object : PhotoManager.OnUpLoadImageListener {
                // The upload result is written into the same object the layout shows, so
                // reassigning binding.category refreshes the image in the view.
                override fun onSuccess() {
                    goodCategory.categoryImage = photoManager.jointWebUrl(",")
                    binding.category = goodCategory
                    dismissLoading()
                }

                // A failed upload only ends the loading dialog and leaves categoryImage unchanged.
                override fun onError(file: PhotoFile) {
                    super.onError(file)
                    dismissLoading()
                }
            })
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun right(view: View) {
        super.right(view)
        // Saving reads the bound object, which initViewModel set to goodCategory. An empty name
        // stops here with a toast and sends no request.
        val category = binding.category!!
        when {
            category.categoryName.isEmpty() ->
                SCToastUtil.showToast(activity, "请输入分类名称", 2)
            else -> updateEdcGoodsCategory()
        }
    }

    fun imgAction(view: View) {
        when {
            // There are three cases. If all three permissions are granted, the picker opens at
            // once. If they are not and the stored flag is still 0, the explanation dialog is
            // shown. Otherwise only a toast pointing to system settings appears.
            checkPermissionGranted(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) -> {
                PhotoDF(activity).setCallBack(object : PhotoDF.CallBack {
                    override fun byCamera() {
                        // The file is kept in lPhotoFile so that the camera branch of
                        // onActivityResult can read its path later.
                        lPhotoFile = getImageFile()
                        useCamera(lPhotoFile)
                    }

                    override fun forCamera() {
                        lPhoto(1)
                    }
                }).show(activity.supportFragmentManager)
            }

            getInteger("image_permission", 0) == 0 -> {
                // The flag is saved before the dialog appears, so it is shown at most once even if
                // the user refuses. Later attempts fall through to the toast.
                saveInteger("image_permission", 1)
                RemindDF(activity)
                    .setTitle("权限说明")
                    .setContent(
                        "添加分类图片时需要使用上传图片功能，我们将会申请相机、存储权限："
                                + "\n 1、申请相机权限--上传图片时获取拍摄照片功能，"
                                + "\n 2、申请存储权限--上传图片时获取保存和读取图片功能，"
                                + "\n 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善分类信息，"
                                + "\n 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，" +
                                "\n 5、您也可以通过“手机设置--应用--" +
                                BaseApp.context.resources.getString(R.string.app_name) + "--权限”，手动开启或关闭相机、存储权限。"
                    )
                    .setSureName("同意")
                    .setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        override fun sure() {
                            selectPicture()
                        }

                        override fun cancel() {
                            super.cancel()
                        }
                    })
                    .show(activity.supportFragmentManager)
            }

            else -> {
                SCToastUtil.showToast(
                    activity,
                    "可通过“手机设置--应用--" +
                            BaseApp.context.resources.getString(R.string.app_name) + "--权限”，手动开启或关闭相机、存储权限。",
                    0
                )
            }
        }
    }

    private fun selectPicture() {
        // This runs in launchMain, so the picker dialog is shown only after
        // requestPermissionsForResult returns.
        launchMain {
            (activity as FragmentActivity).requestPermissionsForResult(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                content = "为了更好的提供服务，需要获取相机权限和存储权限"
            )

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

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker or camera returns a non-OK result and changes nothing.
        if (resultCode != Activity.RESULT_OK)
            return

        when (requestCode) {
            // picked from the gallery
            10001 -> {
                // Only the first selected photo is used. A null absolute path makes the !! below
                // throw.
                val photos = LPhotoHelper.getSelectedPhotos(data)
                // The loading dialog opened here is closed by the upload listener's onSuccess or
                // onError.
                showLoading(Job(), "上传分类图片...")
                val imageAbsolutePath = ImageAbsolutePath.getImageAbsolutePath(BaseApp.context, photos[0])
                photoManager.addFileUpload(0, File(imageAbsolutePath!!))
                photoManager.deleteAllFile()
            }
            // taken with the camera
            10002 -> {
                showLoading(Job(), "上传分类图片...")
                photoManager.addFileUpload(0, File(lPhotoFile.absolutePath))
                photoManager.deleteAllFile()
            }
        }
    }

    fun delete(view: View) {
        // Only the sure button runs the delete; cancel just closes the dialog.
        RemindDF(activity)
            .setTitle("提示")
            .setContent("确认删除该分类")
            .setCallBack(object : RemindDF.CallBack {
                override fun sure() {
                    updateEdcGoodsCategoryDel()
                }

                override fun cancel() {
                    super.cancel()
                }
            })
            .show(activity.supportFragmentManager)
    }

    /**
     * 添加或编辑分类
     */
    private fun updateEdcGoodsCategory() {
        // Optional fields are sent only when set. For example, a new category named "A" with
        // indexNo 3, no image and an empty otherNumber sends just categoryName=A and indexNo=3,
        // with no goodsCategoryId.
        val map = HashMap<String, String>()
        val goodCategory = binding.category!!
        map["categoryName"] = goodCategory.categoryName
        map["indexNo"] = goodCategory.indexNo.toString()
        if (goodCategory.goodsCategoryId != 0L)
            map["goodsCategoryId"] = goodCategory.goodsCategoryId.toString()
        if (goodCategory.categoryImage.isNotEmpty())
            map["categoryImage"] = goodCategory.categoryImage
        if (goodCategory.otherNumber.isNotEmpty())
            map["otherNumber"] = goodCategory.otherNumber

        // enqueueLoading shows the given text while the request runs. The screen closes only
        // inside onSuccess, so a failed save keeps the user's input.
        mainDataSource.enqueueLoading({ it.updateEdcGoodsCategory(map) }, "更新分类...") {
            onSuccess {
                SCToastUtil.showToast(activity, "操作成功", 2)
                // Two tags are posted, "mdc_good_category_list_refresh" and
                // "mdc_good_category_manager_refresh", so that subscribers to either one refresh.
                EventBus.getDefault().post(
                    "刷新分类",
                    "mdc_good_category_list_refresh"
                )
                EventBus.getDefault().post(
                    "刷新分类管理",
                    "mdc_good_category_manager_refresh"
                )
                activity.finish()
            }
        }
    }

    /**
     * 删除
     */
    private fun updateEdcGoodsCategoryDel() {
        // Deletion uses the id on the goodCategory field, not on the bound object, and runs
        // through enqueue without a loading message.
        mainDataSource.enqueue({ it.updateEdcGoodsCategoryDel(goodCategory.goodsCategoryId) }) {
            onSuccess {
                SCToastUtil.showToast(activity, "删除成功", 2)
                EventBus.getDefault().post(
                    "删除成功",
                    "mdc_good_category_list_refresh"
                )
                EventBus.getDefault().post(
                    "删除成功",
                    "mdc_good_category_manager_refresh"
                )
                // As with saving, the activity finishes only after the server reports success.
                activity.finish()
            }
        }
    }
}
