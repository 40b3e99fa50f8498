package com.belritra.datacapture.core.internal.module.gl

/**
 * Callback stored together with a width, a height and a rotation.
 *
 * @property callback Callback associated with the entry.
 */
internal class CallbackEntry(
    callback: Function1<*, Unit>,
    val width: Int,
    val height: Int,
    val rotation: Int
) {
    /**
     * Unchecked cast; the callback must accept a CallbackEntry as its argument.
     */
    val callback: Function1<CallbackEntry, Unit> = callback as Function1<CallbackEntry, Unit>
}
