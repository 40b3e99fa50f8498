package com.pelvarel.mobileapp.universalapplication.utils.europe

/** Told when a country change has signed the user out (see CountryConfig.showConfigDialog). */
interface CountryConfigListener {
    fun loggedOut()
}
