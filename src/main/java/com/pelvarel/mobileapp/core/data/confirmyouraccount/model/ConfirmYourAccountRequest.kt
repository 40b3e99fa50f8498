/*
 * Serializable request body that carries only the email address used to start account
 * confirmation.
 */
package com.pelvarel.mobileapp.core.data.confirmyouraccount.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmYourAccountRequest(
    val email: String
)
