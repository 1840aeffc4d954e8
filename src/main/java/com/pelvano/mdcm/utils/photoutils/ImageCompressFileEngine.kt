/*
 * Compresses the images PictureSelector picked with Luban and answers through call one source at a
 * time. Luban leaves files under 100 KB as they are. Each output gets a time-based CMP_ name. A
 * path PictureMimeType sees as an image and not as http always passes the filter; any other path
 * passes unless it is a GIF. On success the compressed file's absolute path is passed back; on
 * error, null.
 */
package com.pelvano.mdcm.utils.photoutils

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * PictureSelector's image compression through Luban: images over 100 KB are compressed, GIFs are
 * left as they are. Each source is answered with its compressed path, or null to keep the original.
 */
class ImageCompressFileEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // The output keeps the source's extension, e.g. ".../photo.png" gives ".png"; a
                // path with no dot gets ".jpg".
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            .filter { path ->
                if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) true
                else !PictureMimeType.isUrlHasGif(path)
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}

                override fun onSuccess(source: String, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    call?.onCallback(source, null)
                }
            })
            .launch()
    }
}
