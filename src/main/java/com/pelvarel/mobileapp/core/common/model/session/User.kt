/*
 * Holds a user's session flags and profile values; each property is nullable and defaults to null,
 * so a field missing from serialized input decodes as null.
 */
package com.pelvarel.mobileapp.core.common.model.session

import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates this class's serializer, and data-class equality compares all
 * twelve properties.
 */
@Serializable
data class User(
    val authenticated: Boolean? = null,
    val firstName: String? = null,
    val loyalty: Boolean? = null,
    val loyaltyStatus: Boolean? = null,
    val militaryVerified: Boolean? = null,
    val optIn: Boolean? = null,
    val recognized: Boolean? = null,
    val serverUTC: String? = null,
    val ssoComplete: Boolean? = null,
    val vip: Boolean? = null,
    val vipUser: Boolean? = null,
    val ctNumber: String? = null
)
