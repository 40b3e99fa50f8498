/*
 * Gathers the many dependencies behind several screens into parameter objects named for their view
 * models, so each receives one bundle instead of a long argument list. Every provider is unscoped
 * and forwards what Hilt hands it into the bundle's constructor. Some inputs are requested by
 * concrete class, such as BagRepositoryImpl, SessionManagerImpl or OrderPaymentModeConfig, so each
 * of those classes needs a binding of its own. provideUserEventParams feeds the product details,
 * release and add payment providers, so building any of those also builds a new UserEventParams.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
import com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl
import com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl
import com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider
import com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl
import com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
import com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase
import com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase
import com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase
import com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase
import com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase
import com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
import com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository
import com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams
import com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager
import com.pelvarel.mobileapp.analyticsmanager.CommonAnalytics
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataMapper
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl
import com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase
import com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.GetProductDetailsStoreModePdpUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.TryOnRequestUseCase
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lives in the singleton component, so each input must be bound there; none of these bundles is
 * cached.
 */
@Module
@InstallIn(SingletonComponent::class)
class ViewModelParamsModule {

    /**
     * Takes seventeen inputs for BagViewModelParams. bagRepository, monetateRepository, appUrls
     * and clearpayMessagingProvider are requested by their Impl classes, so using another
     * implementation means changing these parameter types.
     */
    @Provides
    fun provideBagViewModelParams(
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
    ): BagViewModelParams {
        // Passed by position in declaration order. The companion builder in
        // ViewModelParamsModule_ProvideBagViewModelParamsFactory repeats the same order, so a
        // change to BagViewModelParams' parameters must be made in both calls.
        return BagViewModelParams(
            bagRepository,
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
            nearestStoreUseCase,
        )
    }

    /**
     * regionLanguageManager is the singleton from RegionLanguageModule, so every
     * MainViewModelParams shares one manager even though the bundle itself is new for each
     * injection; sessionManager is requested as SessionManagerImpl.
     */
    @Provides
    fun provideMainViewModelParams(
        shopLandingContentDataUseCase: ShopLandingContentDataUseCase,
        getPaymentMethodsInfoUseCase: GetPaymentMethodsInfoUseCase,
        dataStoreUtility: DataStoreUtility,
        sessionManager: SessionManagerImpl,
        logoutUseCase: LogoutUseCase,
        regionLanguageManager: RegionLanguageManager
    ): MainViewModelParams {
        // Named arguments, so a reorder of MainViewModelParams' parameters leaves this call valid,
        // unlike the positional call in the matching factory's companion.
        return MainViewModelParams(
            shopLandingContentDataUseCase = shopLandingContentDataUseCase,
            getPaymentMethodsInfoUseCase = getPaymentMethodsInfoUseCase,
            dataStoreUtility = dataStoreUtility,
            sessionManager = sessionManager,
            logoutUseCase = logoutUseCase,
            regionLanguageManager = regionLanguageManager
        )
    }

    /**
     * Despite its name, builds CountrySelectionViewModelParams. commonData is the singleton
     * CommonDataImpl, so the flags this bundle reads or sets are the same ones every other holder
     * of CommonData sees.
     */
    @Provides
    fun provideClearAppDataParams(
        countryRepository: CountryRepository,
        fastlyConfigUseCase: FastlyConfigUseCase,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        oneTrustHandler: OneTrustHandler,
        roktInitializationFacadeImpl: RoktInitializationFacadeImpl,
        analyticsConfigProvider: ChampsAnalyticsConfigProvider,
        marketConfigProvider: ChampsMarketConfigProvider,
        commonData: CommonData,
        clearGuestUserInfoUseCase: ClearGuestUserInfoUseCase
    ): CountrySelectionViewModelParams {
        // Positional, in the order of the nine parameters above; the companion builder in
        // ViewModelParamsModule_ProvideClearAppDataParamsFactory uses the same order.
        return CountrySelectionViewModelParams(
            countryRepository,
            fastlyConfigUseCase,
            firebaseAnalyticsManager,
            oneTrustHandler,
            roktInitializationFacadeImpl,
            analyticsConfigProvider,
            marketConfigProvider,
            commonData,
            clearGuestUserInfoUseCase
        )
    }

    /**
     * Product details get the review repository, the singleton BuildConfigValues and a
     * UserEventParams that Hilt builds through provideUserEventParams for this call.
     */
    @Provides
    fun provideProductDetailsViewModelParams(
        bvConversationsRepository: BVConversationsRepository,
        buildConfigValues: BuildConfigValues,
        userEventParams: UserEventParams,
    ): ProductDetailsViewModelParams {
        // Named arguments, so parameter order in ProductDetailsViewModelParams does not matter
        // here.
        return ProductDetailsViewModelParams(
            bvConversationsRepository = bvConversationsRepository,
            buildConfigValues = buildConfigValues,
            userEventParams = userEventParams,
        )
    }

    /**
     * Release params pair the event inputs with the session manager, requested as
     * SessionManagerImpl as in the main bundle.
     */
    @Provides
    fun provideReleaseViewModelParams(
        userEventParams: UserEventParams,
        sessionManager: SessionManagerImpl,
    ): ReleaseViewModelParams {
        return ReleaseViewModelParams(
            userEventParams = userEventParams,
            sessionManager = sessionManager,
        )
    }

    /**
     * Bundles the analytics manager, account info use case, session data manager, common analytics
     * and data mapper. Because it is unscoped, each of the three providers that take it receives
     * its own instance.
     */
    @Provides
    fun provideUserEventParams(
        analyticsManager: AnalyticsManager,
        accountInfoUseCase: AccountInfoUseCase,
        sessionDataManager: SessionDataManager,
        commonAnalytics: CommonAnalytics,
        analyticsDataMapper: AnalyticsDataMapper,
    ): UserEventParams {
        return UserEventParams(
            analyticsManager = analyticsManager,
            accountInfoUseCase = accountInfoUseCase,
            sessionDataManager = sessionDataManager,
            commonAnalytics = commonAnalytics,
            analyticsDataMapper = analyticsDataMapper,
        )
    }

    @Provides
    fun provideAddPaymentViewModelParams(
        buildConfigValues: BuildConfigValues,
        addPaymentRepository: AddPaymentRepositoryImpl,
        getUserInfoUseCase: GetUserInfoUseCase,
        getLearnMoreUseCase: GetLearnMoreUseCase,
        paymentKeyUseCase: GetPaymentKeyUseCase,
        savedCardUseCase: SavedCardUseCase,
        userEventParams: UserEventParams,
        orderPaymentModeConfig: OrderPaymentModeConfig,
    ): AddPaymentViewModelParams {
        // Positional in declaration order, so keep this list in step with
        // AddPaymentViewModelParams' parameters.
        return AddPaymentViewModelParams(
            buildConfigValues,
            addPaymentRepository,
            getUserInfoUseCase,
            getLearnMoreUseCase,
            paymentKeyUseCase,
            savedCardUseCase,
            userEventParams,
            orderPaymentModeConfig,
        )
    }

    /**
     * Collects the account, try-on, SKU and product use cases, preferred sizes, product search and
     * DataStoreUtility into StoreModePdpViewModelParams; unlike the other bundles it takes no
     * UserEventParams.
     */
    @Provides
    fun provideStoreModePdpViewModelParams(
        accountInfoUseCase: AccountInfoUseCase,
        tryOnRequestUseCase: TryOnRequestUseCase,
        skuToStoreModePdpUseCase: SkuToStoreModePdpUseCase,
        preferredSizesUseCase: GetPreferredSizesUseCase,
        dataStoreUtility: DataStoreUtility,
        productSearchCoreUseCase: ProductSearchCoreUseCase,
        getProductDetailsStoreModePdpUseCase: GetProductDetailsStoreModePdpUseCase,
    ): StoreModePdpViewModelParams {
        // Named arguments, so each input lands on its own parameter whatever the order.
        return StoreModePdpViewModelParams(
            accountInfoUseCase = accountInfoUseCase,
            tryOnRequestUseCase = tryOnRequestUseCase,
            skuToStoreModePdpUseCase = skuToStoreModePdpUseCase,
            preferredSizesUseCase = preferredSizesUseCase,
            dataStoreUtility = dataStoreUtility,
            productSearchCoreUseCase = productSearchCoreUseCase,
            getProductDetailsStoreModePdpUseCase = getProductDetailsStoreModePdpUseCase,
        )
    }
}
