/*
 * Builds EstimateDeliveryViewModel from 27 providers in two phases. get() first takes 20 values
 * and passes them positionally to the constructor through newInstance, then takes the remaining
 * seven use cases and hands each to the new object through
 * EstimateDeliveryViewModel_MembersInjector. The constructor and create() only store providers, so
 * nothing is resolved until get() runs. Each get() asks every provider once and builds a new view
 * model with new. Because those seven use cases arrive only after construction, code run inside
 * the view model's constructor cannot see them through this path.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import com.pelvarel.mobileapp.core.common.CountryRepository;
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager;
import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi;
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility;
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues;
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository;
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase;
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.GetRegionsUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetUserInfoUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCase;
import com.pelvarel.mobileapp.core.domain.order.CompletePaymentUseCase;
import com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase;
import com.pelvarel.mobileapp.core.domain.payment.usecase.GetClientKeyUseCase;
import com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase;
import com.pelvarel.mobileapp.universalapplication.GooglePayManager;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;
import com.pelvarel.mobileapp.universalapplication.common.CommonData;
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils;
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EstimateDeliveryViewModel_Factory implements Factory<EstimateDeliveryViewModel> {
    /**
     * Fields are declared by name, but the wiring depends on the parameter order of the
     * constructor and create(), which get() follows when it reads the providers.
     */
    private final Provider<AuthStateApi> authApiProvider;
    private final Provider<BagServicesUseCase> bagServicesUseCaseProvider;
    private final Provider<BuildConfigValues> buildConfigValuesProvider;
    private final Provider<CommonData> commonDataProvider;
    /**
     * One of the seven providers read only after construction, through
     * injectCompletePaymentUseCase.
     */
    private final Provider<CompletePaymentUseCase> completePaymentUseCaseProvider;
    private final Provider<CountryRepository> countryRepositoryProvider;
    private final Provider<DataStoreUtility> dataStoreUtilityProvider;
    private final Provider<EstimateDeliveryRepository> estimateDeliveryRepositoryProvider;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    private final Provider<AppUrls> pelvaRelUrlLinkProvider;
    private final Provider<GetClientKeyUseCase> getClientKeyUseCaseProvider;
    private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;
    private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;
    private final Provider<GooglePayManager> googlePayManagerProvider;
    private final Provider<EstimateDeliveryState> initialStateProvider;
    /**
     * This and mainDispatcherProvider share the type CoroutineDispatcher. Swapping them in any
     * argument list still compiles, so only position keeps the io and main dispatchers apart.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<LocationUtils> locationUtilsProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherProvider;
    private final Provider<OneTrustHandler> oneTrustHandlerProvider;
    /**
     * Its String becomes the packageName constructor argument, the fourth one.
     */
    private final Provider<String> packageNameProvider;
    private final Provider<PlaceNewOrderUseCase> placeNewOrderUseCaseProvider;
    private final Provider<SavedCardUseCase> savedCardUseCaseProvider;
    /**
     * Provides a SavedShippingAddressUseCase despite its name, and get() passes it as the
     * savedShippingAddressUseCase constructor argument.
     */
    private final Provider<SavedShippingAddressUseCase> savedShippingAddressResponseProvider;
    private final Provider<SetUserInfoUseCase> setUserInfoUseCaseProvider;
    /**
     * Provides a ShippingAddressUseCase that get() hands over through injectUpdateAddressUseCase,
     * not through the constructor.
     */
    private final Provider<ShippingAddressUseCase> updateAddressUseCaseProvider;
    private final Provider<UserEventParams> userEventParamsProvider;
    private final Provider<VerifyShippingAddressUseCase> verifyShippingAddressUseCaseProvider;

    /**
     * Only stores each provider without calling get() on any of them, so a failure in resolving a
     * dependency shows up later, when get() runs.
     */
    public EstimateDeliveryViewModel_Factory(Provider<EstimateDeliveryState> initialStateProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<String> packageNameProvider, Provider<BagServicesUseCase> bagServicesUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider, Provider<SavedShippingAddressUseCase> savedShippingAddressResponseProvider, Provider<PlaceNewOrderUseCase> placeNewOrderUseCaseProvider, Provider<EstimateDeliveryRepository> estimateDeliveryRepositoryProvider, Provider<GooglePayManager> googlePayManagerProvider, Provider<OneTrustHandler> oneTrustHandlerProvider, Provider<BuildConfigValues> buildConfigValuesProvider, Provider<AppUrls> pelvaRelUrlLinkProvider, Provider<UserEventParams> userEventParamsProvider, Provider<CommonData> commonDataProvider, Provider<LocationUtils> locationUtilsProvider, Provider<DataStoreUtility> dataStoreUtilityProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<AuthStateApi> authApiProvider, Provider<SetUserInfoUseCase> setUserInfoUseCaseProvider, Provider<GetRegionsUseCase> getRegionsUseCaseProvider, Provider<VerifyShippingAddressUseCase> verifyShippingAddressUseCaseProvider, Provider<CompletePaymentUseCase> completePaymentUseCaseProvider, Provider<ShippingAddressUseCase> updateAddressUseCaseProvider, Provider<SavedCardUseCase> savedCardUseCaseProvider, Provider<GetClientKeyUseCase> getClientKeyUseCaseProvider) {
        this.initialStateProvider = initialStateProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.packageNameProvider = packageNameProvider;
        this.bagServicesUseCaseProvider = bagServicesUseCaseProvider;
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
        this.savedShippingAddressResponseProvider = savedShippingAddressResponseProvider;
        this.placeNewOrderUseCaseProvider = placeNewOrderUseCaseProvider;
        this.estimateDeliveryRepositoryProvider = estimateDeliveryRepositoryProvider;
        this.googlePayManagerProvider = googlePayManagerProvider;
        this.oneTrustHandlerProvider = oneTrustHandlerProvider;
        this.buildConfigValuesProvider = buildConfigValuesProvider;
        this.pelvaRelUrlLinkProvider = pelvaRelUrlLinkProvider;
        this.userEventParamsProvider = userEventParamsProvider;
        this.commonDataProvider = commonDataProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.dataStoreUtilityProvider = dataStoreUtilityProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
        this.authApiProvider = authApiProvider;
        this.setUserInfoUseCaseProvider = setUserInfoUseCaseProvider;
        this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
        this.verifyShippingAddressUseCaseProvider = verifyShippingAddressUseCaseProvider;
        this.completePaymentUseCaseProvider = completePaymentUseCaseProvider;
        this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
        this.savedCardUseCaseProvider = savedCardUseCaseProvider;
        this.getClientKeyUseCaseProvider = getClientKeyUseCaseProvider;
    }

    /**
     * Java evaluates the arguments left to right, so providers are asked for the 20 constructor
     * values in parameter order and then for the seven member values. A provider that throws stops
     * the build before any later provider is asked.
     */
    @Override
    public EstimateDeliveryViewModel get() {
        EstimateDeliveryViewModel newInstance = newInstance(this.initialStateProvider.get(), this.ioDispatcherProvider.get(), this.mainDispatcherProvider.get(), this.packageNameProvider.get(), this.bagServicesUseCaseProvider.get(), this.getUserInfoUseCaseProvider.get(), this.savedShippingAddressResponseProvider.get(), this.placeNewOrderUseCaseProvider.get(), this.estimateDeliveryRepositoryProvider.get(), this.googlePayManagerProvider.get(), this.oneTrustHandlerProvider.get(), this.buildConfigValuesProvider.get(), this.pelvaRelUrlLinkProvider.get(), this.userEventParamsProvider.get(), this.commonDataProvider.get(), this.locationUtilsProvider.get(), this.dataStoreUtilityProvider.get(), this.countryRepositoryProvider.get(), this.firebaseAnalyticsManagerProvider.get(), this.authApiProvider.get());
        // Runs after newInstance has returned, so the constructor has finished before any of the
        // seven use cases is handed over.
        EstimateDeliveryViewModel_MembersInjector.injectSetUserInfoUseCase(newInstance, this.setUserInfoUseCaseProvider.get());
        EstimateDeliveryViewModel_MembersInjector.injectGetRegionsUseCase(newInstance, this.getRegionsUseCaseProvider.get());
        EstimateDeliveryViewModel_MembersInjector.injectVerifyShippingAddressUseCase(newInstance, this.verifyShippingAddressUseCaseProvider.get());
        EstimateDeliveryViewModel_MembersInjector.injectCompletePaymentUseCase(newInstance, this.completePaymentUseCaseProvider.get());
        EstimateDeliveryViewModel_MembersInjector.injectUpdateAddressUseCase(newInstance, this.updateAddressUseCaseProvider.get());
        EstimateDeliveryViewModel_MembersInjector.injectSavedCardUseCase(newInstance, this.savedCardUseCaseProvider.get());
        EstimateDeliveryViewModel_MembersInjector.injectGetClientKeyUseCase(newInstance, this.getClientKeyUseCaseProvider.get());
        // Carries all 27 dependencies, unlike an object returned directly by newInstance.
        return newInstance;
    }

    /**
     * Only wraps the 27 providers in a new factory. The arguments are positional and some share a
     * type, so callers must keep this exact order.
     */
    public static EstimateDeliveryViewModel_Factory create(Provider<EstimateDeliveryState> initialStateProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<String> packageNameProvider, Provider<BagServicesUseCase> bagServicesUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider, Provider<SavedShippingAddressUseCase> savedShippingAddressResponseProvider, Provider<PlaceNewOrderUseCase> placeNewOrderUseCaseProvider, Provider<EstimateDeliveryRepository> estimateDeliveryRepositoryProvider, Provider<GooglePayManager> googlePayManagerProvider, Provider<OneTrustHandler> oneTrustHandlerProvider, Provider<BuildConfigValues> buildConfigValuesProvider, Provider<AppUrls> pelvaRelUrlLinkProvider, Provider<UserEventParams> userEventParamsProvider, Provider<CommonData> commonDataProvider, Provider<LocationUtils> locationUtilsProvider, Provider<DataStoreUtility> dataStoreUtilityProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<AuthStateApi> authApiProvider, Provider<SetUserInfoUseCase> setUserInfoUseCaseProvider, Provider<GetRegionsUseCase> getRegionsUseCaseProvider, Provider<VerifyShippingAddressUseCase> verifyShippingAddressUseCaseProvider, Provider<CompletePaymentUseCase> completePaymentUseCaseProvider, Provider<ShippingAddressUseCase> updateAddressUseCaseProvider, Provider<SavedCardUseCase> savedCardUseCaseProvider, Provider<GetClientKeyUseCase> getClientKeyUseCaseProvider) {
        return new EstimateDeliveryViewModel_Factory(initialStateProvider, ioDispatcherProvider, mainDispatcherProvider, packageNameProvider, bagServicesUseCaseProvider, getUserInfoUseCaseProvider, savedShippingAddressResponseProvider, placeNewOrderUseCaseProvider, estimateDeliveryRepositoryProvider, googlePayManagerProvider, oneTrustHandlerProvider, buildConfigValuesProvider, pelvaRelUrlLinkProvider, userEventParamsProvider, commonDataProvider, locationUtilsProvider, dataStoreUtilityProvider, countryRepositoryProvider, firebaseAnalyticsManagerProvider, authApiProvider, setUserInfoUseCaseProvider, getRegionsUseCaseProvider, verifyShippingAddressUseCaseProvider, completePaymentUseCaseProvider, updateAddressUseCaseProvider, savedCardUseCaseProvider, getClientKeyUseCaseProvider);
    }

    /**
     * Takes only the 20 constructor dependencies. An instance made here directly has not received
     * the seven member-injected use cases, which only get() supplies.
     */
    public static EstimateDeliveryViewModel newInstance(EstimateDeliveryState initialState, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher, String packageName, BagServicesUseCase bagServicesUseCase, GetUserInfoUseCase getUserInfoUseCase, SavedShippingAddressUseCase savedShippingAddressUseCase, PlaceNewOrderUseCase placeNewOrderUseCase, EstimateDeliveryRepository estimateDeliveryRepository, GooglePayManager googlePayManager, OneTrustHandler oneTrustHandler, BuildConfigValues buildConfigValues, AppUrls pelvaRelUrlLink, UserEventParams userEventParams, CommonData commonData, LocationUtils locationUtils, DataStoreUtility dataStoreUtility, CountryRepository countryRepository, FirebaseAnalyticsManager firebaseAnalyticsManager, AuthStateApi authApi) {
        EstimateDeliveryViewModel estimateDeliveryViewModel = new EstimateDeliveryViewModel(initialState, ioDispatcher, mainDispatcher, packageName, bagServicesUseCase, getUserInfoUseCase, savedShippingAddressUseCase, placeNewOrderUseCase, estimateDeliveryRepository, googlePayManager, oneTrustHandler, buildConfigValues, pelvaRelUrlLink, userEventParams, commonData, locationUtils, dataStoreUtility, countryRepository, firebaseAnalyticsManager, authApi);
        return estimateDeliveryViewModel;
    }
}
