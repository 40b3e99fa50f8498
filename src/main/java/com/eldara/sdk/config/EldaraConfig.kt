package com.eldara.sdk.config

import java.util.UUID

/**
 * Who is asking: the container assigned to the shop, the visitor (stable across the session) and the
 * shop's own user id, if known.
 */
data class EldaraConfig(
    val containerId: String,
    val visitorId: UUID,
    val userId: String? = null,
)
