/*
 * Renders one of two developer settings panels, chosen by an integer mode that depends on which
 * constructor built the instance. The country constructor gives mode 0: a draft-mode entry, a
 * change-language entry when mapped countries exist, and a country bottom sheet whose visibility
 * lives in a shared Boolean state. The keyboard constructor gives mode 1: a searchable list of
 * feature flags, each toggled through a ScreenComposableLambda and saved through
 * updateCountryCodes, plus a reset button on the view model. All fields are stored untyped and
 * cast back inside Content, so each cast relies on the pairing that its constructor set up.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.sydalio.android.Sydalio
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.remoteconfigs.model.FeatureFlag
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.roundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country

/**
 * The primary constructor is private and is called only by the two secondary constructors, so mode
 * is 0 or 1 and always matches the types stored in the other fields.
 */
internal class ConfigScreenContent private constructor(
    private val mode: Int,
    private val context: Context,
    private val selection: MutableState<*>,
    private val input: Any?,
    private val config: Any,
    private val holder: Any
) {
    /**
     * Mode 0: holder is the bottom-sheet visibility flag, and selection holds the country to show
     * as selected in the sheet.
     */
    constructor(countryInput: CountrySelectionState, context: Context, config: Country, selection: MutableState<Country?>, holder: MutableState<Boolean>) :
            this(0, context, selection, countryInput, config, holder)

    /**
     * Mode 1: holder is the view model that receives flag changes, and selection holds the flag
     * keys shown as selected.
     */
    constructor(codeInput: SoftwareKeyboardController?, config: RemoteConfigState, holder: RemoteConfigViewModel, context: Context, selection: MutableState<List<String>>) :
            this(1, context, selection, codeInput, config, holder)

    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Only mode 1 has its own branch; the else branch handles mode 0.
        when (mode) {
            1 -> {
                // The controller may be null, so the tap handler below uses a safe call and does
                // nothing when there is no keyboard controller.
                val input = input as SoftwareKeyboardController?
                val config = config as RemoteConfigState
                val holder = holder as RemoteConfigViewModel
                @Suppress("UNCHECKED_CAST")
                val selection = selection as MutableState<List<String>>

                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(FLTheme.backgrounds.primary)
                        .verticalScroll(rememberScrollState())
                        .padding(FLTheme.dimens.contentPadding)
                        // Tapping outside the search field hides the keyboard.
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onTap = {
                                    input?.hide()
                                },
                            )
                        }
                        .consumeWindowInsets(paddingValues)

                ) {
                    // The query is remembered inside the column and starts empty; contains("") is
                    // true, so every flag is listed until the user types.
                    val query = remember { mutableStateOf("") }
                    // Matching is case-insensitive on featureFlagName, but the result is ordered
                    // by key; for example, the query "pay" keeps both "PaymentFlow" and "applePay"
                    // and sorts them by their keys.
                    val filteredFlags = config.flagsList
                        .filter { it.featureFlagName.contains(query.value, ignoreCase = true) }
                        .sortedBy { it.key }

                    roundEdgeEditTextLite(
                        label = getComposeLocalizedString(R.string.search_flags),
                        value = query.value,
                        isError = false,
                        onFocusChanged = {},
                        onEditValueChange = { query.value = it },
                        borderColor = FLTheme.colorSchemes.palette.border,
                        accentColor = FLTheme.colorSchemes.palette.border,
                        errorLabelColor = FLTheme.colorSchemes.palette.border,
                        errorColor = FLTheme.colorSchemes.palette.border,
                        textColor = FLTheme.colorSchemes.palette.secondaryText,
                        backgroundColor = FLTheme.colorSchemes.palette.background,
                        colors = OutlinedTextFieldDefaults.colors(
                            cursorColor = FLTheme.colorSchemes.palette.cursor,
                            focusedBorderColor = FLTheme.colorSchemes.palette.border,
                            unfocusedBorderColor = FLTheme.colorSchemes.palette.border
                        )
                    )

                    Spacer(Modifier.height(FLTheme.dimens.itemSpacing))

                    // A row is selected when its key is in selection.value; the
                    // "feature_allowed_countries" row is treated as selected regardless of
                    // selection.
                    filteredFlags.forEachIndexed { index, flag ->
                        val selected = selection.value.contains(flag.key) || flag.key == "feature_allowed_countries"
                        // Flags with no entry in countryCodes get an empty string instead of null.
                        val countryCodes = config.countryCodes[flag.key] ?: ""

                        // Mode 4 matches no branch of ScreenComposableLambda.Content, so this
                        // instance serves only as the toggle callback, which sends the negated
                        // enabled value to the view model.
                        val onToggleFeatureFlag = ScreenComposableLambda(4, holder)
                        // Edited codes are saved under the flag's key, together with the success
                        // and error texts built in updateCountryCodes.
                        val onValueChange = { changed: FeatureFlag, codes: String -> holder.updateCountryCodes(context, changed.key, codes) }
                        FeatureFlagRow(flag, index, countryCodes, selected, onToggleFeatureFlag, onValueChange)
                        Divider()
                    }

                    val resetFlags = getComposeLocalizedString(R.string.reset_flags)

                    // The reset button only calls updateFirebaseConfig on the view model; the
                    // local query and selection stay as they are.
                    PrimaryButton(
                        text = resetFlags,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .padding(top = FLTheme.dimens.itemSpacing)
                            .padding(start = FLTheme.dimens.buttonHorizontalPadding, end = FLTheme.dimens.buttonHorizontalPadding)
                            .height(FLTheme.dimens.buttonHeight),
                        shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
                        onClick = { holder.updateFirebaseConfig() },
                        textStyle = FLTheme.typography.buttonStyle
                    )
                }

            }

            else -> {
                // Mode 0 branch: the fields are cast back to the country-selection types paired by
                // the first secondary constructor.
                val input = input as CountrySelectionState
                val config = config as Country
                @Suppress("UNCHECKED_CAST")
                val selection = selection as MutableState<Country?>
                @Suppress("UNCHECKED_CAST")
                val holder = holder as MutableState<Boolean>

                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(FLTheme.backgrounds.primary)
                        .verticalScroll(rememberScrollState())
                        .padding(FLTheme.dimens.contentPadding)
                ) {

                    // The draft-mode dialog needs an Activity, so the Context given to this
                    // constructor must be an Activity for this click to work.
                    LocalizationLabel(
                        getComposeLocalizedString(R.string.sydalio_draft_mode),
                        onClick = { Sydalio.showDraftModeDialog(context as Activity) }
                    )

                    // The change-language entry appears only when at least one mapped country
                    // exists, so the sheet can never open with an empty list.
                    if (input.mappedCountries.any()) {
                        Spacer(Modifier.height(FLTheme.dimens.sectionSpacing))

                        // The click marks the current country as selected before opening the
                        // sheet, so the sheet opens with that country highlighted.
                        LocalizationLabel(
                            getComposeLocalizedString(R.string.sydalio_change_language),
                            onClick = {
                                selection.value = config
                                holder.value = true
                            }
                        )
                    }

                }

                // The sheet is placed outside the column and stays open while holder is true; both
                // dismissing and choosing a country close it by clearing holder.
                if (holder.value) {
                    CountryBottomSheet(
                        items = input.mappedCountries,
                        selectedCountry = selection.value,
                        onDismiss = { holder.value = false },
                        onCountrySelected = { holder.value = false }
                    )
                }
            }
        }
    }
}

/**
 * Saves the country codes typed for a feature flag (or for the allowed-countries master list) with
 * the panel's success and error toasts.
 */
internal fun RemoteConfigViewModel.updateCountryCodes(context: Context, key: String, codes: String) {
    // The first pair is the flag key and its codes; the second and third pairs are the success and
    // error texts. In each, the allowed-countries text comes first and the feature-flag text
    // second, and the feature-flag success text is formatted with the key.
    updateFeatureCountryCodes(
        Pair(key, codes),
        Pair(
            getLocalizedString(R.string.allowed_countries_success_message, context),
            getLocalizedFormat(R.string.feature_flag_added_success_message, context, "%@", key)
        ),
        Pair(
            getLocalizedString(R.string.allowed_countries_error_message, context),
            getLocalizedString(R.string.feature_flag_added_error_message, context)
        )
    )
}
