/*
 * Serializable request body pairing the current password with a new email address, both required.
 */
package com.pelvarel.mobileapp.core.common.model.account

import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailIdRequest(
    val currentPassword: String,
    val newEmailaddress: String
)
