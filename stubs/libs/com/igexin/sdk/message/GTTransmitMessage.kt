// Stand-in for the Getui push library (not served): a pass-through message and its payload.
package com.igexin.sdk.message

class GTTransmitMessage(val payload: ByteArray?)
