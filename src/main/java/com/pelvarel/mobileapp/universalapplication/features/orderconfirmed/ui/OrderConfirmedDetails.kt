/*
 * Lays out the scrolling order-confirmed screen: the order summary comes first, then one of two
 * follow-up sections chosen by login status. Guests see the FLX perks content with an enrollment
 * action. Logged-in users see the rewards card, but only when the placed order has both an FLX id
 * and points. The outer column holds the scroll state and the background, and the inner column
 * wraps its content's height. All navigation comes in as lambdas and callbacks, and nothing here
 * holds state.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.ui.flxperks.FlxPerksContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedScreenCallbacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

/**
 * mainState.isLoggedIn controls both the bottom navigation flag and which follow-up section
 * appears, and isFLXEnrolled is passed on to whichever section is shown.
 */
@Composable
fun OrderConfirmedDetails(
    placeOrderResponse: PlaceOrderData,
    callbacks: OrderConfirmedScreenCallbacks,
    mainState: ShopLandingContentState,
    navigateToEnrollmentScreen: () -> Unit,
    navigateToFLXDashBoard: () -> Unit,
    isFLXEnrolled: Boolean
){
    // rememberScrollState keeps the scroll position across recompositions, so the full-height
    // column can scroll when the summary and section are taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.palette.screenBackground, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            // Bottom navigation is shown only to logged-in users.
            OrderConfirmedScreen(
                placeOrderData = placeOrderResponse,
                showBottomNav = mainState.isLoggedIn,
                orderConfirmedScreenCallbacks = callbacks
            )
            // Show FLX Perks when the user is not logged in.
            if (!mainState.isLoggedIn) {
                // Only the secondary action is wired, and it opens enrollment. The primary and
                // tertiary actions are null, the badge and price are hidden, and the subtitle
                // shows only when isFLXEnrolled is true.
                FlxPerksContent(
                    mainState, modifier = Modifier.padding(horizontal = FLTheme.dimens.spacingMedium),
                    onPrimaryAction = null,
                    onSecondaryAction = navigateToEnrollmentScreen,
                    onTertiaryAction = null,
                    showBadge = false,
                    showPrice = false,
                    showSubtitle = isFLXEnrolled,
                    showIcon = true
                )
            } else {
                // Show the FLX reward card when the order has an FLX id and points.
                if (placeOrderResponse.flxId != null && placeOrderResponse.points != null) {
                    Column(
                        modifier = Modifier.padding(all = FLTheme.dimens.spacingMedium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The null checks above let points be used here as a non-null String. If
                        // only one of flxId and points is present, no card is drawn.
                        FLXRewardSection(
                            point = placeOrderResponse.points,
                            isFLXEnrolled = isFLXEnrolled,
                            navigateToFLXDashBoard = navigateToFLXDashBoard
                        ) }
                }
            }
        }
    }
}
