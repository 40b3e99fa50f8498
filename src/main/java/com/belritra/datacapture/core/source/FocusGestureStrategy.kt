package com.belritra.datacapture.core.source

enum class FocusGestureStrategy {
    NONE,
    MANUAL,
    MANUAL_UNTIL_CAPTURE,
    AUTO_ON_LOCATION,
}
