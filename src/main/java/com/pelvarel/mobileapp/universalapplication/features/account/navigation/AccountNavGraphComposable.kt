/*
 * Adds rows to a lazy list. One extension draws a sub-category row for each shop item by passing
 * it and the shared callbacks to subCategoryItem. The other draws one filter chip per facet. Each
 * chip shows the facet name and its selected-value count, and its border colour follows whether
 * any value is selected. The click handler and the semantics block are remembered objects built
 * from the facet, so recomposition reuses them until their keys change.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics

import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DispatchLambda
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FacetClickAction
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.subCategoryItem
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData

fun LazyListScope.shopSubCategoryItems(
    shopItems: List<ShopItemData>,
    callBacks: ShopSubCategoriesCallBacks
) {
    items(shopItems) { shopItem ->
        subCategoryItem(shopItem, callBacks)
    }
}

fun LazyListScope.storeModeFilterItems(
    facets: List<Facet>,
    onFacetClick: (Facet) -> Unit
) {
    items(facets) { facet ->
        val isSelected = facet.values.any { it.selected }
        val selectedCount = facet.values.count { it.selected }
        // Chip label shows the number of selected values, e.g. "Size (2)"
        val countText = if (selectedCount > 0) selectedCount.toString() else ""
        // With no selected values the label is the bare facet name, because countText is empty.
        val chipLabel = facet.name + if (countText.isNotEmpty()) " ($countText)" else ""
        // The same colour is later passed for both the selected and unselected border, so the
        // border colour depends only on isSelected computed here.
        val borderColor = if (isSelected) {
            FLTheme.colors.borderSelected
        } else {
            FLTheme.colors.borderDefault
        }

        Column {
            // The remember keys on onFacetClick and facet keep one click object across
            // recompositions. A new one is built only when the callback or the facet changes.
            FilterChip(
                selected = isSelected,
                onClick = remember(onFacetClick, facet) { FacetClickAction(onFacetClick, facet, 1) },
                label = { Text(text = chipLabel) },
                modifier = Modifier
                    .semantics(properties = remember(facet, countText) { DispatchLambda(countText, 22, facet) })
                    .padding(end = FLTheme.dimens.itemSpacing),
                trailingIcon = {
                    Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                },
                shape = RectangleShape,
                colors = FilterChipDefaults.filterChipColors(
                    labelColor = FLTheme.colors.chipText,
                    selectedContainerColor = FLTheme.extendedColors.chipSelectedBackground,
                    selectedLabelColor = FLTheme.colors.chipText
                ),
                border = FilterChipDefaults.filterChipBorder(
                    enabled = true,
                    selected = isSelected,
                    borderColor = borderColor,
                    selectedBorderColor = borderColor,
                    borderWidth = FLTheme.dimens.borderWidth,
                    selectedBorderWidth = FLTheme.dimens.borderWidth
                )
            )
        }
    }
}
