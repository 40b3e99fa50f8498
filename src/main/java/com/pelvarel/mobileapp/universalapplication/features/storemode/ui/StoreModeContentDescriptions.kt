package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

/**
 * Fixed content descriptions of the store product list header texts, so accessibility services and
 * UI tests find them whatever the store name or language.
 */
object StoreModeContentDescriptions {
    const val STORE_MODE_STORE_AVAILABILITY = "store_mode_store_availability"
    const val STORE_MODE_STORE_TITLE = "store_mode_store_title"
}
