package com.raltetia.core.ui

/**
 * Where a selected link opens: in the app's embedded browser tab, outside the app, on the platform's own handler, or
 * inside the placement (an internal link).
 */
enum class LinkTarget {
    External,
    Embedded,
    Platform,
    Internal
}
