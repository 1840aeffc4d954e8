package com.pelvano.mdcm.utils

import android.os.Environment
import com.pelvano.mdcm.BaseApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new, not yet written JPEG file in the app's own pictures folder, named after the current time,
 * e.g. IMG_20240305_123000123.jpg.
 */
fun getImageFile(): File {
    val dir = BaseApp.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(BaseApp.context.filesDir, "pictures")
    if (!dir.exists()) dir.mkdirs()
    val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date()) + ".jpg"
    return File(dir, name)
}
