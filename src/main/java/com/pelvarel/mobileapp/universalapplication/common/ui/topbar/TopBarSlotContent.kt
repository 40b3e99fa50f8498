/*
 * Builds composable lambdas for two slots: a RowScope back button for a top bar and a ColumnScope
 * body for a rewards bottom sheet. Each function returns a lambda rather than drawing directly, so
 * the caller runs it later inside its own row or column. The back action draws an icon button from
 * the first action item when visible and gives it an accessibility label. The sheet body stacks a
 * header whose dismiss calls onDismiss, a banner image, then a barcode and a card that are both
 * built from the loyalty number in flxState, and ends with a divider strip.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeView
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeParams
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityFocusable
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityLabel
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState

internal fun topBarBackAction(
    actionItems: List<ActionItemData>,
    accessibilityLabel: String?,
    visible: Boolean
): @Composable RowScope.() -> Unit = {
    Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        // The Box is emitted whether or not visible and fills the row's height; only the button
        // inside it is conditional.
        if (visible) {
            // actionItems must be non-empty when visible. The first item's own modifier is
            // extended with the accessibility label, and a null label falls back to an empty
            // string.
            IconButton(
                onClick = { actionItems[0].actionItemClick() },
                modifier = actionItems[0].actionIconModifier
                    .setAccessibilityLabel(accessibilityLabel ?: "", "back")
            ) {
                // contentDescription is null here because the label is set on the enclosing
                // button's modifier.
                Image(
                    painter = painterResource(id = actionItems[0].actionIconId),
                    contentDescription = null
                )
            }
        }
    }
}

internal fun flxRewardsSheetContent(
    onDismiss: () -> Unit,
    useAlternateBanner: Boolean,
    flxState: FlxState
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.background(FLTheme.colors.palette.sheetBackground, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The arguments are passed by position: the localized title, two flags whose meaning
        // BottomSheetHeader defines, and the dismiss callback wrapped in a lambda that calls
        // onDismiss.
        BottomSheetHeader(
            getComposeLocalizedString(R.string.btn_flx_rewards_id),
            false,
            true,
            { onDismiss() }
        )
        Box(Modifier) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(FLTheme.colors.palette.surface, RectangleShape)
                    .fillMaxWidth()
            ) {
                // useAlternateBanner set to true picks flxRewardsBannerAlt, otherwise
                // flxRewardsBanner. FillBounds stretches the image to the padded full width, so
                // its aspect ratio is not kept.
                Image(
                    painter = painterResource(
                        if (useAlternateBanner) PelvaRelIcons.flxRewardsBannerAlt else PelvaRelIcons.flxRewardsBanner
                    ),
                    contentDescription = getComposeLocalizedString(R.string.bag_flx_rewards),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = FLTheme.dimens.spacingMedium,
                            top = FLTheme.dimens.spacingMedium,
                            end = FLTheme.dimens.spacingMedium
                        ),
                    contentScale = ContentScale.FillBounds
                )
                Column(Modifier) {
                    val barcodeDescription = getComposeLocalizedString(R.string.cont_desc_barcode)
                    // A null loyalty response or a null number yields an empty string instead of
                    // throwing. The barcode below then encodes that value.
                    val flxNumber = flxState.loyaltyInfoResponse?.flxNumber?.toString().orEmpty()
                    // The barcode height comes from the theme. The barcode is marked focusable for
                    // accessibility and given the localized description read just above.
                    BarcodeView(
                        BarcodeParams(
                            stringToEncode = flxNumber,
                            modifier = Modifier
                                .height(FLTheme.dimens.barcodeHeight)
                                .accessibilityFocusable()
                                .semantics { contentDescription = barcodeDescription }
                        )
                    )
                    // Only the bottom end corner of the card is rounded; its radius depends on the layout config
                    val shape = if (LocalAppUiConfig.current.isLargeLayout) {
                        RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadiusLarge)
                    } else {
                        RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadiusSmall)
                    }
                    Card(
                        modifier = Modifier.padding(horizontal = FLTheme.dimens.spacingMedium),
                        shape = shape,
                        elevation = CardDefaults.cardElevation(defaultElevation = FLTheme.dimens.elevationSmall)
                    ) {
                        // The number is derived the same way as flxNumber, so the card shows empty
                        // text when no loyalty number is present.
                        Text(text = flxState.loyaltyInfoResponse?.flxNumber?.toString().orEmpty())
                    }
                }
                // The padding is the Spacer's only size, so it ends up spacingSmall tall on top
                // and bottom, twice spacingSmall in all. The background is applied before the
                // padding, so the surface colour covers that whole area.
                Spacer(
                    Modifier
                        .background(FLTheme.colors.palette.surface, RectangleShape)
                        .fillMaxWidth()
                        .padding(FLTheme.dimens.spacingSmall)
                )
            }
        }
    }
    Spacer(
        Modifier
            .height(FLTheme.dimens.spacingMedium)
            .background(FLTheme.colors.palette.divider, RectangleShape)
            .fillMaxWidth()
    )
}
