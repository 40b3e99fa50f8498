package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.universalapplication.common.ui.BottomSheetContent2

@Composable
fun ReleaseBottomSheetContent(
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet fully, with no half-expanded stop.
    CommonBottomSheet(
        onDismiss = { onDismiss() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        // Going to the address book only dismisses the sheet here.
        BottomSheetContent2(screenId = 1,
            onGoToAddressBook = {
                onDismiss()
            }
        )
    }
}
