/*
 * Builds a lazy list's content: each element of items becomes a ListItemRow given its position,
 * the context and both click callbacks, and once the items are registered, onSelect receives
 * selectedIndex.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

class LazyListItemsBuilder(
    private val items: List<Any>,
    private val onSelect: (Int) -> Unit,
    private val selectedIndex: Int,
    private val context: Context,
    private val onItemClick: (Any) -> Unit,
    private val onItemLongClick: (Any) -> Unit
): Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            itemsIndexed(items) { index, item ->
                ListItemRow(index, item, context, onItemClick, onItemLongClick)
            }
            // This runs each time the builder is invoked, not on a user tap, and passes the same
            // selectedIndex every time.
            onSelect(selectedIndex)
        }
    }
}
