/*
 * Plays a spoken payment amount or a cancel notice through one lazily built ExoPlayer. play()
 * turns the amount into Chinese numeral text with Money2RMB.digitUppercase, DefaultContrast turns
 * that text into clips, and the player is prepared with those clips. The isPlaying flag is set to
 * true before preparing, and the player listener sets it back to false when playback ends or
 * fails.
 */
package com.pelvano.mdcm.utils.voice

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource

class VoiceUtils(val mContext: Context) {
    /**
     * The player is built on first use, and playWhenReady is already true, so each prepare starts
     * playback as soon as the clips are ready.
     */
    private val player: ExoPlayer by lazy {
        val player = ExoPlayer.Builder(mContext).build()
        player.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    setIsPlay(false)
                }
            }
            override fun onPlayerError(error: PlaybackException) {
                setIsPlay(false)
            }
        })
        player.playWhenReady = true
        player
    }

    private var isPlaying = false

    /**
     * The first call builds the one VoiceUtils that plays; later calls answer it.
     */
    fun with(): VoiceUtils? {
        if (singleton == null) {
            synchronized(VoiceUtils::class.java) {
                singleton = VoiceUtils(mContext.applicationContext)
            }
        }
        return singleton
    }

    fun play(stramount: String) {
        var result = ""
        try {
            result = Money2RMB.digitUppercase(stramount)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        exoPlay(result)
    }

    fun setIsPlay(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    fun getIsPlay(): Boolean {
        return isPlaying
    }

    private fun exoPlay(result: String) {
        // Needs with() first; otherwise singleton is null and !! throws.
        singleton!!.setIsPlay(true)
        val mediaSource2: MediaSource = DefaultContrast(mContext).contrast(result)
        // prepare(MediaSource) replaces whatever was queued, so a new call cuts off an
        // announcement that is still playing.
        player.prepare(mediaSource2)
    }

    companion object {
        private var singleton: VoiceUtils? = null
    }

    fun playCancelPay() {
        singleton!!.setIsPlay(true)
        val mediaSource2: MediaSource = DefaultContrast(mContext).contrast("")
        player.prepare(mediaSource2)
    }
}
