/*
 * Draws one color-way swatch for the variant at index: its image, which when tapped reports the
 * index with the variant's id and size id, plus a divider under the swatch that appears only for
 * the selected variant. The accessibility description on the column switches between a selected
 * and an unselected wording that carries the variant's color.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.pdp.model.ProductStyleVariant
import com.pelvarel.mobileapp.core.designsystem.components.FLAsyncImageParams
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.ImageSize
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityRole
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * index must lie within variants, or the lookup on the next line throws IndexOutOfBoundsException.
 */
@Composable
fun ColorWaysItem(
    variants: List<ProductStyleVariant>,
    onVariantClick: (Int, String, String) -> Unit,
    index: Int
) {
    val variant = variants[index]
    // A null color is passed into the localized string as an empty string, so the description
    // still builds.
    val contentDescription = if (variant.isSelected)
        getComposeLocalizedString(R.string.accessibility_selected_color, variant.color ?: "")
    else getComposeLocalizedString(R.string.accessibility_unselected_color, variant.color ?: "")

    // The description sits on the column, so the swatch and its divider are announced as one
    // element.
    Column(modifier = Modifier.setAccessibilityRole(contentDescription = contentDescription)) {
        // Modifier order matters here: the background fills the whole swatch size, padding then
        // insets the image, and because clickable comes after padding the tap area is the inset
        // part only; the test tag reads e.g. "product_color_ways 3" for index 3.
        PelvaRelAsyncImage(
            model = variant.imageUrl,
            modifier = Modifier
                .width(FLTheme.dimens.swatchWidth)
                .height(FLTheme.dimens.swatchHeight)
                .background(
                    color = FLTheme.palette.background,
                    shape = RectangleShape
                )
                .padding(FLTheme.dimens.spacing)
                .clickable {
                    // A null id or sizeId is reported as an empty string rather than skipping the
                    // call.
                    onVariantClick(
                        index,
                        variant.id.orEmpty(),
                        variant.sizeId.orEmpty()
                    )
                }
                .testTag("product_color_ways $index"),
            params = FLAsyncImageParams(
                imageSize = ImageSize.SMALL,
                isCurrentlySelected = variant.isSelected
            )

        )
        // Only the selected variant adds the divider, so that item's column is taller than the
        // others.
        if (variant.isSelected) {
            HorizontalDivider(
                modifier = Modifier
                    .height(FLTheme.dimens.swatchHeight)
                    .width(FLTheme.dimens.spacing)
                    .padding(
                        start = FLTheme.dimens.dividerStart,
                        end = FLTheme.dimens.dividerEnd
                    ),
                color = FLTheme.palette.divider
            )
        }
    }
}
