/*
 * Turns a Chinese uppercase amount string into a playlist of voice clips. An empty string yields
 * only the cancel clip; otherwise a receive clip comes first, followed by one clip per recognised
 * character in text order. Characters outside the mapping, such as 整 or Arabic digits, add
 * nothing, so "壹拾元" plays receive, 1, ten, yuan. Each clip goes through getRawUri, which opens and
 * closes its raw resource once.
 */
package com.pelvano.mdcm.utils

import android.content.Context
import android.text.TextUtils
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.pelvano.mdcm.R

class DefaultContrast(activity: Context) :BaseVoiceContrast(activity){

    override fun contrast(string: String): ConcatenatingMediaSource {
        val list = mutableListOf<MediaSource>()
        if (TextUtils.isEmpty(string)){
            list.add(getRawUri(R.raw.tts_g1_cancel))
        }else{
            list.add(getRawUri(R.raw.tts_g1_receive))
            val array = string.toCharArray()
            array.forEach {
               val mediaSource=  when(it.toString()){
                    "拾"->getRawUri(R.raw.tts_g1_ten)
                    "佰"->getRawUri(R.raw.tts_g1_hundred)
                    "仟"->getRawUri(R.raw.tts_g1_thousand)
                    "万"->getRawUri(R.raw.tts_g1_wan)
                    "元"->getRawUri(R.raw.tts_g1_yuan)
                    "点"->getRawUri(R.raw.tts_g1_dot)
                    "零"->getRawUri(R.raw.tts_g1_0)
                    "壹"->getRawUri(R.raw.tts_g1_1)
                    "贰"->getRawUri(R.raw.tts_g1_2)
                    "叁"->getRawUri(R.raw.tts_g1_3)
                    "肆"->getRawUri(R.raw.tts_g1_4)
                    "伍"->getRawUri(R.raw.tts_g1_5)
                    "陆"->getRawUri(R.raw.tts_g1_6)
                   "柒"->getRawUri(R.raw.tts_g1_7)
                   "捌"->getRawUri(R.raw.tts_g1_8)
                   "玖"->getRawUri(R.raw.tts_g1_9)
                   else->null
               }
               // Unmapped characters give null and are skipped, so the remaining clips keep their
               // order.
               mediaSource?.let {
                   list.add(it)
               }

            }
        }
        val mediaSource=ConcatenatingMediaSource()
        // ConcatenatingMediaSource plays the sources back to back in list order.
        mediaSource.addMediaSources(list)

        return mediaSource
    }
}
