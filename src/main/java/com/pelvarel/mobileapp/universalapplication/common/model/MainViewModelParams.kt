/*
 * Groups six collaborators into one value so they can be handed over as a single constructor
 * argument.
 */
package com.pelvarel.mobileapp.universalapplication.common.model

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl
import com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase
import com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase
import com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase
import com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager

/**
 * Being a data class, it gets equals, hashCode and copy over all six fields. The session manager
 * is typed as the concrete SessionManagerImpl rather than an abstraction.
 */
data class MainViewModelParams(
    val shopLandingContentDataUseCase: ShopLandingContentDataUseCase,
    val getPaymentMethodsInfoUseCase: GetPaymentMethodsInfoUseCase,
    val dataStoreUtility: DataStoreUtility,
    val sessionManager: SessionManagerImpl,
    val logoutUseCase: LogoutUseCase,
    val regionLanguageManager: RegionLanguageManager
)
