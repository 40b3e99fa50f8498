package com.pelvarel.mobileapp.core.utils

/**
 * The legacy layer's name for the app's time helpers (getCurrentDateTime, ...), which live in
 * core.common.
 */
typealias TimeUtils = com.pelvarel.mobileapp.core.common.TimeUtils
