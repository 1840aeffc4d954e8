/*
 * Extension functions on any FragmentActivity that open the camera or the media gallery through
 * PictureSelector after a runtime permission request, then hand the chosen files back to the
 * caller's block. Every function takes the same path: it requests the storage, camera and
 * microphone permission groups, builds a PictureSelector request once they are granted, turns each
 * returned LocalMedia into one file path, and calls the block with the activity as receiver. The
 * square variants add SquareCropEngine, so a cropped path wins when there is one. The gallery
 * variants add GlideEngine for thumbnails and limit the selection to between 1 and maxSelect
 * items. No state is shared between calls, and each call registers its own callbacks.
 */
package com.pelvano.mdcm.utils

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelvano.mdcm.utils.photoutils.GlideEngine
import com.pelvano.mdcm.utils.photoutils.ImageCompressFileEngine
import com.pelvano.mdcm.utils.photoutils.SquareCropEngine

/**
 * @description: 照片选择的扩展方法
 *
 **/
/**
 * 相机拍照
 */
inline fun <reified T : FragmentActivity> T.openSysCamera(crossinline block: T.(ArrayList<String>?, ArrayList<LocalMedia>) -> Unit) {

    // The callback must be attached before request(). A grant starts the selector, and any denial
    // goes only to onDenied. block is crossinline because it is called from inside these anonymous
    // callback objects, not directly from the inline body.
    PermissionUtils.permission("STORAGE", "CAMERA", "MICROPHONE").callback(object : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            // The labelled this is the activity the extension was called on, not the callback
            // object. Only still images are captured, with no crop step.
            PictureSelector.create(this@openSysCamera)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(ImageCompressFileEngine())
                .isOriginalControl(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // An empty result never reaches block; the user gets a failure toast
                        // instead.
                        if (result.isEmpty()) {
                            ToastUtils.showShort("选择图片失败")
                        } else {
                            val arrayList = arrayListOf<String>()
                            // Each item gives exactly one path, in result order, so index i of the
                            // list matches result[i]. A compressed copy wins. realPath is used
                            // when compressPath is null or empty, because TextUtils.isEmpty treats
                            // both the same.
                            result.forEach {
                                if (!TextUtils.isEmpty(it.compressPath)) {
                                    arrayList.add(it.compressPath)
                                } else {
                                    arrayList.add(it.realPath)
                                }
                            }
                            // The list is never null here, even though the block's type allows
                            // null, and block runs with the activity as its receiver.
                            block(arrayList, result)
                        }
                    }

                    // Unlike the gallery variants, cancelling the camera shows a toast.
                    override fun onCancel() {
                        ToastUtils.showShort("取消拍照")
                    }
                })
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
            // Only a permanent denial is handled: a toast appears and the app's system settings
            // page opens, so the user can grant the permission there. A one-time denial ends
            // silently, with no toast and no call to block.
            if (permissionsDeniedForever.isNotEmpty()) {
                ToastUtils.showShort("获取权限失败")
                PermissionUtils.launchAppDetailsSettings()
            }
        }

    }).request()
}

/**
 * 正方形裁剪 相机
 */
inline fun <reified T : FragmentActivity> T.openSysCameraSquare(crossinline block: T.(ArrayList<String>?, ArrayList<LocalMedia>) -> Unit) {

    // Same permission and result flow as openSysCamera, except that each shot goes through
    // SquareCropEngine before compression.
    PermissionUtils.permission("STORAGE", "CAMERA", "MICROPHONE").callback(object : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            PictureSelector.create(this@openSysCameraSquare)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(SquareCropEngine())
                .setCompressEngine(ImageCompressFileEngine())
                .isOriginalControl(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isEmpty()) {
                            ToastUtils.showShort("选择图片失败")
                        } else {
                            val arrayList = arrayListOf<String>()
                            result.forEach {
                                // The priority is cutPath, then compressPath, then realPath. For
                                // example, an item with an empty cutPath, a compressPath of
                                // /c/x.jpg and a realPath of /r/x.jpg yields /c/x.jpg. If cropping
                                // left a cutPath, that path is used instead.
                                val absolutePath = when {
                                    !TextUtils.isEmpty(it.cutPath) -> it.cutPath
                                    !TextUtils.isEmpty(it.compressPath) -> it.compressPath
                                    else -> it.realPath
                                }
                                arrayList.add(absolutePath)
                            }
                            block(arrayList, result)
                        }
                    }

                    override fun onCancel() {
                        ToastUtils.showShort("取消拍照")
                    }
                })
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
            if (permissionsDeniedForever.isNotEmpty()) {
                ToastUtils.showShort("获取权限失败")
                PermissionUtils.launchAppDetailsSettings()
            }
        }

    }).request()
}

/**
 * 图片选择
 */
inline fun <reified T : FragmentActivity> T.openSysGallery(maxSelect: Int, crossinline block: T.(ArrayList<String>?, ArrayList<LocalMedia>) -> Unit) {

    // Same permission flow as the camera functions; on a grant it opens a multi-select image
    // gallery.
    PermissionUtils.permission("STORAGE", "CAMERA", "MICROPHONE").callback(object : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            // The user must pick at least 1 and at most maxSelect images, and GlideEngine loads
            // the gallery thumbnails.
            PictureSelector.create(this@openSysGallery)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageCompressFileEngine())
                .setMaxSelectNum(maxSelect)
                .setMinSelectNum(1)
                .isOriginalControl(true)
                .isOpenClickSound(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isEmpty()) {
                            ToastUtils.showShort("选择图片失败")
                        } else {
                            val arrayList = arrayListOf<String>()
                            // Same rule as the camera: a non-empty compressPath wins, and
                            // otherwise realPath is used, keeping the result order.
                            result.forEach {
                                if (!TextUtils.isEmpty(it.compressPath)) {
                                    arrayList.add(it.compressPath)
                                } else {
                                    arrayList.add(it.realPath)
                                }
                            }
                            block(arrayList, result)
                        }
                    }

                    // Cancelling the gallery does nothing: there is no toast and no call to block.
                    override fun onCancel() {
                    }
                })
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
            if (permissionsDeniedForever.isNotEmpty()) {
                ToastUtils.showShort("获取权限失败")
                PermissionUtils.launchAppDetailsSettings()
            }
        }

    }).request()
}

/**
 * 正方形图片选择
 */
inline fun <reified T : FragmentActivity> T.openSysGallerySquare(maxSelect: Int, crossinline block: T.(ArrayList<String>?, ArrayList<LocalMedia>) -> Unit) {

    PermissionUtils.permission("STORAGE", "CAMERA", "MICROPHONE").callback(object : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            // Image gallery with square cropping: each picked image goes through SquareCropEngine
            // before compression.
            PictureSelector.create(this@openSysGallerySquare)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(SquareCropEngine())
                .setCompressEngine(ImageCompressFileEngine())
                .setMaxSelectNum(maxSelect)
                .setMinSelectNum(1)
                .isOriginalControl(true)
                .isOpenClickSound(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isEmpty()) {
                            ToastUtils.showShort("选择图片失败")
                        } else {
                            val arrayList = arrayListOf<String>()
                            result.forEach {
                                // Same cutPath, then compressPath, then realPath priority as
                                // openSysCameraSquare, applied to every selected item.
                                val absolutePath = when {
                                    !TextUtils.isEmpty(it.cutPath) -> it.cutPath
                                    !TextUtils.isEmpty(it.compressPath) -> it.compressPath
                                    else -> it.realPath
                                }
                                arrayList.add(absolutePath)
                            }
                            block(arrayList, result)
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
            if (permissionsDeniedForever.isNotEmpty()) {
                ToastUtils.showShort("获取权限失败")
                PermissionUtils.launchAppDetailsSettings()
            }
        }

    }).request()
}

/**
 * 视频选择
 */
inline fun <reified T : FragmentActivity> T.openSysVideoGallery(maxSelect: Int, crossinline block: T.(ArrayList<String> ?, ArrayList<LocalMedia>) -> Unit) {

    PermissionUtils.permission("STORAGE", "CAMERA", "MICROPHONE").callback(object : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            // Opens the gallery for videos only, with the same limit of 1 to maxSelect items;
            // GlideEngine still renders the thumbnails.
            PictureSelector.create(this@openSysVideoGallery)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageCompressFileEngine())
                .setMaxSelectNum(maxSelect)
                .setMinSelectNum(1)
                .isOriginalControl(true)
                .isOpenClickSound(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isEmpty()) {
                            ToastUtils.showShort("选择图片失败")
                        } else {
                            val arrayList = arrayListOf<String>()
                            result.forEach {
                                // Videos use the same compressPath-then-realPath rule as images,
                                // so a video with no compressed copy is returned by its realPath.
                                if (!TextUtils.isEmpty(it.compressPath)) {
                                    arrayList.add(it.compressPath)
                                } else {
                                    arrayList.add(it.realPath)
                                }
                            }
                            block(arrayList, result)
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
            if (permissionsDeniedForever.isNotEmpty()) {
                ToastUtils.showShort("获取权限失败")
                PermissionUtils.launchAppDetailsSettings()
            }
        }

    }).request()
}
