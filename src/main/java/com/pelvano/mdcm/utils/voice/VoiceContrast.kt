/*
 * Maps announcement text to one concatenated media source for playback.
 */
package com.pelvano.mdcm.utils.voice

import com.google.android.exoplayer2.source.ConcatenatingMediaSource

internal interface VoiceContrast  {
    fun contrast(string : String): ConcatenatingMediaSource
}
