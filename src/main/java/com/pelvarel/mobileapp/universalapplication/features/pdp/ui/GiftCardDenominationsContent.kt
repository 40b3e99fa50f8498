/*
 * Lays out one bordered, clickable entry for each gift-card denomination in a flow row. Each entry
 * holds a circle indicator and the amount text. Both are colored by comparing the entry's index
 * with selectedIndex. Clicking runs a remembered SelectedAmountAnnouncement. That object is given
 * onAmountChange, the callbacks and the Android view and context. Each entry also gets an
 * accessibility description that says whether it is selected.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun FlowRowScope.GiftCardDenominationsContent(
    selectedIndex: Int,
    onAmountChange: (Int) -> Unit,
    params: ProductDetailsParams,
    callbacks: ProductDetailsCallbacks,
    context: Context,
    view: View,
) {
    // If the style or its denomination list is null, nothing is drawn. An empty list also draws
    // nothing, because the loop never runs.
    val giftCardDenominations = params.productDetails.style?.giftCardDenominations ?: return
    for (index in giftCardDenominations.indices) {
        // The click handler is rebuilt only when one of its captured values changes.
        val onClick = remember(onAmountChange, index, callbacks, giftCardDenominations, params, view, context) {
            // Passes the entry's index and the whole denomination list, not a single value, to the
            // handler.
            SelectedAmountAnnouncement(onAmountChange, index, callbacks, giftCardDenominations, params, view, context)
        }
        // Each entry is converted with toLong before becoming text, so no decimal part appears in
        // the label or the description.
        val amount = giftCardDenominations[index]?.toLong().toString()
        // Selected and unselected entries use different accessibility strings. Each string is
        // formatted with the amount and the "%@" token.
        val description = if (selectedIndex == index) {
            getLocalizedFormat(AppResources.string.accessibility_selected_amount, context, "%@", amount)
        } else {
            getLocalizedFormat(AppResources.string.accessibility_unselected_amount, context, "%@", amount)
        }
        Box(
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.horizontalPadding,
                    end = FLTheme.dimens.horizontalPadding,
                    bottom = FLTheme.dimens.bottomPadding,
                )
                .border(FLTheme.dimens.borderWidth, FLTheme.palette.borderColor, CircleShape)
                .clickable { onClick() }
                .withCustomAccessibility(contentDescription = description),
            contentAlignment = Alignment.Center,
        ) {
            // When selected, the indicator uses the border color. Otherwise it uses textPrimary.
            val selectedColor = FLTheme.palette.borderColor
            val unselectedColor = FLTheme.palette.textPrimary
            // Keyed on both indices and both colors, so a change of selection redraws the indicator.
            val onDraw = remember(selectedIndex, index, selectedColor, unselectedColor) {
                // Compose colors hold a ULong value. It is passed as Long, and
                // GiftAmountIndicatorDraw turns it back without changing any bits.
                GiftAmountIndicatorDraw(selectedIndex, index, selectedColor.value.toLong(), unselectedColor.value.toLong())
            }
            // The circle is centered and fills the smaller side of this indicatorSize canvas.
            Canvas(Modifier.size(FLTheme.dimens.indicatorSize), onDraw)
            // Selected amounts use textPrimary and others use textSecondary.
            Text(
                text = getLocalizedFormat(AppResources.string.text_amount_gift, context, "%@", amount),
                modifier = Modifier.withTestTag("product_size"),
                color = if (selectedIndex == index) FLTheme.palette.textPrimary else FLTheme.palette.textSecondary,
                textAlign = TextAlign.Center,
                style = FLTheme.extendedTypography.amountLabel,
            )
        }
    }
}
