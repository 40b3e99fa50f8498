/*
 * Serves as the content lambda of a LazyListScope, emitting one item per map entry and passing
 * that index, the entries, selectedId, onItemSelected and the shared selectedIndex state to
 * ChipItemContent.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

class LazyRowItemsLambda(
    private val entries: LinkedHashMap<String, Int>, private val selectedId: Color,
    private val onItemSelected: (Int) -> Unit,
    private val selectedIndex: MutableIntState
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Items are addressed only by position, so the map's insertion order decides which entry
        // each index maps to.
        lazyListScope.items(entries.size) { index ->
            ChipItemContent(entries,
                selectedId,
                onItemSelected,
                selectedIndex,
                index)
        }
    }
}
