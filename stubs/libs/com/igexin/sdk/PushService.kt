// Stand-in for the Getui push library (not served): the push connection service an app declares.
// There is no push server in this build: the service connects nowhere and delivers nothing.
package com.igexin.sdk

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class PushService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
