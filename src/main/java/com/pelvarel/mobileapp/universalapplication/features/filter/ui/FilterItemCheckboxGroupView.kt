/*
 * Draws one facet's values as a scrolling list of checkbox rows that share the pending selections
 * and the change callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value

/**
 * Selections arrive as State so each row reads the current value when it recomposes rather than a
 * copy taken here.
 */
@Composable
internal fun filterItemCheckboxGroupView(
    filterItem: Facet,
    tempSelections: State<Map<String, Set<String>>>,
    onSelectionsChanged: (Facet, Value, Boolean) -> Unit
) {
    LazyColumn(
        modifier = Modifier
    ) {
        // One row is emitted per entry in filterItem.values; an empty list draws nothing.
        items(
            items = filterItem.values
        ) { value ->
            FilterItemCheckboxRow(
                filterItem = filterItem,
                value = value,
                tempSelections = tempSelections,
                onSelectionsChanged = onSelectionsChanged
            )
        }
    }
}
