// Stand-in for the Umeng share library (not served): a link to share as a card.
package com.umeng.socialize.media

class UMWeb(val url: String) {

    var title: String? = null
    var description: String? = null
    private var thumb: UMImage? = null

    fun setThumb(thumb: UMImage?) {
        this.thumb = thumb
    }
}
