/*
 * Items expose a head value of type T and test another section against their own.
 */
package com.pelvano.mdcm.bean

abstract class BaseSection<T> {

    abstract fun getHeadSection(): T

    abstract fun isEquals(section: BaseSection<T>?): Boolean
}
