/*
 * Bundles nine collaborators into one immutable value so that a country-selection view model can
 * receive them as a single constructor argument. The collaborators are a repository, use cases,
 * analytics and market config providers, a consent handler, a concrete advertising facade and
 * shared common data. Because it is a data class, it also gets structural equality and copy, which
 * lets one dependency be swapped while the rest are kept.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel

import com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl
import com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider
import com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase
import com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase
import com.pelvarel.mobileapp.universalapplication.common.CommonData

data class CountrySelectionViewModelParams(
    val countryRepository: CountryRepository,
    val fastlyConfigUseCase: FastlyConfigUseCase,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val oneTrustHandler: OneTrustHandler,
    val roktInitializationFacade: RoktInitializationFacadeImpl,
    val analyticsConfigProvider: ChampsAnalyticsConfigProvider,
    val marketConfigProvider: ChampsMarketConfigProvider,
    val commonData: CommonData,
    val guestUserInfoUseCase: ClearGuestUserInfoUseCase
)
