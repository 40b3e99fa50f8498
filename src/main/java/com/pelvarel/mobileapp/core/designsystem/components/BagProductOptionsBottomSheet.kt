package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Bottom sheet for displaying product options
 *
 * @param isVisible Whether the bottom sheet is visible
 * @param options List of options to display
 * @param title Title passed to the sheet content
 * @param onDismiss Callback to dismiss the bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BagProductOptionsBottomSheet(
    isVisible: Boolean,
    options: List<BagProductOptionsBottomSheetOption>?,
    title: String?,
    onDismiss: () -> Unit,
) {
    // Sheet state is created only while visible, so reopening starts with fresh state.
    if (isVisible) {
        // skipPartiallyExpanded opens the sheet straight to full height.
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        CommonBottomSheet(
            onDismiss = onDismiss,
            sheetState = sheetState,
        ) {
            BottomSheetContent2(onDismiss = onDismiss, options = options, title = title)
        }
    }
}
