/*
 * Shows the releases bottom sheet body inside a modal sheet, routing both the sheet's dismiss
 * request and the body's close action to onDismiss.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.universalapplication.common.ui.ReleasesBottomSheetBody

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleaseBottomSheetContent(
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    CommonBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        // The sheet body's close action only dismisses the sheet here.
        ReleasesBottomSheetBody(1) {
            onDismiss()
        }.Content()
    }
}
