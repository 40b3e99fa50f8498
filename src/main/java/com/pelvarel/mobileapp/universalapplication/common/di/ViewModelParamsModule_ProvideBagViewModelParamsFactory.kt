/*
 * Exposes a static builder that turns the same seventeen inputs as
 * ViewModelParamsModule.provideBagViewModelParams into a BagViewModelParams, calling the
 * constructor directly without a module instance. The class implements Dagger's Factory for that
 * type but holds no providers of its own, so callers pass every dependency to the companion
 * function.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
import com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl
import com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase
import com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase
import com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Empty scope and qualifier metadata match the module method, which has neither a scope nor a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class ViewModelParamsModule_ProvideBagViewModelParamsFactory : Factory<BagViewModelParams> {
    override fun get(): BagViewModelParams {
        throw NullPointerException()
    }

    /**
     * The builder sits in the companion object, so it can be called without creating this factory.
     */
    public companion object {
        @JvmStatic
        public fun provideBagViewModelParams(
            bagRepository: BagRepositoryImpl,
            getRecentlyViewedProductsUseCase: GetRecentlyViewedProductsUseCase,
            appUrls: ChampsUrlsImpl,
            availablePreferredStoresUseCase: AvailablePreferredStoresUseCase,
            getPreferredStoreUseCase: GetPreferredStoreUseCase,
            accountRepository: AccountRepository,
            dataStoreUtility: DataStoreUtility,
            bagServicesUseCase: BagServicesUseCase,
            monetateRepository: MonetateRepositoryImpl,
            countryRepository: CountryRepository,
            clearpayMessagingProvider: ClearpayMessagingProviderImpl,
            removeSaveForLaterItemUseCase: RemoveSaveForLaterItemUseCase,
            moveSavedItemToBagUseCase: MoveSavedItemToBagUseCase,
            getLearnMoreUseCase: GetLearnMoreUseCase,
            buildConfigValues: BuildConfigValues,
            locationUtils: LocationUtils,
            nearestStoreUseCase: NearestStoreUseCase,
        ): BagViewModelParams = BagViewModelParams(bagRepository,
            getRecentlyViewedProductsUseCase,
            appUrls,
            availablePreferredStoresUseCase,
            getPreferredStoreUseCase,
            accountRepository,
            dataStoreUtility,
            bagServicesUseCase,
            monetateRepository,
            countryRepository,
            clearpayMessagingProvider,
            removeSaveForLaterItemUseCase,
            moveSavedItemToBagUseCase,
            getLearnMoreUseCase,
            buildConfigValues,
            locationUtils,
            nearestStoreUseCase)
    }
}
