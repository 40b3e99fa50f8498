package com.pelvarel.mobileapp.universalapplication.common.model

/**
 * Where recommendations are requested. recommendationsJob picks the source products and page by
 * ordinal, so the order of the entries matters.
 */
enum class RecommendationCategory {
    HOME_RECOMMENDATIONS,
    PDP_RECOMMENDATIONS,
    BAG_RECOMMENDATIONS,
    NO_SEARCH_RECOMMENDATIONS,
}
