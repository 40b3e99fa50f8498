package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation argument for the Confirm Your Account screen.
 */
@Serializable
data class ConfirmYourAccountArgs(
    val email : String
)
