package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState

class LazyRowItemsLambda(
    private val entries: LinkedHashMap<Any?, Any?>, private val selectedId: Long,
    private val onItemSelected: Function1<Any?, Unit>,
    private val selectedIndex: MutableIntState
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // There is one item per map entry; the null key makes Compose track the items by position.
        lazyListScope.items(
            entries.size, null,
            itemContent = ChipItemContent(entries,
                selectedId,
                onItemSelected,
                selectedIndex)
        )
    }
}
