package com.pelvarel.mobileapp.core.data.bag.repository

import com.pelvarel.mobileapp.core.data.bag.model.BagItemCount
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.promocode.PromoCode
import com.pelvarel.mobileapp.core.data.bag.model.removeItem.RemoveBagItemResponse
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.request.SaveForLaterRequest
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.SaveForLaterResponse

import kotlinx.coroutines.flow.Flow

/**
 * BagRepository interface provides functions for adding a promo code to the cart,
 * getting updated bag information, getting total bag item count, editing a cart item,
 * and retrieving saved items from the server.
 */
interface BagRepository {
    /**
     * Adds a promo code to the shopping cart.
     *
     * @param code The promo code request data.
     * @return A Flow that emits the response from the server.
     */
    fun addPromoCode2(code: PromoCode): Flow<UpdateBagResponse>

    /**
     * Fetches the updated bag data from the server.
     *
     * @return A Flow that emits the updated bag data.
     */
    fun getUpdatedBag2(): Flow<UpdateBagResponse>

    /**
     * Fetches the total count of items in the shopping cart.
     *
     * @return A Flow that emits the total count of items in the cart.
     */
    fun getTotalBagItemCount2(): Flow<BagItemCount>

    /**
     * Edits the details of an item in the shopping cart.
     *
     * @param editCartBagRequest The edit cart bag request data.
     * @return A Flow that emits the response from the server with the updated bag data.
     */
    fun editCart(editCartBagRequest: EditCartBagRequest): Flow<UpdateBagResponse>

    /**
     * Retrieves the saved items from the server.
     *
     * @return A Flow that emits the saved items data.
     */
    fun getSavedItems2(): Flow<SaveForLaterResponse>

    /**
     * Adds the request's item to the user's saved-for-later list.
     */
    fun saveForLater(request: SaveForLaterRequest): Flow<SaveForLaterResponse>

    /**
     * Adds an item to the shopping cart and emits the server's response to the add.
     */
    fun addToBag(request: AddToBagRequest): Flow<AddToBagResponse>

    /**
     * Removes one cart item, chosen by cartItemId, and emits the server's response to the removal.
     */
    fun removeBagItem2(cartItemId: String): Flow<RemoveBagItemResponse>

    /**
     * Removes the given promo code from the cart and emits the bag data as it stands afterwards.
     */
    fun removePromoCode2(promoCode: String): Flow<UpdateBagResponse>

}
