package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

/**
 * Fixed content descriptions the store product list's top bar gives its icons, so accessibility
 * services and UI tests find them whatever the language (called by StoreModeTopBar).
 */
object AppResourcesUtil {
    const val CONTENT_DESC_BACK = "store_mode_back"
}
