package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.navigation

/**
 * Route string for navigate; the graph must register this same route.
 */
const val FORGOT_PASSWORD_ROUTE = "forgot_password"
