/*
 * Builds the app settings screen as a column of Compose rows that all share one PermissionState:
 * location, push notification, Bluetooth and fast sign-in switches, a country-and-language link, a
 * debug link and one confirmation dialog. AppSettingsScreen gathers view-model state, the current
 * activity, feature flags and a BiometricPromptManager, wraps them in AppSettingsContentState and
 * AppSettingsActions, and hands them to AppSettingsContent, which decides which rows appear. A
 * switch click either starts a permission request through PermissionManager and an activity-result
 * launcher, or fills titleText and descriptionText and sets toggleOn so the shared dialog in
 * RevokeCredentialItem opens. Permission changes flow back into the same state through the
 * listener set up by rememberPermissionState.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.sydalio.LocalizationWrapper
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalFeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState
import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricPromptManager
import com.pelvarel.mobileapp.universalapplication.features.account.ui.PermissionDismissAction
import com.pelvarel.mobileapp.universalapplication.features.account.ui.PermissionResultCallback
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.CountrySelectionRoute
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreenHome
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeWelcome
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import kotlinx.coroutines.launch

/**
 * Row label text, drawn in the theme's section header colour and small medium body style.
 */
@Composable
fun AppSettingsLabel(value: String) {
    Text(
        text = value,
        color = FLTheme.colorSchemes.semantic.sectionHeader,
        style = FLTheme.typography.bodySMediumDefault,
    )
}

/**
 * Lays out the settings rows top to bottom in a white full-size column, so the order of calls here
 * is the on-screen order. Bluetooth, fast sign-in and country rows depend on flags checked here.
 * The dialog, location, push notifications, debug and background-location calls are always made,
 * though push notifications and debug may render nothing.
 */
@Composable
fun AppSettingsContent(
    controller: NavController,
    biometricPManager: BiometricPromptManager,
    currentActivity: AppCompatActivity,
    contentState: AppSettingsContentState,
    contentCallbacks: AppSettingsActions
) {
    val permissionState = contentState.permissionState
    Column(
        modifier = Modifier
            .background(FLTheme.palette.white)
            .fillMaxSize(1f),
        horizontalAlignment = Alignment.Start
    ) {
        AppSettingsTopBar(
            navController = controller
        )

        // Composed first and on every pass because it holds the one dialog that the location,
        // Bluetooth and background-location paths open by setting toggleOn in the shared
        // permissionState. Without it those paths would have no visible result.
        RevokeCredentialItem(
            permissionState,
            onRevokeCredential = contentCallbacks.clearUserCredential
        )
        LocationServicesItem(
            permissionState
        )

        PushNotificationsItem(
            permissionState,
            markDone = contentCallbacks.markAskNotificationPermissionDone
        )

        // Needs both store mode enabled and LocalizationWrapper.updating false. While either
        // fails, the row leaves the composition, and its launcher is unregistered with it.
        if (contentState.isStoreModeEnabled && !LocalizationWrapper.updating) {
            BluetoothItem(permissionState)
        }

        if (contentState.state.isFastSignUpEnabled) {
            FastSignInItem(
                permissionState,
                biometricPManager
            )
        }
        if (contentState.state.isCountrySelectionEnabled) {
            // Keying remember on controller keeps one lambda instance across recompositions, so
            // the row's click handler stays the same until a different NavController is passed.
            val action =
                remember(controller) { { controller.navigate(CountrySelectionRoute) } }
            CountryAndLanguageItem(action)
        }
        // Built even in non-debug builds; it is only invoked from the debug row, which
        // DebugSection shows in debug builds.
        val debugAction = remember(controller) { { controller.navigate(SecretScreenHome) } }
        DebugSection(debugAction)

        // Placed last, after the dialog row has read the shared state. When its flag is set, it
        // writes titleText, descriptionText and toggleOn. Those writes make the dialog row
        // recompose, and the dialog then appears.
        BackgroundLocationItem(
            shouldShowBackgroundPermissionDialog = contentState.shouldShowBackgroundPermissionDialog,
            permissionState = permissionState,
            activity = currentActivity,
            hasDetectDevice = contentCallbacks.onPermissionGranted
        )
    }
}

/**
 * Entry point for the settings destination. It collects inputs from the two passed view models, a
 * SignInViewModel (by default from hiltViewModel, scoped to the current ViewModelStoreOwner),
 * composition locals and the lifecycle. From these it builds the state and callback holders for
 * AppSettingsContent.
 */
@Composable
fun AppSettingsScreen(
    permissionViewModel: PermissionAlertDialogViewModel,
    storeModeMainViewModel: StoreModeMainViewModel,
    navController: NavController,
    viewModel: SignInViewModel = hiltViewModel()
) {
    // The scope belongs to this composition. Coroutines launched from it are cancelled when the
    // screen leaves composition, not when the lifecycle pauses.
    val coroutineScope = rememberCoroutineScope()

    // Runs on every resume. Each run launches an observeProximityState call whose callback
    // navigates to the store mode welcome destination. Because onPauseOrDispose is empty, pausing
    // stops nothing, and launched coroutines last until coroutineScope is cancelled.
    LifecycleResumeEffect(Unit) {
        coroutineScope.launch {
            storeModeMainViewModel.observeProximityState { navController.navigateToStoreModeWelcome() }
        }
        onPauseOrDispose { }
    }

    // With the Unit key, refreshState runs once when the screen enters composition, not on later
    // recompositions or resumes.
    LaunchedEffect(key1 = Unit) {
        permissionViewModel.refreshState()
    }

    // The cast throws ClassCastException if currentAppState returns any other state type, so this
    // screen requires the view model to hold an AppSettingState.
    val appState = permissionViewModel.currentAppState() as AppSettingState

    // One remembered holder, shared by every row below; creating it also registers the permission
    // change listener.
    val permissionState = rememberPermissionState()
    // Precondition: the hosting activity must be an AppCompatActivity, since a null or different
    // activity makes this cast throw.
    val activity = LocalActivity.current as AppCompatActivity
    val featureFlagsManager: FeatureFlagsManager = LocalFeatureFlagsManager.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collected only while lifecycleOwner is at least STARTED. When the value is true,
    // BackgroundLocationItem opens its dialog.
    val shouldShowBackgroundPermissionDialog by permissionViewModel.permissionFlowReadOnly.collectAsStateWithLifecycle(
        lifecycleOwner = lifecycleOwner
    )

    // Only the initializer is remembered; the manager is created on first access.
    val lazyBiometricPManager = lazy(
        remember(
            permissionViewModel,
            activity,
            viewModel,
            featureFlagsManager
        ) {
            {
                BiometricPromptManager(
                    viewModel.dataStoreUtility,
                    activity,
                    viewModel,
                    featureFlagsManager
                )
            }
        }
    )

    // Rebuilt on every recomposition from current values; isStoreModeEnabled is read from
    // storeModeState.value at composition time.
    val contentState = AppSettingsContentState(
        permissionState = permissionState,
        state = appState,
        shouldShowBackgroundPermissionDialog = shouldShowBackgroundPermissionDialog,
        isStoreModeEnabled = permissionViewModel.storeModeState.value
    )
    // Each callback is remembered per permissionViewModel so its identity stays the same across
    // recompositions. The dismiss action built with 0 is cast to a no-argument function, and that
    // cast throws at runtime unless PermissionDismissAction is a () -> Unit. onPermissionGranted
    // forwards its Boolean to updatePermissionFlag; BackgroundLocationItem calls it with false.
    val contentCallbacks = AppSettingsActions(
        clearUserCredential =
        remember(permissionViewModel) { PermissionDismissAction(permissionViewModel, 0) as () -> Unit },

        markAskNotificationPermissionDone =
        remember(permissionViewModel) { { permissionViewModel.markAskNotificationPermissionDone() } },

        onPermissionGranted =
        remember(permissionViewModel) { { permissionViewModel.updatePermissionFlag(it) } },
    )

    // Reading lazyBiometricPManager.value here constructs the manager during this composition
    // rather than on the first biometric click.
    AppSettingsContent(
        controller = navController,
        biometricPManager = lazyBiometricPManager.value,
        currentActivity = activity,
        contentState = contentState,
        contentCallbacks = contentCallbacks
    )
}

/**
 * Opens the shared dialog with background-location text when the flag is set and the device runs
 * API 30 (R) or newer. Below API 30, nothing happens even if the flag is true. The state writes
 * happen during composition rather than in an effect, and false is then reported through
 * hasDetectDevice.
 */
@Composable
fun BackgroundLocationItem(
    shouldShowBackgroundPermissionDialog: Boolean,
    permissionState: PermissionState,
    activity: AppCompatActivity,
    hasDetectDevice: (Boolean) -> Unit
) {
    if (shouldShowBackgroundPermissionDialog && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        with(permissionState) {
            titleText.value =
                getLocalizedString(AppResources.string.background_location_dialog_title, activity)
            descriptionText.value =
                getLocalizedString(
                    AppResources.string.background_location_dialog_description,
                    activity
                )
            // toggleOn is the visibility flag of RevokeCredentialDialog. pendingRequest is left as
            // it was, unlike in the two toggle handlers.
            toggleOn.value = true
        }
        hasDetectDevice(false)
    }
}

/**
 * Fast sign-in switch. A click shows a biometric prompt and passes a PermissionPromptUpdater built
 * from context and permissionState.
 */
@Composable
fun FastSignInItem(
    permissionState: PermissionState,
    biometricPManager: BiometricPromptManager
) {

    val context = LocalContext.current

    // Set on every composition, so the switch below is always drawn checked while this row is
    // shown. The click path does not read this value.
    permissionState.rationaleShown.value = true
    val label = AppResources.string.fast_sign_in
    val description = AppResources.string.fast_sign_in_desc
    SwitchSettingItem(
        checked = permissionState.rationaleShown.value,
        onItemClicked = remember(
            permissionState,
            context,
            biometricPManager
        ) {
            {
                // Title and description are localized with the composable's context when the click
                // happens; the third argument is false.
                biometricPManager.showBiometricPrompt(
                    getLocalizedString(AppResources.string.unlock_fast_secure_title, context),
                    getLocalizedString(AppResources.string.biometric_prompt_desc, context),
                    false,
                    PermissionPromptUpdater(context, permissionState)
                )
            }
        },
        subtitleRes = label,
        titleRes = description
    )
}

/**
 * Bluetooth switch driven by resultReceived: when off, a click starts a permission request; when
 * on, it opens the shared dialog. The launcher asks for several permissions at once and hands its
 * result map to PermissionStateSetter created with 0.
 */
@Composable
fun BluetoothItem(permissionState: PermissionState) {
    val context = LocalContext.current
    val permissionManager = LocalPermissionManager.current
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = remember(permissionState) { PermissionStateSetter(permissionState, 0) }
    )

    val label = AppResources.string.bluetooth_access
    val description = AppResources.string.bluetooth_description
    // Remembered on all four captured values, so a new launcher or manager instance produces a new
    // click handler.
    SwitchSettingItem(
        checked = permissionState.resultReceived.value,
        onItemClicked = remember(permissionState, context, permissionManager, settingsLauncher) {
            { onBluetoothToggle(permissionState, context, permissionManager, settingsLauncher) }
        },
        subtitleRes = label,
        titleRes = description,
    )
}

/**
 * The clickable modifier sits on the whole column, so the BackgroundSpacer under the row is also
 * part of the tap target.
 */
@Composable
fun CountryAndLanguageItem(onSelection: () -> Unit) {
    Column(
        modifier = Modifier.clickable { onSelection.invoke() }
    ) {
        Row(
            modifier = Modifier
                .background(FLTheme.colorSchemes.semantic.backgroundPrimary)
                .padding(horizontal = FLTheme.dimens.horizontalPadding, vertical = FLTheme.dimens.verticalPadding)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            // Resolved through getLocalizedString with the composition's context on each
            // composition of this row.
            val countryLabel = getLocalizedString(
                AppResources.string.country_and_language_selection_text,
                context
            )
            AppSettingsLabel(countryLabel)
            Spacer(modifier = Modifier.weight(1f))
            AppSettingsIcon(PelvaRelIcons.chevron)
        }
        BackgroundSpacer()
    }
}

/**
 * Location switch driven by granted. Unlike the Bluetooth row, it takes its activity from
 * LocalActivity, which must be a ComponentActivity for the cast to succeed. Launcher results go to
 * PermissionResultCallback created with 1.
 */
@Composable
fun LocationServicesItem(permissionState: PermissionState) {
    val currentActivity = LocalActivity.current as ComponentActivity
    val permissionManager = LocalPermissionManager.current
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = remember(permissionState, currentActivity) {
            PermissionResultCallback(permissionState, 1)
        }
    )

    val label = AppResources.string.location_services
    val description = AppResources.string.location_services_description

    SwitchSettingItem(
        checked = permissionState.granted.value,
        onItemClicked = remember(
        permissionState,
        currentActivity,
        permissionManager,
        settingsLauncher
    ) {
            {
                onLocationServicesToggle(
                    permissionState,
                    currentActivity,
                    permissionManager,
                    settingsLauncher
                )
            }
        },
        subtitleRes = label,
        titleRes = description,
    )
}

/**
 * Push notification switch, composed only on API 33 (TIRAMISU) or newer; on older devices this
 * function emits nothing. The SDK level is fixed for the process, so the launcher call inside the
 * if is reached either on every pass or on none, which keeps the remembered slots consistent.
 */
@Composable
fun PushNotificationsItem(
    permissionState: PermissionState,
    markDone: () -> Unit
) {
    val context = LocalContext.current
    val permissionManager = LocalPermissionManager.current
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A single-permission contract, so the result is one Boolean. It is handled by
        // NotificationPermissionRequester, which also receives markDone.
        val settingsLauncher =
            rememberLauncherForActivityResult(
                ActivityResultContracts.RequestPermission(),
                onResult =
                remember(markDone, permissionState, context) {
                    NotificationPermissionRequester(
                        context,
                        permissionState,
                        markDone
                    )
                }
            )
        val label = AppResources.string.push_notifications
        val description = AppResources.string.push_notifications_description
        SwitchSettingItem(
            checked = permissionState.notificationsGranted.value,
            onItemClicked = remember(permissionState, context, permissionManager, settingsLauncher) {
                // PermissionCheckAction itself serves as the click handler. It is remembered on
                // its four inputs, so it is rebuilt only when one of them changes.
                PermissionCheckAction(
                    context,
                    permissionState,
                    permissionManager,
                    settingsLauncher,
                    0
                )
            },
            subtitleRes = label,
            titleRes = description,
        )
    }
}

/**
 * Wraps the single shared dialog: visibility, title and description come from permissionState, and
 * usePassword comes from pendingRequest. Dismissing sets toggleOn back to false, which closes the
 * dialog. Confirming calls onRevokeCredential, which AppSettingsScreen wires to
 * PermissionDismissAction.
 */
@Composable
fun RevokeCredentialItem(
    permissionState: PermissionState,
    onRevokeCredential: () -> Unit
) {
    RevokeCredentialDialog(
        isVisible = permissionState.toggleOn.value,
        alertTitle = permissionState.titleText.value,
        alertDescription = permissionState.descriptionText.value,
        revokeCredential = { onRevokeCredential() },
        usePassword = permissionState.pendingRequest,
        onDialogDismissed = {
            permissionState.toggleOn.value = false
        }
    )
}

/**
 * contentDescription is null, so accessibility services treat the icon as decorative and rely on
 * the label text beside it.
 */
@Composable
fun AppSettingsIcon(drawable: Int) {
    Icon(
        painter = painterResource(
            id = drawable
        ),
        contentDescription = null,
        tint = FLTheme.palette.black
    )
}

/**
 * The clickable modifier comes after padding, so only the row's inner area reacts to taps, not the
 * padded background. Unlike the country row, the label is the fixed, unlocalized text DEBUG.
 */
@Composable
fun DebugSection(actionToDebug: () -> Unit) {
    val buildConfigValues = LocalBuildConfigValues.current
    // Only shown for debug builds.
    if (buildConfigValues.debug) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier
                    .background(FLTheme.colorSchemes.semantic.backgroundPrimary)
                    .padding(horizontal = FLTheme.dimens.horizontalPadding, vertical = FLTheme.dimens.verticalPadding)
                    .fillMaxWidth(1f)
                    .clickable(onClick = actionToDebug),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                AppSettingsLabel(value = "DEBUG")
                Spacer(modifier = Modifier.weight(1f))
                AppSettingsIcon(PelvaRelIcons.chevron)
            }

            BackgroundSpacer()
        }
    }
}
/**
 * Creates one PermissionState per composition and attaches PermissionChangeListener. Location,
 * notification and Bluetooth changes then reach the state through PermissionStateSetter instances
 * created with 1, 2 and 3. The setters are remembered without keys, matching the key-less remember
 * of the state they capture.
 */
@Composable
fun rememberPermissionState(): PermissionState {
    val permissionState = remember { PermissionState() }

    PermissionChangeListener(
        onLocationPermissionChanged = remember { PermissionStateSetter(permissionState, 1) },
        onNotificationPermissionChanged = remember { PermissionStateSetter(permissionState, 2) },
        onBluetoothPermissionChanged = remember { PermissionStateSetter(permissionState, 3) }
    )
    return permissionState
}

/**
 * Click handler for the Bluetooth row. When resultReceived is false, it calls
 * handleLocationPermissions and stores the returned Boolean as the new switch value. When it is
 * true, it fills the shared dialog with Bluetooth text and opens it. Precondition: context must be
 * a ComponentActivity, or the cast throws ClassCastException.
 */
fun onBluetoothToggle(
    permissionState: PermissionState,
    context: Context,
    permissionManager: PermissionManager,
    settingsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) {
    if (!permissionState.resultReceived.value) {
        permissionState.resultReceived.value = permissionManager.handleLocationPermissions(
            context as ComponentActivity,
            settingsLauncher,
            PermissionPromptUpdater(
                permissionState,
                context,
                3
            )
        )
    } else {
        permissionState.titleText.value = getLocalizedString(
            AppResources.string.turn_off_bluetooth_title,
            context
        )
        permissionState.descriptionText.value = getLocalizedString(
            AppResources.string.turn_on_bluetooth_description,
            context
        )
        permissionState.toggleOn.value = true
        // RevokeCredentialDialog receives this value as usePassword.
        permissionState.pendingRequest = false
    }
}

/**
 * Counterpart of onBluetoothToggle, keyed on granted. With granted true, nothing is requested: the
 * dialog text is set and toggleOn becomes true. With granted false, requestLocationPermissions is
 * called and granted takes whatever Boolean it returns. Context must be a ComponentActivity.
 */
fun onLocationServicesToggle(
    permissionState: PermissionState,
    context: Context,
    permissionManager: PermissionManager,
    settingsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) {
    if (permissionState.granted.value) {
        permissionState.titleText.value = getLocalizedString(
            AppResources.string.turn_off_location_services_title,
            context
        )
        permissionState.descriptionText.value = getLocalizedString(
            AppResources.string.turn_on_location_services_description,
            context
        )
        permissionState.toggleOn.value = true
        permissionState.pendingRequest = false
    } else {
        permissionState.granted.value = permissionManager.requestLocationPermissions(
            context as ComponentActivity,
            settingsLauncher,
            PermissionPromptUpdater(permissionState, context, 1)
        )
    }
}
