package com.pelvarel.mobileapp.core.domain.shopprefs.usecase

import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Depends on both the shopping-preference and account repositories, supplied by injection.
 */
class GetPreferredSizesUseCase @Inject constructor(
    private val shoppingPrefRepository: ShoppingPrefRepository,
    private val accountRepository: AccountRepository
) {
    /** A guest's categories come from the account repository, a signed-in user's saved sizes from the server. */
    operator fun invoke(isGuest: Boolean): Flow<ShoeSizeShopPrefs?> = PreferredSizesMapFlow(
        if (isGuest) accountRepository.getShoppingPrefs() else shoppingPrefRepository.getSelectedShoeSizes()
    )
}
