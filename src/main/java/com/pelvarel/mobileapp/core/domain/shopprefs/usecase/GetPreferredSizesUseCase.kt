package com.pelvarel.mobileapp.core.domain.shopprefs.usecase

import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository

import javax.inject.Inject

/**
 * Depends on both the shopping-preference and account repositories, supplied by injection.
 */
class GetPreferredSizesUseCase @Inject constructor(
    private val shoppingPrefRepository: ShoppingPrefRepository,
    private val accountRepository: AccountRepository
)
