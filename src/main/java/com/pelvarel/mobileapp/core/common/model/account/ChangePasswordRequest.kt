/*
 * Serializable request body carrying the old and new passwords, each defaulting to null when
 * omitted.
 */
package com.pelvarel.mobileapp.core.common.model.account

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val oldPassword: String? = null,
    val newPassword: String? = null
)
