/*
 * Animates the list to the item at index, ignoring negative indexes.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToColorWay(index: Int, state: LazyListState) {
    if (index < 0) return
    state.animateScrollToItem(index)
}
