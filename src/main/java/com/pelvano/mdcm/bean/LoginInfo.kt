/*
 * Holds the logged-in user's id, name, session id and worker type.
 */
package com.pelvano.mdcm.bean

data class LoginInfo(
        var id: Long = 0,
        var userName: String = "",
        var sessionId: String = "",
        var workerType: Int = 0)
