/*
 * RxJava consumer that accepts any value and does nothing with it.
 */
package com.pelvano.mdcm.ui.fragment

import io.reactivex.rxjava3.functions.Consumer

object ManualIssuanceConsumer : Consumer<Any> {
    override fun accept(it: Any) {

    }
}
