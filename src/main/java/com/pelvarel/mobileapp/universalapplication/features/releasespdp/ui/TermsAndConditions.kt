/*
 * Shows the terms and conditions in a bottom sheet that opens fully expanded, passing dismissal
 * and web-view navigation through to BookmarkTermsContentScreen. The caller's onSheetStateChanged
 * runs only when the content reports that the sheet is no longer expanded. The view model defaults
 * to one supplied by Hilt.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat.getString
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TermsAndConditions(
    onDismiss: () -> Unit,
    onSheetStateChanged: () -> Unit,
    onNavigateToWebView: (WebViewDataArgs) -> Unit,
    releasesViewModel: ReleasesViewModel = hiltViewModel(),
) {
    val contextToUse = LocalContext.current
    // skipPartiallyExpanded = true removes the half-open state, so the sheet is either hidden or
    // fully expanded.
    val bookmarksState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    CommonBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = bookmarksState,
        content = {
            val htmlText = stringResource(
                id = AppResources.string.bookmarks_element_terms_and_conditions,
                getString(contextToUse, AppResources.string.label_tnc),
                "open",
                getString(contextToUse, AppResources.string.text_tac_close_element),
            )
            BookmarkTermsContentScreen(
                onDismiss = onDismiss,
                onCallback = { isBottomSheetExpanded ->
                    if (!isBottomSheetExpanded) {
                        // Only a false report triggers this callback; expansion reports are
                        // ignored.
                        onSheetStateChanged()
                    }
                },
                bookmarksViewModel = releasesViewModel,
                onNavigateToWebViewScreen = onNavigateToWebView,
                htmlText = htmlText,
            )
        },

        )
}
