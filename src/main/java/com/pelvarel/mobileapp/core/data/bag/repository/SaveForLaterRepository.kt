/*
 * Declares the two saved-for-later operations as Flows. Removing an item emits only Unit, while
 * moving a saved item into the bag emits the same AddToBagResponse type that adding to the bag
 * does.
 */
package com.pelvarel.mobileapp.core.data.bag.repository

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.movesaveditemtobag.MoveSavedItemToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.removesaveforlater.RemoveSaveForLaterItemRequestBody

import kotlinx.coroutines.flow.Flow

interface SaveForLaterRepository {
    fun removeSaveForLaterItem2(request: RemoveSaveForLaterItemRequestBody): Flow<Unit>

    fun moveSavedItemToBag2(request: MoveSavedItemToBagRequest): Flow<AddToBagResponse>

}
