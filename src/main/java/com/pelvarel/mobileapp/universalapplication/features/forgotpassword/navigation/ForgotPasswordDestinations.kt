package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.navigation

/**
 * Destinations used in ForgotPassword module
 */
sealed class ForgotPasswordDestinations {

    /**
     * Singleton destination with no arguments, so a data object suffices.
     */
    data object Confirmation : ForgotPasswordDestinations()
}
