/*
 * Speaks a payment amount when started with order status 40: onCreate raises the music stream to
 * maximum, onStartCommand reads amount and status from the extras, and play retries every 200 ms
 * on a new thread while another clip is sounding before passing the text to VoiceUtils. Binding
 * returns null, so it only runs as a started service.
 */
package com.pelvano.mdcm.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.IBinder
import com.pelvano.mdcm.utils.VoiceUtils
import com.zb.baselibs.app.BaseApp

/**
 * 播放收款语音 service
 */
class SoundService : Service() {


    override fun onCreate() {
        super.onCreate()

        try {
            // Runs once per service instance; any failure is only printed.
            val mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            //获取媒体音量类型的系统最大值
            val streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            //设置媒体音量
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamMaxVolume, AudioManager.FLAG_PLAY_SOUND)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Missing extras fall back to 0.0 and 0, so an intent without a status plays
                // nothing. The amount is spoken from its Double text form, e.g. 12.5 becomes
                // "12.5" and 12 becomes "12.0".
                val payMonery = bundle.getDouble("extra_pay_money", 0.0)//支付金额
                val status = bundle.getInt("extra_order_status", 0)
                //搞语音
                if (status == 40) play("$payMonery")
            }
        }

        return super.onStartCommand(intent, START_FLAG_REDELIVERY, startId)
    }

    /**
     * Synchronized on the service; a busy check spawns a thread that sleeps 200 ms and calls play
     * again, while the current call returns at once, so the lock is not held during the wait.
     */
    @Synchronized
    private fun play(str: String) {

        val utils = VoiceUtils(BaseApp.context).with()!!

        //没有正在播放 说明不冲突了 否则循环检测
        if (utils.getIsPlay()) {
            println("正在播放语音 ")
            object : Thread() {
                override fun run() {
                    super.run()
                    try {
                        sleep(200)
                        play(str)

                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                }
            }.start()


        } else {
            println("不冲突")
            val utils = VoiceUtils(BaseApp.context).with()!!
            utils.play(str)
        }
    }


    /**
     * Same wait-and-retry loop as play, but speaks the cancel-payment clip.
     */
    @Synchronized
    private fun playCancelPay() {

        val utils = VoiceUtils(BaseApp.context).with()!!

        //没有正在播放 说明不冲突了 否则循环检测
        if (utils.getIsPlay()) {
            println("正在播放语音 ")
            object : Thread() {
                override fun run() {
                    super.run()
                    try {
                        sleep(200)
                        playCancelPay()

                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                }
            }.start()


        } else {
            println("不冲突")
            val utils = VoiceUtils(BaseApp.context).with()!!
            utils.playCancelPay()
        }

    }
}
