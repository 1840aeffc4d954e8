/*
 * Uploads local image, audio and video files as multipart form posts through RxHttp and hands the
 * resulting urls back through callbacks. A shared singleton holds the batch state for image
 * uploads: the queued paths, how many local files were posted, how many have finished, and the
 * pending callbacks. Each image response, or a failure counted as an empty url, goes through the
 * synchronized uploadSucceed. When the finished count reaches the local total, one filtered list
 * of urls goes to the success callback on the UI thread. Audio and video uploads post one file
 * each and call their callbacks directly, without the batch counters.
 */
package com.pelvano.mdcm.http

import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ThreadUtils
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.bean.ResourceUrl
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp

class UploadFileManager {



    /**
     * Every get call replaces mActivity, so the requests started afterwards are bound to the
     * activity passed most recently.
     */
    companion object {
       private  var instance: UploadFileManager?=null
       lateinit var mActivity: AppCompatActivity

       fun get(activity: AppCompatActivity):UploadFileManager{
           mActivity = activity
            if (instance==null){
                instance= UploadFileManager()
            }
           return instance!!
       }
    }

    /**
     * Counts the local uploads that have finished, whether they succeeded or failed; the batch is
     * done when it equals uploadTotal.
     */
    private var uploadCount=0
    private var uploadTotal=0
    private var succeedCallback:((List<String>)->Unit)?=null
    private var failCallback:(()->Unit)?=null
    private var progressCallback:((Int,Int)->Unit)?=null
    private val caches: MutableMap<String, String> = mutableMapOf()
    /**
     * Holds the queued local paths, then the remote entries, then each response url in the order
     * the responses arrive.
     */
    private val uploadList = mutableListOf<String>()
    private val srcList = mutableListOf<String>()

    /**
     * Same as uploadSequential without progress reporting.
     */
    fun uploadImage(pathList:List<String>,succeedCallback:(List<String>)->Unit,failCallback:()->Unit){
        uploadSequential(pathList,succeedCallback,failCallback)
    }

    /**
     * All requests are started inside one loop without waiting for each other. Starting a second
     * batch before the first ends resets the shared counters and lists that both batches use.
     */
    fun uploadSequential(pathList:List<String>,succeedCallback:(List<String>)->Unit,failCallback:()->Unit,progressBack:((Int,Long,Long)->Unit)?=null){
        clear()
        this.succeedCallback=succeedCallback
        this.failCallback=failCallback
        srcList.clear()
        srcList.addAll(pathList)
        uploadList.clear()
        uploadCount=0
        // Counts only the local entries queued below, because only those are posted and each
        // reports one completion; remote entries are reported as they are.
        srcList.forEach {
            if(!TextUtils.isEmpty(it) && !it.startsWith("http")){
                if(!caches.contains(it)){
                    uploadList.add(it)
                }
            }
        }
        // Snapshot taken before remote entries and response urls are appended to uploadList, so
        // the loop below posts only local files.
        val localList = uploadList.toList()
        uploadTotal = localList.size
        srcList.forEach {
            if (it.startsWith("http")) uploadList.add(it)
        }
        // With no local files, uploadCount and uploadTotal are both 0, so the no-argument
        // uploadSucceed reports the remote entries right away.
        if (localList.isEmpty()){
            uploadSucceed()
            return
        }

        // Iterates the queued local paths only, and each response url is appended to uploadList
        // after the entries queued above.
        localList.forEach {
                compressPath -> val file = File(compressPath)
            val url = "YmUpload_image"
            val paramMap = HashMap<String, Any>()
            paramMap["fileContentType"] = "image/jpeg"
            paramMap["isCompre"] = 2
            paramMap["isCutImage"] = 1
            // setDomainToImageUrlIfAbsent puts a base domain in front of the relative path when
            // the path has none.
            val observable = RxHttp.postForm(url)
                .addAll(paramMap)
                .addFile("file",file)
                .setDomainToImageUrlIfAbsent()
                .toObservableResponse<ResourceUrl>(typeOf<ResourceUrl>().javaType)
                .onMainProgress(100) {
                    //读取进度回调
                    val currentProgress: Int = it.progress      //当前进度 0-100
                    val currentSize: Long = it.currentSize      //当前已读或已写字节大小
                    val totalSize: Long = it.totalSize          //总字节大小
                    Log.d("YmUpload","currentProgress={$currentProgress},currentSize={$currentSize},totalSize={$totalSize}")
                    // Progress is reported for each file on its own, not summed over the batch.
                    if (progressBack != null) {
                        progressBack(currentProgress,currentSize,totalSize)
                    }
                }

            // lifeOnMain delivers results on the main thread and ends the subscription with
            // mActivity's lifecycle.
            observable.lifeOnMain(mActivity).subscribe({
                uploadSucceed(it.url)
            },{
                // with several files a failed one is counted as an empty url
                if (uploadTotal == 1){
                    uploadFail()
                }else{
                    uploadSucceed("")
                }
            })

        }
    }

    /**
     * Posts a single file and returns its url directly. uploadCount, uploadTotal and uploadList
     * are left unchanged.
     */
    fun uploadAudio(audioPath: String,succeedCallback:(String)->Unit,failCallback:()->Unit,progressBack:((Int,Long,Long)->Unit)?=null){
        clear()
        this.failCallback=failCallback
        val file = File(audioPath)
        val url = "YmUpload_soundFile"
        val paramMap = HashMap<String, Any>()
        paramMap["fileContentType"] = "audio/mp3"
        // Sends the local file name together with the file part.
        paramMap["fileFileName"] = file.name
        val observable = RxHttp.postForm(url)
            .addAll(paramMap)
            .addFile("file",file)
            .setDomainToImageUrlIfAbsent()
            .toObservableResponse<ResourceUrl>(typeOf<ResourceUrl>().javaType)
            .onMainProgress(100) {
                //读取进度回调
                val currentProgress: Int = it.progress      //当前进度 0-100
                val currentSize: Long = it.currentSize      //当前已读或已写字节大小
                val totalSize: Long = it.totalSize          //总字节大小

                Log.d("YmUpload","currentProgress={$currentProgress},currentSize={$currentSize},totalSize={$totalSize}")

                if (progressBack != null) {
                    progressBack(currentProgress,currentSize,totalSize)
                }
            }
        observable.lifeOnMain(mActivity).subscribe({
            succeedCallback(it.url)
        },{
            failCallback.invoke()
        })

    }

    /**
     * Works like uploadAudio but uses a different endpoint and content type.
     */
    fun uploadVideo(audioPath: String,succeedCallback:(String)->Unit,failCallback:()->Unit,progressBack:((Int,Long,Long)->Unit)?=null){
        clear()
        this.failCallback=failCallback
        val file = File(audioPath)
        val url = "YmUpload_videoFile"
        val paramMap = HashMap<String, Any>()
        paramMap["fileContentType"] = "video/mp4"
        paramMap["fileFileName"] = file.name
        val observable = RxHttp.postForm(url)
            .addAll(paramMap)
            .addFile("file",file)
            .setDomainToImageUrlIfAbsent()
            .toObservableResponse<ResourceUrl>(typeOf<ResourceUrl>().javaType)
            .onMainProgress(100) {
                //读取进度回调
                val currentProgress: Int = it.progress      //当前进度 0-100
                val currentSize: Long = it.currentSize      //当前已读或已写字节大小
                val totalSize: Long = it.totalSize          //总字节大小

                Log.d("YmUpload","currentProgress={$currentProgress},currentSize={$currentSize},totalSize={$totalSize}")

                if (progressBack != null) {
                    progressBack(currentProgress,currentSize,totalSize)
                }
            }
        observable.lifeOnMain(mActivity).subscribe({
            succeedCallback(it.url)
        },{
            failCallback.invoke()
        })

    }

    @Synchronized
    private fun uploadSucceed(url:String){
        uploadCount++
        uploadList.add(url)
        if(uploadCount==uploadTotal){
            ThreadUtils.runOnUiThread {
                succeedCallback?.let {
                    // only remote urls and empty entries of failed uploads are reported
                    var temp= mutableListOf<String>()
                    uploadList.forEach {
                        if (TextUtils.isEmpty(it)){
                            temp.add(it)
                        }else
                        if(it.startsWith("http")){
                            temp.add(it)
                        }
                    }
                    it.invoke(temp)
                }
                // Cleared after the callback runs, so this batch's success callback runs at most
                // once.
                succeedCallback=null
            }
        }
    }

    @Synchronized
    private fun uploadSucceed(){
        if(uploadCount==uploadTotal){
            ThreadUtils.runOnUiThread {
                succeedCallback?.let {
                    val temp= mutableListOf<String>()
                    uploadList.forEach {
                        if (TextUtils.isEmpty(it)){
                            temp.add(it)
                        }else if(it.startsWith("http")){
                            temp.add(it)
                        }
                    }
                    it.invoke(temp)
                }
                succeedCallback=null
            }
        }
    }

    /**
     * Runs failCallback on the UI thread only when the batch has exactly one local file. With
     * several files, each failure is counted as an empty url instead.
     */
    private fun uploadFail(){
        if (uploadTotal == 1){
            ThreadUtils.runOnUiThread {
                failCallback?.let {
                    it.invoke()
                }
            }
        }

        if(uploadCount==uploadTotal){
            succeedCallback=null
        }
    }


    /**
     * Empties only caches; the lists and counters are reset by uploadSequential itself.
     */
    fun clear() {
        caches.clear()

    }

}
