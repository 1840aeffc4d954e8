// Stand-in for the Getui push library (not served): initialize / turnOnPush / turnOffPush. It
// delivers nothing by itself; it only keeps whether push was initialized and switched on
// (isInitialized, isPushOn).
package com.igexin.sdk

import android.content.Context

class PushManager private constructor() {

    @Volatile
    var isInitialized: Boolean = false
        private set

    @Volatile
    var isPushOn: Boolean = false
        private set

    fun initialize(context: Context) {
        isInitialized = true
    }

    fun turnOnPush(context: Context) {
        isPushOn = true
    }

    fun turnOffPush(context: Context) {
        isPushOn = false
    }

    companion object {
        private val instance = PushManager()

        @JvmStatic
        fun getInstance(): PushManager = instance
    }
}
