/*
 * Shows a rewards wallet screen in Compose. It draws a top bar, then one body chosen from the
 * state collected off the view model: a loading indicator, an error message, a tappable list of
 * wallets, or an outage message. Tapping a row sends an analytics event, then stores that wallet
 * on the view model as the bottom-sheet selection. The sheet is drawn whenever that selection is
 * non-null, and dismissing it writes null back. The screen and the list each default their model
 * to hiltViewModel(), which resolves against the current view-model store owner, so in one
 * composition they normally share one instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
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
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.rewardswallet.model.Wallet
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.currencySymbolRegex
import com.pelvarel.mobileapp.universalapplication.common.ui.clickableModifier
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView

/**
 * The caller supplies back handling and the NavController used to open web pages from the bottom
 * sheet.
 */
@Composable
fun FlxRewardsScreen(
    onBack: () -> Unit,
    navController: NavController,
    model: FlxRewardsViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colorSchemes.palette.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(AppResources.string.title_my_flx_rewards_wallet),
            actions = mutableListOf(),
            subtitle = getComposeLocalizedString(AppResources.string.ic_content_description_back),
            showBack = true,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = FLTheme.colorSchemes.palette.background,
                scrolledContainerColor = FLTheme.colorSchemes.palette.background,
                navigationIconContentColor = FLTheme.colorSchemes.palette.iconPrimary,
                titleContentColor = FLTheme.colorSchemes.palette.textPrimary
            ),
            onBackClick = onBack,
            textStyle = FLTheme.typography.title,
            actionIconMaxWidth = FLTheme.colorSchemes.palette.textPrimary,
        )

        // Collection is tied to the current lifecycle, and every new state value recomposes
        // everything below.
        val state = model.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

        // Branch order sets priority. If isLoading and isError are both true, only the spinner
        // shows. A non-empty list hides the outage message even when isFlxDown is set. If no
        // branch matches, meaning no loading, no error, an empty list and no outage, nothing is
        // drawn under the top bar.
        when {
            state.value.isLoading -> ProgressIndicator()
            state.value.isError -> {
                // A null errorMessage still shows the default icon, with empty text under it.
                RewardsErrorMessage(state.value.errorMessage ?: "")
            }
            state.value.rewardsList.isNotEmpty() -> {
                // This callback only records the selection; the analytics call happens inside
                // RewardsItems before it runs.
                RewardsItems(state.value.rewardsList, onClick = { wallet ->
                    model.setWalletForBottomSheet(wallet)
                })
            }
            state.value.isFlxDown -> {
                RewardsErrorMessage(
                    message = getComposeLocalizedString(AppResources.string.text_flx_cash_down),
                    icon = PelvaRelIcons.icFlxDown
                )
            }
        }

        // This sits outside the when, so a selected wallet keeps its sheet open even if the state
        // later turns to loading or error.
        state.value.selectedWalletForBottomSheet?.let { wallet ->
            RewardBottomSheet(
                onDismiss = {
                    model.setWalletForBottomSheet(null)
                },
                appUrls = model.appUrls,
                navigateToWebView = {
                    navController.navigateToWebView(it, null)
                },
                wallet = wallet,
                onRewardRedeem = {}
            )
        }
    }
}

@Composable
fun RewardsErrorMessage(message: String, @DrawableRes icon: Int = PelvaRelIcons.icFlxReward) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(FLTheme.dimens.spacingMedium),
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier
                .fillMaxSize(),
            verticalArrangement = spacedBy(FLTheme.dimens.spacingLarge, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image's semantics are cleared so accessibility services announce only the
            // message text.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .size(FLTheme.dimens.iconSizeLarge)
                    .clearAndSetSemantics {},
            )
            // The test tag lets UI tests find the message whichever branch produced it.
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .withTestTag("flx_reward_error_message"),
                color = FLTheme.colorSchemes.palette.textPrimary,
                textAlign = TextAlign.Center,
                style = FLTheme.typography.title
            )
        }
    }
}

/**
 * Draws one clickable row per wallet. Each row is followed by a spacer, and each tap reports
 * analytics before handing the wallet to onClick.
 */
@Composable
fun RewardsItems(
    rewards: List<Wallet>,
    onClick: (Wallet) -> Unit,
    model: FlxRewardsViewModel = hiltViewModel()
) {
    LazyColumn {
        itemsIndexed(
            items = rewards,
            key = { _, wallet ->
                wallet.id ?: ""
            }
        ) { index, wallet ->
            val expires =
                "${getComposeLocalizedString(AppResources.string.text_expires_on)} ${wallet.formattedExpiration}"

            // mergeDescendants together with the cleared child semantics makes the row one
            // accessibility node, announced as a button with this description.
            Row(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = FLTheme.dimens.spacingLarge, horizontal = FLTheme.dimens.spacingMedium)
                .semantics(
                    mergeDescendants = true
                ) {
                    // The result is the title, a comma with no space, then the expiry text, for
                    // example "Title,Expires on <formattedExpiration>".
                    this.contentDescription = "${wallet.title},".plus(expires)
                    role = Role.Button
                }
                .clickableModifier {
                    // The reward field is the title with every currencySymbolRegex match removed,
                    // then trimmed. walletName keeps the raw title. Missing fields are sent as
                    // empty strings.
                    model.sendFLXRewardClickedAnalytics(
                        // reward name without currency symbols
                        reward = wallet.title?.replace(currencySymbolRegex, "")
                            ?.trim() ?: "",
                        rewardExpirationDate = wallet.expiration ?: "",
                        rewardSequenceNumber = wallet.id ?: "",
                        rewardTracker = wallet.rewardId ?: "",
                        walletName = wallet.title ?: ""
                    )
                    // This runs after the analytics call, so the event is sent before the
                    // selection changes.
                    onClick.invoke(wallet)
                },
                horizontalArrangement = spacedBy(FLTheme.dimens.spacingMedium, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = true) gives this inner row all remaining width, which pushes
                // the arrow icon to the trailing edge.
                Row(
                    modifier = Modifier
                        .weight(1f, true),
                    horizontalArrangement = spacedBy(FLTheme.dimens.spacingMedium, Alignment.Start),
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(id = PelvaRelIcons.icFlxReward),
                        contentDescription = "",
                        modifier = Modifier
                            .size(FLTheme.dimens.iconSizeMedium)
                            .clearAndSetSemantics {
                                // Test tags carry the list index, so tests target rows by position
                                // rather than by wallet id.
                                this.testTag = "ic_flx_reward_$index"
                            },
                    )
                    Column(
                        verticalArrangement = spacedBy(FLTheme.dimens.spacingSmall, Alignment.Top),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier
                                .wrapContentWidth()
                                .clearAndSetSemantics {
                                    this.testTag = "flx_reward_value_$index"
                                },
                            text = wallet.title ?: "",
                            color = FLTheme.colorSchemes.palette.textPrimary,
                            style = FLTheme.typography.body,
                        )
                        // The check uses the raw expiration, but the text shows
                        // formattedExpiration. A wallet with a null expiration gets no expiry
                        // line, though its spoken description still includes one.
                        wallet.expiration?.let {
                            Text(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .clearAndSetSemantics {
                                        this.testTag = "flx_reward_expiration_$index"
                                    },
                                text = expires,
                                color = FLTheme.colorSchemes.palette.textSecondary,
                                style = FLTheme.typography.caption,
                            )
                        }
                    }
                }
                // The arrow's semantics are cleared, so it adds nothing to the row's merged
                // announcement.
                Image(
                    modifier = Modifier
                        .padding(FLTheme.dimens.spacingXSmall)
                        .size(FLTheme.dimens.iconSizeSmall)
                        .clearAndSetSemantics {
                            this.testTag = "ic_flx_reward_arrow_link_$index"
                        },
                    painter = painterResource(id = PelvaRelIcons.icArrowLink),
                    contentDescription = "",
                )
            }

            // The spacer is emitted after every row, including the last, as part of the same lazy
            // item.
            BackgroundSpacer()
        }
    }
}
