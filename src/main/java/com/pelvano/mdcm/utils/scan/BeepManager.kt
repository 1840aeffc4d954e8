/*
 * Plays a short beep from a raw resource and vibrates for a fixed time on each call. The
 * MediaPlayer is created on first use and reused across beeps until close releases it. Vibration
 * uses VibrationEffect on API 26 and later and the older duration call below that.
 */
package com.pelvano.mdcm.utils.scan

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.pelvano.mdcm.R

/**
 * 扫码成功的提示音和振动
 */
class BeepManager(private val activity: Activity) {

    private var mediaPlayer: MediaPlayer? = null

    fun playBeepSoundAndVibrate() {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        // 静音或振动模式下不出声
        if (audioManager == null || audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            // MediaPlayer.create returns null when the sound cannot be prepared; no sound plays
            // then, but the vibration still runs.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(activity, R.raw.beep)
            }
            mediaPlayer?.let {
                // Rewinding lets a repeated beep start from the beginning even if the last one has
                // not finished.
                it.seekTo(0)
                it.start()
            }
        }
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(VIBRATE_DURATION)
            }
        }
    }

    /**
     * 释放播放器，下次提示时重新创建
     */
    fun close() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        /**
         * Vibration length in milliseconds.
         */
        private const val VIBRATE_DURATION = 200L
    }
}
