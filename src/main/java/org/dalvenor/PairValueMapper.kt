/*
 * Maps a Trace to its durationMs, passing a null duration through unchanged.
 */
package org.dalvenor

object PairValueMapper : Function1<Trace, Long?> {
    override fun invoke(p: Trace): Long? {
        return p.durationMs
    }
}
