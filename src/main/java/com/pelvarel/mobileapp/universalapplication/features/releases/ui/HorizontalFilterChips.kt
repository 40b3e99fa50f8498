/*
 * Renders brand names as a horizontally scrolling row of rectangular filter chips. Each chip's
 * selected look, text colour, border and spoken description come from the item's own isSelected
 * flag. Tapping a chip only reports that item through onBrandSelected and changes nothing here, so
 * the caller must supply an updated brandNames list for the selection to change on screen.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityId
import com.pelvarel.mobileapp.core.designsystem.extensions.setContentDescription
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.BrandNames

/**
 * Holds no selection state of its own, so what is shown depends entirely on brandNames; an empty
 * list yields a row taking up only its vertical padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HorizontalFilterChips(
    brandNames: List<BrandNames>,
    onBrandSelected: (BrandNames) -> Unit
) {

    // The scroll position is remembered across recompositions, so a new brandNames list after a
    // tap keeps the row where the user left it.
    val listState = rememberLazyListState()
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = FLTheme.dimens.filterRowVerticalPadding)
            .accessibilityId("release_quick_filters"),
        state = listState,
        contentPadding = PaddingValues(horizontal = FLTheme.dimens.filterRowHorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(
            FLTheme.dimens.filterChipSpacing,
            alignment = Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Items are tracked by position, and the index also builds the per-chip accessibility id,
        // so the third chip gets "release_quick_filters_value 2".
        itemsIndexed(brandNames) { index, item ->
         val contDescription= if (item.isSelected) {
                // Screen readers hear a selected or not-selected phrase built around the brand
                // name. Role.Checkbox, set with it on the chip, has the chip announced as a
                // toggle.
                localizedString(R.string.accessibility_selected_quick_filter, item.name)
            }else  {
                localizedString(R.string.accessibility_not_selected_quick_filter, item.name)
            }
                // Height is fixed by the theme, but the width follows the label, because LazyRow
                // measures its items without a width limit for fillMaxWidth to fill.
                FilterChip(
                    selected = item.isSelected,
                    onClick = { onBrandSelected(item) },
                    label = {

                        Text(
                            text = item.name,
                            modifier = Modifier.wrapContentWidth(),
                            color = if (item.isSelected) {
                                // The selected text colour is meant to sit on
                                // selectedContainerColor below, and the border also receives the
                                // selected flag.
                                FLTheme.palette.selectedChipText
                            } else {
                                FLTheme.palette.chipText
                            },
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth().height(FLTheme.dimens.filterChipHeight)
                        .accessibilityId("release_quick_filters_value " + index.toString())
                        .setContentDescription(contDescription, Role.Checkbox),

                    shape = RectangleShape,
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = FLTheme.palette.selectedChipBackground
                    ),
                    border = FilterChipDefaults.filterChipBorder(
                        borderColor = FLTheme.palette.chipBorder,
                        enabled = true,
                        selected = item.isSelected,
                    ),
                )
            }
        }

}
