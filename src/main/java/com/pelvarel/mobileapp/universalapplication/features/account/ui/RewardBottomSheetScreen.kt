/*
 * Compose UI for wallet and reward details. RewardBottomSheet places the content returned by
 * FlxRewardBottomSheetContent inside a CommonBottomSheet. It forwards the dismissal, redemption,
 * link-click and agreement-key inputs unchanged, so the content decides how isReward, wallet and
 * reward are shown. inStoreBarcodeSection is a separate card that encodes a wallet's id as a
 * barcode and prints the same id beneath it.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.core.data.rewardswallet.model.Wallet
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeParams
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeView
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

/**
 * Shows wallet or reward details in a modal sheet. The terms link opens the FLX terms page, or an
 * empty page when appUrls is null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RewardBottomSheet(
    onDismiss: () -> Unit,
    appUrls: AppUrls?,
    navigateToWebView: (WebViewDataArgs) -> Unit,
    wallet: Wallet? = null,
    reward: Reward? = null,
    agreementKey: String? = null,
    isReward: Boolean = false,
    onRewardRedeem: (Reward?) -> Unit
) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height and has no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Column {
        // Dismissing the sheet itself, by swiping or tapping outside, calls the same onDismiss
        // that the content receives. FlxRewardBottomSheetContent returns a function, which is
        // applied to the sheet's content scope through (this).
        CommonBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState
        ) {
            // agreementKey is passed on unchanged to the agreement text.
            FlxRewardBottomSheetContent(
                isReward = isReward,
                onDismiss = onDismiss,
                reward = reward,
                onRedeem = onRewardRedeem,
                wallet = wallet,
                onLinkClick = navigateToWebView,
                appUrls = appUrls,
                agreementKey = agreementKey,
            )(this)
        }
    }
}

/**
 * With a null wallet or id, the heading and spacers still render, the barcode is left out, and the
 * id text is empty.
 */
@Composable
fun inStoreBarcodeSection(wallet: Wallet?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(FLTheme.colorSchemes.secondaryFL.surface)
            .padding(FLTheme.dimens.extraLargeIncrease)
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
            Text(
                text = getComposeLocalizedString(R.string.in_store_bar_code),
                textAlign = TextAlign.Start,
                style = FLTheme.typography.headingH6,
                color = FLTheme.colorSchemes.secondaryFL.text
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.extraLargeIncrease))

            // The barcode is drawn only when the wallet and its id are both non-null.
            wallet?.id?.let {
                BarcodeView(
                    params = BarcodeParams(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(FLTheme.dimens.bigThickness)
                            .padding(FLTheme.dimens.extraLargeIncrease)
                            .withTestTag("flx_reward_bottom_sheet_bar_code"),
                        stringToEncode = it
                    )
                )
            }

            Spacer(modifier = Modifier.height(FLTheme.dimens.large))

            // orEmpty turns a missing id into blank text, so the Text always has a String to show.
            Text(
                modifier = Modifier.fillMaxWidth().withTestTag("flx_reward_bottom_sheet_id"),
                text = wallet?.id.orEmpty(),
                textAlign = TextAlign.Center,
                style = FLTheme.typography.headingH5,
                color = FLTheme.colorSchemes.secondaryFL.textSecondary
            )
        }
    }
}
