package com.pelvarel.mobileapp.core.data.searchSuggestion.model

import com.pelvarel.mobileapp.core.database.entity.RecentSearchData

/**
 * A recent search as the app shows it: the query and when it was made (epoch milliseconds).
 */
data class RecentSearchQuery(
    val query: String,
    val queriedTime: Long,
)

/**
 * Maps a stored recent search to its external model, passing searchTerms and queriedTime.
 */
fun RecentSearchData.asExternalModel() = RecentSearchQuery(
    query = searchTerms,
    queriedTime = queriedTime
)
