/*
 * Lets a signed-in user turn on biometric fast access, shown full screen inside a dialog.
 * FastAccessScreen builds one BiometricPromptManager, collects its result flow, and opens the
 * system enrollment screen when the result says no biometrics are set up. The enable button goes
 * through launchBiometricAuth, whose callback records the biometric login and then calls
 * onSuccess. "Maybe later" and the dialog's back press both remove the saved user secrets from the
 * data store through clearSavedUserSecrets. FastAccessScreenDialog routes these outcomes to
 * FastAccessScreenCallBacks.
 */
@file:JvmName("FastAccessScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.biometrics.ui

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.common.LocalTypographyProvider
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalFeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricPromptManager
import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricResult
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import kotlinx.coroutines.launch

/**
 * Activity and both view models are passed on to the prompt manager and to launchBiometricAuth.
 * onMaybeLater runs after a secrets removal has been started, and onSuccess only from the prompt
 * callback.
 */
@Composable
fun FastAccessScreen(
    activity: AppCompatActivity,
    onMaybeLater: () -> Unit,
    onSuccess: () -> Unit,
    signInViewModel: SignInViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = hiltViewModel(),
) {
    // Read from a CompositionLocal, so the screen must sit under a provider of
    // LocalFeatureFlagsManager.
    val featureFlagsManager = LocalFeatureFlagsManager.current
    // Remembered across recompositions so the result flow below and the enable button share one
    // manager.
    val biometricPromptManager = remember {
        // remember has no keys, so this manager keeps the first activity and view models for as
        // long as the screen stays composed. New arguments passed later do not rebuild it.
        BiometricPromptManager(
            mainViewModel.mainViewModelParams.dataStoreUtility,
            activity,
            signInViewModel,
            featureFlagsManager
        )
    }

    // The result callback is empty, so coming back from enrollment does nothing here. The prompt
    // only appears again when the user taps the enable button.
    val enrollLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    val scope = rememberCoroutineScope()

    // state is null until the manager's flow first emits, so the effect below does nothing on the
    // first composition.
    val state by biometricPromptManager.resultFlow.collectAsState(initial = null)

    // Sends the user to the system enrollment screen when no biometrics are set up.
    LaunchedEffect(state) {
        // Keyed on state, so this check runs again each time a new result arrives.
        if (state is BiometricResult.AuthenticationNotSetup) {
            // ACTION_BIOMETRIC_ENROLL exists only from API 30 (R). On older devices a missing
            // enrollment opens no screen.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    // The authenticator flags are OR-ed into one bit mask, so the enrollment
                    // screen accepts strong biometrics, weak biometrics or a device PIN, pattern
                    // or password.
                    putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                            BiometricManager.Authenticators.BIOMETRIC_WEAK or
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                    )
                }
                enrollLauncher.launch(enrollIntent)
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colorSchemes.background, RectangleShape)
            .padding(all = FLTheme.dimens.spacingMedium)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            WhiteLogo()
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingLarge))
            Image(
                painter = painterResource(AppResources.drawable.ic_biometric_icon),
                contentDescription = getComposeLocalizedString(
                    AppResources.string.biometric_icon
                ),
                modifier = Modifier.size(FLTheme.dimens.iconSize),
                colorFilter = ColorFilter.tint(FLTheme.palette.iconTint)
            )
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingMedium))
            Text(
                text = getComposeLocalizedString(AppResources.string.unlock_fast_secure_title),
                color = FLTheme.palette.textPrimary,
                style = FLTheme.typography.titleStyle,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingXSmall))
            Text(
                text = getComposeLocalizedString(AppResources.string.unlock_fast_secure_description),
                color = FLTheme.palette.textPrimary,
                style = FLTheme.typography.bodyStyle,
                textAlign = TextAlign.Center
            )
            // fillMaxSize with Arrangement.Bottom pins the enable button and "Maybe later" to the
            // bottom of the space left under the description.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The horizontal inset reuses cornerRadius and the height reuses spacingLarge, so
                // theme changes to those dimensions also resize this button.
                PrimaryButton(
                    text = getComposeLocalizedString(AppResources.string.btn_enable_fast_access),
                    textStyle = FLTheme.typography.buttonStyle,
                    onClick = {
                        launchBiometricAuth(
                            activity,
                            biometricPromptManager,
                            onSuccess,
                            signInViewModel
                        )
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(
                            start = FLTheme.dimens.cornerRadius,
                            end = FLTheme.dimens.cornerRadius
                        )
                        .height(FLTheme.dimens.spacingLarge),
                    shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                )
                Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingSmall))
                val maybeLaterText = getComposeLocalizedString(AppResources.string.btn_maybe_later)
                val doubleTapText = getComposeLocalizedString(AppResources.string.btn_double_tap_to_activate)
                // Plain Text made clickable instead of a button. The semantics block supplies what
                // a screen reader announces.
                Text(
                    text = maybeLaterText,
                    modifier = Modifier
                        .wrapContentWidth()
                        .semantics {
                            contentDescription = maybeLaterText
                            // stateDescription carries the double-tap hint, so accessibility
                            // services read it after the label.
                            stateDescription = doubleTapText
                        }
                        .clickable(
                            onClick = {
                                scope.launch {
                                    // Launched and not awaited. onMaybeLater runs right away,
                                    // possibly before the removal finishes. The coroutine belongs
                                    // to this composition's scope and is cancelled if the screen
                                    // leaves composition.
                                    clearSavedUserSecrets(mainViewModel)
                                }
                                onMaybeLater()
                            }),
                    color = FLTheme.palette.textPrimary,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingLarge))
        }
    }
}
/**
 * Wraps FastAccessScreen so it fills the window as a dialog. Dismissing from outside and the two
 * screen outcomes reach the caller through separate callbacks.
 */
@Composable
fun FastAccessScreenDialog(
    activity: AppCompatActivity,
    onDismissRequest: () -> Unit,
    backs:FastAccessScreenCallBacks,
    mainViewModel: MainViewModel = hiltViewModel(),
) {
    // Scope for the back-press cleanup. It is tied to the dialog content's composition.
    val scope = rememberCoroutineScope()
    // Outside taps call onDismissRequest; a back press inside the dialog goes to the BackHandler
    // below, which removes the saved secrets before backPressed.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            securePolicy = SecureFlagPolicy.Inherit,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        FastAccessScreen(
            activity = activity,
            onMaybeLater = { backs.maybeLater() },
            // Fast access is on: the saved secrets stay for the next biometric sign-in.
            onSuccess = { backs.navigateToNextScreen() },
            mainViewModel = mainViewModel,
        )
        BackHandler {
            // removeSavedValue and backPressed share one coroutine, so backPressed runs only after
            // the removal returns. If the scope is cancelled first, backPressed is not called.
            scope.launch {
                clearSavedUserSecrets(mainViewModel)
                backs.backPressed()
            }
        }
    }
}
/**
 * Logo with its accessibility label taken from the typography provider's message resource id.
 */
@Composable
fun WhiteLogo() {
    Image(
        painter = painterResource(AppResources.drawable.fl_logo_white),
        contentDescription = getComposeLocalizedString(
            LocalTypographyProvider.current.getMessageResId()
        ),
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = FLTheme.dimens.spacingSmall)
    )
}


/**
 * Shows the biometric prompt to turn fast access on. On success the biometric login is saved for
 * the signed-in user and onSuccess runs; a failed or cancelled prompt leaves both untouched.
 */
private fun launchBiometricAuth(
    activity: AppCompatActivity,
    biometricPromptManager: BiometricPromptManager,
    onSuccess: () -> Unit,
    signInViewModel: SignInViewModel,
) {
    // Both strings are resolved through the activity here, outside composition, because this runs
    // from a click handler.
    biometricPromptManager.showBiometricPrompt(
        getLocalizedString(AppResources.string.unlock_fast_secure_title, activity),
        getLocalizedString(AppResources.string.biometric_prompt_desc, activity),
        false,
    ) {
        // The biometric login is recorded before onSuccess, so whatever onSuccess navigates to
        // already sees it.
        signInViewModel.setBiometricLogin()
        onSuccess()
    }
}

/**
 * suspend because the data store write suspends. Both callers run it from a composition coroutine
 * scope. Only the userSecrets key is removed.
 */
private suspend fun clearSavedUserSecrets(mainViewModel: MainViewModel) {
    mainViewModel.mainViewModelParams
        .dataStoreUtility.removeSavedValue(PreferencesKeys.userSecrets)
}
