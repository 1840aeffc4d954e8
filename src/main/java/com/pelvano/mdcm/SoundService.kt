/*
 * Background service that speaks a value from its start intent by voice. Creating it turns the
 * media stream to full volume. Each start request reads the extra_pay_money amount and a status,
 * and play speaks the amount when the status is 40. If VoiceUtils reports a voice already playing,
 * play waits 200 ms on a worker thread, posts itself back to the main looper, and repeats until
 * nothing is playing.
 */
package com.pelvano.mdcm

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.pelvano.mdcm.utils.voice.VoiceUtils

/**
 * 语音播放服务
 */
class SoundService : Service() {

    override fun onCreate() {
        super.onCreate()
        try {
            // A failure here is only printed, so the service still starts at the current volume.
            val mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // 获取最大音量
            val maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // 设置媒体音量为最大
            mAudioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC, maxVolume,
                AudioManager.FLAG_PLAY_SOUND
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var text: String? = null
        var status: Int? = null
        if (intent?.extras != null) {
            // A missing amount becomes 0.0; Double.toString turns 10 into "10.0" and 12.5 into
            // "12.5", which is the text given to play.
            text = intent.extras!!.getDouble("extra_pay_money", 0.0).toString() + ""
            status = intent.extras!!.getInt("extra_order_status")
        }
        // status stays null without extras, and a missing key reads as 0, so only an explicit 40
        // triggers playback.
        if (status == 40) {
            play(text.toString())
        }
        // The base implementation returns START_STICKY outside legacy compatibility mode, so a
        // killed service is restarted; a restart with a null intent skips playback.
        return super.onStartCommand(intent, Service.START_STICKY, startId)
    }

    @Synchronized
    private fun play(text: String) {
        val voice = VoiceUtils(BaseApp.context).with()!!
        // The 200 ms wait runs on its own thread, so the main thread is not blocked, and the lock
        // from @Synchronized is released before the posted retry runs.
        if (voice.getIsPlay()) {
            println("正在播放语音 ")
            object : Thread() {
                override fun run() {
                    super.run()
                    try {
                        sleep(200)
                        Handler(Looper.getMainLooper()).post { play(text) }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                }
            }.start()
        } else {
            println("不冲突")
            val voiceUtils = VoiceUtils(BaseApp.context).with()!!
            voiceUtils.play(text);
        }
    }

    /**
     * 播放取消支付消息语音
     */
    @Synchronized
    private fun playCancelPay() {
        val voice = VoiceUtils(BaseApp.context).with()!!
        if (voice.getIsPlay()) {
            println("正在播放语音 ")
            object : Thread() {
                override fun run() {
                    super.run()
                    try {
                        sleep(200)
                        Handler(Looper.getMainLooper()).post { playCancelPay() }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                }
            }.start()
        } else {
            println("不冲突")
            val voiceUtils = VoiceUtils(BaseApp.context).with()!!
            voiceUtils.playCancelPay()
        }
    }
}
