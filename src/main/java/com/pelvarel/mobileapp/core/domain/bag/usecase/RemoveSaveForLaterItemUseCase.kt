/*
 * Removes one saved-for-later item by turning the item in the params into a request body for
 * SaveForLaterRepository. The repository's flow is returned as the use case's result, with no
 * mapping applied.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.bag.model.removesaveforlater.RemoveSaveForLaterItemRequestBody
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository
import javax.inject.Inject

class RemoveSaveForLaterItemUseCase @Inject constructor(
    private val saveForLaterRepository: SaveForLaterRepository
) : DefaultUseCase<Unit, RemoveSaveForLaterItemUseCase.RemoveSaveForLaterParams>() {

    /**
     * The saved item is matched by its sku and size. The cart type is always "SFL" for this removal.
     */
    override fun buildFlow(params: RemoveSaveForLaterParams) =
        saveForLaterRepository.removeSaveForLaterItem2(
            RemoveSaveForLaterItemRequestBody(
                sku = params.savedItem.sku,
                size = params.savedItem.size,
                cartType = "SFL"
            )
        )

    /**
     * Parameter wrapper passed to buildFlow; only the sku and size of the held item are read.
     */
    data class RemoveSaveForLaterParams(

        var savedItem: SavedItems
    )
}
