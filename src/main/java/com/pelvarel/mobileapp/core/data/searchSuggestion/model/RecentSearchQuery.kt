package com.pelvarel.mobileapp.core.data.searchSuggestion.model

import com.pelvarel.mobileapp.core.database.entity.RecentSearchData

/**
 * Returns a new RecentSearchData of the same type, passing only searchTerms and queriedTime.
 */
fun RecentSearchData.asExternalModel() = RecentSearchData(
    searchTerms = searchTerms,
    queriedTime = queriedTime
)
