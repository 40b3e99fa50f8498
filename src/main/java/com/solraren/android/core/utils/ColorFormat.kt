package com.solraren.android.core.utils

/**
 * A color as the session replay writes it: "#AARRGGBB" in upper-case hex, or "" for no color.
 */
internal fun formatColor(color: Int?): String =
    if (color == null) "" else String.format("#%08X", color)
