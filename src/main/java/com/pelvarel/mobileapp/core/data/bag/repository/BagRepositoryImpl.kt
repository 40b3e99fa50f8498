/*
 * Implements BagRepository on top of the BagApi HTTP endpoints. Every method asks restApi.create
 * for a BagApi and calls the matching endpoint with the injected siteId plus its own arguments. It
 * returns that endpoint's Flow wrapped in flowOn(ioDispatcher), so the upstream request work runs
 * on the IO dispatcher while the collector keeps its own context. The class holds no state besides
 * its constructor fields, so its methods can be called in any order.
 */
package com.pelvarel.mobileapp.core.data.bag.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.bag.model.BagItemCount
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.promocode.PromoCode
import com.pelvarel.mobileapp.core.data.bag.model.removeItem.RemoveBagItemResponse
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.request.SaveForLaterRequest
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.SaveForLaterResponse
import com.pelvarel.mobileapp.core.data.bag.service.BagApi
import com.pelvarel.mobileapp.core.network.RestApi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * BagRepositoryImpl is a concrete implementation of the BagRepository interface.
 * This class provides functions to interact with the shopping cart API using Retrofit.
 *
 * @property ioDispatcher The CoroutineDispatcher used for IO operations.
 * @property restApi The RestApi instance for making network requests.
 * @property siteId The site identifier used in API requests.
 */
class BagRepositoryImpl @Inject constructor(
        @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
        private val restApi: RestApi,
        private val siteId: String
) : BagRepository {

    /**
     * Sends X-FL-SIZE and X-FL-SKU headers taken from request.size and request.sku. orEmpty turns
     * a null into an empty string, so both headers are always present; a null sku, for example, is
     * sent as X-FL-SKU with an empty value. The same request object also goes out as the body.
     */
    override fun addToBag(request: AddToBagRequest): Flow<AddToBagResponse> {
        return getBagApi().run {
            addToBag(
                    headers = mapOf("X-FL-SIZE" to request.size.orEmpty(),
                            "X-FL-SKU" to request.sku.orEmpty()),
                    siteId = siteId, addToBagRequest = request)
        }.flowOn(ioDispatcher)
    }

    /**
     * cartItemId fills the second path placeholder of the DELETE URL, after siteId, and the result
     * is a RemoveBagItemResponse rather than the UpdateBagResponse used by the promo and edit
     * calls.
     */
    override fun removeBagItem2(cartItemId: String): Flow<RemoveBagItemResponse> =
            getBagApi().run {
                removeBagItem(
                        siteId = siteId,
                        cartItemId = cartItemId
                )
            }.flowOn(ioDispatcher)

    override fun getUpdatedBag2(): Flow<UpdateBagResponse> {
        return getBagApi().getUpdatedBag(
                siteId
        ).flowOn(ioDispatcher)
    }
    override fun getTotalBagItemCount2(): Flow<BagItemCount> {
        return getBagApi().getTotalBagItemCount(
                siteId
        ).flowOn(ioDispatcher)
    }

    /**
     * The code travels as the promoCode query parameter of a DELETE, whereas addPromoCode2 posts a
     * whole PromoCode object as the body.
     */
    override fun removePromoCode2(promoCode: String): Flow<UpdateBagResponse> {
        return getBagApi().removePromoCode(
                siteId,promoCode
        ).flowOn(ioDispatcher)
    }

    override fun getSavedItems2(): Flow<SaveForLaterResponse> {
        return getBagApi().getSavedItems(
                siteId
        ).flowOn(ioDispatcher)
    }
    override fun saveForLater(request: SaveForLaterRequest): Flow<SaveForLaterResponse> {
        return getBagApi().saveForLater(
                siteId, request
        ).flowOn(ioDispatcher)
    }
    override fun addPromoCode2(code: PromoCode): Flow<UpdateBagResponse> {
        return getBagApi().addPromoCode(
                siteId,code
        ).flowOn(ioDispatcher)
    }

    /**
     * Uses the same size and sku header rule as addToBag, with nulls sent as empty strings, and
     * emits the refreshed bag as an UpdateBagResponse.
     */
    override fun editCart(editCartBagRequest: EditCartBagRequest): Flow<UpdateBagResponse>{
        return getBagApi().run {
            editCart(
                    headers = mapOf("X-FL-SIZE" to editCartBagRequest.size.orEmpty(),
                            "X-FL-SKU" to editCartBagRequest.sku.orEmpty()),
                    siteId = siteId, editCartBagRequest = editCartBagRequest)
        }.flowOn(ioDispatcher)
    }

    /**
     * No BagApi is kept in a field; each repository call obtains one from restApi.create for the
     * BagApi interface.
     */
    private fun getBagApi(): BagApi {
        return restApi.create(BagApi::class.java)
    }
}
