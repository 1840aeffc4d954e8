/*
 * Builds the spoken sequence for a payment announcement from a text of Chinese numerals.
 * contrast() starts with a cancel clip for empty input, or else a received clip. It then appends
 * one raw clip per recognised character, in text order. The clips are joined into one
 * ConcatenatingMediaSource that plays them back to back, and each clip is resolved through
 * getRawUri from the base class.
 */
package com.pelvano.mdcm.utils.voice

import android.content.Context
import android.text.TextUtils
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.pelvano.mdcm.R

//默认原生语音
internal class DefaultContrast(activity: Context) : BaseVoiceContrast(activity) {

    /**
     * For example, "壹拾元" gives four sources in this order: received, 1, ten and yuan. An empty
     * string gives only the cancel clip.
     */
    override fun contrast(string: String): ConcatenatingMediaSource {

        val mediaSourceList: MutableList<MediaSource> = ArrayList()

        //空字段表示 取消支付
        if (TextUtils.isEmpty(string)) {//已取消
            // Empty input is how playCancelPay asks for the cancel announcement.
            mediaSourceList.add(getRawUri(R.raw.tts_g1_cancel))

        } else {
            //已收款
            mediaSourceList.add(getRawUri(R.raw.tts_g1_receive))

            //金额
            for (c in string.toCharArray()) {
                // Each character is matched on its own; a character with no branch here, such as
                // 亿, 角 or 整, adds no clip and is skipped without error.
                when (c.toString()) {
                    "拾" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_ten))
                    }
                    "壹" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_1))
                    }
                    "零" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_0))
                    }
                    "点" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_dot))
                    }
                    "贰" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_2))

                    }
                    "叁" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_3))

                    }
                    "肆" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_4))

                    }
                    "伍" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_5))

                    }
                    "陆" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_6))
                    }
                    "柒" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_7))

                    }
                    "捌" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_8))
                    }
                    "玖" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_9))
                    }
                    "佰" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_hundred))

                    }
                    "仟" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_thousand))
                    }
                    "万" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_wan))
                    }
                    "元" -> {
                        mediaSourceList.add(getRawUri(R.raw.tts_g1_yuan))
                    }
                }
            }
        }

        // The whole list is added in one call, so the playlist order is the order in which the
        // clips were appended.
        var mediaSources = ConcatenatingMediaSource()
        mediaSources.addMediaSources(mediaSourceList)
        return mediaSources
    }
}
