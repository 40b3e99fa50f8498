package com.pelvarel.mobileapp.core.common

import java.util.Locale

/**
 * The locale server dates and numbers are read and written in.
 */
fun checkUsLocale(): Locale = Locale.US
