/*
 * Declares a parameterless suspending function typed to yield a CommonProtos.PageviewInfo.
 */
package io.heap.core.api

import io.heap.core.common.proto.CommonProtos

internal suspend fun trackResolvedPageviewInfo(): CommonProtos.PageviewInfo {
    throw NullPointerException()
}
