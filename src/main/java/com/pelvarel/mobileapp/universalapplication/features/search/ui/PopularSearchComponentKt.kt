/*
 * Picks what the popular search area shows from PopularSearchState: a progress indicator while
 * loading, nothing on error, and otherwise the chip list when it has items.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState

@Composable
fun PopularSearchComponent(
    popularSearchState: PopularSearchState,
    onConfirmProductAvailability: (String) -> Unit,
    onInsertRecentSearch: (String) -> Unit
) {
    when {
        // Loading is checked first, so a state that is both loading and in error shows the
        // spinner.
        popularSearchState.isLoading -> ProgressIndicator()
        popularSearchState.isError -> Unit
        else -> {
            // This check repeats the one inside PopularSearch, so nothing is composed for an empty
            // list.
            if (popularSearchState.popularItem.isNotEmpty()) {
                PopularSearch(
                    popularSearchList = popularSearchState.popularItem,
                    onInsertRecentSearch = onInsertRecentSearch,
                    onConfirmProductAvailability = remember(onConfirmProductAvailability) {
                        { item: String -> onConfirmProductAvailability(item) }
                    }
                )
            }
        }
    }
}
