/*
 * Renders a full-screen placeholder for an unavailable product: an illustration, an uppercase
 * localized message and a "shop now" button, stacked and centered. The composable holds no state.
 * Its only inputs are how the image scales and a click callback, and FLTheme tokens supply every
 * color, spacing and text style.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.testTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

import java.util.Locale

/**
 * imgContentScale goes straight to the Image, so the caller decides how the illustration fits.
 * onShopNowCTAClick defaults to an empty lambda, so the button does nothing when no handler is
 * passed.
 */
@Composable
fun InvalidProductUi(
    imgContentScale: ContentScale,
    onShopNowCTAClick: () -> Unit = {},
) {
    // spacedBy with CenterVertically puts a fixed regularMargin gap between the three children and
    // centers the whole group vertically in the full-size column, instead of spreading the
    // children across the height.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = FLTheme.dimens.regularMargin,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(FLTheme.palette.circuitBackground)
            .fillMaxSize(1f),
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        // Width fills the column and height wraps the painted content.
        Image(
            painter = painterResource(id = PelvaRelIcons.noItems),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .testTag("img_item_unavailable"),
            contentScale = imgContentScale
        )
        // The text is uppercased with the device default locale, so casing follows that locale's
        // rules. It spans the full width, but the availableProduct start and end padding narrows
        // the area it wraps in, and centered alignment keeps each wrapped line centered.
        Text(
            text = getComposeLocalizedString(
                resId = AppResources.string.text_unavailable_product,
            ).uppercase(Locale.getDefault()),
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .padding(
                    start = FLTheme.dimens.availableProduct,
                    top = FLTheme.dimens.button_text_padding_s,
                    end = FLTheme.dimens.availableProduct,
                    bottom = FLTheme.dimens.knit
                )
                .testTag("text_item_unavailable"),
            textAlign = TextAlign.Center,
            style = FLTheme.typography.bodyLargeRegularLineHeight20,
            color = FLTheme.palette.lightGray,
        )
        // The outer modifier wraps the button to its label width plus button_text_padding_s on
        // each side. labelModifier adds separate horizontal and vertical padding around the label
        // text inside the button.
        PrimaryButton(
            text = getComposeLocalizedString(
                resId = AppResources.string.btn_shop_now,
            ),
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = FLTheme.dimens.button_text_padding_s)
                .testTag("shop_now_cta"),
            labelModifier = Modifier
                .wrapContentWidth()
                .padding(
                    horizontal = FLTheme.dimens.paddingXXLarge,
                    vertical = FLTheme.dimens.largeMargin
                ),
            shape = RoundedCornerShape(FLTheme.dimens.brandLogoPadding),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.palette.black,
                contentColor = FLTheme.palette.buttonTextLight
            ),
            textStyle = FLTheme.typography.titleSmallSemibold,
            onClick = { onShopNowCTAClick() },
        )

    }
}
