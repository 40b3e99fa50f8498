/*
 * Declares the Retrofit calls that read and replace the user's preferred store on the server.
 */
package com.pelvarel.mobileapp.core.data.preferredStore.service

import com.pelvarel.mobileapp.core.data.storelocator.model.PreferredStoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.SetStoreRequest
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PreferredStoreApi : PelvaRelRequest {
    @GET("/apigate/v3/users/preferredStore")
    fun getPreferredStore(): Flow<PreferredStoreResponse>

    /**
     * This uses the same path as the read. The PUT is a suspend call with no result, so HTTP
     * failures reach the caller as exceptions.
     */
    @PUT("/apigate/v3/users/preferredStore")
    suspend fun setPreferredStore(@Body setStoreRequest: SetStoreRequest)
}
