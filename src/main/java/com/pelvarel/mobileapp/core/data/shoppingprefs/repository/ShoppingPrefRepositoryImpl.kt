/*
 * Implements ShoppingPrefRepository by passing each call to a ShoppingPrefApi obtained from
 * RestApi, then moving that API flow onto the injected IO dispatcher. It keeps no state between
 * calls, and restApi.create runs again on every method invocation.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoppingPrefRequest
import com.pelvarel.mobileapp.core.data.shoppingprefs.service.ShoppingPrefApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ShoppingPrefRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
) : ShoppingPrefRepository {
    /**
     * flowOn affects only the API flow upstream of it, so the network work runs on ioDispatcher
     * while the collector keeps its own coroutine context.
     */
    override fun getSelectedShoeSizes(): Flow<ShoeSizePrefsResponse> =
        restApi.create(ShoppingPrefApi::class.java)
            .getSelectedShoeSizes()
            .flowOn(ioDispatcher)

    override fun saveSelectedShoeSizes(body: ShoppingPrefRequest): Flow<ShoeSizePrefsResponse> =
        restApi.create(ShoppingPrefApi::class.java)
            .saveSelectedShoeSizes(body)
            .flowOn(ioDispatcher)
}
