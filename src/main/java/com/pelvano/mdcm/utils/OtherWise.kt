/*
 * A single shared BooleanExt instance whose type argument Nothing admits no value.
 */
package com.pelvano.mdcm.utils

object OtherWise : BooleanExt<Nothing>()
