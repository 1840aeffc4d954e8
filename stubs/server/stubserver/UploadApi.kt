// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: uploads (http/UploadFileManager, on the "ImageUrl" domain): the multipart part "file" is
// kept in State.files and answered as ResourceUrl{url}, an absolute URL that serves it back (files/...)
// for Glide. Used by the goods, shop-settings and feedback screens.
package stubserver

fun registerUpload(routes: Routes) {
    // uploadSequential: file, fileContentType image/jpeg, isCompre, isCutImage
    routes.api("YmUpload_image") { call -> store(call) }
    // uploadAudio / uploadVideo: file, fileContentType audio/mp3 / video/mp4, fileFileName
    routes.api("YmUpload_soundFile") { call -> store(call) }
    routes.api("YmUpload_videoFile") { call -> store(call) }
}

private fun store(call: Call): Reply {
    val upload = call.files["file"]
    if (upload == null || upload.bytes.isEmpty()) return fail("请选择文件")
    // the part's own type, else the one the app names (RxHttp sends octet-stream for unknown names)
    val type = upload.contentType.takeIf { !it.startsWith("application/octet-stream") }
        ?: call.str("fileContentType").ifEmpty { upload.contentType }
    val name = upload.fileName.ifEmpty { call.str("fileFileName") }
    val path = call.state.files.put(upload.bytes, type, FileStore.extensionOf(name, type))
    return ok(bean("url" to call.absoluteUrl(path)))
}
