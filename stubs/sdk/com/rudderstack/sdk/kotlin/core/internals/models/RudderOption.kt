// Stand-in for RudderStack's Kotlin SDK options model (com.rudderstack.sdk.kotlin:core, not served here).
package com.rudderstack.sdk.kotlin.core.internals.models

import kotlinx.serialization.json.JsonObject

data class RudderOption(
    val integrations: JsonObject = JsonObject(emptyMap()),
    val customContext: JsonObject = JsonObject(emptyMap()),
)
