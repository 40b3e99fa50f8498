package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models

/** The search terms the product search suggests as the member types (its auto-complete list). */
class SearchTerms(
    val terms: List<String> = emptyList()
)
