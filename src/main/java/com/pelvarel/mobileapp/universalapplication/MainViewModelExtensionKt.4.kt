package com.pelvarel.mobileapp.universalapplication

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData
import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.StringUtils.toAlphanumericLowercase
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateEvent
import com.pelvarel.mobileapp.core.data.monetate.utils.MonetateEventFactory
import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * These launches are fire-and-forget. They run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
fun MainViewModel.screenCallOrderConfirmationAnalytics() {
    viewModelScope.launch {
        screenCallAnalytics(
            screen = "Order confirmation",
            category = "checkout"
        )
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
        screenCallCheckoutAnalyticsUpdate(
            screenName, screenCategoryName,
            userEventLabel,
            userEventCategory,
            userEventAction,
            emptyList(),
        )
    }
}

fun MainViewModel.screenCallHomeAnalytic(
    screenName: String,
    screenIdTag: String?
) {
    viewModelScope.launch {
        screenCallHomeAnalyticUpdate(
            screenName,
            screenIdTag
        )
    }
}

fun MainViewModel.screenCallLandingAuthenticationAnalytics() {
    viewModelScope.launch {
        screenCallLandingAuthenticationAnalyticsUpdate()
    }
}

fun MainViewModel.screenCallProductCarouselAnalytic(
    carouselTag: String?,
    pageType: String?,
    carouselId: String?,
    carouselData: CarouselData?,
    userCurrentTab: String?
) {
    viewModelScope.launch {
        screenCallProductCarouselAnalyticUpdate(
            carouselTag = carouselTag,
            pageType = pageType,
            carouselId = carouselId,
            carouselData = carouselData,
            userCurrentTab = userCurrentTab
        )
    }
}

fun MainViewModel.selectSubCategory(
    subCategoryIndex: Int?,
    isSelected: Boolean?
) {
    setState { selectSubCategoryUpdate(subCategoryIndex, isSelected) }
}

fun MainViewModel.selectTab(
    tabKey: String?,
    tabIndex: Int
) {
    setState {
        selectTabUpdate(tabKey, tabIndex)
    }
}

fun MainViewModel.setBagCount(
    count: Int
) {
    setState {
        setBagCountUpdate(
            count = count
        )
    }
}

fun MainViewModel.setReleaseAnnouncementState(
    releaseStatus: ReleaseEntries
) {
    setState {
        setReleaseAnnouncementStateUpdate(
            releaseStatus = releaseStatus
        )
    }
}

fun MainViewModel.setShopSubCategoriesLoadingState(
    loading: Boolean,
    hasLoaded: Boolean
) {
    setState {
        setShopSubCategoriesLoadingStateUpdate(
            loading = loading,
            hasLoaded = hasLoaded
        )
    }
}

/**
 * Blocks the calling thread until showPrivacyPolicyBottomSheet() returns, so callers get a settled
 * answer. Avoid calling it where blocking the main thread is not acceptable.
 */
fun MainViewModel.shouldShowPrivacyPolicyBottomSheet(): Boolean {
    var shouldShowTermsAndPrivacy = false
    runBlocking {
        shouldShowTermsAndPrivacy = showPrivacyPolicyBottomSheet()
    }
    return shouldShowTermsAndPrivacy
}

fun MainViewModel.updateFailureDialogState(
    show: Boolean
) {
    setState {
        updateFailureDialogStateUpdate(
            show = show
        )
    }
}

fun MainViewModel.updateGooglePaySuccessPayment(
    success: Boolean,
    paymentId: String?
) {
    setState {
        updateGooglePaySuccessPaymentUpdate(
            success = success,
            paymentId = paymentId
        )
    }
}

fun MainViewModel.updatePaypalCancelled(
    isCancel: Boolean
) {
    setState {
        updatePaypalCancelledUpdate(
            isCancel = isCancel
        )
    }
}

fun MainViewModel.updatePaypalState(
    isSuccess: Boolean
) {
    setState {
        updatePaypalStateUpdate(
            isSuccess = isSuccess
        )
    }
}

fun MainViewModel.updatePrivacyPolicyVisibilityState(show: Boolean) {
   setState {  updatePrivacyPolicyVisibilityStateUpdate(show = show) }
}

fun MainViewModel.clearSessionData() {
    viewModelScope.launch {
        authApi.refreshSession()
    }
}

fun MainViewModel.fetchMonetateFeatureFlag() {
    viewModelScope.launch {
        fetchMonetateFeatureFlagUpdate()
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
        subCat.name?.toAlphanumericLowercase()
            .equals(query.toAlphanumericLowercase())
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
        getEldaraPromotionUpdate(
            event = event,
            addWishList = addWishList,
            addToCart = addToCart,
            selectSize = selectSize,
            isLoggedIn = isSignedInUser,
            pageType = PromotionPageType.Recommendation
        )
    }
}


fun MainViewModel.getLandingPageListProducts(section: ShopData) {
    // Sections without an mbox are skipped, so no request is launched for them.
    if (!section.mbox.isNullOrEmpty()) {
        viewModelScope.launch {
            getLandingPageListProductsUpdate(
                    section = section
                )
        }
    }
}

suspend fun MainViewModel.getMonetateRecommendations(
    url: String,
    page: String,
    productId: String,
    collector: (DynamicProductsByIds?) -> Unit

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
        .getMonetateRecommendationsCollector(
            url = url,
            collector = collector
        )

}

fun MainViewModel.getPaymentMethodsInfo() {
    viewModelScope.launch {
        getPaymentMethodsInfoUpdate()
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

fun MainViewModel.handleError(failure: Failure) {
    setState {
        handleErrorUpdate(failure = failure)
    }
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
    viewModelScope.launch {
        isAppInitialLaunchUpdate(
            launched = launched,
            currentDate = currentDate
        )
    }
    return launched ?: true
}

/**
 * Uses the same comparison as resolveSubCategoryName(). It returns false for a null or empty query
 * and when no sub categories are loaded.
 */
fun MainViewModel.hasSubCategory(query: String?) = if (query.isNullOrEmpty()) false
else currentState.shopSubCategoryJsonData?.find { subCat ->
    subCat.name?.toAlphanumericLowercase()
        .equals(query.toAlphanumericLowercase())
} != null

/**
 * If no region is stored, assume EU; GB is never treated as EU
 */

val MainViewModel.isEURegion
    get() = runBlocking {
        // Runs blocking on every read of the property.
        isEURegionStoredRegion?.run {
            (this != Countries.GB.value && isEuCountry(this))
        } ?: true
    }

fun MainViewModel.logoutSession() {
    // Logout work runs on ioDispatcher rather than the scope's default dispatcher.
    viewModelScope.launch(ioDispatcher) {
        logoutSessionUpdate(
            type = "logout",
            label = "Account: Logout"
        )
    }
}

fun MainViewModel.logoutSessionState() {
    setState {
        logoutSessionStateUpdate()
    }
}

fun MainViewModel.nonFlxMemberAnalytics() {
    viewModelScope.launch {
        nonFlxMemberAnalyticsUpdate(screen = "releases")
    }
}

fun MainViewModel.onSplashAnimationFinished() {
    setState { onSplashAnimationFinishedUpdate() }
}

fun MainViewModel.paymentChosen(hasChosen: Boolean) {
    viewModelScope.launch {
        paymentChosenUpdate(hasChosen)
    }
}

fun MainViewModel.recordContentClickedEvents(
    identifier: String,
    pageName: String,
    locationParam: String?
) {
    viewModelScope.launch {
        recordContentClickedEventsUpdate(
            identifier = identifier,
            pageName = pageName,
            locationParam = locationParam
        )
    }
}

fun MainViewModel.removeAllSavedSize() {
    viewModelScope.launch(ioDispatcher) {
        removeAllSavedSizeUpdate()
    }
}

fun MainViewModel.removeGooglePaySuccessInfo() {
    setState {
        removeGooglePaySuccessInfoUpdate()
    }
}

fun MainViewModel.removePaypalSuccessInfo() {
    setState {
        removePaypalSuccessInfoUpdate()
    }
}

fun MainViewModel.resetAllReleaseEntry() {
    setState {
        resetAllReleaseEntryUpdate()
    }
}

fun MainViewModel.saveLastTermsAcceptedDate() {
    // The date is captured on the calling thread before the launch. It records the moment of the
    // call, not the moment the coroutine runs.
    val currentDate = LocalDateTime.now(
        ZoneId.systemDefault()
    ).format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US))
    viewModelScope.launch {
        saveLastTermsAcceptedDateUpdate(
            currentDate = currentDate
        )
    }
}

fun MainViewModel.saveShopInitialLaunch() {
    viewModelScope.launch {
       saveShopInitialLaunchUpdate()
    }
}
