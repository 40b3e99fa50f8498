package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The store product list's filter row (called by StoreModePlpScreen): a shopping preferences chip,
 * then one chip per facet, selected while any of its values is; a facet chip hands its facet back.
 */
@Composable
fun StoreModeFilterBar(
    facets: List<Facet>,
    onShoppingPreferencesClick: () -> Unit,
    onFacetClick: (Facet) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = FLTheme.dimens.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
    ) {
        FilterChip(
            selected = false,
            onClick = onShoppingPreferencesClick,
            label = { Text(getComposeLocalizedString(R.string.shopping_preferences)) },
        )
        facets.forEach { facet ->
            FilterChip(
                selected = facet.values.any { it.selected },
                onClick = { onFacetClick(facet) },
                label = { Text(facet.name.orEmpty()) },
            )
        }
    }
}
