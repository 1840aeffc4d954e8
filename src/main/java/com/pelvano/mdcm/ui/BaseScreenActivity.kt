/*
 * Adds a transparent status bar to BaseActivity's setup, applied after super.onCreate so activity
 * is already assigned.
 */
package com.pelvano.mdcm.ui

import android.os.Bundle
import com.pelvano.mdcm.utils.StatusBarUtil

abstract class BaseScreenActivity(private val isBlack: Boolean = false) : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.transparencyBar(activity, isBlack)

    }
}
