/*
 * Groups into one value the seventeen dependencies that bag logic draws on. These are the bag,
 * account, country and recommendation repositories, and use cases for bag services, recently
 * viewed products, preferred and nearest stores, store availability, save-for-later removal,
 * moving saved items to the bag and learn-more content. It also holds the payment messaging
 * provider, URL links, data store access, build configuration and location utilities.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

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

/**
 * As a data class, it derives equals, hashCode, toString, copy and componentN from all seventeen
 * properties. Two instances are equal only when every dependency compares equal, and copy can
 * replace one dependency while keeping the rest. Every property is a val, so the bundle is fixed
 * once built.
 */
data class BagViewModelParams(
    val bagRepository: BagRepositoryImpl,
    val getRecentlyViewedProductsUseCase: GetRecentlyViewedProductsUseCase,
    val pelvaRelUrlLink: ChampsUrlsImpl,
    val availablePreferredStoresUseCase: AvailablePreferredStoresUseCase,
    val getPreferredStoreUseCase: GetPreferredStoreUseCase,
    val accountRepository: AccountRepository,
    val dataStoreUtility: DataStoreUtility,
    val bagServicesUseCase: BagServicesUseCase,
    val monetateRepository: MonetateRepositoryImpl,
    val countryRepository: CountryRepository,
    val clearPayMessagingProvider: ClearpayMessagingProviderImpl,
    val removeSaveForLaterUseCase: RemoveSaveForLaterItemUseCase,
    val moveSavedItemToBagUseCase: MoveSavedItemToBagUseCase,
    val getLearnMoreUseCase: GetLearnMoreUseCase,
    val buildConfigValues: BuildConfigValues,
    val locationUtils: LocationUtils,
    val closestStoreUseCase: NearestStoreUseCase,
)
