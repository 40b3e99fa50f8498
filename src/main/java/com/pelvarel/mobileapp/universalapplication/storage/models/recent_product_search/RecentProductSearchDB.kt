package com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search

/** A search term the member searched for, as the search screen lists it under recent searches. */
class RecentProductSearchDB(
    val searchTerms: String? = null
)
