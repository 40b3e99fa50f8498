/*
 * The Hilt module binds this to PopularSearchRepositoryImpl, which exposes popular searches as a
 * Flow.
 */
package com.pelvarel.mobileapp.core.data.search.popularsearch.repository

import com.pelvarel.mobileapp.core.data.search.popularsearch.model.PopularSearchResponseModel
import kotlinx.coroutines.flow.Flow

interface PopularSearchRepository {

    fun getPopularSearches(): Flow<PopularSearchResponseModel>

}
