/*
 * Clears the session store's entries and resets both shared EventLogger flags to false.
 */
package org.dalvenor

internal class ClearFlagsLambda(private val session: EventLogger) : suspend () -> Unit {
    override suspend fun invoke() {
        session.store.clearEntries()
        EventLogger.skipLogging = false
        EventLogger.configLoaded = false
    }
}
