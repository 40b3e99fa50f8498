/*
 * Builds AddressVerificationViewModel instances for dependency injection from ten providers, one
 * per constructor argument. The constructor and create store the providers without resolving them.
 * get resolves every provider at the moment it is called and passes the results to newInstance,
 * which calls the view model's constructor. Each call to get therefore builds a new view model,
 * while the providers decide whether its dependencies are new or shared. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel;

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility;
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues;
import com.pelvarel.mobileapp.core.common.session.SessionDataManager;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase;
import com.pelvarel.mobileapp.universalapplication.common.CommonData;
import com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils;
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressVerificationViewModel_Factory implements Factory<AddressVerificationViewModel> {
    /**
     * Providers are kept instead of the values they return, so no dependency is created until get
     * runs. Their order matches the view model's constructor parameters.
     */
    private final Provider<AddressVerificationState> initialStateProvider;
    private final Provider<StateRegionUtils> stateRegionUtilsProvider;
    private final Provider<SessionDataManager> sessionDataManagerProvider;
    private final Provider<ShippingAddressUseCase> shippingAddressUseCaseProvider;
    private final Provider<ShippingEditAddressLoggedInUseCase> shippingEditAddressLoggedInUseCaseProvider;
    private final Provider<ShippingAddressLoggedInUseCase> shippingAddressLoggedInUseCaseProvider;
    private final Provider<BuildConfigValues> buildConfigValuesProvider;
    private final Provider<UserEventParams> userEventParamsProvider;
    private final Provider<CommonData> commonDataProvider;
    private final Provider<DataStoreUtility> dataStoreUtilityProvider;

    /**
     * Stores the providers as given, with no null checks; a null provider only fails later, when
     * get calls it.
     */
    public AddressVerificationViewModel_Factory(Provider<AddressVerificationState> initialStateProvider,
            Provider<StateRegionUtils> stateRegionUtilsProvider,
            Provider<SessionDataManager> sessionDataManagerProvider,
            Provider<ShippingAddressUseCase> shippingAddressUseCaseProvider,
            Provider<ShippingEditAddressLoggedInUseCase> shippingEditAddressLoggedInUseCaseProvider,
            Provider<ShippingAddressLoggedInUseCase> shippingAddressLoggedInUseCaseProvider,
            Provider<BuildConfigValues> buildConfigValuesProvider,
            Provider<UserEventParams> userEventParamsProvider,
            Provider<CommonData> commonDataProvider,
            Provider<DataStoreUtility> dataStoreUtilityProvider) {
        this.initialStateProvider = initialStateProvider;
        this.stateRegionUtilsProvider = stateRegionUtilsProvider;
        this.sessionDataManagerProvider = sessionDataManagerProvider;
        this.shippingAddressUseCaseProvider = shippingAddressUseCaseProvider;
        this.shippingEditAddressLoggedInUseCaseProvider = shippingEditAddressLoggedInUseCaseProvider;
        this.shippingAddressLoggedInUseCaseProvider = shippingAddressLoggedInUseCaseProvider;
        this.buildConfigValuesProvider = buildConfigValuesProvider;
        this.userEventParamsProvider = userEventParamsProvider;
        this.commonDataProvider = commonDataProvider;
        this.dataStoreUtilityProvider = dataStoreUtilityProvider;
    }

    @Override
    public AddressVerificationViewModel get() {
        // Each provider's get is called once per view model, left to right in constructor order,
        // so the initial state comes first and the data store utility last. If any provider
        // throws, no view model is built and the providers after it are not called.
        return newInstance(initialStateProvider.get(), stateRegionUtilsProvider.get(),
                sessionDataManagerProvider.get(), shippingAddressUseCaseProvider.get(),
                shippingEditAddressLoggedInUseCaseProvider.get(),
                shippingAddressLoggedInUseCaseProvider.get(),
                buildConfigValuesProvider.get(), userEventParamsProvider.get(),
                commonDataProvider.get(), dataStoreUtilityProvider.get());
    }

    /**
     * Static form of the constructor: it builds a new factory on every call and keeps no cache of
     * earlier ones.
     */
    public static AddressVerificationViewModel_Factory create(
            Provider<AddressVerificationState> initialStateProvider,
            Provider<StateRegionUtils> stateRegionUtilsProvider,
            Provider<SessionDataManager> sessionDataManagerProvider,
            Provider<ShippingAddressUseCase> shippingAddressUseCaseProvider,
            Provider<ShippingEditAddressLoggedInUseCase> shippingEditAddressLoggedInUseCaseProvider,
            Provider<ShippingAddressLoggedInUseCase> shippingAddressLoggedInUseCaseProvider,
            Provider<BuildConfigValues> buildConfigValuesProvider,
            Provider<UserEventParams> userEventParamsProvider,
            Provider<CommonData> commonDataProvider,
            Provider<DataStoreUtility> dataStoreUtilityProvider) {
        return new AddressVerificationViewModel_Factory(
                initialStateProvider, stateRegionUtilsProvider, sessionDataManagerProvider,
                shippingAddressUseCaseProvider, shippingEditAddressLoggedInUseCaseProvider,
                shippingAddressLoggedInUseCaseProvider, buildConfigValuesProvider,
                userEventParamsProvider, commonDataProvider, dataStoreUtilityProvider);
    }

    /**
     * Takes resolved dependencies instead of providers and forwards them to the view model's
     * constructor in the order they arrive, with no checks of its own. get routes through here, so
     * any change to the view model's constructor must be mirrored in this signature, in get and in
     * the provider fields.
     */
    public static AddressVerificationViewModel newInstance(AddressVerificationState initialState,
            StateRegionUtils stateRegionUtils,
            SessionDataManager sessionDataManager,
            ShippingAddressUseCase shippingAddressUseCase,
            ShippingEditAddressLoggedInUseCase shippingEditAddressLoggedInUseCase,
            ShippingAddressLoggedInUseCase shippingAddressLoggedInUseCase,
            BuildConfigValues buildConfigValues,
            UserEventParams userEventParams,
            CommonData commonData,
            DataStoreUtility dataStoreUtility) {
        return new AddressVerificationViewModel(initialState, stateRegionUtils, sessionDataManager,
                shippingAddressUseCase, shippingEditAddressLoggedInUseCase,
                shippingAddressLoggedInUseCase, buildConfigValues, userEventParams,
                commonData, dataStoreUtility);
    }
}
