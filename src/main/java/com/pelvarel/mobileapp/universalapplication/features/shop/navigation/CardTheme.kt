package com.pelvarel.mobileapp.universalapplication.features.shop.navigation

/**
 * Colour theme of a shop landing card, as the content's "theme" field names it ("light" or "dark").
 */
enum class CardTheme(val value: String) {
    LIGHT("light"),
    DARK("dark"),
}
