/*
 * Renders the loyalty details card and its points and tier row. FLXDetailsComponent reads FlxState
 * from FLXViewModel tied to the current lifecycle. On first composition it requests loyalty, user
 * and rewards-wallet data when shouldRefresh is true, and always requests state-transfer
 * name/value pairs from PrivacyViewModel. It then places FlxCardContent inside a Card whose
 * bottom-end corner radius depends on the app UI config. FlxPointsContent gets its navigation from
 * callbacks and switches its link label and target at 500 points.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.components.ClickableTextLink
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
import java.text.NumberFormat

@Composable
fun FLXDetailsComponent(
    navController: NavController,
    shouldRefresh: Boolean,
    flxViewModel: FLXViewModel = hiltViewModel(),
    privacyViewModel: PrivacyViewModel = hiltViewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection follows the owner's lifecycle, so state updates recompose this screen while it is
    // active.
    val flxState = flxViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)
    val context = LocalContext.current
    // With Unit as key this runs once per entry into composition, so shouldRefresh is read only
    // then and later changes to it do not trigger the fetches again.
    LaunchedEffect(Unit) {
        if (shouldRefresh) {
            flxViewModel.fetchLoyaltyInfo()
            flxViewModel.getUserInfo()
            flxViewModel.fetchLoyaltyRewardsWallet()
        }
        privacyViewModel.getStateTransferNameValuePairs()
    }

    // Keyed on all three inputs, so a new navigator is built only when one of them changes and the
    // same instance is reused across recompositions otherwise.
    val flxWebViewNavigator = remember(navController, privacyViewModel, context) {
        FlxWebViewNavigator(
            navController,
            privacyViewModel,
            context,
            0
        )
    }

    // Only the bottom-end corner is rounded; the bottom-start corner keeps its default of zero,
    // and isDismissible only chooses which theme radius applies.
    val cornerRadius = if (LocalAppUiConfig.current.isDismissible()) {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = FLTheme.dimens.dismissibleCornerRadius,
        )
    } else {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = FLTheme.dimens.cornerRadius,
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = FLTheme.palette.background,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(FLTheme.dimens.contentPadding),
            shape = cornerRadius
        ) {
            // FlxCardContent is called with the Card's content scope as `this`, so the returned
            // content is laid out inside the Card's column.
            FlxCardContent(
                context,
                privacyViewModel,
                flxWebViewNavigator,
                flxState,
                navController
            )(this)
        }
    }
}

@Composable
fun FlxPointsContent(
    flxState: FlxState,
    navigateToRedeem: () -> Unit,
    navigateToShopScreen: () -> Unit
) {
    val context = LocalContext.current
    // A missing loyalty response counts as 0 points, which puts the link on the shop branch below.
    val points = flxState.loyaltyInfoResponse?.points ?: 0

    // Below 500 points the link leads to the shop instead of redeeming
    val linkText = if (points < 500) {
        // For example, 499 points gives the shop label and 500 gives the redeem label; the click
        // handler uses the same threshold, so label and action always match.
        getLocalizedString(
            AppResources.string.btn_shop_now,
            context
        )
    } else {
        getLocalizedString(
            AppResources.string.btn_flx_rewards_redeem_now,
            context
        )
    }
    // When points are present this is a String formatted with the default locale's grouping, for
    // example 12345 becoming "12,345" in a US locale; otherwise it is the Int 0. Either value is
    // passed as the format argument.
    val formattedPoints =
        flxState.loyaltyInfoResponse?.points?.let { NumberFormat.getInstance().format(it) } ?: 0

    val pointsBalance = getComposeLocalizedString(
        AppResources.string.flx_points,
        formattedPoints
    )

    // Joins the tier label and the tier with no separator and falls back to 0 when there is no
    // tier. It is used only as the accessibility description of the tier column.
    val tierText = "${getComposeLocalizedString(AppResources.string.flx_tier)}${flxState.loyaltyInfoResponse?.tier ?: 0}"

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(FLTheme.dimens.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = pointsBalance,
                style = FLTheme.typography.bodyEmphasis,
                color = FLTheme.colorSchemes.text.highlight,
                modifier = Modifier.withTestTag(
                    "flx_available_points"
                )
            )

            ClickableTextLink(
                textLabel = linkText,
                onClickTextButtonLink = {
                    if (points < 500) {
                        navigateToShopScreen()
                    } else {
                        navigateToRedeem()
                    }
                },
                textStyle = FLTheme.typography.linkText,
                colorA = FLTheme.colorSchemes.text.highlight,
                colorB = FLTheme.colorSchemes.text.highlight
            )
        }

        // Merging descendants and clearing the children's semantics below makes screen readers
        // announce tierText once, instead of the two Texts separately.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    contentDescription = tierText
                }
                .padding(FLTheme.dimens.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getComposeLocalizedString(AppResources.string.flx_tier)
            , color = FLTheme.colorSchemes.text.primary,
                style = FLTheme.typography.labelText,
                modifier = Modifier.clearAndSetSemantics { }
            )

            // Without a tier only the label is drawn, while the content description still ends in
            // 0.
            flxState.loyaltyInfoResponse?.tier?.let { tier ->
                Text(
                    text = tier,
                    color = FLTheme.colorSchemes.text.primary,
                    style = FLTheme.typography.bodyEmphasis,
                    modifier = Modifier.clearAndSetSemantics { }
                )
            }
        }
    }
}
