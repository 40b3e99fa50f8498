/*
 * Declares a parameterless suspending function with no result, callable only from coroutines.
 */
package io.heap.core.api

internal suspend fun handleChangesSuspend7() {
    throw NullPointerException()
}
