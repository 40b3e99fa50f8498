/*
 * Saves the sizes chosen for one category by wrapping them in a request with a single entry, then
 * maps each response flowing back from the repository into domain shoe-size preferences.
 */
package com.pelvarel.mobileapp.core.domain.shopprefs.usecase

import com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository

import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestCategory
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoppingPrefRequest
import com.pelvarel.mobileapp.core.domain.shopprefs.mapper.toShoeSizePrefs
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The request always holds exactly one GuestCategory built from the arguments, and selectedOptions
 * is forwarded unchanged, so an empty list is sent as an empty selection.
 */
class SavePreferredSizesUseCase @Inject constructor(
    private val shoppingPrefRepository: ShoppingPrefRepository
) {
    /** Saves the sizes selected for one category and emits the preferences the server returns. */
    operator fun invoke(categoryId: String, selectedOptions: List<String>): Flow<ShoeSizeShopPrefs> =
        shoppingPrefRepository.saveSelectedShoeSizes(
            ShoppingPrefRequest(listOf(GuestCategory(id = categoryId, selectedOptions = selectedOptions)))
        ).map { it.toShoeSizePrefs() }
}
