/*
 * Shows the unified shopping preferences content inside a CommonBottomSheet that skips the
 * partially expanded state, so it opens fully expanded. The two composable slots and sheetContent
 * pass through unchanged, and onDismiss is forwarded as the sheet's dismiss request.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet

/**
 * The opt-in is required because rememberModalBottomSheetState is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnifiedShoppingPreferencesBottomSheet(
    rebuyItems: @Composable () -> Unit,
    shelfList: @Composable () -> Unit,
    sheetContent: SheetContent,
    onDismiss: () -> Unit
) {
    CommonBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        content = {
            UnifiedShoppingPreferencesSheetContent(
                sheetContent = sheetContent,
                rebuyItems = rebuyItems,
                shelfList = shelfList
            )
        }
    )
}
