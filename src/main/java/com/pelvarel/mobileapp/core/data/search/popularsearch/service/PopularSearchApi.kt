/*
 * Retrofit interface whose request target comes entirely from the @Url argument, since the @GET
 * annotation is left without a path.
 */
package com.pelvarel.mobileapp.core.data.search.popularsearch.service

import com.pelvarel.mobileapp.core.data.search.popularsearch.model.PopularSearchResponseModel
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Url

interface PopularSearchApi : PelvaRelRequest {

    @GET
    fun popularSearch(
        @Url url: String
    ): Flow<PopularSearchResponseModel>

}
