// Stand-in for the Getui push library (not served): the result of a push command (no member is
// read by this app).
package com.igexin.sdk.message

class GTCmdMessage
