/*
 * Extension functions on ReleasesViewModel that change its state or send analytics. State changes
 * go through setState with copy, each replacing only the fields it names and leaving the rest as
 * they were. Most of them run at once on the caller's thread. setSelection, the store action in
 * setChosenStores and the login check run inside viewModelScope coroutines instead. The analytics
 * helpers build page data from releaseViewModelParams.userEventParams and pass events to its
 * analyticsManager. sendAnalyticsData finishes its navigation and Airship events before it calls
 * screenCallPDPAnalytic.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.releases.model.ReleaseEntryScreenErrorMessages
import com.pelvarel.mobileapp.universalapplication.common.airship.AirshipPilot
import com.pelvarel.mobileapp.universalapplication.common.events.NavigationEvents
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.urbanairship.analytics.CustomEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Stores only whether the address request has been made; it does not make the request itself.
 */
internal fun ReleasesViewModel.onAddressApiCalled(addressApiCalled : Boolean) {
    setState {
        copy(addressApiCalled = addressApiCalled)
    }
}

/**
 * Clears reservationResponse, so readers see null until a new response is written into state.
 */
internal fun ReleasesViewModel.resetReleaseState() {
    setState {
        copy(reservationResponse = null)
    }

}

/**
 * Runs screen tracking in its own coroutine in viewModelScope, so the caller does not wait for it
 * to finish.
 */
internal fun ReleasesViewModel.screenCallPDPAnalytic(screenName : String){
    viewModelScope.launch {
        ScreenTrackingUtils.trackReleasesScreen(
            screenName,
            releaseViewModelParams.userEventParams)

    }
}


fun ReleasesViewModel.sendAnalyticsData(stage : String, destination: String) {
    viewModelScope.launch {
        // Awaiting this async block at once makes the steps run in order: the navigation event and
        // the Airship event complete before screen tracking starts, and a failure here stops
        // screen tracking.
        async {
            val pageData = releaseViewModelParams.userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                stage,
                "Releases"
            )
            val attributeMap = releaseViewModelParams.userEventParams.commonAnalytics.getMapCommon(pageData)
            releaseViewModelParams.userEventParams.analyticsManager.trackEvent(
                NavigationEvents.NavigationEvent(
                    event = "Navigation Interaction",
                    eventAction = "header",
                    navigationMain = "Releases",
                    navigationName = destination,
                    navigationPosition = emptyList(),
                    commonAnalytics = attributeMap
                )
            )
            // The Airship event is sent only when the targeting cookie group has consent and
            // AirshipPilot allows Airship for that consent value.
            if (AirshipPilot.isAirshipAllowed(oneTrustHandler.hasConsent(OneTrustCookies.TARGETING_GROUP_ID))) {
                CustomEvent.Builder("viewedReleases")
                    .addProperty("name_user_id", account.value?.cCoreCustomerId ?: "1")
                    .addProperty(
                        "interaction_type",
                        when (stage) {
                            "Releases: Upcoming" -> "upcomingReleases"
                            "Releases: Launched" -> "launchedReleases"
                            else -> "myReleases"
                        }
                    )
                    .build()
                    .track()
            }
        }.await()
        // An empty stage still sends the navigation event but skips screen tracking.
        if (stage.isNotEmpty())
            screenCallPDPAnalytic(stage)
    }
}

/**
 * Position and sku are passed through unchanged, while the list name and page type are always
 * "Search".
 */
fun ReleasesViewModel.sendProductClickedAnalytics(position: Int, sku: String) {
    viewModelScope.launch {
        val pageData = releaseViewModelParams.userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            "Releases: Launch PDP",
            "release"
        )
        val attributeMap = releaseViewModelParams.userEventParams.commonAnalytics.getMapCommon(pageData)
        releaseViewModelParams.userEventParams.analyticsManager.trackEvent(
            PlpAnalyticsEvents.PlpClicked(
                eventAction = "select",
                listName = "Search",
                pageType = "Search",
                position = position,
                sku = sku,
                commonAnalytics = attributeMap
            )
        )
    }

}

// null clears the entry screen's error messages
fun ReleasesViewModel.setError(errorMessages: ReleaseEntryScreenErrorMessages?) {
    setState {
        copy(errorMessages = errorMessages)
    }
}

fun ReleasesViewModel.setSelectedBillingAddress(selectedBillingAddress: AdditionalAddress){
    setState {
        copy(selectedBillingAddress = selectedBillingAddress)
    }
}

fun ReleasesViewModel.setSelectedShippingAddress(selectedShippingAddress: AdditionalAddress){
    setState {
        copy(selectedShippingAddress = selectedShippingAddress)
    }
}

/**
 * Each flag sets both its show field and its selected field. For example, setSelection(true,
 * false, null) sets showBilling and isBillingSelected to true, showSelection to false, and
 * showShipping and isShippingSelected to null.
 */
fun ReleasesViewModel.setSelection(showBilling:Boolean?,showSelection: Boolean?, showShipping: Boolean?){
    viewModelScope.launch {
        setState {
            copy(showSelection = showSelection, showBilling = showBilling,showShipping = showShipping, isShippingSelected = showShipping, isBillingSelected = showBilling)
        }
    }
}

/**
 * The entry screen's delivery choices: store pickup, the general (both methods) size section and
 * ship to me. Each call sets all three.
 */
fun ReleasesViewModel.setSize(enableStorePickup: Boolean?, generalSelected: Boolean?, enableShipToMe: Boolean?) {
    setState {
        copy(enableStorePickup = enableStorePickup, generalSelected = generalSelected, enableShipToMe = enableShipToMe)
    }
}

/**
 * Stores chosen for pickup: their ids go into the entry, their names are listed on the entry screen.
 */
fun ReleasesViewModel.setChosenStores(ids: List<String>, names: List<String>) {
    // The store names are written into state at once, while the ids go to SetSelectedStoresAction
    // in a coroutine, so the two updates happen separately.
    setState { copy(selectedStoreNames = names) }
    viewModelScope.launch { SetSelectedStoresAction(this@setChosenStores, ids).run() }
}

/**
 * Sets whether the ship-to-me dialog flag is on in state.
 */
fun ReleasesViewModel.setShipToMeDialog(shipToMeDialog : Boolean){
    setState {
        copy(isShipToMeDialog = shipToMeDialog)
    }
}

/**
 * Refreshes state.isUserLoggedIn from the session (the empty releases screens read it).
 */
fun ReleasesViewModel.checkLoggedIn() {
    viewModelScope.launch {
        ReleasesViewModelIsLoggedIn(this@checkLoggedIn).run()
    }
}

/**
 * A launched product was tapped: the click is tracked at its position and the product's details
 * page opens (launched products are sold through the normal product page).
 */
fun ReleasesViewModel.onLaunchedReleasesItemClicked(navController: NavController, position: Int, product: LaunchedProducts) {
    sendProductClickedAnalytics(position, product.productId)
    // The product id serves as the sku both for the click analytics and for the details page
    // argument.
    navController.navigateToProductDetails(
        ProductDetailsArg(
            sku = product.productId,
            title = product.name
        )
    )
}
