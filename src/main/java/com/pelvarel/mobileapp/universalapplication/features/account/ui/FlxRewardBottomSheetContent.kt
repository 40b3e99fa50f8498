/*
 * Renders a bottom sheet in two forms chosen by isReward. The reward form shows the reward value
 * with a unit and a redeem button. The wallet form shows the wallet title, an expiration date and
 * an in-store barcode section. Both forms share a header with a close action, an info text and
 * agreement text built from onLinkClick, appUrls and agreementKey. A system back press and the
 * header's close both call onDismiss, and null reward or wallet data shows as empty text instead
 * of failing.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.core.data.rewardswallet.model.Wallet
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.FlxApplyButton
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

/**
 * reward is only read when isReward is true and wallet only when it is false. Either may be null,
 * and every text that uses them falls back to an empty string.
 */
class FlxRewardBottomSheetContent(
    val isReward: Boolean,
    val onDismiss: () -> Unit,
    val reward: Reward?,
    val onRedeem: (reward: Reward) -> Unit,
    val wallet: Wallet?,
    val onLinkClick: (WebViewDataArgs) -> Unit,
    val appUrls: AppUrls?,
    val agreementKey: String?
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override operator fun invoke(p1: ColumnScope) {
        Column {
            // While this content is in the composition, a system back press calls onDismiss
            // instead of running the default back behaviour.
            BackHandler(onBack = onDismiss)
            BottomSheetHeader(
                title = getComposeLocalizedString(AppResources.string.reward_details),
                showBack = false,
                showClose = true,
                dismiss = onDismiss
            )

            Column(
                modifier = Modifier.wrapContentHeight()
                    .fillMaxWidth()
                    .background(FLTheme.colorSchemes.colors.background, RectangleShape)
                    .padding(top = FLTheme.dimens.sheetTopPadding)
                    .padding(horizontal = FLTheme.dimens.sheetHorizontalPadding)
            ) {
                Text(
                    text = if (isReward) {
                        "${reward?.formattedValue ?: ""} ${getComposeLocalizedString(AppResources.string.flx_cash_reward_unit)}"
                    } else {
                        "${wallet?.title ?: ""}"
                    },
                    modifier = Modifier.accessibilityTag("flx_reward_bottom_sheet_title"),
                    color = FLTheme.colorSchemes.colors.textPrimary,
                    style = FLTheme.typography.titleStyle
                )

                Spacer(Modifier.height(FLTheme.dimens.titleBottomSpacing))

                // The expiration line is wallet-only; a null wallet or expiration fills the
                // placeholder with an empty string.
                if (!isReward) {
                    Text(
                        text = getComposeLocalizedString(
                            AppResources.string.reward_expiration_date, *arrayOf(
                                "${wallet?.formattedExpiration ?: ""}"
                            )
                        ),
                        modifier = Modifier.accessibilityTag("flx_reward_bottom_sheet_expiration_date"),
                        color = FLTheme.colorSchemes.colors.textSecondary,
                        style = FLTheme.typography.captionStyle
                    )
                }

                Spacer(Modifier.height(FLTheme.dimens.sectionSpacing))

                Text(
                    text = getComposeLocalizedString(AppResources.string.in_store_check_out_limit_info),
                    modifier = Modifier.accessibilityTag("flx_reward_bottom_sheet_info"),
                    color = FLTheme.colorSchemes.colors.textPrimary,
                    style = FLTheme.typography.bodyStyle
                )

                // The barcode section is composed only for wallets and receives the wallet even
                // when it is null.
                if (!isReward) {
                    inStoreBarcodeSection(
                        wallet = wallet
                    )
                }

                ClickableAgreementText(onLinkClick, appUrls, agreementKey)
            }
        }

        // The redeem section sits in the sheet's own column, below the content
        if (isReward) {

            BackgroundSpacer()

            // The horizontal padding dimension is reused here as vertical space above the button.
            Spacer(Modifier.height(FLTheme.dimens.sheetHorizontalPadding))

            // Dismisses first and then redeems. With a null reward, the button only closes the
            // sheet and onRedeem is never called.
            FlxApplyButton(
                buttonText = getComposeLocalizedString(AppResources.string.btn_flx_rewards_redeem),
                onApplyClicked = {
                    onDismiss()
                    reward?.let { onRedeem(it) }
                }
            )

            // The bottom spacer is emitted only in reward mode, so the wallet form ends directly
            // after the agreement text.
            Spacer(Modifier.height(FLTheme.dimens.sheetBottomPadding))
        }
    }
}
