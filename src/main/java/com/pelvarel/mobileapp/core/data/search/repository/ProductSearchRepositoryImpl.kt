/*
 * Implements ProductSearchRepository by forwarding each call to a SearchCoreApi obtained from
 * restApi and moving the returned Flow onto the injected IO dispatcher with flowOn. The product
 * and badging searches pass a fixed endpoint path along with paging, sort, store and filter
 * inputs. The category query methods pass a two-character language code taken from the build
 * configuration. No state is kept between calls.
 */
package com.pelvarel.mobileapp.core.data.search.repository

import com.pelvarel.mobileapp.core.data.search.model.SearchCoreResponse
import com.pelvarel.mobileapp.core.data.search.model.CategoryQueryResponse
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher
import com.pelvarel.mobileapp.core.data.search.datasource.remote.SearchCoreApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ProductSearchRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val buildConfigValues: BuildConfigValues,
    private val restApi: RestApi,
    private val searchUrlSwitcher: SearchUrlSwitcher,
) : ProductSearchRepository {
    /**
     * Passes every argument through by name, so null sort, store or filter values reach the API
     * unchanged.
     */
    override fun searchProducts(
        currentPage: Int,
        searchTerm: String,
        sortValue: String?,
        pageSize: Int,
        storeId: String?,
        preFilterExpression: String?
    ) = createSearchCoreApi()
        .getSearchCoreProducts(
            url = PATH_PRODUCT_SEARCH,
            currentPage = currentPage,
            pageSize = pageSize,
            query = searchTerm,
            sort = sortValue,
            storeID = storeId,
            preFilterExpression = preFilterExpression
        ).flowOn(ioDispatcher)

    override fun searchBadgingProducts(params: SearchBadgingParams) =
        createSearchCoreApi()
            .getSearchCoreBadgingProducts(
                url = PATH_BADGING_PRODUCT_SEARCH,
                currentPage = params.currentPage,
                pageSize = params.pageSize,
                query = params.searchTerm,
                deviceId = params.deviceId,
                customerId = params.customerId,
                storeID = params.storeId,
                preFilterExpression = params.preFilterExpression
            ).flowOn(ioDispatcher)

    /**
     * The language code is the last two characters of the configured language: a five-character
     * value yields its final two, and a value shorter than two passes whole. The query may be null
     * here, and the arguments are positional with the query first.
     */
    override fun searchConstructorQueryForDeeplink(query: String?): Flow<CategoryQueryResponse> {
        val apiLang = buildConfigValues.language.takeLast(2)
        return createSearchCoreApi().getSearchConstructorQueryForDeeplink(query,apiLang).flowOn(ioDispatcher)
    }

    /**
     * Unlike the deeplink variant, a null query becomes an empty string, and the language is
     * passed first.
     */
    override fun searchQuery(query: String?): Flow<CategoryQueryResponse> {
        val apiLang = buildConfigValues.language.takeLast(2)
        return createSearchCoreApi().getQuery(apiLang, query.orEmpty()).flowOn(ioDispatcher)
    }
    override fun queryForDeeplink(): Flow<SearchCoreResponse> {
        return createSearchCoreApi().getQueryForDeeplink(null).flowOn(ioDispatcher)
    }
    override fun searchProductsByQuery(searchTerm: String): Flow<SearchCoreResponse> {
        return createSearchCoreApi().getProductsByQuery(url = PATH_PRODUCT_SEARCH, query = searchTerm).flowOn(ioDispatcher)
    }

    /**
     * Asks restApi for a SearchCoreApi on every call rather than holding one in a field.
     */
    private fun createSearchCoreApi(): SearchCoreApi {
        return restApi.create(SearchCoreApi::class.java)
    }

    companion object {
        private const val PATH_PRODUCT_SEARCH = "zgw/search-core/products/v3/search"
        private const val PATH_BADGING_PRODUCT_SEARCH = "/zgw/search-core/products/v3/search/badging"
    }
}
