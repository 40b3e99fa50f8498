/*
 * Bundles the badging search inputs; deviceId is required, while customer, store and filter may be
 * null.
 */
package com.pelvarel.mobileapp.core.data.search.repository

data class SearchBadgingParams(
    val currentPage: Int,
    val searchTerm: String,
    val pageSize: Int,
    val deviceId: String,
    val customerId: String?,
    val storeId: String?,
    val preFilterExpression: String?
)
