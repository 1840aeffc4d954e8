/*
 * Lets view models open the photo picker or the camera through the activity they hold. Results
 * return to that activity under request codes 10001 for the picker and 10002 for the camera.
 */
package com.zb.baselibs.vm

import android.content.Intent
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import top.limuyang2.photolibrary.LPhotoHelper
import top.limuyang2.photolibrary.R
import top.limuyang2.photolibrary.util.LPPImageType

open class BaseLibsViewModel : BaseReactiveViewModel() {
    /**
     * Must be assigned before lPhoto or useCamera runs; reading it unset throws.
     */
    lateinit var activity: AppCompatActivity

    lateinit var lPhotoFile: File

    open fun lPhoto(chooseCount: Int) {
        LPhotoHelper.Builder()
            .maxChooseCount(chooseCount)//图片选择张数
            .columnsNumber(4)//列数
            .imageType(LPPImageType.ofAll())//需要展示的图片格式
            .pauseOnScroll(false) //列表滚动监听
            .isSingleChoose(false)//单选或多选
            .isOpenLastAlbum(false)// 直接打开最新的文件
            .theme(R.style.LPhotoTheme)//主题样式
            .build()
            .start(activity, 10001)
    }

    open fun useCamera(file: File) {
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        openCameraIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // The camera app writes the photo into the given file. It reaches that file through a
        // content URI from the FileProvider registered under the package name plus
        // ".fileprovider".
        openCameraIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        )
        activity.startActivityForResult(openCameraIntent, 10002)
    }

    open fun onDestroy() {
    }
}
