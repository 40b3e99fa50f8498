package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

/** Told how many search suggestions the auto-complete drop-down shows for what is typed. */
interface RecentSearchListener {
    fun onSuggestions(suggestions: Int)
}
