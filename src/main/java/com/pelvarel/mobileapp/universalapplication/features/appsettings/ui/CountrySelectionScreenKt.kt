/*
 * Builds a country and language picker. It shows a scrolling list of countries from the view
 * model's state, each with a flag, its code and a language name, and a confirm button fixed below
 * the list. The screen loads the region once and keeps a local copy of the state's selected index.
 * Each tap is passed to the view model. The confirm button shows a toast, saves and moves on, asks
 * before changing country, or saves a language change. While a save runs, a full-screen black
 * overlay with a spinner covers everything and disables the rows.
 */
@file:JvmName("CountrySelectionScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalCommonStringConfig
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityContentDescription
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel

/**
 * Shows a flag drawable chosen by the country code, followed by the code as text. A code not
 * matched below gets the US flag, so an unmatched country still draws an image.
 */
@Composable
fun countryFlagRow(countryCode: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The flag has a null content description because the surrounding row surface in
        // CountrySelectionScreen supplies the accessibility text.
        Image(
            painter = painterResource(
                id = when (countryCode) {
                    Countries.US.countryCode -> AppResources.drawable.us_flag_icon
                    Countries.GB.countryCode -> AppResources.drawable.uk_flag_icon
                    Countries.CA.countryCode -> AppResources.drawable.canada_flag_icon
                    Countries.ES.countryCode -> AppResources.drawable.spain_flag_icon
                    Countries.DE.countryCode -> AppResources.drawable.germany_flag_icon
                    Countries.IT.countryCode -> AppResources.drawable.italy_flag_icon
                    Countries.FR.countryCode -> AppResources.drawable.france_flag_icon
                    Countries.NL.countryCode -> AppResources.drawable.netherland_flag_icon
                    else -> AppResources.drawable.us_flag_icon
                }
            ),
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(FLTheme.dimens.horizontalSpacing))
        Text(
            text = countryCode,
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body
        )
        // Trailing gap after the code text, sized with the vertical spacing value in both
        // directions.
        Spacer(modifier = Modifier.size(FLTheme.dimens.verticalSpacing))
    }
}

/**
 * With continueFlow true, the screen shows the logo header and a Continue button that saves and
 * then navigates. With it false, it shows a top bar with a back arrow and a Save button.
 */
@Composable
fun CountrySelectionScreen(
    navController: NavController,
    navigateToNextScreen: () -> Unit,
    continueFlow: Boolean,
    model: CountrySelectionViewModel = hiltViewModel()
) {
    // State is read again on every recomposition, so every value below follows the view model's
    // latest state.
    val state: CountrySelectionState = model.currentAppState<CountrySelectionState>()
    // True while a save is running. Only countryConfirmation's onSelected callback changes it.
    val showOverlay = remember { mutableStateOf(false) }
    // Keyed on Unit, so loadRegion runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        model.loadRegion()
    }
    val selectedCountryIndex = state.selectedCountryIndex
    Box {
        // Local copy of the selected index. It drives the content descriptions, so a tapped row
        // reads as selected at once.
        val selectedIndex = remember { mutableIntStateOf(state.selectedCountryIndex) }
        if (!state.isLoading) {
            Column {
                countrySelectionHeader(onBack = {
                    navController.popBackStack()
                }, continueFlow = continueFlow)
                val view = LocalView.current
                // Overwritten with the state's index on every recomposition. After a tap, the next
                // recomposition replaces the tapped value with whatever index the state then
                // holds.
                selectedIndex.intValue = selectedCountryIndex
                // weight(1f) gives the scrolling list all remaining height, which keeps the
                // confirm button pinned below it instead of scrolling away.
                Box(modifier = Modifier.weight(1f)) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(
                                state = rememberScrollState()
                            )
                    ) {
                        // Each language code maps to a display name, for example "fr" to
                        // "Français". Any code not listed, including a null one, shows "English".
                        state.mappedCountries.forEachIndexed { index, it ->
                            val language = when (it.language) {
                                "fr" -> "Français"
                                "de" -> "Deutsch"
                                "it" -> "Italiano"
                                "nl" -> "Dutch"
                                "es" -> "Español"
                                else -> "English"
                            }
                            // The "selected" wording. It is also the text announced when the row
                            // is tapped.
                            val contentDesc =
                                getComposeLocalizedString(
                                    AppResources.string.country_selected_content_description,
                                    *arrayOf(
                                        it.countryName,
                                        language
                                    )
                                )
                            // With the local index at 2, row 2 gets the selected description and
                            // every other row gets the not-selected one.
                            val finalContentDesc =
                                if (selectedIndex.intValue == index) contentDesc
                                else getComposeLocalizedString(
                                    AppResources.string.country_not_selected_content_description,
                                    *arrayOf(
                                        it.countryName,
                                        language
                                    )
                                )
                            // Recomputed only when the state's index or the row position changes.
                            // The border and radio button follow the state index, while the
                            // descriptions follow the local copy.
                            val isSelected = remember(selectedCountryIndex, index) {
                                selectedCountryIndex == index
                            }
                            val borderStroke = if (isSelected) BorderStroke(
                                width = FLTheme.dimens.borderWidth,
                                color = FLTheme.palette.selectedBorder
                            ) else null
                            // A click sets the local index first so the description updates
                            // immediately. It then informs the view model and announces the
                            // selected wording. Clicks are disabled while the overlay is up.
                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = FLTheme.dimens.horizontalSpacing,
                                        vertical = FLTheme.dimens.verticalSpacing
                                    )
                                    .accessibilityContentDescription(finalContentDesc)
                                    .clickable(
                                        onClick = {
                                            selectedIndex.intValue = index
                                            model.setIndex(index)
                                            view.announceForAccessibility(contentDesc)
                                        }, enabled = !showOverlay.value
                                    )
                                    .height(FLTheme.dimens.listItemHeight),
                                shape = MaterialTheme.shapes.medium,
                                color = FLTheme.palette.surface,
                                border = borderStroke,
                                elevation = FLTheme.dimens.cardElevation
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    countryFlagRow(it.code)
                                    Text(text = language, color = FLTheme.palette.textPrimary)
                                    // A null onClick makes the radio button display-only, so taps
                                    // land on the surface's clickable.
                                    RadioButton(selected = isSelected, onClick = null)
                                }
                            }
                        }
                    }
                }
                // getOrNull returns null when the index is outside the list, for example -1 or any
                // index on an empty list. The confirm button then shows the please-select toast.
                val country = state.mappedCountries.getOrNull(selectedCountryIndex)
                countryConfirmation(
                    state,
                    country,
                    continueFlow,
                    state.region,
                    state.language,
                    { navigateToNextScreen() },
                    {
                        // The overlay appears only for a country whose name is non-null. Passing
                        // null hides it again.
                        showOverlay.value = it?.countryName != null
                    }
                )
            }
        } else {
            // While loading, a centred spinner replaces the whole header, list and button column.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ProgressIndicator()
            }
        }
        // Drawn last inside the Box, so it covers the list and the button. The black background
        // hides the screen during a save.
        if (showOverlay.value)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black, shape = RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                ProgressIndicator()
            }
    }
}

/**
 * Holds the confirm button and the country-change dialog, and decides what a press does based on
 * the chosen country, the current region and the current language. Its model defaults to
 * hiltViewModel(), which resolves from the same view model store owner as the screen's. The two
 * therefore share one instance when neither is passed explicitly.
 */
@Composable
fun countryConfirmation(
    state: CountrySelectionState,
    country: Country?,
    continueFlow: Boolean,
    region: String?,
    language: String?,
    navigateToNextScreen: () -> Unit,
    onSelected: (Country?) -> Unit,
    model: CountrySelectionViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Dialog visibility is local to this composable and is reset to false by both dialog
        // buttons.
        val showDialog = remember {
            mutableStateOf(false)
        }
        val context = LocalContext.current
        // Strings are resolved through the context during composition, so the click lambda
        // captures ready text.
        val message = getLocalizedString(
            AppResources.string.language_change_text,
            context
        )
        val selectCountryMessage = getLocalizedString(
            AppResources.string.please_select_country_text,
            context = context
        )
        // The label reads Continue in the continue flow and Save otherwise. The remembered click
        // lambda is rebuilt whenever any value it reads changes.
        PrimaryButton(
            text = if (continueFlow) getLocalizedString(
                AppResources.string.continue_text,
                context
            ) else getLocalizedString(AppResources.string.save, context),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(FLTheme.dimens.screenPadding),
            onClick = remember(
                country,
                context,
                selectCountryMessage,
                region,
                continueFlow,
                onSelected,
                model,
                navigateToNextScreen,
                language,
                message
            ) {
                {
                    // Branch order matters because continueFlow is tested before the region. In
                    // the continue flow, a different country is saved directly without the dialog.
                    // Outside it, with region "US", picking a "GB" country opens the dialog.
                    // Picking a "US" country with another language saves and shows the toast.
                    // Picking a "US" country with the same language just navigates.
                    when {
                        country == null ->
                            Toast.makeText(context, selectCountryMessage, Toast.LENGTH_SHORT).show()
                        // onSelected runs before saving, so the overlay is up during the save;
                        // navigation waits for the save to finish (it would cancel the view model's scope).
                        continueFlow -> {
                            onSelected(country)
                            model.onSaveCountry(country, false, true) { navigateToNextScreen() }
                        }
                        // A different country needs confirmation before it is saved
                        country.code != region -> showDialog.value = true
                        // Reached only when the code equals region. It saves and shows the
                        // language-change toast but stays on this screen.
                        country.language != language -> {
                            onSelected(country)
                            model.onSaveCountry(country, false, true) { onSelected(null) }
                            // The toast appears right away, not when the save callback runs.
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                        else -> navigateToNextScreen()
                    }
                }
            },
            textStyle = FLTheme.extendedTypography.button
        )
        // Asks the user to confirm a change of country. Confirming saves with the first flag true
        // and then restarts the app, while cancelling or dismissing leaves everything unsaved.
        FLAlertDialog(
            isVisible = showDialog.value,
            dismissible = true,
            title = getLocalizedString(
                resId = AppResources.string.change_country_text,
                context = context
            ),
            description = getLocalizedString(
                resId = AppResources.string.change_country_description,
                context = context
            ),
            primaryButtonText = getLocalizedString(
                resId = AppResources.string.change_country_button,
                context = context
            ),
            secondaryButtonText = getLocalizedString(
                resId = AppResources.string.cancel,
                context = context
            ),
            onDismiss = remember {
                {
                    // Hides the dialog without saving. The tapped index stays selected in the
                    // list.
                    showDialog.value = false
                }
            },
            onPrimaryClick = remember(state, onSelected, model, context) {
                {
                    showDialog.value = false
                    // Reads the index from state rather than the country parameter. Because the
                    // lambda is remembered with state as a key, it sees the latest selection.
                    val selectedCountry = state.mappedCountries.getOrNull(state.selectedCountryIndex)
                    onSelected(selectedCountry)
                    // An out-of-range index gives null here. Nothing is saved, and the overlay
                    // stays hidden because onSelected got null. A new country restarts the app.
                    if (selectedCountry != null) {
                        model.onSaveCountry(selectedCountry, true, false) { model.restartApp(context as Activity) }
                    }
                }
            }
        )
    }
}

/**
 * Picks the header style from continueFlow. The continue flow gets a logo and a centred prompt,
 * and otherwise a top bar with a back arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun countrySelectionHeader(onBack: () -> Unit, continueFlow: Boolean) {
    if (continueFlow) {
        // The logo's content description comes from the common string config's title resource.
        Image(
            painter = painterResource(id = AppResources.drawable.fl_logo_white),
            contentDescription = getComposeLocalizedString(
                LocalCommonStringConfig.current.getTitleResId()
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FLTheme.dimens.screenPadding)
        )
        // focusable lets keyboard and accessibility focus land on the prompt text.
        Text(text = getComposeLocalizedString(
            AppResources.string.select_your_country_and_language_text
        ), modifier = Modifier
            .fillMaxWidth()
            .padding(FLTheme.dimens.screenPadding)
            .focusable(), color = FLTheme.palette.textPrimary, textAlign = TextAlign.Center)
    } else {
        // The back arrow calls onBack, which the screen wires to popping the navigation back
        // stack.
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(
                AppResources.string.country_and_language_selection_text
            ),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.palette.background,
                scrolledContainerColor = FLTheme.colorSchemes.base.background,
                navigationIconContentColor = FLTheme.palette.iconPrimary,
                titleContentColor = FLTheme.colorSchemes.base.onBackground
            ),
            subtitle = getComposeLocalizedString(
                AppResources.string.ic_content_description_back
            ),
            onBackClick = { onBack() },
            showBack = true,
            actions = emptyList(),
            actionsVisible = false,
            actionIconMaxWidth = FLTheme.palette.textPrimary
        )
    }
}
