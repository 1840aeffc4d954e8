/*
 * Subclasses the push SDK's PushService with nothing added.
 */
package com.pelvano.mdcm.getui

import com.igexin.sdk.PushService

class DemoPushService : PushService()
