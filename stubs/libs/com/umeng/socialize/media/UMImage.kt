// Stand-in for the Umeng share library (not served): an image to share (a drawable resource), with
// its compression settings.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage(context: Context, val resId: Int) {

    enum class CompressStyle { SCALE, QUALITY }

    var compressStyle: CompressStyle = CompressStyle.SCALE
    var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
}
