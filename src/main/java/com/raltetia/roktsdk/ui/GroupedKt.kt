/*
 * Renders a grouped view that shows one page of marketing offers at a time inside a navigation
 * host, and cross-fades between pages. Grouped reads the MarketingEntry feature from the SDK
 * provider, registers its repeated destination in a NavHost, and watches
 * componentState.currentIndex. On the first run it jumps straight to the page holding that index.
 * After that, each index change fades the host to zero alpha, and the animation's finish listener
 * calls onNextOffer, which swaps the destination and reports NextOfferLoaded before the host fades
 * back in. Events from the offers pass back through onEventSent, with response selections tagged
 * before they are forwarded.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import com.raltetia.api.MarketingEntry
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uicomponent.createModifier
import com.raltetia.core.uicomponent.rememberStyleState
import com.raltetia.core.uicomponent.updateTransitionData
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.GroupedUiModel
import com.raltetia.core.uimodel.clampedViewableItemCount
import com.raltetia.roktsdk.di.LocalSdkProvider

@Composable
fun Grouped(
    uiModel: GroupedUiModel,
    windowSize: Long,
    breakpointIndex: Int,
    sdkState: RoktSdkState,
    componentState: ComponentState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    val sdkProvider = LocalSdkProvider.current
    val features = sdkProvider.features
    val partnerAppConfigMode = sdkProvider.partnerInfo.partnerAppConfigMode
    // The feature is required: a missing MarketingEntry, or one of the wrong type, fails
    // composition with IllegalStateException.
    val marketingEntry = features[MarketingEntry::class.java] as? MarketingEntry
        ?: throw IllegalStateException("Unable to find '${MarketingEntry::class.java}' feature.")
    val groupedProperties = uiModel.properties
    // Falls back to the last available breakpoint, or 0 when there is none
    val localBreakpointIndex = if (breakpointIndex <= (groupedProperties?.size ?: 0) - 1) {
        breakpointIndex
    } else if (!groupedProperties.isNullOrEmpty()) {
        groupedProperties.size - 1
    } else {
        0
    }
    val styleState by rememberStyleState(
        propertyOverride = uiModel.transitionProperty,
        predicate = uiModel.transitionPredicates,
        windowsSize = windowSize,
        componentState = componentState,
        breakpointIndex = breakpointIndex,
    )
    // Holds the route index of the page now on screen; it starts at 0, so the first page needs no
    // navigation.
    var currentOfferShown by remember { mutableStateOf(0) }
    var animationState by remember { mutableStateOf(AnimationState.Show) }
    // Lets the index effect tell its first run, which switches pages without fading, from later
    // runs, which fade out first.
    var firstCompose by remember { mutableStateOf(true) }

    LaunchedEffect(componentState.currentIndex) {
        if (!firstCompose) {
            animationState = AnimationState.Hide
        } else {
            val itemsPerSwipeEvent = clampedViewableItemCount(breakpointIndex, uiModel.viewableItems)
            // With currentIndex 3 and two items per page, the page start is 2, which differs from
            // 0, so that page is shown at once; with currentIndex 1 the start is 0 and nothing
            // happens.
            if (componentState.currentIndex - componentState.currentIndex.rem(itemsPerSwipeEvent) != currentOfferShown) {
                onNextOffer(
                    breakpointIndex,
                    uiModel,
                    componentState,
                    sdkState,
                    marketingEntry,
                    onEventSent,
                    { offer -> currentOfferShown = offer },
                )
            }
            firstCompose = false
        }
    }

    // Drives the NavHost alpha: Hide animates to 0 over enterDuration and Show animates back to 1.
    // When a fade-out settles, the listener navigates to the new page and only then switches to
    // Show, so the swap happens while the content is invisible.
    val transitionData by animateFloatAsState(
        targetValue = when (animationState) {
            AnimationState.Hide -> 0F
            AnimationState.Show -> 1F
        },
        animationSpec = tween(
            durationMillis = uiModel.transitionUiModel.enterDuration,
            easing = LinearEasing,
        ),
        finishedListener = {
            if (animationState == AnimationState.Hide) {
                onNextOffer(
                    breakpointIndex,
                    uiModel,
                    componentState,
                    sdkState,
                    marketingEntry,
                    onEventSent,
                    { offer -> currentOfferShown = offer },
                )
                animationState = AnimationState.Show
            }
        },
    )

    Box(
        modifier = modifier.then(
            updateTransitionData(
                styleState = styleState,
                properties = uiModel.modifierProperties?.getOrNull(localBreakpointIndex)?.default,
                propertyOverride = uiModel.transitionProperty,
                enabled = componentState.isDisplayed,
                transitionDuration = uiModel.transitionDuration,
            ).createModifier(componentState.isDisplayed),
        ),
        contentAlignment = uiModel.contentAlignments[localBreakpointIndex].default,
    ) {
        // NavHost needs a ViewModelStoreOwner from the composition; without one, the box is drawn
        // empty.
        if (LocalViewModelStoreOwner.current != null) {
            NavHost(
                navController = sdkState.navController,
                startDestination = STARTING_ROUTE,
                modifier = Modifier.graphicsLayer(alpha = transitionData),
            ) {
                marketingEntry.addRepeatedComposable(
                    navGraphBuilder = this,
                    navigator = sdkState.navController,
                    features = features,
                    partnerAppConfigMode = partnerAppConfigMode,
                    numberOfViewableItems = clampedViewableItemCount(breakpointIndex, uiModel.viewableItems),
                    onNavStateChange = { if (it) onEventSent(BaseContract.Event.CloseSelection) },
                    onEventSent = { event ->
                        if (event is BaseContract.Event.ResponseButtonSelected) {
                            // Response selections are tagged so the receiver knows whether each
                            // page holds a single offer.
                            onEventSent(
                                event.withMoveToNextOffer(
                                    isSingleOfferModel = clampedViewableItemCount(breakpointIndex, uiModel.viewableItems) == 1,
                                ),
                            )
                        } else {
                            onEventSent(event)
                        }
                    },
                )
            }
        }
    }

    // Runs once when Grouped enters the composition, reporting how many offers the first page
    // shows.
    LaunchedEffect(Unit) {
        onEventSent(
            BaseContract.Event.FirstOfferLoaded(clampedViewableItemCount(breakpointIndex, uiModel.viewableItems)),
        )
    }
}

private fun onNextOffer(
    breakpointIndex: Int,
    model: GroupedUiModel,
    componentState: ComponentState,
    sdkState: RoktSdkState,
    marketingEntry: MarketingEntry,
    onEventSent: (event: BaseContract.Event) -> Unit,
    onCurrentOfferShown: (currentOfferShown: Int) -> Unit,
) {
    // For example, currentIndex 5 with two items per page gives 5 - 1 = 4, so route marketing/4 is
    // opened.
    val itemsPerSwipeEvent = clampedViewableItemCount(breakpointIndex, model.viewableItems)
    // First index of the page that holds the current item
    val offerToShow = componentState.currentIndex - componentState.currentIndex.rem(itemsPerSwipeEvent)
    // Removes the current top entry first, so each page replaces the one before instead of piling
    // up on the back stack.
    sdkState.navController.popBackStack()
    sdkState.navController.navigate("marketing/$offerToShow")
    onEventSent(BaseContract.Event.NextOfferLoaded(offerToShow, itemsPerSwipeEvent))
    onCurrentOfferShown(offerToShow)
}

/**
 * Route pattern with an offerId argument, which onNextOffer fills with the page start index.
 */
private const val STARTING_ROUTE = "marketing/{offerId}"
