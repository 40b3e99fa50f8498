/*
 * Draws the loyalty card body: a gradient-filled column that stacks the user details, then the
 * points section and a rewards-wallet row, each shown only when its data is present. The card
 * reads everything from one observed FlxState, so any change to that state recomposes the card. It
 * wires navigation callbacks that open the redeem flow, the shop, the account dashboard and the
 * rewards-wallet route.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.navigation.FlxRewardsWalletRoute
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToShop
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel

/**
 * An instance can be passed anywhere a column-scoped composable lambda is expected; the
 * ColumnScope argument is ignored because the card builds its own Column, and flxState.value is
 * read during composition so updates to that State recompose the card.
 */
class FlxCardContent(
    val context: Context,
    val privacyViewModel: PrivacyViewModel,
    val navigateToAccountDashboard: () -> Unit,
    val flxState: State<FlxState>,
    val navController: NavController
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The first stop sits at 0.2, so the top fifth is solid surface colour, which then blends
        // into secondary by the bottom edge.
        Column(
            modifier = Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    0.2f to FLTheme.colorSchemes.light.surface,
                    1f to FLTheme.colorSchemes.light.secondary,
                )
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FlxUserDetails(
                navigateToAccountDashboard = navigateToAccountDashboard,
                flxState = flxState.value,
                isEnrolled = LocationUtils(context).let {
                    // The LocationUtils instance built from context is not used inside the block;
                    // the flag comes from the companion call on the privacy view model's data
                    // store, and it is what gets passed as isEnrolled.
                    LocationUtils.isNonNorthAmericanUser(privacyViewModel.dataStoreUtility)
                })
            // The points section needs both a loyalty response and a non-null flxNumber; the
            // number itself is not passed on, since the whole state goes in.
            flxState.value.loyaltyInfoResponse?.flxNumber?.let {
                FlxPointsContent(
                    flxState = flxState.value,
                    navigateToRedeem = remember(navController, privacyViewModel, context) {
                        FlxWebViewNavigator(navController, privacyViewModel, context, 1)
                    },
                    navigateToShopScreen = remember(navController) {
                        { navController.navigateToShop() }
                    },
                )
            }
            // A null availableRewards hides both the divider and the wallet row; otherwise the
            // integer count is formatted into the localized label.
            flxState.value.availableRewards?.toInt()?.let { availableRewards ->
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = FLTheme.dimens.spacingM)
                        .height(FLTheme.dimens.dividerWidth),
                    color = FLTheme.colors.divider
                )
                showRewardsWallet(
                    availableRewardsValue = getComposeLocalizedString(
                        R.string.text_flx_available_rewards,
                        availableRewards,
                    ),
                    onClick = remember(navController) {
                        { navController.navigate(FlxRewardsWalletRoute) }
                    }
                )
            }
        }
    }
}
