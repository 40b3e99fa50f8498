/*
 * Bottom sheet where the user picks shoe sizes for one category and saves them. It reads login
 * status and app state from the view model and loads the category's sizes once when it opens.
 * Guests also get their earlier selection from local storage. It shows an error dialog while the
 * save-error flag is set and calls onSave when the save-status flag turns true. The size list
 * itself is drawn by SaveShoeSizesContent, which gets the same view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.normalizeQuotes
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialog
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialogParams
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel

@Composable
fun SaveShoeSizesBottomSheet(
    isStoreMode: Boolean,
    isSelected: Boolean,
    isVisible: Boolean,
    title: String?,
    subtitle: String?,
    buttonText: String?,
    model: ShoppingPreferencesViewModel = hiltViewModel(),
    onSave: () -> Unit,
    onNavigate: () -> Unit,
    onDismiss: () -> Unit
) {
    // Collected so the login status can be read inside the launch effect below.
    val userStatus = model.userEventParams.userSession.isLoggedIn.collectAsStateWithLifecycle()
    val appState by model.collectAppStateWithLifecycle(lifecycle = LocalLifecycleOwner.current.lifecycle)
    // Called directly in the composable body, so it runs on every recomposition, not only once.
    model.resetSavedSizesSuccess()
    if (appState.isSaveSizesError) {
        ErrorDialog(
            ErrorDialogParams(
                title = (appState.failure as? Failure.ApiRequestFailure)?.apiError?.message ?: ""
            ),
            null,
            { model.dismissSaveSizesError() }
        )

    }
    StoreModeSaveSizesEffect(isStoreMode)

    // Runs during composition, so onSave fires on any recomposition where the flag is true;
    // resetSaveSizeState is called right after it.
    if (appState.savedSizeStatus) {
        onSave.invoke()
        model.resetSaveSizeState()
    }

    // Keyed on Unit, so this runs once each time the sheet enters composition, not when its
    // parameters change.
    LaunchedEffect(key1 = Unit) {
        model.loadCategorySizes(subtitle.orEmpty(), true)
        // Login status is read once when the effect starts. Only guests get their stored
        // selection, which is looked up by the title with normalizeQuotes applied.
        if (!userStatus.value) {
            model.getSelectedSizeFromDataStore(
                title?.normalizeQuotes().orEmpty()
            )
        }
        if(isStoreMode) {
            model.logShoeSizesScreenView("Store Mode")
        }
    }

    Column(
        modifier = Modifier
            .background(color = FLTheme.palette.backgroundWhite, shape = RectangleShape)
            .fillMaxWidth()
    ) {
        // The localized header text is built from the title, with an empty string when the title
        // is null.
        BottomSheetHeader(
            title = getComposeLocalizedString(id = R.string.section_shoe_sizes, title.orEmpty()),
            isNoTopPadding = false,
            showCloseIcon = true,
            onClick = { onDismiss() })

        SaveShoeSizesContent(
            isStoreMode = isStoreMode,
            isSelected = isSelected,
            isVisible = isVisible,
            isError = appState.isError,
            shoppingPrefs = appState.shoppingPrefs,
            title = title,
            subtitle = subtitle,
            onSave = onSave,
            onNavigate = onNavigate,
            isEditable = true,
            buttonText = buttonText,
            model = model
        )
    }
}
