/*
 * Implements SaveForLaterRepository the same way the bag repository does. Each method asks
 * restApi.create for a SaveForLaterApi and passes the injected siteId and the caller's request. It
 * then applies flowOn(ioDispatcher), so the upstream network work runs on the IO dispatcher. The
 * class holds no state beyond its constructor fields.
 */
package com.pelvarel.mobileapp.core.data.bag.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.movesaveditemtobag.MoveSavedItemToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.removesaveforlater.RemoveSaveForLaterItemRequestBody
import com.pelvarel.mobileapp.core.data.bag.service.SaveForLaterApi
import com.pelvarel.mobileapp.core.network.RestApi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * SaveForLaterRepositoryImpl is a concrete implementation of the SaveForLaterRepository interface.
 *
 * @property ioDispatcher The CoroutineDispatcher used for IO operations.
 * @property restApi The RestApi instance for making network requests.
 * @property siteId The site identifier used in API requests.
 */
class SaveForLaterRepositoryImpl @Inject constructor(
        @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
        private val restApi: RestApi,
        private val siteId: String
) : SaveForLaterRepository {

    /**
     * The request is sent as the body of a DELETE, which SaveForLaterApi allows by declaring
     * hasBody. The Flow emits Unit, so callers learn only whether the call completed or failed.
     */
    override fun removeSaveForLaterItem2(request: RemoveSaveForLaterItemRequestBody): Flow<Unit> {
        return getSaveForLaterApi().run {
            removeSaveForLaterItem(
                    siteId = siteId,
                    request = request
            )
        }.flowOn(ioDispatcher)
    }

    /**
     * Moves a saved item into the bag with a POST and returns the AddToBagResponse type also used
     * by addToBag.
     */
    override fun moveSavedItemToBag2(request: MoveSavedItemToBagRequest): Flow<AddToBagResponse> {
        return getSaveForLaterApi().run {
            moveSavedItemToBag(
                    siteId = siteId,
                    request = request
            )
        }.flowOn(ioDispatcher)
    }

    private fun getSaveForLaterApi(): SaveForLaterApi {
        return restApi.create(SaveForLaterApi::class.java)
    }

}
