package com.zb.baselibs.utils.awesome

import android.util.Log
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.roomdata.ResFile
import com.zb.baselibs.utils.awesome.core.AwesomeDownloader
import java.io.File

object DownLoadUtil {

    fun downLoad(url: String, file: File, onProgress: (Long) -> Unit, onFinish: (String) -> Unit) {
        AwesomeDownloader.enqueue(url, file.path, "")
        AwesomeDownloader.setOnProgressChange { onProgress(it) }
            .setOnFinished { mFilePath, mFileName ->
                Log.e("AwesomeDownloader", "setOnFinished:$mFilePath,$mFileName")
                // The record is stored on the pool, so onFinish can run before the insert
                // finishes.
                BaseApp.fixedThreadPool.execute {
                    BaseApp.resFileDaoManager.insert(ResFile(url,mFilePath))
                }
                onFinish(mFilePath)
            }.setOnError {
                // Errors are only printed and onFinish is not called.
                it.printStackTrace()
            }
    }

}
