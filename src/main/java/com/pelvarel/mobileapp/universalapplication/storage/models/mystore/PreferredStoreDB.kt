package com.pelvarel.mobileapp.universalapplication.storage.models.mystore

/**
 * The member's preferred store as the older screens show it: its id and the parts of its
 * address (street line, city, the state's short code and full name, ZIP code).
 */
class PreferredStoreDB(
    val storeId: String? = null,
    val line1: String? = null,
    val city: String? = null,
    val isocodeShort: String? = null,
    val state: String? = null,
    val zipcode: String? = null
)
