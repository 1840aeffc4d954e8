/*
 * Runs file downloads through AwesomeDownloader one at a time. A call made while another is busy
 * is stored as a closure that repeats the same downLoad call later. When a download finishes or
 * fails, startNext clears busy and runs the oldest pending call. Finished files are recorded as
 * ResFile(url, path) on BaseApp's thread pool before onFinish is called.
 */
package com.zb.baselibs.utils.awesome

import android.util.Log
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.roomdata.ResFile
import com.zb.baselibs.utils.awesome.core.AwesomeDownloader
import java.io.File

object DownLoadUtil {

    private val pending = mutableListOf<() -> Unit>()
    /**
     * Both busy and pending are only touched while holding this object's lock.
     */
    private var busy = false

    private fun startNext() {
        val task = synchronized(this) {
            busy = false
            // removeAt(0) runs queued calls in the order they arrived.
            if (pending.isEmpty()) null else pending.removeAt(0)
        }
        task?.invoke()
    }

    fun downLoad(url: String, file: File, onProgress: (Long) -> Unit, onFinish: (String) -> Unit) {
        synchronized(this) {
            if (busy) {
                pending.add { downLoad(url, file, onProgress, onFinish) }
                return
            }
            busy = true
        }
        AwesomeDownloader.enqueue(url, file.path, "")
        AwesomeDownloader.setOnProgressChange { onProgress(it) }
            .setOnFinished { mFilePath, mFileName ->
                Log.e("AwesomeDownloader", "setOnFinished:$mFilePath,$mFileName")
                BaseApp.fixedThreadPool.execute {
                    BaseApp.resFileDaoManager.insert(ResFile(url,mFilePath))
                }
                onFinish(mFilePath)
                startNext()
            }.setOnError {
                it.printStackTrace()
                // On error onFinish is never called, but the queue still moves on to the next
                // download.
                startNext()
            }
    }

}
