/*
 * Shows a heading built from the product id, followed by a row of recommended variant options. The
 * options come only from the first product in the recommendation result. Taps in the row go
 * through onNavigateToStoreModePdp, which is handed to StoreModeRecommendationRowItems unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun ProductRecommendationSection(
    recommendedList : ProductListUi? ,
    onNavigateToStoreModePdp: (String, Boolean, VariantOptionsUi) -> Unit,
    productId: String?
) {
    // Only the first productSearch entry is used. A null list, an empty search or null variant
    // options all become an empty list, and the heading and row are still drawn with no items.
    val recommendedListParams = recommendedList?.productSearch?.getOrNull(0)?.variantOptionsUi.orEmpty()
    Column(
        modifier = Modifier.background(color = FLTheme.colors.background,
            shape = RectangleShape)
            .padding(vertical = FLTheme.dimens.itemSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start= FLTheme.dimens.sectionPadding, bottom = FLTheme.dimens.itemSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically)
        {
                // The heading formats the product id into a localized string, using empty text
                // when the id is null, and takes its custom accessibility from that same id.
                Text(
                    modifier = Modifier.wrapContentWidth()
                        .padding(FLTheme.dimens.textPadding)
                        .withCustomAccessibility(productId)
                        .align(Alignment.CenterVertically)
                        .semantics { },
                    text = getComposeLocalizedString(
                        R.string.recommended_colors_available, productId.orEmpty()),
                    style = FLTheme.typography.sectionTitle,
                    color = FLTheme.colors.textAccent,
                    textAlign = TextAlign.Start
                )
            // The weighted spacer takes the remaining width, keeping the heading at the start of
            // the row.
            Spacer(Modifier.weight(1f))
        }

        // The navigation callback is passed straight through; this composable does not call it
        // itself.
        StoreModeRecommendationRowItems(
            items = recommendedListParams,
            onNavigateToStoreModePdp = onNavigateToStoreModePdp
        )
    }
}
