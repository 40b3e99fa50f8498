/*
 * Draws one shipped line item with top and side padding, and defines a separate full-width "track
 * package" button. Each composable only forwards its onClick, and the two share no state.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun ShippingOrderDetailsCell(lineItem: LineItem, onClick: () -> Unit){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = FLTheme.dimens.spacingLarge)
            .padding(horizontal = FLTheme.dimens.spacingMedium),
    ) {
        // onClick is wrapped in a new lambda, so a fresh callback is built on each composition.
        displayProductLineItem(item = lineItem) { onClick() }
    }
}

@Composable
fun TrackPackageButton(onClick: () -> Unit) {
    val text = getComposeLocalizedString(AppResources.string.track_package)
    val shape = RoundedCornerShape(FLTheme.dimens.cornerRadius)
    // Copies the bold body style and changes only the colour, to the inverse text colour.
    val textStyle = FLTheme.extendedTypography.bodyBold.copy(
        color = FLTheme.colors.text.inverse
    )
    // Padding is applied before height, so the button face is buttonHeightLarge and the whole slot
    // is taller by twice spacingMedium. For example, 48dp plus 2×16dp gives 80dp.
    PrimaryButton(
        text = text,
        modifier = Modifier
            .withTestTag("track_package_cta")
            .fillMaxWidth()
            .padding(FLTheme.dimens.spacingMedium)
            .height(FLTheme.dimens.buttonHeightLarge),
        shape = shape,
        enabled = true,
        onClick = onClick,
        textStyle = textStyle
    )
}
