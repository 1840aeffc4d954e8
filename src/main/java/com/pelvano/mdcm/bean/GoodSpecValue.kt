/*
 * Wraps one spec value string, which defaults to empty.
 */
package com.pelvano.mdcm.bean

class GoodSpecValue {
    var value = ""
}
