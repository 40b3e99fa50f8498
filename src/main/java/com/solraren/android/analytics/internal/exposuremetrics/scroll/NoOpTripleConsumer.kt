/*
 * A shared callback taking two Ints and a Long that ignores its arguments; the controller uses it
 * as its default updateCallback.
 */
package com.solraren.android.analytics.internal.exposuremetrics.scroll

internal class NoOpTripleConsumer : (Int, Int, Long) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Long) {
        // no-op
    }

    companion object {
        val NO_OP = NoOpTripleConsumer()
    }
}
