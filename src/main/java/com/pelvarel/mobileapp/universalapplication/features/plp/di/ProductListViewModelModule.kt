/*
 * Hilt module, installed in ViewModelComponent, that assembles ProductListViewModelDependencies.
 * Five providers each wrap two or three injected objects into small grouping data classes. The
 * last provider takes those groups plus PromotionManagerProvider and copies every field into the
 * flat dependencies object, so its parameter list has six entries instead of twelve. The providers
 * carry no scope annotation, so Dagger builds a new instance of each type every time it is
 * injected.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.di

import com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager
import com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager
import com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt module for ProductListViewModel.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ProductListViewModelModule {

    /**
     * Pairs the Monetate and Eldara promotion managers; the final provider reads them back out by
     * name.
     */
    @Provides
    fun providePromotionManagers(
        monetatePromotionManager: MonetatePromotionManager,
        eldaraPromotionManager: EldaraPromotionManager,
    ): PromotionManagers = PromotionManagers(monetatePromotionManager, eldaraPromotionManager)

    /**
     * The three core PLP objects are grouped here, and each is requested from the graph
     * independently.
     */
    @Provides
    fun providePlpCoreDependencies(
        plpSearchedProducts: PlpSearchedProducts,
        userEventParams: UserEventParams,
        commonData: CommonData,
    ): PlpCoreDependencies = PlpCoreDependencies(plpSearchedProducts, userEventParams, commonData)

    @Provides
    fun provideApiDependencies(
        searchApi: SearchApi,
        getSearchConstructorQuery: GetSearchConstructorQuery,
    ): ApiDependencies = ApiDependencies(searchApi, getSearchConstructorQuery)

    @Provides
    fun provideConfigDependencies(
        featureFlagsManager: FeatureFlagsManager,
        buildConfigValues: BuildConfigValues,
    ): ConfigDependencies = ConfigDependencies(featureFlagsManager, buildConfigValues)

    /**
     * Pairs the URL helper with the country repository, which the final provider splits across two
     * constructor arguments.
     */
    @Provides
    fun provideUrlDependencies(
        pelvaRelUrlLink: ChampsUrlsImpl,
        countryRepository: CountryRepository,
    ): UrlDependencies = UrlDependencies(pelvaRelUrlLink, countryRepository)

    /**
     * Each of the twelve named arguments is copied from one group, so argument order does not
     * matter. A new field needs a matching group property, a matching provider parameter and an
     * assignment here.
     */
    @Provides
    fun provideProductListViewModelDependencies(
        promotionManagers: PromotionManagers,
        promotionManagerProvider: PromotionManagerProvider,
        plpCoreDependencies: PlpCoreDependencies,
        apiDependencies: ApiDependencies,
        configDependencies: ConfigDependencies,
        urlDependencies: UrlDependencies,
    ): ProductListViewModelDependencies = ProductListViewModelDependencies(
        monetatePromotionManager = promotionManagers.monetatePromotionManager,
        eldaraPromotionManager = promotionManagers.eldaraPromotionManager,
        promotionManagerProvider = promotionManagerProvider,
        plpSearchedProducts = plpCoreDependencies.plpSearchedProducts,
        userEventParams = plpCoreDependencies.userEventParams,
        commonData = plpCoreDependencies.commonData,
        featureFlagsManager = configDependencies.featureFlagsManager,
        searchApi = apiDependencies.searchApi,
        pelvaRelUrlLink = urlDependencies.pelvaRelUrlLink,
        getSearchConstructorQuery = apiDependencies.getSearchConstructorQuery,
        countryRepository = urlDependencies.countryRepository,
        buildConfigValues = configDependencies.buildConfigValues,
    )
}
