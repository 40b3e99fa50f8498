package com.pelvarel.mobileapp.core.common

import java.util.Locale

/**
 * Builds Locale.US but does nothing with it, so calling this has no effect.
 */
fun checkUsLocale() {
    val usLocale: Locale = Locale.US
}
