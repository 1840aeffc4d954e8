// Stand-in for the Getui push library (not served): a notification message (no member is read by
// this app).
package com.igexin.sdk.message

class GTNotificationMessage
