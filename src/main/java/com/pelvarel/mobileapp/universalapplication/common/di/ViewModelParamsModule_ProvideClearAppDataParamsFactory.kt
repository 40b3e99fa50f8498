/*
 * Provides a static builder that makes CountrySelectionViewModelParams from the same nine inputs
 * as ViewModelParamsModule.provideClearAppDataParams, without a module instance. The Factory class
 * holds no providers, so every dependency is passed to the companion function.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl
import com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider
import com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase
import com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Empty scope and qualifier metadata mirror the unscoped, unqualified module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class ViewModelParamsModule_ProvideClearAppDataParamsFactory : Factory<CountrySelectionViewModelParams> {
    override fun get(): CountrySelectionViewModelParams {
        throw NullPointerException()
    }

    public companion object {
        @JvmStatic
        public fun provideClearAppDataParams(
            countryRepository: CountryRepository,
            fastlyConfigUseCase: FastlyConfigUseCase,
            firebaseAnalyticsManager: FirebaseAnalyticsManager,
            oneTrustHandler: OneTrustHandler,
            roktInitializationFacadeImpl: RoktInitializationFacadeImpl,
            analyticsConfigProvider: ChampsAnalyticsConfigProvider,
            marketConfigProvider: ChampsMarketConfigProvider,
            commonData: CommonData,
            clearGuestUserInfoUseCase: ClearGuestUserInfoUseCase,
        ): CountrySelectionViewModelParams = CountrySelectionViewModelParams(countryRepository,
            fastlyConfigUseCase,
            firebaseAnalyticsManager,
            oneTrustHandler,
            roktInitializationFacadeImpl,
            analyticsConfigProvider,
            marketConfigProvider,
            commonData,
            clearGuestUserInfoUseCase)
    }
}
