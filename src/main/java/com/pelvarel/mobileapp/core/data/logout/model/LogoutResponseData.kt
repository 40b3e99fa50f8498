/*
 * Holds the logout result flag. It stays null when the field is absent from the response.
 */
package com.pelvarel.mobileapp.core.data.logout.model

import kotlinx.serialization.Serializable

@Serializable
data class LogoutResponseData(val success: Boolean? = null)
