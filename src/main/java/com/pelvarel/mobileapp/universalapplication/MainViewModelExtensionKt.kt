package com.pelvarel.mobileapp.universalapplication

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData
import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.StringUtils.toAlphanumericLowercase
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateEvent
import com.pelvarel.mobileapp.core.data.monetate.utils.MonetateEventFactory
import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCaseParams
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.features.account.events.LogoutAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.copyWithFlag
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withFlags
import com.urbanairship.UAirship
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import com.pelvarel.mobileapp.universalapplication.features.shop.events.AemContentAnalyticsEvent
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateActionItem

internal fun MainViewModel.fetchAEMContent(categoryId: String) {
    viewModelScope.launch {
        // Content already loaded: skip the network fetch
        if (currentState.shopSubCategoryJsonData != null) {
            setState { fetchAemContentUpdate() }
        } else {
            setState { setAemLoadingState(this) }
            val useCase = mainViewModelParams.shopLandingContentDataUseCase
            val shopFlow = useCase.getShopData(categoryId)
                .catch { shopDataFlowFailure(this, it) }
            val subCatFlow = useCase.getShopSubCategoryData(categoryId)
                .catch { shopSubCatFlowFailure(this, it) }
            val miscFlow = useCase.getShopMiscellaneousData(categoryId)
                .catch { shopMiscFlowFailure(this, it) }

            // Each source has its own catch, so one failing request does not cancel the other two.
            // combine emits only after all three have emitted at least once, then again whenever
            // any of them emits.
            combine(shopFlow, subCatFlow, miscFlow) { shopResult, subCatResult, miscResult ->
                onAemContentLoaded(shopResult, subCatResult, miscResult)
            }.catch { onAemContentError(it) }
                .onCompletion { onAemLoadingFinished() }
                .collect()
        }
    }
}

internal fun MainViewModel.fetchFastlyConfig() {
    viewModelScope.launch {
        fastlyConfigUseCase(None)
            .onStart { setState { withLoading(true) } }
            .catch { FlxLog.error("MainViewModel", "fetchFastlyConfig Error: ${it.message}") }
            .onCompletion { setState { withLoading(false) } }
            .collectLatest { config ->
                val sessionReplayEnabled = config.sessionReplayEnabled
                FlxLog.error("MainViewModel", "fetchFastlyConfig sessionReplayEnabled: $sessionReplayEnabled")
                solraRenDelegate.setSessionReplayEnabled(sessionReplayEnabled)
            }
    }
}

internal fun MainViewModel.fetchMonetateFeatureFlag() {
    viewModelScope.launch {
        mutableLoadingFlow.value = featureFlagsManager.getFlagValue(
            false,
            "feature_monetate_product_recommendations"
        ) as? Boolean ?: false
    }
}

fun MainViewModel.getPreferredStore() {
    viewModelScope.launch {
        val isLoggedIn = userEventParams.sessionDataManager.isLoggedIn()
        // catch handles the error so it does not cancel viewModelScope.
        getPreferredStoreUseCase.execute(GetPreferredStoreUseCaseParams(isLoggedIn))
            .onEach { commonData.setPreferredStore(it) }
            .catch { handleError(it) }
            .collect()
    }
}

fun MainViewModel.isAppInitialLaunch(initialLaunch: Boolean?, value: String) {
    viewModelScope.launch {
        // A null flag counts as not the initial launch, so the first launch date is saved only for
        // an explicit true.
        if (initialLaunch!=null && initialLaunch) {
            mainViewModelParams.dataStoreUtility.save(PreferencesKeys.firstLaunchDate, value = value, useEncryption = false)
        }
    }
}

suspend fun MainViewModel.isFirstLaunch(): Boolean {
    // A missing key yields true, so a fresh install reads as the first launch.
    return mainViewModelParams.dataStoreUtility.getBooleanPreference(
        key = "shop_landing_initial_launch",
        defaultValue = true
    ).first()
}

// Falls back to the stored app region when no country was selected.
suspend fun MainViewModel.getStoredRegion(): String? {
    var region: String? = dataStoreUtility.getStringPreference(
        PreferencesKeys.userSelectedCountry.name,
        null
    ).first()

    // Returns null when neither key has been stored.
    if (region == null) {
        region = dataStoreUtility.getStringPreference("app_region", null).first()
    }

    return region
}

fun MainViewModel.handleAEMError(error: Throwable) {
    setState {
        val failure = error.toFailure()
        copy(
            isLoading = false,
            failure = failure,
        )
    }
}

fun MainViewModel.handleError(error: Throwable) {
    setState {
        withFailure(error.toFailure())
    }
}

fun MainViewModel.handleError(failure: Failure) {
    setState {
        withLoading(false)
        when (failure) {
            is Failure.NetworkConnectionFailure -> {
                // Network failures also clear the logged-out flag, which the other branches leave
                // unchanged.
                copy(
                    isLoading = false,
                    failure = failure,
                    userLoggedOut = false
                )
            }
            is Failure.ApiRequestFailure -> {
                withFailure(failure)
            }
            else -> {
                withFailure(failure)
            }
        }
    }
}

suspend fun MainViewModel.onLogoutResponse() {
    setState {
        withLoading(true)
    }
}

/**
 * Sets the failure first, then clears loading on the resulting state.
 */
fun ShopLandingContentState.logoutFailureState(error: Throwable) =
    withFailure(error.toFailure()).withLoading(false)

/**
 * eventLabel and moreInformation are used only in error tracking when the logout call fails.
 */
fun CoroutineScope.logoutSession(
    viewModel: MainViewModel,
    eventLabel: String,
    moreInformation: String
) {
    launch {
        val isLoggedIn = viewModel.authApi.isLoggedIn()

        // Nothing to sign out from, so no logout call and no sign-out analytics
        if (!isLoggedIn) return@launch

        val flow = viewModel.mainViewModelParams.logoutUseCase(None)
        // Separate child coroutine, so the sign-out analytics below are sent without waiting for
        // the logout call to finish.
        launch {
            flow
                .onStart { viewModel.onLogoutResponse() }
                .catch { exception ->
                    viewModel.setState { logoutFailureState(exception) }
                    ErrorTrackingUtils.trackErrorEvent(
                        AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                            eventLabel,
                            exception.toFailure(),
                            null,
                            moreInformation,
                            "account"
                        ),
                        viewModel.userEventParams
                    )
                }
                .onCompletion {
                    // Sits after catch, so this cleanup runs whether the logout call succeeded or
                    // failed. catch has already consumed any error, so the session is always reset
                    // locally.
                    viewModel.authApi.onLogout()

                    // Guest user info is cleared only when a preferred store was saved; with none,
                    // this step is skipped.
                    viewModel.commonData.getPreferredStore()?.let {
                        viewModel.clearGuestUserInfoUseCase(it)
                        viewModel.commonData.setPreferredStore(null)
                    }

                    viewModel.sharedPreferences.edit {
                        putBoolean("user_sign_in_info", false)
                    }
                    SelectedPaymentManager.setSelectedPayment(PaymentType.None)
                    // Last step, so loading is turned off only after local sign-in data and the
                    // chosen payment are cleared.
                    viewModel.setState {
                        this
                            .withLoading(false)
                            .copyWithFlag(true)
                            .withFlags(true)
                            .withLoggedIn(false)
                    }
                }
                .collect()
        }
        val analyticsDataModel = viewModel.userEventParams.analyticsDataMapper
            .createAnalyticsDataModel("Account: Sign-out", "account")
        viewModel.userEventParams.analyticsManager.trackEvent(
            LogoutAnalyticsEvents.LogoutEvent(
                viewModel.userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
            )
        )
        UAirship.shared().contact.reset()
    }
}

fun CoroutineScope.nonFlxMemberAnalytics(viewModel: MainViewModel, screenName: String) {
    launch {
        ScreenTrackingUtils.trackScreen(
            "Releases: Join FLX Rewards",
            screenName,
            viewModel.userEventParams
        )
    }
}

/**
 * These launches are fire-and-forget. They run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
fun MainViewModel.screenCallOrderConfirmationAnalytics() {
    viewModelScope.launch {
        ScreenCallHomeAnalytic(this@screenCallOrderConfirmationAnalytics, "Order confirmation", "checkout")()
    }
}

fun MainViewModel.screenCallCheckoutAnalytics(
    screenName: String,
    screenCategoryName: String?,
    userEventLabel: String?,
    userEventCategory: String?,
    userEventAction: String?
) {
    viewModelScope.launch {
        ScreenCallCheckoutAnalytics(
            this@screenCallCheckoutAnalytics,
            screenName, screenCategoryName ?: "",
            userEventLabel ?: "",
            userEventCategory ?: "",
            userEventAction,
            emptyList<Any>(),
        )()
    }
}

fun MainViewModel.screenCallHomeAnalytic(
    screenName: String,
    screenIdTag: String?
) {
    viewModelScope.launch {
        ScreenCallHomeAnalytic(
            this@screenCallHomeAnalytic,
            screenName,
            screenIdTag ?: ""
        )()
    }
}

fun MainViewModel.screenCallLandingAuthenticationAnalytics() {
    viewModelScope.launch {
        ScreenCallLandingAuthenticationAnalytics(this@screenCallLandingAuthenticationAnalytics)()
    }
}

fun MainViewModel.screenCallProductCarouselAnalytic(
    screenName: String?,
    listName: String?,
    pageType: String?,
    carouselData: CarouselData?,
    component: String?
) {
    // Without carousel data there is nothing to report.
    if (carouselData == null) return
    viewModelScope.launch {
        ScreenCallProductCarouselAnalytic(
            this@screenCallProductCarouselAnalytic,
            screenName = screenName ?: "",
            listName = listName ?: "",
            pageType = pageType ?: "",
            carouselData = carouselData,
            component = component
        )()
    }
}

fun MainViewModel.selectSubCategory(
    subCategoryIndex: Int?,
    isSelected: Boolean?
) {
    setState { SelectSubCategory(subCategoryIndex, isSelected)(this) }
}

fun MainViewModel.selectTab(
    tabKey: String?,
    tabIndex: Int
) {
    setState {
        SelectTab(tabKey ?: "", tabIndex)(this)
    }
}

fun MainViewModel.setBagCount(
    count: Int
) {
    setState {
        SetBagCount(count)(this)
    }
}

fun MainViewModel.setReleaseAnnouncementState(
    releaseStatus: ReleaseEntries
) {
    setState {
        SetReleaseAnnouncementState(releaseStatus)(this)
    }
}

fun MainViewModel.setShopSubCategoriesLoadingState(
    loading: Boolean,
    shouldCallMonetateOnGoingBack: Boolean
) {
    setState {
        SetShopSubCategoriesLoadingState(loading, shouldCallMonetateOnGoingBack)(this)
    }
}

/**
 * Blocks the calling thread until showPrivacyPolicyBottomSheet() returns, so callers get a settled
 * answer. Avoid calling it where blocking the main thread is not acceptable.
 */
fun MainViewModel.shouldShowPrivacyPolicyBottomSheet(): Boolean {
    val shouldShowTermsAndPrivacy = Ref.BooleanRef()
    runBlocking {
        showPrivacyPolicyBottomSheet(this@shouldShowPrivacyPolicyBottomSheet, shouldShowTermsAndPrivacy)
    }
    return shouldShowTermsAndPrivacy.element
}

fun MainViewModel.updateFailureDialogState(
    show: Boolean
) {
    setState {
        updateFailureDialogState(this, show)
    }
}

fun MainViewModel.updateGooglePaySuccessPayment(
    success: Boolean,
    paymentId: String?
) {
    setState {
        updateGooglePaySuccessPayment(this, success, paymentId)
    }
}

fun MainViewModel.updatePaypalCancelled(
    isCancel: Boolean
) {
    setState {
        updatePaypalCancelled(this, isCancel)
    }
}

fun MainViewModel.updatePaypalState(
    isSuccess: Boolean
) {
    setState {
        updatePaypalState(this, isSuccess)
    }
}

fun MainViewModel.updatePrivacyPolicyVisibilityState(show: Boolean) {
   setState { updatePrivacyPolicyVisibilityState(this, show) }
}

fun MainViewModel.clearSessionData() {
    viewModelScope.launch {
        authApi.onLogout()
    }
}

/**
 * A null or empty query is returned as it is. If the sub categories are loaded, the query and each
 * stored name are compared after toAlphanumericLowercase(). The stored name is returned in its own
 * spelling, or null when nothing matches.
 */
fun MainViewModel.resolveSubCategoryName(query: String?) = if (query.isNullOrEmpty()) query
else {
    val subCategories = currentState.shopSubCategoryJsonData
    // Without loaded sub categories the query is passed through unchanged
    if (subCategories == null) query
    else subCategories.firstOrNull { subCat ->
        toAlphanumericLowercase(subCat.name)
            .equals(toAlphanumericLowercase(query))
    }?.name
}

fun MainViewModel.getClearpayLearnMoreData(): ClearpayLearnMoreData {
    // Types are compared case-insensitively. If no tab category matches, the data is still built,
    // with every field null.
    val clearpay = tabCategories.find {
        it.type.lowercase() == "CLEARPAY".lowercase()
    }
    return ClearpayLearnMoreData(
        clearpay?.key,
        clearpay?.minAmount,
        clearpay?.maxAmount
    )
}

fun MainViewModel.getEldaraPromotion(
    event: String? = null,
    addWishList: Boolean = false,
    addToCart: Boolean = false,
    selectSize: Boolean = false
) {
    withState {
        getEldaraPromotionStep(
            this,
            subcategoryId = event ?: "",
            isNewProductArrival = addWishList,
            isTrending = addToCart,
            isSale = selectSize,
            promotionPageType = PromotionPageType.Recommendation
        )
    }
}


fun MainViewModel.getLandingPageListProducts(section: ShopData) {
    // Sections without an mbox are skipped, so no request is launched for them.
    if (!section.mbox.isNullOrEmpty()) {
        viewModelScope.launch {
            getLandingPageListProductsStep(section)
        }
    }
}

suspend fun MainViewModel.getMonetateRecommendations(
    url: String,
    page: String,
    productId: String,
    collector: (List<MonetateActionItem>) -> Unit

) {
    // The page name is lowercased and its spaces become underscores, so "Product Detail" is sent
    // as "product_detail". The original text is passed in the list unchanged.
    val pageView = MonetateEventFactory.createPageView(
        page.lowercase().replace(" ", "_"), listOf(page)
    )
    val languageContext = MonetateEventFactory.createLanguageContext()
    val userProductViews = MonetateEventFactory.createProductDetailViewList(
        productId, null
    )

    val decisionRequest = MonetateEventFactory.createDecisionRequest(1)
    val eventList = mutableListOf<MonetateEvent>(pageView, languageContext, decisionRequest)

    // The product detail view is added last, and only when there is a product id. A blank product
    // sends just the page, language and decision events.
    if (productId.isNotEmpty()) eventList.add(userProductViews)

    monetateRepository
        .sendContextEvents(eventList)
        .collect(RecommendationsCollector(url, collector))

}

fun MainViewModel.getPaymentMethodsInfo() {
    viewModelScope.launch {
        mainViewModelParams.getPaymentMethodsInfoUseCase.paymentsRepository.getPaymentMethodsInfo()
            .onStart(LoadingFlow(this@getPaymentMethodsInfo))
            .catch(ErrorHandler(this@getPaymentMethodsInfo))
            .onCompletion { setState { withLoading(false) } }
            .collect { methods ->
                // Kept for the PayPal Pay Later and Clearpay learn-more data
                tabCategories = methods
            }
    }
}

fun MainViewModel.getPaypalLearnMoreData(): PaypalLearnMoreData {
    // Types are compared case-insensitively. If no category matches, PaypalLearnMoreData holds
    // only nulls.
    val paypalPaylater = tabCategories.find {
        it.type.lowercase() == "PAYPALPAYLATER".lowercase()
    }
    return PaypalLearnMoreData(
        paypalPaylater?.key,
        paypalPaylater?.maxAmount
    )
}

fun MainViewModel.getCachedIntValue(key: String?, defaultVal: Int): Int {
    // A key with no stored index, including a null key, gives back defaultVal.
    return currentState.selectedTabIndexes.getOrDefault(key, defaultVal)
}

/**
 * Blocks on isFirstLaunch() for the returned answer. A null result counts as a first launch, so
 * the method returns true.
 */
fun MainViewModel.isAppInitialLaunch(): Boolean {
    val launched = runBlocking { isFirstLaunch() }
    // The date comes from the device's time zone, so it is the user's local calendar day, not UTC.
    val currentDate = LocalDateTime.now(
        ZoneId.systemDefault()
    ).format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US))
    // The update is launched without waiting, so the return value does not depend on it finishing.
    isAppInitialLaunch(launched, currentDate)
    return launched ?: true
}

/**
 * Uses the same comparison as resolveSubCategoryName(). It returns false for a null or empty query
 * and when no sub categories are loaded.
 */
fun MainViewModel.hasSubCategory(query: String?) = if (query.isNullOrEmpty()) false
else currentState.shopSubCategoryJsonData?.find { subCat ->
    toAlphanumericLowercase(subCat.name)
        .equals(toAlphanumericLowercase(query))
} != null

/**
 * If no region is stored, assume EU; GB is never treated as EU
 */

val MainViewModel.isEURegion
    get() = runBlocking {
        // Runs blocking on every read of the property.
        getStoredRegion()?.run {
            (this != Countries.GB.countryCode && isEuCountry(this))
        } ?: true
    }

fun MainViewModel.logoutSession() {
    // Logout work runs on ioDispatcher rather than the scope's default dispatcher.
    viewModelScope.launch(ioDispatcher) {
        logoutSession(this@logoutSession, eventLabel = "Account: Logout", moreInformation = "logout")
    }
}

fun MainViewModel.logoutSessionState() {
    setState { this.withFlags(false) }
}

fun MainViewModel.nonFlxMemberAnalytics() {
    viewModelScope.launch {
        nonFlxMemberAnalytics(this@nonFlxMemberAnalytics, "releases")
    }
}

fun MainViewModel.onSplashAnimationFinished() {
    setState { copy(isSplashFinished = true) }
}

fun MainViewModel.paymentChosen(hasChosen: Boolean) {
    setState { copy(paymentWasChosen = hasChosen) }
}

fun MainViewModel.recordContentClickedEvents(
    identifier: String,
    pageName: String,
    locationParam: String?
) {
    viewModelScope.launch {
        val analyticsDataModel = userEventParams.analyticsDataMapper
            .createAnalyticsDataModel(pageName, locationParam ?: pageName)
        userEventParams.analyticsManager.trackEvent(
            AemContentAnalyticsEvent.AemEvents(
                identifier,
                userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
            )
        )
    }
}

fun MainViewModel.removeGooglePaySuccessInfo() {
    setState { copy(googlePaySuccessPayment = false, googlePayEmail = null) }
}

fun MainViewModel.removePaypalSuccessInfo() {
    setState { copy(paypalSuccessPayment = false, paypalEmail = null) }
}

fun MainViewModel.resetAllReleaseEntry() {
    setState { copy(confirmReleaseEntry = false, declineReleaseEntry = false) }
}

fun MainViewModel.saveLastTermsAcceptedDate() {
    // The date is captured on the calling thread before the launch. It records the moment of the
    // call, not the moment the coroutine runs.
    val currentDate = LocalDateTime.now(
        ZoneId.systemDefault()
    ).format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US))
    viewModelScope.launch {
        dataStoreUtility.save(PreferencesKeys.lastTermsAcceptedDate, currentDate, false)
    }
}

fun MainViewModel.saveShopInitialLaunch() {
    viewModelScope.launch {
        dataStoreUtility.saveBooleanPreference("shop_landing_initial_launch", false)
    }
}
