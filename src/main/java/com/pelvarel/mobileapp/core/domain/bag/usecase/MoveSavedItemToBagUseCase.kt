/*
 * Moves an item from the saved-for-later list into the bag. The caller's params are copied field
 * for field into a request, and the repository's flow of add-to-bag responses is returned as the
 * result.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.movesaveditemtobag.MoveSavedItemToBagRequest
import com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MoveSavedItemToBagUseCase @Inject constructor(
    private val saveForLaterRepository: SaveForLaterRepository
) : DefaultUseCase<AddToBagResponse, MoveSavedItemToBagUseCase.MoveSavedItemToBagUseCaseParams>() {

    /**
     * Only sizeGroup may be null; sku, size and cartType are required strings.
     */
    data class MoveSavedItemToBagUseCaseParams(
        val sku: String,
        val size : String,
        val cartType : String,
        val sizeGroup : String?
    )

    /**
     * Nothing is checked or changed here, so empty strings reach the request exactly as given.
     */
    override fun buildFlow(params: MoveSavedItemToBagUseCaseParams): Flow<AddToBagResponse> {
        return saveForLaterRepository.moveSavedItemToBag2(
            MoveSavedItemToBagRequest(
                sku = params.sku,
                size = params.size,
                cartType = params.cartType,
                sizeGroup = params.sizeGroup
            )
        )
    }
}
