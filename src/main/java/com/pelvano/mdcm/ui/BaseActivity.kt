/*
 * Base activity for the app: on create it keeps the screen on, puts itself at the head of the
 * shared BaseApp.mActivityList, calls the subclass's initView, optionally registers with the
 * default EventBus and then reads userId and sessionId; on destroy it takes back the list entry
 * and the registration. One ProgressDialog field backs the show, update and close helpers, which
 * are called in that order. The two picker methods request permissions, open the PictureSelector
 * gallery, turn the chosen media into file paths and pass them to the overridable onImageSelected
 * or onVideoSelected hooks.
 */
package com.pelvano.mdcm.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.utils.getLong
import com.pelvano.mdcm.utils.getString
import com.pelvano.mdcm.utils.photoutils.GlideEngine
import com.pelvano.mdcm.utils.photoutils.ImageCompressFileEngine
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Called from onCreate after activity is assigned but before userId and sessionId are read, so
     * here they still hold their initial values; subclasses can set needEvenBus in it.
     */
    abstract fun initView()

    /**
     * Must be true by the end of initView for registration to happen; onDestroy reads it again to
     * decide whether to unregister.
     */
    var needEvenBus = false
    /**
     * Delegates to needEvenBus, so this property and the setter below all change the same flag;
     * the JvmName annotations give Java callers distinct names.
     */
    @set:JvmName("setIsNeedEvenBus") var isNeedEvenBus by ::needEvenBus
    @JvmName("needEvenBus") fun setNeedEvenBus(need: Boolean) { needEvenBus = need }
    /**
     * Assigned at the very start of onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var activity: AppCompatActivity
    @JvmName("activity") fun getActivity() = activity
    var sessionId = ""
    var userId = 0L

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this@BaseActivity
        // Keeps the display from sleeping while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        addActivity(activity)
        initView()
        if (needEvenBus) {
            EventBus.getDefault().register(this@BaseActivity)
        }
        userId = getLong("newUserId")
        sessionId = getString("sessionId")
    }

    override fun onDestroy() {
        super.onDestroy()
        removeActivity(activity)
        if (needEvenBus) {
            EventBus.getDefault().unregister(this@BaseActivity)
        }
    }

    /**
     * Hook for selectImageGallery, where paths[i] is the compressed or real file path of list[i];
     * the default does nothing.
     */
    protected open fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {

    }

    protected open fun onVideoSelected(paths: List<String>, list: List<LocalMedia>) {

    }

    private fun addActivity(activity: AppCompatActivity) {
        // addFirst keeps the list ordered newest first.
        BaseApp.mActivityList.addFirst(activity)
    }
    /*
       * 移除单个Activity
       */
    private fun removeActivity(oneself: AppCompatActivity) {
        // Removes every entry equal to oneself through the iterator, so duplicates go too without
        // a concurrent modification error; any exception is only printed.
        try {
            val iterator = BaseApp.mActivityList.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity == oneself) {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * 退出系统
     */
    fun exit() {
        // finish only asks each activity to close, and the list is cleared afterwards, so their
        // later onDestroy calls find nothing left to remove.
        for (item in BaseApp.mActivityList) {
            item.finish()
        }
        BaseApp.mActivityList.clear()
    }


    private var progressDialog: ProgressDialog? = null

    /**
     * Builds a new dialog on each call and stores it for updateProgress and closeProgressDialog;
     * back runs when the user cancels with the back key or a tap outside.
     */
    fun showProgressDialog(title: String, back: () -> Unit) {
        progressDialog = ProgressDialog(activity)
        progressDialog?.apply {
            setMessage(title)
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setOnCancelListener { back() }
        }?.show()
    }

    /**
     * Ignored unless the current dialog is showing; both Longs are cut to Int, e.g. (512, 2048)
     * sets max 2048 and progress 512.
     */
    fun updateProgress(progress: Long, total: Long) {
        progressDialog?.apply {
            if (isShowing) {
                max = total.toInt()
                this.progress = progress.toInt()
            }
        }
    }

    fun closeProgressDialog() {
        progressDialog?.dismiss()
    }

    open fun selectImageGallery(maxCount: Int) {
        // The gallery opens only from onGranted; denial goes to onDenied below.
        PermissionUtils.permission("STORAGE", "CAMERA", "MICROPHONE").callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                    .setCompressEngine(ImageCompressFileEngine())
                    .setMaxSelectNum(maxCount)
                    .setMinSelectNum(1)
                    .isOriginalControl(true)
                    .isOpenClickSound(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {

                            // An empty result shows a failure toast and skips the hook.
                            if (result.isEmpty()) {
                                ToastUtils.showShort("选择图片失败")
                            } else {
                                val photos = mutableListOf<String>()
                                result.forEach {
                                    // Prefers the compressed file when the compress engine made
                                    // one, else the real path, keeping paths in result's order.
                                    if (!TextUtils.isEmpty(it.compressPath)) {
                                        photos.add(it.compressPath)
                                    } else {
                                        photos.add(it.realPath)
                                    }

                                }
                                onImageSelected(photos, result)
                            }
                        }

                        override fun onCancel() {}
                    })
            }

            override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                // Only a permanent denial reacts, with a toast and the app settings page; an
                // ordinary denial is silent.
                if (permissionsDeniedForever.isNotEmpty()) {
                    ToastUtils.showShort("获取权限失败")
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
        }).request()
    }

    /**
     * 打开相册
     */
    open fun openSysVideoGallery(maxCount: Int) {
        // Same flow as selectImageGallery, but picks videos and reports to onVideoSelected, with
        // the same toast texts.
        PermissionUtils.permission("STORAGE", "CAMERA", "MICROPHONE").callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                    .setCompressEngine(ImageCompressFileEngine())
                    .setMaxSelectNum(maxCount)
                    .setMinSelectNum(1)
                    .isOriginalControl(true)
                    .isOpenClickSound(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {

                            if (result.isEmpty()) {
                                ToastUtils.showShort("选择图片失败")
                            } else {
                                val photos = mutableListOf<String>()
                                result.forEach {
                                    if (!TextUtils.isEmpty(it.compressPath)) {
                                        photos.add(it.compressPath)
                                    } else {
                                        photos.add(it.realPath)
                                    }

                                }
                                onVideoSelected(photos, result)
                            }
                        }

                        override fun onCancel() {}
                    })
            }

            override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                if (permissionsDeniedForever.isNotEmpty()) {
                    ToastUtils.showShort("获取权限失败")
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
        }).request()
    }

}
