/*
 * Plays a spoken amount through one SimpleExoPlayer that each VoiceUtils builds during
 * construction. play turns the amount string into text with Money2RMB.digitUppercase, and exoPlay
 * prepares the player with the media source that DefaultContrast(mContext).contrast returns for
 * that text. playCancelPay prepares the source for an empty string. Because init sets
 * playWhenReady, each prepare starts playback without a separate start call. isPlay is raised by
 * each prepare and lowered by the listener when playback ends or fails.
 */
package com.pelvano.mdcm.utils

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector

class VoiceUtils(val mContext:Context) {

    private     var  singleton: VoiceUtils? = null
    private val  TAG = "VoiceUtils"
    private val videoTrackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory(null)
    private val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
    /**
     * Kotlin runs property initializers in declaration order before the init block, so the player
     * already exists when init attaches its listener.
     */
    private val player: SimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector)


    /**
     * Returns the instance cached in this object's singleton field, building a VoiceUtils with the
     * same context on the first call. play and playCancelPay work on whichever instance they are
     * called on.
     */
    fun with(): VoiceUtils? {
        if (singleton == null) {
            synchronized(VoiceUtils::class.java) {
                // The new instance builds its own track selector, player and listener, so it
                // shares no playback state with the instance that created it.
                singleton = VoiceUtils(mContext)
            }
        }
        return  singleton
    }

    /**
     * Set to true whenever a source is prepared, and set back to false only on STATE_ENDED or a
     * player error.
     */
    var isPlay = false

    init {
        player.addListener(object :Player.EventListener{
            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                Log.d(TAG, "onTimelineChanged  timeLine = $timeline")
            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                Log.d(TAG, "onTracksChanged ")
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                Log.d(TAG, "onLoadingChanged ")
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Log.d(TAG, "onPlayerStateChanged  playWhenReady = $playWhenReady" + "   playbackState =  $playbackState")
                // Only STATE_ENDED changes state here. Every other playback state is only logged.
                when(playbackState){
                    Player.STATE_ENDED ->{
                        isPlay = false
                    }
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {

                Log.d(TAG, "onRepeatModeChanged ")
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                Log.d(TAG, "onShuffleModeEnabledChanged ")

            }

            override fun onPlayerError(error: ExoPlaybackException) {
                Log.d(TAG, "onPlayerError " + error.message)
                isPlay = false
            }

            override fun onPositionDiscontinuity(reason: Int) {
                Log.d(TAG, "onPositionDiscontinuity ")

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                Log.d(TAG, "onPlaybackParametersChanged ")

            }

            override fun onSeekProcessed() {
                Log.d(TAG, "onSeekProcessed ")

            }

        })
        // With playWhenReady set to true, every later prepare call begins playing as soon as the
        // source is ready.
        player.playWhenReady = true
    }

    /**
     * If digitUppercase throws, parsedSum falls back to an empty string, so a bad amount still
     * plays the same source that playCancelPay uses.
     */
    fun play(stramount: String) {
        var parsedSum :String
        try {
            parsedSum = Money2RMB.digitUppercase(stramount)
        } catch (e:Exception){
            parsedSum  = ""
            e.printStackTrace()
        }
        exoPlay(parsedSum)
    }

    private fun exoPlay(string: String){
        isPlay = true
        // A new DefaultContrast is built on each call, and prepare replaces whatever source the
        // player held before.
        player.prepare(DefaultContrast(mContext).contrast(string))

    }
    /**
     * Prepares the source for an empty string and marks playback as active, like exoPlay.
     */
    fun playCancelPay(){
        isPlay = true
        player.prepare(DefaultContrast(mContext).  contrast(""))
    }

}
