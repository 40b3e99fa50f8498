/*
 * Suspends until the lazy list jumps, without animation, to the item at index.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToStoreIndex(
        index: Int,
        listState: LazyListState
){
    listState.scrollToItem(index)
}
