/*
 * Groups seven use cases and utilities into one value so a consumer can take them as a single
 * parameter.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.model

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.GetProductDetailsStoreModePdpUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.TryOnRequestUseCase

/**
 * As a data class, equality covers all seven dependencies, and copy can swap one while keeping the
 * other six.
 */
data class StoreModePdpViewModelParams(
    val accountInfoUseCase: AccountInfoUseCase,
    val tryOnRequestUseCase: TryOnRequestUseCase,
    val skuToStoreModePdpUseCase: SkuToStoreModePdpUseCase,
    val preferredSizesUseCase: GetPreferredSizesUseCase,
    val dataStoreUtility: DataStoreUtility,
    val productSearchCoreUseCase: ProductSearchCoreUseCase,
    val getProductDetailsStoreModePdpUseCase: GetProductDetailsStoreModePdpUseCase
)
