/*
 * Turns a raw audio resource ID into an ExoPlayer MediaSource for the voice contrast classes that
 * extend this one. getRawUri opens a RawResourceDataSource only to learn the resolved URI, then
 * closes it. It hands that URI to a progressive media source whose data is read through the
 * factory from buildDataSourceFactory.
 */
package com.pelvano.mdcm.utils.voice

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.pelvano.mdcm.R

internal abstract class BaseVoiceContrast(private val mContext: Context) : VoiceContrast {

    /**
     * The user agent comes from the app_name string; passing null for the bandwidth meter means
     * transfers are not measured.
     */
    private fun buildDataSourceFactory(
        context: Context,
        bandwidthMeter: DefaultBandwidthMeter?
    ): DataSource.Factory {
        return DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeter
        )
    }

    //获取rawId资源 （音频片段）
    fun getRawUri(resId: Int): MediaSource {
        var dataSource: RawResourceDataSource? = null
        try {
            val dataSpec =
                DataSpec(RawResourceDataSource.buildRawResourceUri(resId))
            dataSource = RawResourceDataSource(
                mContext
            )
            // The source's uri is filled in only by open(), so this open has to happen before the
            // URI is read below.
            dataSource!!.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        val factory = ProgressiveMediaSource.Factory(
            buildDataSourceFactory(
                mContext, null
            )
        )
        // The URI is read before close(), so it is captured while the source is still open.
        val uri = dataSource!!.uri!!
        try {
            dataSource.close()
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        return factory.createMediaSource(MediaItem.fromUri(uri))
    }

}
