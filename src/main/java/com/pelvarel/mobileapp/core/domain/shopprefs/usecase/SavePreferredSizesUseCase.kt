package com.pelvarel.mobileapp.core.domain.shopprefs.usecase

import com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository

import javax.inject.Inject

/**
 * Needs only the shopping-preference repository, supplied by injection.
 */
class SavePreferredSizesUseCase @Inject constructor(
    private val shoppingPrefRepository: ShoppingPrefRepository
)
