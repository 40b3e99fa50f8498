/*
 * Renders either a launched-product card body or a suggestion chip label from a single composable
 * function object. The constructor picks the variant and stores the data untyped. invoke branches
 * on variant and casts data back to the type that constructor took, so the two always agree. The
 * scope argument is never read, so the same object works as a ColumnScope or RowScope content
 * lambda. index has two roles: in the card it only tags accessibility ids, and in the chip it
 * selects the list element to show.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.data.search.popularsearch.model.Suggestions
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityId
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts

/**
 * Which constructor is used decides what gets drawn. Variant 0 draws a launched product card's
 * content (inside the card's ColumnScope), and variant 1 draws a suggestion chip label (inside a
 * RowScope). data holds a LaunchedProducts or a List to match. The scope is the receiver of the
 * content lambda the instance is invoked from.
 */
class ReleasesComposableLambda : @Composable (Any?) -> Unit {
    /**
     * Only ever 0 or 1, because it is set solely by the two constructors; invoke treats every
     * non-zero value as the chip.
     */
    val variant: Int
    val index: Int
    /**
     * Typed Any so both constructors can share one field; the matching cast happens in invoke.
     */
    val data: Any

    constructor(index: Int, data: LaunchedProducts) {
        variant = 0
        this.index = index
        this.data = data
    }

    /**
     * The list is held whole and read at index on every composition, so it must still contain that
     * position when drawn.
     */
    constructor(data: List<*>, index: Int) {
        variant = 1
        this.data = data
        this.index = index
    }

    @Composable
    override fun invoke(scope: Any?) {
        when (variant) {
            0 -> {
                // This cast cannot fail, because variant 0 is only set by the constructor that
                // takes a LaunchedProducts.
                val product = data as LaunchedProducts
                // Column holding the product image, name, gender and price. Every side of the
                // card uses contentPadding, so the inset is the same on all four sides.
                Column(
                    modifier = Modifier
                        .fillMaxSize(1.0f)
                        .padding(
                            start = FLTheme.dimensions.contentPadding,
                            top = FLTheme.dimensions.contentPadding,
                            end = FLTheme.dimensions.contentPadding,
                            bottom = FLTheme.dimensions.contentPadding
                        ),
                    verticalArrangement = Arrangement.spacedBy(FLTheme.dimensions.itemSpacing, Alignment.Top),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Image box with a clipped gradient background. The alternate shapes use
                    // largeCornerRadius and the default ones cornerRadius; only the bottom-end
                    // corner is rounded.
                    val shape = if (LocalAppUiConfig.current.useAltShapes) {
                        RoundedCornerShape(bottomEnd = FLTheme.dimensions.largeCornerRadius)
                    } else {
                        RoundedCornerShape(bottomEnd = FLTheme.dimensions.cornerRadius)
                    }
                    // clip comes before background, so the gradient is cut to the rounded
                    // bottom-end corner rather than drawn as a full rectangle.
                    Box(
                        modifier = Modifier
                            .height(FLTheme.dimensions.productImageHeight)
                            .fillMaxWidth(1.0f)
                            .clip(shape)
                            .background(Brush.linearGradient(listOf(FLTheme.colors.gradientStart, FLTheme.colors.gradientEnd))),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // matchParentSize sizes the image to the Box after the Box is measured, so
                        // the image fills the gradient area without changing its height. Ids carry
                        // the index, for example "launched_product_image 3" for index 3, so each
                        // card's views can be told apart.
                        PelvaRelAsyncImage(
                            product.productImage,
                            Modifier
                                .matchParentSize()
                                .withAccessibilityId("launched_product_image $index")
                        )
                    }
                    // The name may wrap to two lines and is cut with an ellipsis after that;
                    // gender and price have no line limit set.
                    Text(
                        text = product.product,
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .wrapContentHeight()
                            .withAccessibilityId("launched_product_name $index"),
                        color = FLTheme.colors.primaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = FLTheme.typography.bodyTextLMedium
                    )
                    Text(
                        text = product.gender,
                        modifier = Modifier
                            .wrapContentWidth()
                            .withAccessibilityId("launched_product_gender $index"),
                        color = FLTheme.colors.secondaryText,
                        style = FLTheme.typography.bodyTextSMedium
                    )
                    // spacedBy also puts itemSpacing before and after this Spacer, so the gap from
                    // gender to price is three times itemSpacing, e.g. 24 when itemSpacing is 8,
                    // against 8 between the other rows.
                    Spacer(Modifier.height(FLTheme.dimensions.itemSpacing))
                    Text(
                        text = product.price,
                        modifier = Modifier
                            .wrapContentWidth()
                            .withAccessibilityId("launched_product_price $index"),
                        color = FLTheme.colors.primaryText,
                        style = FLTheme.typography.bodyTextSMedium
                    )
                }
            }
            else -> {
                // index must be a valid position in the list and that element must be a
                // Suggestions, otherwise this throws; the text is title-cased before display.
                val text = ((data as List<*>)[index] as Suggestions).suggestion.toTitleCase()
                // The chip label is held to one line with an ellipsis; chipPadding sets the
                // horizontal inset and contentPadding the vertical one.
                Text(
                    text = text,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = FLTheme.dimensions.chipPadding, vertical = FLTheme.dimensions.contentPadding),
                    color = FLTheme.colors.chipText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = FLTheme.typography.bodyTextS
                )
            }
        }
    }
}
