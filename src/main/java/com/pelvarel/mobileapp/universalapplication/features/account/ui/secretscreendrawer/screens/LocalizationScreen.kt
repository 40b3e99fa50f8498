/*
 * Lets the user see the active country and language and pick another from a bottom sheet.
 * LocalizationScreen reads the app state through the view model and matches the current region and
 * language against the mapped countries. It shows that match as a single selected row, and tapping
 * the row opens CountryBottomSheet, which lists every mapped country through CountryRadioRow.
 * Picking a different entry hands it to the view model's save together with a restart callback.
 * LocalizationLabel and ActionButton are standalone full-width pieces styled from FLTheme.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel

@Composable
fun LocalizationScreen(
    navController: NavHostController,
    model: CountrySelectionViewModel = hiltViewModel()
) {
    // The save callback below casts this context to Activity, so the screen must be hosted in an
    // Activity for the restart to run.
    val context = LocalContext.current
    val state = model.currentAppState()
    // True while the country sheet is shown. Tapping the current row sets it, and a dismiss or any
    // selection clears it.
    val selectConfigAlertVisibilityState = remember { mutableStateOf(false) }
    val selectedCountryActionState = remember { mutableStateOf<Country?>(null) }
    // Recomputed only when the country list, language or region changes. find returns the first
    // entry whose code equals the region and whose language matches: region "CH" with language
    // "fr" picks the fr/CH entry. It returns null when nothing matches, which leaves the content
    // column empty below the back button.
    val country = remember(state.mappedCountries, state.language, state.region) {
        state.mappedCountries.find {
            it.code == state.region && it.language == state.language
        }
    }

    // Keyed on Unit, so loadRegion runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.loadRegion()
    }

    Scaffold(
        topBar = {
            IconButton(onClick = navController::popBackStack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        contentWindowInsets = WindowInsets(FLTheme.dimens.screenInset),
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // Only the current country is listed on the screen itself; the full list appears
                // only inside the sheet.
                if (country != null) {
                    // selected is fixed to true because this row always stands for the active
                    // setting.
                    CountryRadioRow(
                        country = country,
                        selected = true,
                        onClick = { selectConfigAlertVisibilityState.value = true }
                    )
                    // The sheet closes after every selection, including a tap on the country that
                    // is already active, which saves nothing.
                    if (selectConfigAlertVisibilityState.value) {
                        CountryBottomSheet(
                            items = state.mappedCountries,
                            selectedCountry = country,
                            onDismiss = { selectConfigAlertVisibilityState.value = false },
                            onCountrySelected = {
                                // Another country or language is saved, as the app settings' country change saves it,
                                // and the app restarts on it.
                                if (it != country) {
                                    selectedCountryActionState.value = it
                                    // restartApp is passed as the callback rather than called
                                    // here, so the view model decides when the restart runs
                                    // relative to the save.
                                    model.onSaveCountry(it, true, false) { model.restartApp(context as Activity) }
                                }
                                selectConfigAlertVisibilityState.value = false
                            }
                        )
                    }
                }
            }
        },
    )
}

@Composable
fun CountryRadioRow(
    country: Country,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The whole row is clickable and the radio button calls the same onClick, so tapping either
    // one has the same effect.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = FLTheme.dimens.spacing)
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = FLTheme.colorSchemes.colors.selectedRadio,
                unselectedColor = FLTheme.colorSchemes.colors.unselectedRadio
            )
        )
        Spacer(modifier = Modifier.size(FLTheme.dimens.spacing))
        // The label is the language, an underscore, then the code: language "de" with code "AT"
        // gives "de_AT".
        Text(text = "${country.language}_${country.code}")
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryBottomSheet(
    items: List<Country>,
    selectedCountry: Country?,
    onDismiss: () -> Unit,
    onCountrySelected: (Country) -> Unit
) {
    // A local highlight keyed on selectedCountry. It resets to that value whenever the caller
    // passes a different one; otherwise it keeps the last tapped item.
    val activeCountry = remember(selectedCountry) {
        mutableStateOf(selectedCountry)
    }
    // Each tap moves the highlight first and then reports the item. Rows compare against the
    // highlight with equals, so every entry equal to it is marked.
    CommonBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(),
        content = {
            items.forEach { item ->
                CountryRadioRow(
                    country = item,
                    selected = item == activeCountry.value,
                    onClick = {
                        activeCountry.value = item
                        onCountrySelected(item)
                    }
                )
            }
        }
    )
}

/**
 * A tappable line of the localization panel (draft mode, change language).
 */
@Composable
fun LocalizationLabel(text: String, onClick: () -> Unit) {
    // The full width is the tap target, with theme spacing above and below.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = FLTheme.dimens.spacing)
    )
}

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
) {
    // Passes the theme's button container and content colors, and stretches the button to full
    // width.
    PrimaryButton(
        colors = ButtonDefaults.buttonColors(
            containerColor = FLTheme.colorSchemes.colors.buttonContainer,
            contentColor = FLTheme.colorSchemes.colors.buttonContent,
        ),
        modifier = Modifier.fillMaxWidth(),
        text = text,
        onClick = onClick,
    )
}
