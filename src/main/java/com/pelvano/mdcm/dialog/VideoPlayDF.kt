/*
 * Plays the video at videoUrl in a centered dialog, showing a progress bar until the first frame
 * renders, and repeats it in a loop. onCreate sets up the VideoView and its listeners, then starts
 * playback. The close button pauses the video before dismissing.
 */
package com.pelvano.mdcm.dialog

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.core.view.isVisible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelvano.mdcm.R
import com.pelvano.mdcm.utils.onClickDelayed

class VideoPlayDF(context: Context, private val videoUrl: String) : CenterPopupView(context) {

    init {
        XPopup.setShadowBgColor(Color.parseColor("#7f000000"))
    }

    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }
    private val videoView: VideoView by lazy { findViewById(R.id.video_view) }
    private val progressbar: ProgressBar by lazy { findViewById(R.id.progressbar) }

    override fun getImplLayoutId(): Int {
        return R.layout.df_video_play
    }

    override fun onCreate() {
        super.onCreate()
        ivClose.onClickDelayed {
            videoView.pause()
            dismiss()
        }

        val uri: Uri = Uri.parse(videoUrl)
        videoView.setVideoURI(uri)
        videoView.seekTo(0)
        videoView.requestFocus()
        videoView.setOnCompletionListener {
            // After the first complete play the player restarts and is set to loop, so later plays
            // repeat without reaching this listener again.
            it.start()
            it.isLooping = true
        }
        videoView.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                progressbar.isVisible = false
            }
            // Returning true marks the info event as handled.
            true
        }
        videoView.start()
    }
}
