/*
 * Renders the size variant tabs in a LazyRow. LazyRowItemsLambda builds the row content from the
 * variants, the colour, the tab callback and a remembered selected-index state.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
fun SizeTabRowComponent(
    totalSizeVariants: LinkedHashMap<String, Int>,
    totalSizeVariantsHash: Color,
    onTabSelectAtPosition: (Int) -> Unit,
    selectedTabIndex: Int,
) {
    // The state is created once. LaunchedEffect copies each new selectedTabIndex into it after
    // composition, so the lambda, which keeps the same state object, sees the change without being
    // rebuilt.
    val selectedTabIndexState = remember {
        mutableIntStateOf(selectedTabIndex)
    }.also { state ->
        LaunchedEffect(selectedTabIndex) {
            state.intValue = selectedTabIndex
        }
    }
    val onTabSelectAtPositionRow = remember(
        totalSizeVariants,
        totalSizeVariantsHash,
        onTabSelectAtPosition
    ) {
        LazyRowItemsLambda(
            totalSizeVariants,
            totalSizeVariantsHash,
            onTabSelectAtPosition,
            selectedTabIndexState
        )
    }
    LazyRow(
        content = onTabSelectAtPositionRow
    )
}
