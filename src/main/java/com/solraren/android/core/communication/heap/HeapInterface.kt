package com.solraren.android.core.communication.heap

import com.solraren.android.internal.features.initialize.CheckoutTextContent
import java.lang.reflect.Method

/**
 * Reads the Heap metadata through reflected Heap methods.
 */
internal class HeapInterface {
    class HeapSourceInfo

    data class HeapMetadata(
        val sessionId: Long,
        val userId: Long,
        val appId: Long,
    )

    /**
     * Leaving any of these methods null makes getMetadata return null.
     */
    var userIdMethod: Method? = null

    var appIdMethod: Method? = null

    var sessionIdMethod: Method? = null

    fun getMetadata(): HeapMetadata? {
        // When this check is false, no reflected method is invoked and null is returned.
        return if (CheckoutTextContent.onFirstAction.invoke()) {
            val sessionId = sessionIdMethod?.invokeForLong()
            val userId = userIdMethod?.invokeForLong()
            val appId = appIdMethod?.invokeForLong()
            // Metadata is only returned when all three values could be read
            if (sessionId != null && userId != null && appId != null) {
                HeapMetadata(sessionId, userId, appId)
            } else {
                null
            }
        } else {
            null
        }
    }

    // region static helper methods
    private companion object {
        /**
         * Invoked with a null receiver, so only static methods work; a non-String result or
         * non-numeric text gives null.
         */
        private fun Method.invokeForLong(): Long? =
            (this.invoke(null) as? String)?.toLongOrNull()
    // endregion
    }
}
