/*
 * Provides two bag summary pieces: a full-width row with the localized subtotal label at the start
 * and the given subtotal string at the end, and a title showing the bag's item count with singular
 * or plural wording. Both take colors, typography and spacing from FLTheme.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * subTotal is displayed exactly as passed, so any currency formatting is up to the caller.
 */
@Composable
fun SubTotalRow(
    subTotal: String,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        // Label and value are read out together
        .semantics(mergeDescendants = true) { },
    verticalAlignment = Alignment.CenterVertically,
) {

    Text(
        text = getComposeLocalizedString(AppResources.string.bag_subtotal_text),
        modifier = Modifier
            .wrapContentWidth()
            .withTestTag("order_subtotal_title"),
        color = FLTheme.colorSchemes.content.primary,
        textAlign = TextAlign.Start,
        style = FLTheme.typography.bodyEmphasis
    )
    // The weighted spacer takes all leftover width, pushing the value to the row's end whatever
    // the label's length.
    Spacer(modifier = Modifier.weight(1f))
    Text(
        text = subTotal,
        modifier = Modifier
            .wrapContentWidth()
            .withTestTag("order_subtotal_value"),
        color = FLTheme.colorSchemes.content.primary,
        textAlign = TextAlign.End,
        style = FLTheme.typography.bodyEmphasis
    )
}

/**
 * The count is passed as a format argument to the chosen string resource, so the resource text
 * decides where the number appears.
 */
@Composable
fun ItemCountTitle(itemsCount: Int) {
    Column(
        modifier = Modifier,
    ) {
        // The spacer's size comes only from its padding, adding space above the count text.
        Spacer(modifier = Modifier.padding(FLTheme.dimens.spacerPadding))
        // Counts below 2 pick the singular resource, so 0 and 1 both use item_bag, while 3 selects
        // items_bag formatted with 3; negative counts also get the singular.
        Text(
            text = getComposeLocalizedString(if (itemsCount < 2) AppResources.string.item_bag else AppResources.string.items_bag,
                itemsCount
            ),
            modifier = Modifier
                .wrapContentWidth()
                .withTestTag("total_unit_title"),
            color = FLTheme.colorSchemes.content.primary,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.itemCount
        )
    }
}
