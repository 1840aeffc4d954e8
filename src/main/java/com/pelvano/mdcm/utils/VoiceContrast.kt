/*
 * Contract that maps a text string to an ordered, concatenated audio playlist.
 */
package com.pelvano.mdcm.utils

import com.google.android.exoplayer2.source.ConcatenatingMediaSource

interface VoiceContrast {
    fun contrast(string:String):ConcatenatingMediaSource
}
