/*
 * Supplies the row content for a lazy list of stores. It looks up each row's store in data by the
 * index the list passes in, and renders it as a numbered, selectable item.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.composables.StateSetterFunction
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper

class MultiSelectionItemContent(
    private val data: MultiSelectionChooseStoreData,
    private val onSelect: (StoreMapper) -> Unit,
    private val selectedStores: MutableState<List<StoreMapper>>,
): @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val store = data.stores[index]
        // Numbering is 1-based, so index 0 with a store named Main shows "1. Main".
        val displayName = "${index + 1}. ${store.displayName}"
        store.ItemView(
            storeTitle = displayName,
            selectedStores = selectedStores.value,
            onSelect = onSelect,
            onChecked = remember {
                // remember without keys keeps one setter per row across recompositions, bound to
                // the same selectedStores state.
                StateSetterFunction(selectedStores, 21)
            })
    }
}
