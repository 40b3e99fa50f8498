/*
 * Implements the pickup-contact repository by delegating straight to PickupPersonContactApi,
 * passing the injected siteId as the path value along with the caller's request body.
 */
package com.pelvarel.mobileapp.core.data.storepickup.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.storepickup.model.PickupContactRequestBody
import com.pelvarel.mobileapp.core.data.storepickup.service.PickupPersonContactApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class PickupPersonContactRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val siteId: String,
) : PickupPersonContactRepository{
    /**
     * A new API proxy is obtained from restApi on every call; flowOn moves the upstream work onto
     * ioDispatcher while the collector keeps its own context.
     */
    override fun pickUpPersonInfo2(pickupContactRequestBody: PickupContactRequestBody): Flow<UpdateBagResponse> =
        restApi.create(PickupPersonContactApi::class.java).pickUpPersonInfo(siteId,pickupContactRequestBody).flowOn(ioDispatcher)
}
