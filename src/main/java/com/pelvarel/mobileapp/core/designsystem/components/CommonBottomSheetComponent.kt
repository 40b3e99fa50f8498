/*
 * Wraps the Material 3 ModalBottomSheet in a full-width transparent Surface. It pushes the sheet
 * below the status bar with top padding and ends the caller's content with a spacer as tall as the
 * navigation bar. Callers own the SheetState and the dismiss callback. The content lambda runs in
 * ColumnScope, so its children stack vertically above that spacer.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A shared bottom sheet container.
 * The status bar and navigation bar insets are read up front so the sheet
 * keeps its content clear of the system bars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    content: @Composable ColumnScope.() -> Unit
) {
    val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // The transparent colour keeps the Surface from painting a background behind the sheet.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.Transparent
    ) {
        // The top padding sits on the sheet's own modifier, so the sheet starts below the
        // status-bar height.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            modifier = Modifier.padding(top = topPadding)
        ) {
            content()
            // The spacer follows the content, so navigation-bar height is added at the bottom of
            // the sheet; with no navigation-bar inset it has zero height.
            Spacer(Modifier.height(bottomPadding))
        }
    }
}
