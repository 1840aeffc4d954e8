/*
 * A no-argument callback that does nothing when it is invoked.
 */
package com.pelvano.mdcm.ui.fragment

object NoOpActionOne : Function0<Unit> {
    override operator fun invoke() {}
}
