package com.pelvano.mdcm.utils.voice

import android.content.Intent
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.pelvano.mdcm.AppTest
import com.pelvano.mdcm.R
import com.pelvano.mdcm.SoundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers

/** The app's one player as a fresh start of the app has it (a test's JVM keeps it from test to test). */
fun freshVoice() = ReflectionHelpers.setStaticField(VoiceUtils::class.java, "singleton", null)

/**
 * The amount SoundService is given (as its Double text) to the clips it plays: Money2RMB, then
 * DefaultContrast, checked against what those files set out.
 */
class VoiceSequenceTest : AppTest() {

    private val clips = mapOf(
        '零' to R.raw.tts_g1_0, '壹' to R.raw.tts_g1_1, '贰' to R.raw.tts_g1_2, '叁' to R.raw.tts_g1_3,
        '肆' to R.raw.tts_g1_4, '伍' to R.raw.tts_g1_5, '陆' to R.raw.tts_g1_6, '柒' to R.raw.tts_g1_7,
        '捌' to R.raw.tts_g1_8, '玖' to R.raw.tts_g1_9, '拾' to R.raw.tts_g1_ten, '佰' to R.raw.tts_g1_hundred,
        '仟' to R.raw.tts_g1_thousand, '万' to R.raw.tts_g1_wan, '点' to R.raw.tts_g1_dot, '元' to R.raw.tts_g1_yuan,
    )

    /** The clips DefaultContrast queues for [text], as raw resource ids. */
    private fun played(text: String): List<Int> {
        val source = DefaultContrast(app).contrast(text)
        return (0 until source.size).map { i ->
            val uri = source.getMediaSource(i).mediaItem.localConfiguration!!.uri
            assertEquals(RawResourceDataSource.RAW_RESOURCE_SCHEME, uri.scheme)
            uri.lastPathSegment!!.toInt()
        }
    }

    @Test
    fun amountsAreSpokenAsTheFilesSetOut() {
        val cases = listOf(
            10.0 to "壹拾元", 12.5 to "壹拾贰点伍元", 100.0 to "壹佰元", 0.5 to "零点伍元",
            1005.3 to "壹仟零伍点叁元", 12.05 to "壹拾贰点零伍元", 20000.0 to "贰万元", 240.5 to "贰佰肆拾点伍元",
        )
        for ((amount, words) in cases) {
            assertEquals("$amount", words, Money2RMB.digitUppercase(amount.toString()))
            assertEquals("$amount", listOf(R.raw.tts_g1_receive) + words.map { clips.getValue(it) }, played(words))
        }
        assertEquals("only two decimals are read", "壹拾贰点叁肆元", Money2RMB.digitUppercase("12.345"))
    }

    @Test
    fun anEmptyTextPlaysTheCancelClipAlone() {
        assertEquals(listOf(R.raw.tts_g1_cancel), played(""))
    }

    @Test
    fun aSecondPaymentWhileTheFirstIsSpokenWaitsForItWithoutFailing() {
        freshVoice()
        val errors = ArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            val service = Robolectric.buildService(SoundService::class.java).create().get()
            for ((id, money) in listOf(1 to 12.5, 2 to 30.0)) {
                service.onStartCommand(Intent(app, SoundService::class.java).putExtra("extra_pay_money", money).putExtra("extra_order_status", 40), 0, id)
            }
            // the first is being spoken; the second waits on its own thread and is then spoken
            assertTrue(VoiceUtils(app).with()!!.getIsPlay())
            repeat(60) { elapse(20) }
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
