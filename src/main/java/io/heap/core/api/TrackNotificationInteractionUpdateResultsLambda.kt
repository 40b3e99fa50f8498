/*
 * Supplies a Function0 object, usable wherever a () -> Any? callback is expected.
 */
package io.heap.core.api

internal class TrackNotificationInteractionUpdateResultsLambda: Function0<Any?> {
    public override fun invoke(): Any? {
        throw NullPointerException()
    }
}
