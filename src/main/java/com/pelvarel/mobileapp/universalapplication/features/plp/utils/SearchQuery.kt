/*
 * Holds an optional search term and sort value; both nullable.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.utils

data class SearchQuery(
    val searchTerm: String?,
    val sortValue: String?
)
