/*
 * Popular searches are fetched by passing a fixed relative path to PopularSearchApi, and that work
 * is shifted onto the injected IO dispatcher, so collectors need not switch dispatchers
 * themselves.
 */
package com.pelvarel.mobileapp.core.data.search.popularsearch.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher
import com.pelvarel.mobileapp.core.data.search.popularsearch.model.PopularSearchResponseModel
import com.pelvarel.mobileapp.core.data.search.popularsearch.service.PopularSearchApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class PopularSearchRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val popularSearchApi: PopularSearchApi,
    private val searchUrlSwitcher: SearchUrlSwitcher
) : PopularSearchRepository {

    /**
     * flowOn moves only the upstream API flow, so operators a caller chains after this still run
     * in the caller's context.
     */
    override fun getPopularSearches(): Flow<PopularSearchResponseModel> =
        popularSearchApi.popularSearch("zgw/search-core/suggestions/v3/top-searches").flowOn(ioDispatcher)
}
