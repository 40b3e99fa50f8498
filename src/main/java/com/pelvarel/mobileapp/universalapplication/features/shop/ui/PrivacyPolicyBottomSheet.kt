/*
 * Shows the privacy policy text in a modal bottom sheet that opens fully expanded. The caller's
 * dismiss and accept callbacks are passed straight to the content.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PrivacyPolicyBottomSheet(
    appUrls: ChampsUrlsImpl,
    onDismiss: () -> Unit,
    onAccept: (String) -> Unit
) {
    // confirmValueChange rejects any move to Hidden, so the sheet state will not change to hidden
    // through that state. skipPartiallyExpanded makes it open straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetState ->
            sheetState != SheetValue.Hidden
        }
    )

    CommonBottomSheet(
        onDismissRequest = remember(onDismiss) { { onDismiss() } },
        sheetState = sheetState,
        sheetContent = {
            PrivacyPolicyBottomSheetContent(
                appUrls = appUrls,
                onDismiss = onDismiss,
                onAccepted = onAccept
            )
        })
}
