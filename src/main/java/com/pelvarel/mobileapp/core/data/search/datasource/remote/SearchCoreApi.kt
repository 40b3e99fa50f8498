/*
 * Retrofit interface declaring the search GET requests, each returning a Flow of the parsed
 * response. The first three methods take a full or relative address at call time through @Url, so
 * the caller chooses the endpoint. The last three fill fixed path templates with path segments
 * that are inserted as given. Query and path values marked encoded are sent unchanged, so callers
 * must percent-encode them first.
 */
package com.pelvarel.mobileapp.core.data.search.datasource.remote

import com.pelvarel.mobileapp.core.data.search.model.CategoryQueryResponse
import com.pelvarel.mobileapp.core.data.search.model.SearchCoreResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchCoreApi : PelvaRelRequest {

    @GET
    fun getProductsByQuery(
        @Url url: String,
        @Query(value = "query", encoded = true) query: String
    ): Flow<SearchCoreResponse>

    /**
     * Retrofit leaves sort, storeID and preFilterExpression out of the URL when they are null.
     */
    @GET
    fun getSearchCoreProducts(
        @Url url: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query(value = "query", encoded = true) query: String,
        @Query(value = "sort", encoded = true) sort: String?,
        @Query("storeID") storeID: String?,
        @Query(value = "preFilterExpression", encoded = true) preFilterExpression: String?
    ): Flow<SearchCoreResponse>

    /**
     * deviceId must always be given, while a null customerId or storeID is dropped from the query.
     */
    @GET
    fun getSearchCoreBadgingProducts(
        @Url url: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query(value = "query", encoded = true) query: String,
        @Query("deviceId") deviceId: String,
        @Query("customerId") customerId: String?,
        @Query("storeID") storeID: String?,
        @Query(value = "preFilterExpression", encoded = true) preFilterExpression: String?
    ): Flow<SearchCoreResponse>

    /**
     * language and queryId are joined with no separator: for example, "en" and "/shoes" give
     * /api/content/en/shoes. The leading slash resolves against the host root, not the base URL
     * path.
     */
    @GET("/api/content/{language}{queryId}")
    fun getQuery(
        @Path("language", encoded = true) language: String,
        @Path("queryId", encoded = true) productId: String
    ): Flow<CategoryQueryResponse>

    @GET("apigate/pages/category{queryId}")
    fun getQueryForDeeplink(
        @Path("queryId", encoded = true) queryId: String?
    ): Flow<SearchCoreResponse>

    /**
     * queryId sits between "category" and ".page.json": for example, "/men" with "en" gives
     * api/content/en/category/men.page.json.
     */
    @GET("api/content/{language}/category{queryId}.page.json")
    fun getSearchConstructorQueryForDeeplink(
        @Path("queryId", encoded = true) queryId: String?,
        @Path("language", encoded = true) language: String?
    ): Flow<CategoryQueryResponse>


}
