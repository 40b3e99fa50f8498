/*
 * Lists each value of a facet as a rating checkbox row in a lazy column. Every row gets the same
 * tempSelections state and change callback, so all rows read from and report to the caller's
 * selection map.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun FilterItemCheckboxRatingView(
    filterItem: Facet,
    tempSelections: State<Map<String, Set<String>?>>,
    onSelectionsChanged: (Facet, Value, Boolean) -> Unit) {
    // If filterItem.values is null, the column shows no items.
    LazyColumn(modifier = Modifier,
        content = {
            filterItem.values?.let {
                filterItem.values?.let {
                    items(
                        items = it
                    ) { item ->
                        FilterItemCheckboxRatingRow(
                            filterItem = filterItem,
                            value = item,
                            tempSelections = tempSelections,
                            onSelectionsChanged = onSelectionsChanged,
                        )
                        // A spacer follows each row, the last one included, to space the rows
                        // apart.
                        Spacer(modifier = Modifier.size(FLTheme.dimens.betweenButtonPadding))
                    }
                }
            }
        },
    )
}
