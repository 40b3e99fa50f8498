package com.solraren.android.api.csq

import com.solraren.android.core.utils.getIntOrNull
import com.solraren.android.core.utils.getStringOrNull
import org.json.JSONObject

/**
 * Filters JSON events coming from a web view, accepting only type 100 or 101 when a "hrchy" string
 * is present.
 */
internal class PaWebViewEventProcessor(
    private val webViewApi: CsqWebViewApi
) {
    /**
     * Returns false instead of throwing on malformed input. For example, a non-object "data" field
     * fails inside the try and yields false.
     */
    fun isSupportedEvent(payload: JSONObject): Boolean {
        return try {
            // Check for non-null "type" field in PA eventData
            getIntOrNull("type", payload)?.let { type ->
                // Check for supported PA eventData event types
                if (type in listOf(6, 101, 100)) {
                    // Check for non-null "data" field in PA eventData
                    val data = if (payload.has("data") && !payload.isNull("data")) payload.getJSONObject("data") else null
                    val hierarchy = data?.let { getStringOrNull("hrchy", it) }
                    data?.let { getStringOrNull("text", it) }
                    if (hierarchy != null) {
                        // Called whenever the hierarchy is present, including for type 6, before
                        // the type-100/101 check.
                        webViewApi.getEventContext()
                        // Only event types 100 and 101 are accepted
                        if (type != 6 && (type == 100 || type == 101)) {
                            return true
                        }
                    }
                    // Type 6, or a missing "data" or "hrchy" field, ends here as unsupported.
                    return false
                }
            }
            // Reached when "type" is absent or is not 6, 100 or 101.
            false
        } catch (death: ThreadDeath) {
            // ThreadDeath is rethrown so that thread termination is not swallowed by the catch-all
            // below.
            throw death
        } catch (e: Throwable) {
            false
        }
    }

    companion object
}
