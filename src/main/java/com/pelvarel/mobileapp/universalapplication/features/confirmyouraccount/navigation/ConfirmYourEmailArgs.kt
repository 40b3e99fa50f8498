package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation argument for the Confirm Your Email screen.
 */
@Serializable
data class ConfirmYourEmailArgs(
    val email: String
)
