/*
 * Renders the FLX cash rewards screen from the view model's app state, which is collected with
 * lifecycle awareness. Under a fixed top bar it shows one of five things, picked by state flags in
 * a set order: nothing (after reporting a redemption), a progress indicator, an error, the reward
 * list, or an FLX-down message. A bottom sheet is drawn on top whenever the state holds a selected
 * wallet. User actions go back to the view model through FlxRewardClickHandler instances and
 * setWalletForBottomSheet(null). ErrorMessage and RewardsItems are stateless layouts that this
 * screen fills from that state.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.ui.clickableModifier
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import java.text.NumberFormat

/**
 * Shows the FLX cash rewards for the account, with a top bar and a back button. Tapping a reward
 * shows it in the bottom sheet (FlxRewardClickHandler 0), and a redeemed reward is reported through
 * onRewardRedeemSuccess(true).
 */
@Composable
internal fun FlxCashRewardsScreen(
    onBack: () -> Unit,
    onRewardRedeemSuccess: (Boolean) -> Unit,
    navController: NavController,
    flxCashRewardsViewModel: FlxCashRewardsViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.palette.background, shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(R.string.title_my_flx_cash_rewards),
            actions = arrayListOf(),
            onBackClick = onBack,
            subtitle = getComposeLocalizedString(R.string.ic_content_description_back),
            showBack = true,
            textStyle = FLTheme.typography.body
        )

        // The state is collected against the current lifecycle, so each new state the view model
        // emits recomposes this column.
        val appState by flxCashRewardsViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

        // The order of checks matters. A redeemed flag wins over isLoading, isError and the list.
        // If no branch matches (not loading, no error, empty list, FLX not down), only the top bar
        // is shown.
        if(appState.isRewardRedeemed) {
            // The effect is keyed on the flag, so the callback runs once when this branch enters
            // composition rather than on every recomposition. If the flag turns false and then
            // true again, it runs again.
            LaunchedEffect(appState.isRewardRedeemed) {
                onRewardRedeemSuccess(true)
            }
        } else if(appState.isLoading) {
            ProgressIndicator()
        } else if(appState.isError) {
            // A null errorMessage is shown as an empty string under the default icon.
            ErrorMessage(message = appState.errorMessage.orEmpty())
        } else if(appState.rewardsList.isNotEmpty()) {
            // The handler is remembered per view model instance, so recompositions pass the same
            // object unless the view model changes.
            RewardsItems(
                rewards = appState.rewardsList,
                loyaltyInfoResponse = appState.loyaltyInfoResponse,
                onRewardClick = remember(flxCashRewardsViewModel) { FlxRewardClickHandler(flxCashRewardsViewModel, 0) }
            )
        } else if(appState.isFlxDown) {
            // The down message is reached only when nothing is loading, there is no error and the
            // rewards list is empty.
            ErrorMessage(message = getComposeLocalizedString(R.string.text_flx_cash_down), icon = PelvaRelIcons.flxCashDown)
        }

        // The sheet sits outside the if chain, so it can appear over any branch, including the
        // progress indicator. Dismissing it clears the selection, which removes the sheet on the
        // next state. A null reward or null id makes onRewardRedeem do nothing. The redeem handler
        // is built with 1 at each call instead of being remembered.
        appState.selectedWalletForBottomSheet?.let {
            RewardBottomSheet(
                onDismiss = { flxCashRewardsViewModel.setWalletForBottomSheet(null) },
                appUrls = flxCashRewardsViewModel.appUrls,
                navigateToWebView = { navController.navigateToWebView(it, null) },
                reward = it,
                agreementKey = flxCashRewardsViewModel.getLanguageForCouponCode(),
                isReward = true,
                onRewardRedeem = { reward ->
                    reward?.id?.let { id -> FlxRewardClickHandler(flxCashRewardsViewModel, 1)(id) }
                }
            )
        }
    }
}

/**
 * Fills the available space with a centred icon above centred text. The icon defaults to the
 * reward icon. Its semantics are cleared, so accessibility services read only the message.
 */
@Composable
fun ErrorMessage(
    message: String,
    icon: Int = PelvaRelIcons.flxReward
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .padding(FLTheme.dimens.medium)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.small, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .size(FLTheme.dimens.iconLarge)
                    .clearAndSetSemantics { }
            )
            Text(
                text = message,
                style = FLTheme.typography.body,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .withTestTag("flx_reward_error_message"),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Lays out one clickable row per reward in a lazy list, each followed by a spacer. Each row
 * carries index-based test tags.
 */
@Composable
fun RewardsItems(
    rewards: List<Reward>,
    loyaltyInfoResponse: LoyaltyInfoResponse?,
    onRewardClick: (Reward) -> Unit
) {
    val context = LocalContext.current
    // Points are formatted with the default locale's grouping, so 12345 becomes "12,345" in an
    // English locale. A null response or null points gives the Int 0.
    val formattedPoints = loyaltyInfoResponse?.points?.let { NumberFormat.getInstance().format(it) } ?: 0
    LazyColumn {
        // The index only builds test tags, so the first row's icon is tagged "ic_flx_reward_0".
        itemsIndexed(rewards) { index, reward ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = FLTheme.dimens.medium,
                        vertical = FLTheme.dimens.small
                    )
                    .mergeDescendants()
                    .semantics(mergeDescendants = false) {
                        // Giving the whole row the Button role makes it announced as one
                        // actionable item, while its child images have their semantics cleared.
                        role = Role.Button
                    }
                    .clickableModifier {
                        // Each row hands its own Reward to the callback. The screen passes the
                        // remembered FlxRewardClickHandler here.
                        onRewardClick(reward)
                    },
                horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.medium, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 makes this inner row take all width left over after the arrow, which
                // keeps the arrow at the trailing edge.
                Row(
                    modifier = Modifier
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.medium, Alignment.Start),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Top alignment in the inner row lines the small icon up with the first text
                    // line, not with the middle of both lines.
                    Image(
                        painter = painterResource(id = PelvaRelIcons.flxReward),
                        contentDescription = "",
                        modifier = Modifier
                            .size(FLTheme.dimens.iconSmall)
                            .clearAndSetSemantics { testTag = "ic_flx_reward_${index}" }
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.xsmall, Alignment.Top),
                    ) {
                        // The localized "save" word and the reward's preformatted value are joined
                        // with a space. This string is looked up through the context captured
                        // above, unlike the points label.
                        Text(
                            text = "${getLocalizedString(R.string.save, context)} ${reward.formattedValue}",
                            color = FLTheme.palette.textPrimary,
                            style = FLTheme.typography.valueStyle,
                            modifier = Modifier
                                .wrapContentWidth()
                                .withTestTag("flx_reward_value_${index}"),
                        )
                        // The localized points label is lowercased and placed after the
                        // preformatted count, for example "500 points".
                        Text(
                            text = "${reward.formattedNumPoints} ${getComposeLocalizedString(R.string.points).lowercase()}",
                            color = FLTheme.palette.textSecondary,
                            style = FLTheme.typography.pointsStyle,
                            modifier = Modifier
                                .wrapContentWidth()
                                .withTestTag("flx_reward_points_${index}")
                        )
                    }
                }

                // The trailing arrow is decorative: its semantics are replaced by a test tag only.
                Image(
                    painter = painterResource(id = PelvaRelIcons.arrowLink),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(FLTheme.dimens.extraSmall)
                        .size(FLTheme.dimens.arrowSize)
                        .clearAndSetSemantics { testTag = "ic_flx_reward_arrow_link_${index}" }
                )
            }
            // A spacer follows every item, including the last one.
            BackgroundSpacer()
        }
    }
}
