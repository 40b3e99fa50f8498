/*
 * Builds a Compose config panel that lists remote feature flags and lets each one be toggled or
 * edited. ConfigPanelScreen takes a Hilt-provided RemoteConfigViewModel, asks it to refresh the
 * remote config once on entry, shows each new toast message from its state and then clears it, and
 * lays out a Scaffold with ConfigTopBar over ConfigContent. ConfigContent hands everything to
 * ConfigScreenContent. FeatureFlagRow draws a single flag, either as a toggle image or as a text
 * field that reports its text only on IME Done. Label and TabTitle are the styled text pieces used
 * in each row.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.remoteconfigs.model.FeatureFlag
import com.pelvarel.mobileapp.core.common.remoteconfigs.util.featureKeys
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState

/**
 * Entry screen of the config panel. The Scaffold's content padding is passed down so the body lays
 * out below the top bar.
 */
@Composable
fun ConfigPanelScreen(
    navController: NavHostController,
    remoteConfigVM: RemoteConfigViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val appState = remoteConfigVM.currentAppState()
    // Starts from featureKeys once and keeps the same MutableState across recompositions.
    // ConfigContent receives the state itself, so a new list can be assigned to it without this
    // screen rebuilding it.
    val featureCategories =
        remember {
            mutableStateOf(featureKeys)
        }

    // The Unit key runs this only when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        remoteConfigVM.updateFirebaseConfig()
    }

    // Keyed on the message, so each change runs one show-then-clear pass. orEmpty turns a null
    // message into an empty string before it is passed to showToast.
    LaunchedEffect(key1 = appState.toastMessage) {
        context.showToast(appState.toastMessage.orEmpty(), 0)
        remoteConfigVM.clearToastMessage()
    }

    Scaffold(
        topBar = {
            ConfigTopBar(
                navController = navController
            )
        }, contentWindowInsets = WindowInsets(FLTheme.dimens.contentInset), content = {

            ConfigContent(
                keyboardController,
                appState,
                remoteConfigVM,
                context,
                featureCategories,
                it
            )
        })
}

/**
 * The config panel's top bar: the drawer's top bar titled with the config panel label, with a back
 * arrow that navigates up.
 */
@Composable
fun ConfigTopBar(navController: NavHostController) {
    TopAppBar(
        navController = navController,
        title = getComposeLocalizedString(R.string.config_panel),
        backArrowClicked = true
    )
}

/**
 * The config panel's body: the searchable feature-flag list with its country-code fields and the
 * reset button (ConfigScreenContent's feature-flag mode).
 */
@Composable
fun ConfigContent(
    keyboardController: SoftwareKeyboardController?,
    appState: RemoteConfigState,
    remoteConfigVM: RemoteConfigViewModel,
    context: Context,
    featureCategories: MutableState<List<String>>,
    paddingValues: PaddingValues
) {
    // A new ConfigScreenContent is built on every recomposition of ConfigContent and renders with
    // the Scaffold padding.
    ConfigScreenContent(keyboardController, appState, remoteConfigVM, context, featureCategories).Content(paddingValues)
}

/**
 * One flag row. index only feeds the test tags. onImageClick gets the value the toggle showed
 * before the tap, so the caller decides the new value. onEditTextChange fires only on IME Done,
 * not on each keystroke.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FeatureFlagRow(
    featureFlag: FeatureFlag,
    index: Int,
    editText: String,
    isItemInEditMode: Boolean,
    onImageClick: (FeatureFlag, Boolean) -> Unit,
    onEditTextChange: (FeatureFlag, String) -> Unit
) {
    // Uses currentValue if it is a Boolean, else defaultValue if that is a Boolean, else false.
    // For example, currentValue "US" with defaultValue true shows the toggle on. In edit mode the
    // value is always false, and the toggle is not drawn.
    val isEnabled = if (!isItemInEditMode) {
        featureFlag.currentValue as? Boolean ?: featureFlag.defaultValue as? Boolean ?: false
    } else {
        false
    }
    // Local typing buffer. It is keyed on editText, so it resets whenever the caller passes a new
    // editText and typed text is lost if Done was not pressed.
    val editTextState = remember(editText) { mutableStateOf(editText) }
    Column(
        modifier = Modifier
            .background(color = FLTheme.colors.palette.background, shape = RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimens.contentPadding, vertical = FLTheme.dimens.contentPadding)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the title column take the remaining width, which pushes the toggle to
            // the row's end.
            Column(modifier = Modifier.weight(1.0f)) {
                TabTitle(featureFlag.featureFlagName,index)
                // The label is built for every flag, even the one whose label is hidden below.
                val defaultValueLabel = getComposeLocalizedString(
                    R.string.default_value_for_flag, featureFlag.defaultValue
                )
                // The allowed-countries flag shows no default value label
                if (featureFlag.key != "feature_allowed_countries") {
                    Label(defaultValueLabel)
                }
            }
            if (!isItemInEditMode) {
                // The test tag, exposed as a resource id, carries the row index so UI tests can
                // target a single toggle.
                Image(
                    painterResource(
                        if (isEnabled) PelvaRelIcons.toggleOn else PelvaRelIcons.toggleOff
                    ), contentDescription =null, modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("secret_screen_image $index")
                        .clickable {
                            onImageClick(featureFlag, isEnabled)
                        })
            }
        }
        if (isItemInEditMode) {
            Spacer(Modifier.height(FLTheme.dimens.fieldSpacing))
            // Label and placeholder both show the incoming editText, not the typed buffer.
            // singleLine together with ImeAction.Done makes Done the only way the typed value
            // reaches onEditTextChange.
            OutlinedTextField(
                value = editTextState.value,
                onValueChange = { editTextState.value = it },
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(bottom = FLTheme.dimens.fieldSpacing)
                    .padding(horizontal = FLTheme.dimens.contentPadding),
                label = { Text(text = editText) },
                placeholder = { Text(text = editText) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    onEditTextChange(featureFlag, editTextState.value)
                }),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = FLTheme.colors.palette.accent,
                    focusedBorderColor = FLTheme.colors.palette.border,
                    unfocusedBorderColor = FLTheme.colors.palette.border,
                    focusedLabelColor = FLTheme.colors.palette.accent
                ),
            )
        }

    }
}

/**
 * Bold label text with horizontal and vertical theme padding, used here for the default-value
 * line.
 */
@Composable
fun Label(labelText: String) {
    Text(
        text = labelText,
        modifier = Modifier.padding(horizontal = FLTheme.dimens.contentPadding, vertical = FLTheme.dimens.labelVerticalPadding),
        color = FLTheme.colors.palette.textPrimary,
        fontWeight = FontWeight.Bold,
        style = FLTheme.typography.labelStyle
    )
}

/**
 * Medium-weight title text tagged with the row index for UI tests.
 */
@Composable
fun TabTitle(labelText: String,index:Int) {
    Text(
        text = labelText,
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.contentPadding)
            .testTag("secret_screen_tab_title $index"),
        color = FLTheme.colors.palette.textPrimary,
        fontWeight = FontWeight.Medium,
        style = FLTheme.typography.titleStyle
    )
}
