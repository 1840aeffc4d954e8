package com.pelvano.mdcm.utils

/**
 * The result of a Boolean branch: Success carries the value of the true branch, OtherWise stands
 * for the false branch.
 */
sealed class BooleanExt<out T>

class Success<T>(val data: T) : BooleanExt<T>()

/**
 * Runs block only when the Boolean is true. Inline, so a return inside block leaves the caller.
 */
inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) Success(block()) else OtherWise

/**
 * The value of the true branch, or else the value of block.
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is Success -> data
    OtherWise -> block()
}

inline fun <T> BooleanExt<T>.otherWise(block: () -> T): T = otherwise(block)
