/*
 * Shows the shoe-size preferences sheet, using state read from `ShoppingPreferencesViewModel`.
 * Login status and app state are collected in a lifecycle-aware way. Three effects run: a one-time
 * effect that logs analytics and starts loading category sizes, an effect that reloads the stored
 * size when the category list changes while logged out, and an effect that refreshes the saved
 * preferences whenever login status changes. The layout is a header followed by `ShoeSizeList`,
 * which gets the state, the flags and the view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel

@Composable
fun ShoppingPrefSectionsBottomSheet(
    onOpenCategorySheet: (String) -> Unit,
    isSelected: Boolean,
    storeMode: Boolean,
    isVisible: Boolean,
    accountViewModel: AccountViewModel = hiltViewModel(),
    preferencesViewModel: ShoppingPreferencesViewModel = hiltViewModel(),
    onSelfDismissed: () -> Unit
) {
    // The collected login flag drives two of the effects below.
    val isLoggedIn by preferencesViewModel.userEventParams.session.isLoggedIn
        .collectAsStateWithLifecycle()
    val state by preferencesViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    // The `Unit` key makes this block run only once, when the sheet enters composition, and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        // `storeMode` chooses which screen name and section are sent with the analytics event.
        if (storeMode) {
            accountViewModel.accountScreenCallAnalytics(
                "Store Mode: Shop Store Sizes",
                "Store Mode"
            )
        } else {
            accountViewModel.accountScreenCallAnalytics(
                "Account: Account Details: Shopping Preferences",
                "account"
            )
        }

        // Loading starts in the same one-time block, right after the analytics call.
        preferencesViewModel.loadCategorySizes("", false)
    }

    // When the category list changes while logged out, load the stored size of the first category
    LaunchedEffect(state.shoeSizePrefs?.categories) {
        // `isLoggedIn` is read when the effect runs. A login change alone does not restart this
        // effect, because only the categories are its key.
        if (!isLoggedIn) {
            state.shoeSizePrefs?.categories?.let { categories ->
                val firstSmartCategorySheet = categories.firstOrNull()
                // With an empty category list, `firstOrNull` gives null and the lookup uses an
                // empty id.
                preferencesViewModel.getSelectedSizeFromDataStore(firstSmartCategorySheet?.id.orEmpty())
            }
        }
    }

    // Call saved shopping preferences on login/logout change
    LaunchedEffect(!isLoggedIn) {
        // The key `!isLoggedIn` changes on every login or logout, so saved sizes are fetched again
        // with the current logged-out flag.
        preferencesViewModel.getSavedShoppingSizesPrefs(!isLoggedIn)
    }

    Column(
        modifier =
        Modifier
            .background(FLTheme.palette().sheetBackground, RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dismissing from the header is passed straight to the caller's `onSelfDismissed`.
        BottomSheetHeader(
            title = getComposeLocalizedString(R.string.set_shoes_sizes_title),
            lightMode = false,
            visible = true,
            onSelfDismissed = { onSelfDismissed() }
        )

        // Here `hasChanges` is always true. The same view model instance is passed down, so the
        // list works with the state shown in this sheet.
        ShoeSizeList(
            state.shoeSizePrefs,
            state.smartBarConfig,
            storeMode,
            isSelected,
            isVisible,
            preferencesViewModel,
            hasChanges = true,
            onOpenCategorySheet = onOpenCategorySheet,
            onSelfDismissed = onSelfDismissed,
        )
    }
}
