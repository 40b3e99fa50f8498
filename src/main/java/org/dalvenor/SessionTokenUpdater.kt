/*
 * Saves the received header as the encrypted header, then calls generateKeyAndUpload on the
 * session.
 */
package org.dalvenor

internal class SessionTokenUpdater(
    private val session: EventLogger,
    private val token: String,
) : () -> Unit {
    override fun invoke() {
        session.store.setEncryptedHeader(token, true)
        session.generateKeyAndUpload()
    }
}
