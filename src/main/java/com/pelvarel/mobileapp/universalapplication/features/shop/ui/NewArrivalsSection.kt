/*
 * Adds a new arrivals block to a lazy list as a run of items: a header with the title and an
 * optional view-all button, one row for each pair of products, then a closing spacer.
 * addNewArrivalsItems sets that order. Each pair row gets both products, their positions in the
 * list and the onSelect callback, and the header gets onViewAll. The header and the spacer share
 * the palette surface colour.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.universalapplication.AppResources

fun LazyListScope.addNewArrivalsItems(
    products: List<AEMProductsUi>,
    cta: Cta?,
    title: String?,
    onViewAll: () -> Unit,
    onSelect: (AEMProductsUi) -> Unit
) {
    // The order of these item calls is the order on screen: header, pair rows, then the closing
    // spacer.
    item {
        NewArrivalsSection(
            title = title,
            cta = cta,
            onViewAll = onViewAll
        )
    }

    // Products are shown two per row. With an odd count the last product has a row of its own: 5
    // products give rows (0,1), (2,3) and (4).
    for (j in 0 until (products.size + 1) / 2) {
        // Positions are indices into products: row j holds j*2 and j*2+1. With no products the
        // loop does not run, and only the header and the spacer are added.
        val productOnLeft = j * 2
        val productOnRight = productOnLeft + 1
        val leftProduct = products[productOnLeft]
        // getOrNull gives null in the last row of an odd count, while rightPosition still holds
        // the index one past the end.
        val rightProduct = products.getOrNull(productOnRight)
        item {
            // The value that ShopProductPairRowContent returns is invoked with this item's
            // LazyItemScope.
            ShopProductPairRowContent(
                title = title,
                leftProduct = leftProduct,
                leftPosition = productOnLeft,
                onProductClick = onSelect,
                rightProduct = rightProduct,
                rightPosition = productOnRight
            )(this)
        }
    }
    item { MainNewArrivalsSectionScreen() }
}

/**
 * Header of the new arrivals rows: the section title and, when the section has a cta, its
 * view-all button, laid out like the product carousel's header.
 */
@Composable
fun NewArrivalsSection(
    title: String?,
    cta: Cta?,
    onViewAll: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(FLTheme.palette.surface, shape = RectangleShape)
            .padding(horizontal = FLTheme.dimens.spacingMedium, vertical = FLTheme.dimens.spacingSmall)
    ) {
        // The title and the button split the row 0.6 to 0.4 by weight and line up on their
        // baselines. A null title is shown, and described, as an empty string.
        Text(
            text = title ?: "",
            modifier = Modifier
                .weight(.6f)
                .alignByBaseline()
                .withCustomAccessibility(title ?: "")
                .semantics { heading() },
            color = FLTheme.colorScheme.palette.textPrimary,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.sectionTitle,
        )
        cta?.let {
            // Both format arguments are the cta text here, whereas the carousel header passes the
            // cta text and the section title.
            val viewAllDescription = getComposeLocalizedString(
                AppResources.string.btn_view_all_ada,
                cta.text ?: "",
                cta.text ?: ""
            )
            // Its semantics are replaced, so screen readers hear only viewAllDescription.
            TertiaryButton(
                cta.text ?: "",
                modifier = Modifier
                    .weight(.4f)
                    .alignByBaseline()
                    .clearAndSetSemantics { contentDescription = viewAllDescription },
                style = FLTheme.typography.buttonText.copy(textAlign = TextAlign.End),
                onClick = onViewAll,
                contentColor = FLTheme.colorScheme.palette.buttonTint
            )
        }
    }
}

/**
 * Closes the new arrivals rows: the section's bottom spacing below the last pair row, on the
 * section's surface, as the product carousel's vertical padding closes its rail.
 */
@Composable
fun MainNewArrivalsSectionScreen() {
    // Spans the full width at a fixed height of spacingMedium, the same value as the header's
    // horizontal padding.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(FLTheme.dimens.spacingMedium)
            .background(FLTheme.palette.surface, shape = RectangleShape)
    )
}
