/*
 * Renders the FLX reward card in store mode. FlxRewardCard draws the bordered card shell and hands
 * its inputs to FlxRewardCardContent, which picks one of three layouts: the full member view, the
 * error view, or nothing. The full view stacks the wallet header row, a barcode of the FLX number,
 * the points and tier row, and an optional divider with the rewards wallet entry. Each piece
 * leaves out its own part when the matching field of UserPointsInfo is null.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeParams
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeView
import com.pelvarel.mobileapp.universalapplication.features.flx.ui.showRewardsWallet
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityId
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo
import com.pelvarel.mobileapp.universalapplication.R

import java.text.NumberFormat

/**
 * Shows the formatted points balance on the left and the tier on the right. A null userPointsInfo
 * is accepted, and its missing fields fall back to 0 or to no text.
 */
@Composable
fun FlxPointsInfo(userPointsInfo: UserPointsInfo?) {
    Row(
        modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically

    ) {
        Text(
            modifier = Modifier
                .accessibilityId("flx_available_points")
                .padding(FLTheme.dimens.defaultSpacing),
            text = getComposeLocalizedString(
                R.string.flx_points, userPointsInfo?.points?.toInt()?.let {
                    NumberFormat.getInstance().format(
                        it
                    )
                } ?: 0
            ),
            style = FLTheme.typography.bodyText.copy(color = FLTheme.palette.highlightTextColor, fontSize = TypographyTokens.title3H7Size)
        )
        // The spoken tier is the label joined directly to the tier with no space, or to 0 when the
        // tier is null, even though no tier value is drawn in that case.
        val titleText = getComposeLocalizedString(R.string.flx_tier) + (userPointsInfo?.tier
            ?: 0)
        // The column is announced once, with the combined tier label and value
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) { contentDescription = titleText }
                .padding(FLTheme.dimens.defaultSpacing), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Cleared semantics keep this label from being read a second time after the column's
            // merged description.
            Text(
                modifier = Modifier
                    .clearAndSetSemantics { },
                text = getComposeLocalizedString(R.string.flx_tier), style = FLTheme.extendedTypography.captionText.copy(
                    lineHeight = TypographyTokens.caption3Size,
                    color = FLTheme.palette.accentColor
                )
            )
            // The tier value appears only when one exists, with a leading space to separate it
            // from the label above.
            userPointsInfo?.tier?.let { tier ->
                Text(
                    modifier = Modifier
                        .clearAndSetSemantics { },

                    text = " $tier",
                    color = FLTheme.palette.highlightTextColor,
                    style = FLTheme.typography.bodyText.copy(fontSize = TypographyTokens.title3H7Size)
                )
            }
        }

    }

}

/**
 * Header strip on the accent background that pairs the wallet icon with its label.
 */
@Composable
fun FlxWalletRow() {
    // The semantics block is not a composable scope, so the description there is read from the
    // Context.
    val context: Context = LocalContext.current
    Row(
        modifier = Modifier
            .background(FLTheme.palette.accentColor, RectangleShape)
            .padding(FLTheme.dimens.rowPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image passes a null contentDescription and sets the same text through semantics
        // without merging. The icon and the label beside it are therefore separate accessibility
        // nodes that carry the same string.
        Image(
            painter = painterResource(id = R.drawable.ic_my_flx_reward_id_wallet_icon),
            modifier = Modifier
                .semantics(mergeDescendants = false) { contentDescription = context.getString(R.string.my_flx_reward_id) },
            contentDescription = null, contentScale = ContentScale.Crop
        )
        Text(
            text = getComposeLocalizedString(R.string.my_flx_reward_id),
            style = FLTheme.typography.bodyText,
            color = FLTheme.palette.onAccentColor
        )
    }
}

/**
 * Outer card frame. Only the bottom-end corner is rounded.
 */
@Composable
fun FlxRewardCard(
    userPointsInfo: UserPointsInfo?,
    cardDrawableUrl: String?,
    isLoading: Boolean,
    onFlxRewardsWallet: () -> Unit
) {
    // Resolved here and given to the content, where it becomes the spoken description of the
    // barcode box.
    val barCodeName = getComposeLocalizedString(R.string.cont_desc_barcode)
    // The bottom-end radius is defaultSpacing when the current colour scheme reports
    // isDismissible, and cornerRadius otherwise.
    Card(
        modifier = Modifier
            .padding(FLTheme.dimens.defaultSpacing)
            .wrapContentHeight()
            .wrapContentWidth(), shape = if (LocalColorSchemes.current.isDismissible()) RoundedCornerShape(
            bottomEnd = FLTheme.dimens.defaultSpacing
        )
        else RoundedCornerShape(
            bottomEnd = FLTheme.dimens.cornerRadius
        ), colors = CardDefaults.cardColors(
            containerColor = FLTheme.palette.cardBackground
        ), border = BorderStroke(FLTheme.dimens.borderWidth, FLTheme.palette.borderColor)
    ) {
        // Arguments bind by position: isLoading fills isFlxMember, barCodeName fills
        // barcodeDescription, and cardDrawableUrl fills errorMessage.
        FlxRewardCardContent(isLoading, userPointsInfo, barCodeName, onFlxRewardsWallet, cardDrawableUrl)
    }
}

/**
 * The card body. Three cases: a member with points (header, barcode of the FLX number, points and
 * the rewards wallet row), a member without points (header and the error message, [errorMessage]
 * replacing the default one), and a non-member, which draws nothing.
 */
@Composable
private fun FlxRewardCardContent(
    isFlxMember: Boolean,
    pointsInfo: UserPointsInfo?,
    barcodeDescription: String?,
    onWalletClick: () -> Unit,
    errorMessage: String?,
) {
    // The full layout needs both the member flag and non-null points info. A member with null info
    // falls through to the error layout.
    if (isFlxMember && pointsInfo != null) {
        Column {
            FlxWalletRow()
            // Without an FLX number the barcode box is skipped.
            pointsInfo.flxNumber?.let { flxNumber ->
                Box(
                    modifier = Modifier
                        .background(FLTheme.colors.backgroundColor, RectangleShape)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = FLTheme.dimens.barcodeHorizontalPadding)
                        .semantics(mergeDescendants = true) { contentDescription = barcodeDescription.orEmpty() }
                ) {
                    // The barcode encodes the FLX number at full width and at the theme's fixed
                    // barcode height.
                    BarcodeView(BarcodeParams(flxNumber, Modifier.fillMaxWidth().height(FLTheme.dimens.barcodeHeight)))
                }
            }
            // Points and tier are drawn even when the barcode box was skipped.
            FlxPointsInfo(pointsInfo)
            // With null availableRewards, neither the divider nor the wallet entry is shown.
            pointsInfo.availableRewards?.let { availableRewards ->
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = FLTheme.dimens.contentPadding)
                        .height(FLTheme.dimens.dividerThickness),
                    color = FLTheme.colors.dividerColor
                )
                // The rewards count is converted with toInt and placed into the checkout text.
                // Taps go straight to onWalletClick.
                showRewardsWallet(
                    availableRewardsValue = getComposeLocalizedString(R.string.flx_checkout_txt, availableRewards.toInt()),
                    backgroundColor = FLTheme.colors.walletTextColor,
                    contentColor = FLTheme.colors.walletLabelColor,
                    borderColor = FLTheme.colors.walletActionColor,
                    label = getComposeLocalizedString(R.string.my_flx_reward_wallet),
                    onClick = onWalletClick
                )
            }
        }
    } else if (isFlxMember) {
        // Error layout: the same header row, followed by a centred message in place of the barcode
        // and points.
        Column {
            FlxWalletRow()
            Box(
                modifier = Modifier
                    .background(FLTheme.colorSchemes.colors.backgroundColor, RectangleShape)
                    .fillMaxWidth()
                    .padding(FLTheme.dimens.contentPadding),
                contentAlignment = Alignment.Center
            ) {
                // A null errorMessage falls back to the generic rewards error string.
                Text(
                    text = errorMessage ?: getComposeLocalizedString(R.string.flx_rewards_error),
                    modifier = Modifier.fillMaxWidth().accessibilityId("flx_reward_error_message"),
                    color = FLTheme.colorSchemes.colors.errorTextColor,
                    textAlign = TextAlign.Center,
                    style = FLTheme.typography.messageStyle
                )
            }
        }
    }
}
