/*
 * Supplies the starting UI state for each feature screen, from orders, product pages and checkout
 * to search, store mode, enrollment, profile and sign-in. Every provider is unscoped, so each
 * injection receives a new state object, and the mutable collections created here, such as
 * snapshot lists and maps, are new per call, so two holders do not share them. Most providers
 * spell out every field, with flags false, counts zero and data null, while a few rely on the
 * state class's own constructor defaults. Where a field starts at some other value, the comment on
 * that provider names it.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
import com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EmailDetailsState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentDetailsState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentFirstLastNameState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PelvaRelUrlsState
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState
import com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import com.pelvarel.mobileapp.core.data.search.model.Pagination
import com.pelvarel.mobileapp.core.data.search.model.QueryValue
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.UserProximityState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasePDPLoaders
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, yet no provider here carries a scope, so Hilt caches none
 * of these states and each request builds one anew.
 */
@Module
@InstallIn(SingletonComponent::class)
class StatesModule {
    // Each get() builds a fresh state with its starting values.
    @Provides
    fun provideMyOrdersState(): MyOrdersState = MyOrdersState(isLoading = false, isError = false, fullScreenFailure = null)

    /**
     * Takes every constructor default of OrderConfirmedState, so changing those defaults changes
     * what each injection starts with.
     */
    @Provides
    fun providesOrderConfirmedState(): OrderConfirmedState = OrderConfirmedState()

    /**
     * OrderDetailsState is imported from the orderdetails viewmodel package; it too starts from
     * its constructor defaults alone.
     */
    @Provides
    fun providesOrderDetailsState(): OrderDetailsState = OrderDetailsState()

    // The chart starts empty; both lists are the same immutable empty list.
    @Provides
    fun provideSizeChartState(): SizeChartState = SizeChartState(null, emptyList(), emptyList())

    // The sort label starts as "Most Helpful" and the offset at 0; the map is a new mutable
    // LinkedHashMap per call, so separate states do not share it.
    @Provides
    fun providePdpReviewRatingState(): PdpReviewRatingState = PdpReviewRatingState(
        reviewStatisticsModel = null,
        reviewRecentProductModel = null,
        reviewMostProductModel = null,
        reviewCriticalProductModel = null,
        snapShotSelected = null,
        sortReviewSelected = false,
        selectedSortAction = "Most Helpful",
        isPaginating = false,
        currentOffSet = 0,
        expandedStateMap = LinkedHashMap<String, Boolean>(),
    )

    // Nothing loaded yet: no product, no stores, empty gift card fields and no errors.
    @Provides
    fun provideProductDetailsState(): ProductDetailsState = ProductDetailsState(
        productDetails = null,
        isLoading = false,
        isError = false,
        isProductUnavailable = false,
        isNetworkError = false,
        failure = null,
        sizeItem = null,
        isNavAddToBagSelected = false,
        selectedItemIndex = 0,
        learnMoreData = null,
        preferredStore = null,
        nearestStore = null,
        isGpsEnabled = false,
        pickupStore = null,
        amount = null,
        fromField = null,
        toField = null,
        email = null,
        message = null,
        isAmountError = false,
        isFromError = false,
        isToError = false,
        isEmailError = false,
        isMessageError = false,
        releasePdpReservationMapper = null,
        launchedProducts = null,
        points = null,
        reviewStatisticsModel = null,
        promotionResponseList = SnapshotStateList(),
        isSizeAvailable = false,
        sizeChart = null,
        shouldShowVatMessaging = false,
        shouldShowClearpayMessaging = false,
        selectedRegionIndex = 0,
        sku = null,
    )

    /**
     * ReleasesState starts from its constructor defaults, whereas ReleasesPDPState below sets its
     * loader and sheet fields here.
     */
    @Provides
    fun provideReleasesState(): ReleasesState = ReleasesState()

    // Camera permission starts allowed and the page count at -1; nothing is scanned or loaded yet.
    @Provides
    fun provideStoreModeState(): StoreModeState = StoreModeState(
        isFetchingScannedProduct = false,
        failure = null,
        fullScreenFailure = null,
        isError = false,
        isNetworkError = false,
        apiError = null,
        isCameraPermissionAllowed = true,
        productData = null,
        productListUi = null,
        newArrivals = SnapshotStateList(),
        totalPageSize = -1,
        isBarcodeScanError = false,
        tryOnRequestProductList = null,
        reviewStatisticsModel = null,
        currentPage = 0,
    )

    // Loaders start with both flags false and the terms sheet hidden.
    @Provides
    fun provideReleasesPDPState(): ReleasesPDPState = ReleasesPDPState(
        loader = ReleasePDPLoaders(isLoading = false, showPageLoader = false),
        tncBottomSheetVisibility = false,
    )

    /**
     * Starts with pointCounts at 0, isMaximumBoosts and noPointAvailable false, and no loyalty
     * response, reservation response or submit mapper loaded.
     */
    @Provides
    fun provideAddExtraBoostsState(): AddXtraBoostsState = AddXtraBoostsState(
        isLoading = false,
        isError = false,
        failure = null,
        loyaltyInfoResponse = null,
        releaseReservationResponse = null,
        isMaximumBoosts = false,
        pointCounts = 0,
        submitReservationMapper = null,
        noPointAvailable = false,
    )

    // The card details start as a fresh, empty CardDataDetails; nothing loading, no errors.
    @Provides
    fun provideEditPaymentState(): EditPaymentState = EditPaymentState(
        isLoading = false,
        isSuccess = false,
        isApiError = false,
        isNetworkError = false,
        updateSuccess = false,
        apiErrorMsg = null,
        cardNumberErrorMsg = null,
        cardExpiryDateErrorMsg = null,
        cardSecurityPinErrorMsg = null,
        cardDataDetails = CardDataDetails(),
    )

    /**
     * PaymentInfoState, like the other checkout states that follow, takes all of its starting
     * values from its constructor defaults.
     */
    @Provides
    fun providePaymentInfoState(): PaymentInfoState = PaymentInfoState()

    /**
     * FlxCashState for checkout uses its defaults; it is a separate class from FlxCashRewardsState
     * further down.
     */
    @Provides
    fun provideFlxCashState(): FlxCashState = FlxCashState()

    /**
     * Pickup person contact details start from PickupPersonContactState's defaults, with a new
     * instance for each injection.
     */
    @Provides
    fun providePickupPersonContactState(): PickupPersonContactState = PickupPersonContactState()

    /**
     * Saved shipping addresses start from SavedShippingAddressState's defaults, new for each
     * injection.
     */
    @Provides
    fun providesSavedShippingState(): SavedShippingAddressState = SavedShippingAddressState()

    /**
     * Address verification starts from AddressVerificationState's defaults, new for each
     * injection.
     */
    @Provides
    fun providesAddressVerificationState(): AddressVerificationState = AddressVerificationState()



    /**
     * Despite its name, this provides ProductSearchState, the product list state; SearchState
     * comes from provideSearchSuggestionState. The sort starts as "relevance", currentPage and
     * both totals at 0, and canPaginate false. products is a new snapshot list, so Compose sees
     * adds and removals. sorts, filters and breadcrumb start as the empty read-only list, and
     * currentQuery is a new QueryValue rather than null.
     */
    @Provides
    fun provideSearchState(): ProductSearchState = ProductSearchState(
        freeTextSearch = null,
        searchTerm = null,
        searchQuery = null,
        isProductListEmpty = false,
        totalPageSize = 0,
        totalResult = 0,
        sort = "relevance",
        products = mutableStateListOf(),
        sorts = emptyList(),
        filters = emptyList(),
        breadcrumb = emptyList(),
        currentQuery = QueryValue(),
        isLoading = false,
        isError = false,
        isNetworkError = false,
        isPaginating = false,
        isStorePickEnable = false,
        fullScreenFailure = null,
        preferredStore = null,
        storeId = null,
        currentPage = 0,
        keywordRedirectUrl = null,
        spellingSuggestion = null,
        canPaginate = false,
        isNavigated = false,
    )

    /**
     * The user starts OutOfStore and releaseEntries at None, while two flags start true:
     * isPrivacyPolicySheetVisible and enableBottomNavClick. isAemLoading starts null, not false.
     * The four product lists and selectedTabIndexes are new snapshot collections that Compose
     * observes. sectionsDataMap is a new plain LinkedHashMap that keeps insertion order. keysList,
     * sectionsTitleMap and paymentsMethodsInfo start as empty read-only collections.
     */
    @Provides
    fun provideShopState(): ShopLandingContentState = ShopLandingContentState(
        isInStore = UserProximityState.OutOfStore,
        isLoading = false,
        isAemLoading = null,
        isError = false,
        isAEMError = false,
        isLoggedIn = false,
        userLoggedOut = false,
        isNetworkError = false,
        totalItems = 0,
        failure = null,
        fullScreenFailure = null,
        showPaypalDialog = false,
        showFailureDialog = false,
        paypalSuccessPayment = false,
        confirmReleaseEntry = false,
        declineReleaseEntry = false,
        paymentsMethodsInfo = emptyList(),
        releaseEntries = ReleaseEntries.None,
        shopData = null,
        shopSubCategoryJsonData = null,
        onShopMiscellaneousData = null,
        trendingProducts = mutableStateListOf(),
        newArrivals = mutableStateListOf(),
        subCategoryProductLists = mutableStateListOf(),
        recommendationProducts = mutableStateListOf(),
        category = null,
        keysList = emptyList(),
        sectionsTitleMap = emptyMap(),
        sectionsDataMap = linkedMapOf(),
        selectedTabIndexes = mutableStateMapOf(),
        recommendationsCta = null,
        recommendationsTitle = null,
        paypalEmail = null,
        paypalCancelled = false,
        releaseProduct = null,
        isPrivacyPolicySheetVisible = true,
        googlePaySuccessPayment = false,
        googlePayEmail = null,
        enableBottomNavClick = true,
        paymentWasChosen = false,
        isSplashFinished = false,
        subCategory = null,
        didNavigate = null,
        updateBagResponse = null,
        deeplinkFlag = false,
        shouldShowBackgroundLocationDialog = false,
    )

    /**
     * Size availability starts as Unknown, with isPreferredSizeAvailableInStore null and
     * sizeAvailabilityCalculated false. numberOfSizesCanBeSelected is 0, inStoreLocation is null
     * with hasInStoreLocation false, and inStoreLocations and sizeInfoUI are empty lists.
     */
    @Provides
    fun provideStoreModePdpState(): StoreModePdpState = StoreModePdpState(
        isLoading = false,
        numberOfSizesCanBeSelected = 0,
        productDetails = null,
        firstName = null,
        firstNameErrorMsg = null,
        isApiError = false,
        isUserNameEmpty = false,
        isNetworkError = false,
        isError = false,
        failure = null,
        updateSuccess = false,
        inStoreLocation = null,
        hasInStoreLocation = false,
        tryOnConfirmed = false,
        sizeInfoUI = emptyList(),
        reviewStatisticsModel = null,
        isPreferredSizeAvailableInStore = null,
        sizeAvailability = SizeAvailabilityEnum.Unknown,
        noSizeAvailableInStore = false,
        pdpColorRecommendations = null,
        sizeAvailabilityCalculated = false,
        inStoreLocations = emptyList(),
        variantFallback = null,
        isFallbackEnabled = false,
    )

    /**
     * Starts on page 0, sorted by "relevance", with a new default Pagination and a new snapshot
     * product list. Unlike ProductSearchState above, currentQuery starts null rather than as an
     * empty QueryValue, so code that reads it must handle null.
     */
    @Provides
    fun provideStoreModePlpState(): StoreModePlpState = StoreModePlpState(
        totalResult = 0,
        currentPage = 0,
        products = mutableStateListOf(),
        sorts = emptyList(),
        sort = "relevance",
        isLoading = false,
        isError = false,
        isEmpty = false,
        isNetworkError = false,
        loadMore = false,
        totalPageSize = 0,
        facetList = emptyList(),
        metaData = null,
        currentQuery = null,
        queryID = null,
        pagination = Pagination(),
        freeTextSearch = null,
        failure = null,
    )

    /**
     * bagCount and savedItemsCount start at 0 and recentlyViewedProducts is empty. The preferred,
     * nearest and pickup stores start null, and every flag, including goToCheckout,
     * showSignInScreen and showBiometricAuthScreen, starts false.
     */
    @Provides
    fun provideUpdatedBagState(): UpdatedBagState = UpdatedBagState(
        isLoading = false,
        failure = null,
        fullScreenFailure = null,
        isError = false,
        isGPayError = false,
        rewardsAvailableInWallet = false,
        eligibleRewards = false,
        isNetworkError = false,
        goToCheckout = false,
        cartResponse = null,
        isViewingSavedForLater = false,
        savedForLaterUi = null,
        learnMoreData = null,
        savedItemsCount = 0,
        bagCount = 0,
        isUserLoggedIn = false,
        recentlyViewedProducts = emptyList(),
        preferredStore = null,
        nearestStore = null,
        pickupStore = null,
        isMoveToBag = false,
        isIncreasedQuantityError = false,
        shouldShowVatMessaging = false,
        shouldShowClearpayMessaging = false,
        showBiometricAuthScreen = false,
        showSignInScreen = false,
    )

    /**
     * The three password fields and their three error messages start as empty strings, not null.
     * passwordStrength starts at NotAvailable, and all five rule flags, isStrongPassword among
     * them, start false.
     */
    @Provides
    fun providesChangePasswordState(): ChangePasswordState = ChangePasswordState(
        isLoading = false,
        hasSpecifiedRange = false,
        hasValidCasing = false,
        hasDigits = false,
        hasSpecialCharacter = false,
        isStrongPassword = false,
        passwordStrength = PasswordStrength.NotAvailable,
        currentPassword = "",
        currentPasswordErrorMsg = "",
        newPassword = "",
        confirmPassword = "",
        confirmPasswordErrorMsg = "",
        newPasswordErrorMsg = "",
        updateSuccess = false,
        failure = null,
        isLoggedOut = false,
    )

    /**
     * Every field starts null or false; sort starts null here, while the product search and store
     * mode list states begin at "relevance".
     */
    @Provides
    fun provideFilterState(): FilterState = FilterState(
        filterData = null,
        filterList = null,
        isLoading = false,
        isError = false,
        isNetworkError = false,
        selectedList = null,
        isClearAll = false,
        onClickClearAll = false,
        onFilterValuesClearAll = false,
        onApply = false,
        onShowResults = false,
        buildQry = null,
        sort = null,
    )

    /**
     * Shares its first seven fields and their starting values with FlxCashRewardsState below;
     * errorMessage starts as an empty string rather than null.
     */
    @Provides
    fun provideFlxRewardsState(): FlxRewardsState = FlxRewardsState(
        rewardsList = emptyList(),
        errorMessage = "",
        isLoading = false,
        isError = false,
        isFlxDown = false,
        isNetworkError = false,
        selectedWalletForBottomSheet = null,
    )

    /**
     * Has the single field showShoppingPrefs, which starts false.
     */
    @Provides
    fun provideAccountState(): AccountState = AccountState(
        showShoppingPrefs = false,
    )

    /**
     * selectedCountryIndex starts at -1, which matches no index of mappedCountries, itself empty
     * at first; region and language start null.
     */
    @Provides
    fun provideCountrySelectionState(): CountrySelectionState = CountrySelectionState(
        region = null,
        language = null,
        isLanguageUpdated = false,
        isLoading = false,
        selectedCountryIndex = -1,
        mappedCountries = emptyList(),
    )

    /**
     * Both fast sign-up and country selection start disabled.
     */
    @Provides
    fun provideAppSettingState(): AppSettingState = AppSettingState(
        isFastSignUpEnabled = false,
        isCountrySelectionEnabled = false,
    )

    /**
     * No confirmation has been sent or has failed yet: success and every error flag start false,
     * and apiErrorMsg and failure start null.
     */
    @Provides
    fun provideConfirmYourAccountState(): ConfirmYourAccountState = ConfirmYourAccountState(
        success = false,
        isLoading = false,
        isNetworkError = false,
        isEmailNotSent = false,
        isEmailLinkExpired = false,
        apiErrorMsg = null,
        failure = null,
    )

    /**
     * newEmail, confirmEmail and confirmPassword start null, while their three error messages
     * start as empty strings.
     */
    @Provides
    fun provideEditEmailState(): EditEmailIdState = EditEmailIdState(
        isLoading = false,
        newEmail = null,
        newEmailErrorMsg = "",
        confirmEmail = null,
        confirmEmailErrorMsg = "",
        confirmPassword = null,
        confirmPasswordErrorMsg = "",
        updateSuccess = false,
        isApiError = false,
        isNetworkError = false,
        failure = null,
    )

    /**
     * The four nested states, PelvaRelUrlsState, EmailDetailsState, EnrollmentFirstLastNameState
     * and EnrollmentDetailsState, are built new for each call from their defaults.
     * preferredLanguage starts empty and emeaEmailOptIns is the empty read-only map.
     */
    @Provides
    fun provideEnrollmentState(): EnrollmentDataState = EnrollmentDataState(
        isSuccess = false,
        isLoading = false,
        isUserLoggedIn = false,
        isSuccessFlxMember = false,
        isErrorFlxMember = false,
        isError = false,
        failure = null,
        isEnrollFlowFromRelease = false,
        preferredLanguage = "",
        pelvarelUrlsState = PelvaRelUrlsState(),
        emailDetails = EmailDetailsState(),
        firstLastNameState = EnrollmentFirstLastNameState(),
        enrollmentDetailsState = EnrollmentDetailsState(),
        showEnrollmentAlertDialog = false,
        displayRetryDialog = false,
        isRetryEnrollment = false,
        isEnrollInWeb = false,
        isRegistered = false,
        isNonNorthAmericaUser = false,
        emeaEmailOptIns = emptyMap(),
    )

    /**
     * Has the same first seven fields as FlxRewardsState above, plus isRewardRedeemed false and no
     * apiErrorMsg or loyalty info yet.
     */
    @Provides
    fun provideFlxCashRewardsState(): FlxCashRewardsState = FlxCashRewardsState(
        rewardsList = emptyList(),
        errorMessage = "",
        isLoading = false,
        isError = false,
        isFlxDown = false,
        isNetworkError = false,
        selectedWalletForBottomSheet = null,
        isRewardRedeemed = false,
        apiErrorMsg = null,
        loyaltyInfoResponse = null,
    )

    /**
     * No popular items yet, nothing loading and no error.
     */
    @Provides
    fun providePopularSearchState(): PopularSearchState = PopularSearchState(
        popularItem = emptyList(),
        isLoading = false,
        isError = false,
    )

    /**
     * appliedPromoCode starts as an empty string, not null. start, complete and promoCodeRemoved
     * all begin false, with no cart response.
     */
    @Provides
    fun providePromoCodeBagState(): PromoCodeBagState = PromoCodeBagState(
        start = false,
        complete = false,
        isLoading = false,
        isError = false,
        errorMessage = null,
        isUserLoggedIn = false,
        isNetworkError = false,
        failure = null,
        cartResponse = null,
        appliedPromoCode = "",
        shouldShowDiscountsComponents = false,
        promoCodeRemoved = false,
    )

    /**
     * The flag list and both maps start empty, isRemoteConfigDownloaded is false and neither
     * upgrade prompt is required.
     */
    @Provides
    fun provideRemoteConfigState(): RemoteConfigState = RemoteConfigState(
        flagsList = emptyList(),
        flagsMapAll = emptyMap(),
        countryCodes = emptyMap(),
        isForceUpgradeRequired = false,
        isSuggestedUpgradeRequired = false,
        isRemoteConfigDownloaded = false,
        toastMessage = null,
    )

    /**
     * Provides SearchState despite the suggestion name. isProductAvailable and
     * isSearchTypeAheadUnViewed start true, searchTerm and suggestions start empty, and the rest
     * start false or null.
     */
    @Provides
    fun provideSearchSuggestionState(): SearchState = SearchState(
        isSearchListEmpty = false,
        suggestions = emptyList(),
        isLoading = false,
        isProductAvailable = true,
        isEmptySearch = false,
        searchTerm = "",
        isError = false,
        isNetworkError = false,
        isSearchTypeAheadUnViewed = true,
        productVisuals = null,
        failure = null,
        fullScreenFailure = null,
        keywordRedirectUrl = null,
    )

    /**
     * isUserSignOut starts true, the one true flag; shopping prefs start null and every save
     * status starts false.
     */
    @Provides
    fun provideShoppingPreferencesState(): ShoppingPrefsState = ShoppingPrefsState(
        isLoading = false,
        isError = false,
        isSaveSizesError = false,
        shoppingPrefs = null,
        savedSizesSuccess = false,
        savedSizeStatus = false,
        isSetMoreSizes = false,
        isUserSignOut = true,
        failure = null,
    )

    /**
     * networkState starts as None, both store lists are empty and errorMessage is an empty string.
     * Location is not allowed, with no coordinates or preferred store.
     */
    @Provides
    fun provideStoreLocatorInitialState(): StoreLocatorState = StoreLocatorState(
        networkState = StoreLocatorNetworkState.None,
        stores = emptyList(),
        launchStores = emptyList(),
        errorMessage = "",
        currentCoordinates = null,
        preferredStore = null,
        isLocationAllowed = false,
        isNoStoreAnalyticsCalled = false,
    )

    /**
     * All five store mode main flags, from the exit popup to the icon, start false.
     */
    @Provides
    fun provideStoreModeMainState(): StoreModeMainState = StoreModeMainState(
        showStoreModeExitPopup = false,
        isStoreModeNotificationClicked = false,
        isWelcomeScreenStoreModeViewed = false,
        isFirstTimeStoreModeViewed = false,
        isStoreModeIconEnabled = false,
    )

    /**
     * Card number, pin and expiry start null and savedCards empty. Every flag, including
     * displayAdyenErrorAlert and defaultPaymentChecked, starts false.
     */
    @Provides
    fun providesAddPaymentState(): AddPaymentState = AddPaymentState(
        isLoading = false,
        isError = false,
        isPaymentApiFailed = false,
        failure = null,
        isNetworkError = false,
        number = null,
        pin = null,
        expiryDate = null,
        savedCards = emptyList(),
        defaultPaymentChecked = false,
        paymentSaved = false,
        isUserLoggedIn = false,
        displayAdyenErrorAlert = false,
        shouldShowClearpayMessaging = false,
    )

    /**
     * firstName and lastName start as empty strings; loyalty info and available rewards start
     * null, and the user starts logged out.
     */
    @Provides
    fun providesFLXState(): FlxState = FlxState(
        firstName = "",
        lastName = "",
        isLoading = false,
        isNetworkError = false,
        apiErrorMsg = null,
        isUserLoggedIn = false,
        loyaltyInfoResponse = null,
        availableRewards = null,
        displayErrorMsg = false,
    )

    /**
     * Text fields start null and most error messages start empty, but mobileNumberErrorMsg starts
     * null; both edit feature flags start false.
     */
    @Provides
    fun providesProfileState(): ProfileState = ProfileState(
        isLoading = false,
        failure = null,
        firstName = null,
        firstNameErrorMsg = "",
        lastName = null,
        lastNameErrorMsg = "",
        zipCode = null,
        zipCodeErrorMsg = "",
        mobileNumber = null,
        mobileNumberErrorMsg = null,
        email = null,
        account = null,
        updateSuccess = false,
        isNetworkError = false,
        isApiError = false,
        apiErrorMsg = null,
        featureFlagEditEmail = false,
        featureFlagEditMobileNumber = false,
    )

    /**
     * email and password start as empty strings, and oAuthToken and phoneVerified start null.
     * Every flag starts false, so the state begins logged out and not from biometric login.
     */
    @Provides
    fun providesSignInState(): SignInState = SignInState(
        emailHasError = false,
        email = "",
        password = "",
        passwordHasError = false,
        isFrontEndError = false,
        isLoading = false,
        isOrdersLoading = false,
        signInSuccess = false,
        cartMerged = false,
        oAuthToken = null,
        isNetworkError = false,
        apiErrorMsg = null,
        isUserLoggedIn = false,
        latestOrder = null,
        preferredStore = null,
        alreadyCheckedPreferredStore = false,
        failure = null,
        orderHistoryResponseData = null,
        userPhoneNumber = null,
        phoneVerified = null,
        flxNumber = null,
        loyaltyStatus = false,
        isUserCredentialSavedForBiometric = false,
        isFromBiometricLogin = false,
    )

    /**
     * Help and contact data starts from HelpAndContactDataState's defaults.
     */
    @Provides
    fun providesHelpAndContactDataState(): HelpAndContactDataState = HelpAndContactDataState()

    /**
     * Privacy data starts from PrivacyDataState's defaults, new for each injection like every
     * state here.
     */
    @Provides
    fun providesPrivacyDataState(): PrivacyDataState = PrivacyDataState()
}
