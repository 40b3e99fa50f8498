/*
 * Bundles the search API and the search-query use case so Hilt can pass them as one parameter.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.di

import com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi

data class ApiDependencies(
    val searchApi: SearchApi,
    val getSearchConstructorQuery: GetSearchConstructorQuery,
)
