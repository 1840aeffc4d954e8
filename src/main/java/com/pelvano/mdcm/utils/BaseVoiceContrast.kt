/*
 * Turns raw audio resource ids into ExoPlayer media sources for subclasses, which supply the
 * text-to-clip mapping of VoiceContrast.contrast. getRawUri opens a RawResourceDataSource briefly
 * to resolve the id to a playable uri. It then wraps that uri in an ExtractorMediaSource built
 * from a DefaultDataSourceFactory.
 */
package com.pelvano.mdcm.utils

import android.content.Context
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.pelvano.mdcm.R

abstract class BaseVoiceContrast(private val mContext: Context): VoiceContrast {



    fun getRawUri(resId: Int): MediaSource {
        var dataSource: RawResourceDataSource? = null
        try {
            val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(resId))
            dataSource = RawResourceDataSource(mContext)
            // The data source reports its uri only while it is open, so it is opened here and
            // closed right after the uri is read below.
            dataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        val factory = ExtractorMediaSource.Factory(buildDataSourceFactory(mContext, null))
        val uri = dataSource!!.uri
        try {
            dataSource.close()
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        return factory.createMediaSource(uri)
    }


    private fun buildDataSourceFactory(context: Context, bandwidthMeter: DefaultBandwidthMeter?): DataSource.Factory {
        // The user agent is built from the app name resource; getRawUri passes a null bandwidth
        // meter, so nothing is measured.
        return DefaultDataSourceFactory(context, Util.getUserAgent(context,context.getString(R.string.app_name)),bandwidthMeter)
    }


}
