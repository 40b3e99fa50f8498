package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.secondaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel

/**
 * The sections page of the store product list's shopping preferences sheet (called by
 * StoreModePlpScreen): one row per shoe-size category with its saved sizes; a row hands the
 * category to the save-shoe-size page. While loading a spinner shows; the close button ends the
 * sheet. showFilters and isEmpty tell where the list stands; with no results the rows are all the
 * sheet offers.
 */
@Composable
fun ShoppingPreferencesSectionsContent(
    isEmpty: Boolean,
    showFilters: Boolean,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    onEditShoeSize: (SetShoppingPreferencesArgs) -> Unit,
    preferencesViewModel: ShoppingPreferencesViewModel = hiltViewModel(),
) {
    val state by preferencesViewModel.collectAppStateWithLifecycle()
    // The saved sizes (a guest's from the device) load when the page shows and again when the
    // sign-in flips, as on the account's sections page; the rows list their categories.
    val isUserLoggedIn = !state.isUserSignOut
    LaunchedEffect(isUserLoggedIn) {
        preferencesViewModel.getSavedShoppingSizesPrefs(!isUserLoggedIn)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        if (isLoading || state.isLoading) {
            ProgressIndicator()
        }
        state.shoppingPrefs?.categories?.forEach { category ->
            val args = SetShoppingPreferencesArgs(
                categoryId = category.id,
                appBarTitle = category.name,
                categoryPdpName = category.pdpName,
                isFromStoreMode = true,
                isFromManageShoppingPref = showFilters,
                isStoreAvailabilityClicked = isEmpty,
            )
            Text(
                text = category.name + category.selectedOptions.joinToString(prefix = " ").trimEnd(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEditShoeSize(args) }
                    .padding(FLTheme.dimens.screenPadding),
            )
        }
        secondaryButton(
            getComposeLocalizedString(R.string.server_error_alert_close_cta),
            Modifier
                .fillMaxWidth()
                .padding(FLTheme.dimens.screenPadding),
            onClick = onDismiss,
        )
    }
}
