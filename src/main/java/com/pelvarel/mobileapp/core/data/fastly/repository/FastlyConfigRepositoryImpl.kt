/*
 * Builds a FastlyConfigApi from the injected RestApi and returns its config Flow, shifted onto the
 * injected IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.fastly.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.fastly.model.FastlyConfigResponse
import com.pelvarel.mobileapp.core.data.fastly.service.FastlyConfigApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class FastlyConfigRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi
): FastlyConfigRepository {

    /**
     * Return fastly config details
     */
    override fun getConfig(): Flow<FastlyConfigResponse> {
        val request = restApi.create(FastlyConfigApi::class.java)
        // flowOn affects only operators upstream of it, so collectors still receive values in
        // their own context while the request side runs on ioDispatcher.
        return request.getConfig().flowOn(ioDispatcher)
    }
}
