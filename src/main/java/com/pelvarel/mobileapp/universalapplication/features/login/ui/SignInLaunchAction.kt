/*
 * Puts two zero-argument sign-in actions behind one Function0, with kind fixed by the public
 * constructor used. The params-based constructor sets kind 0, which starts the sign-in body work
 * in the main view model's scope. The View-based constructor sets kind 1, which builds a
 * BiometricPromptManager for the view's activity.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope

import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricPromptManager

import kotlinx.coroutines.launch

/**
 * Private, so kind always matches what primary and extra hold.
 */
class SignInLaunchAction private constructor(
    kind: Int,
    mainViewModel: MainViewModel,
    screenData: SignInScreenData,
    primary: Any?,
    extra: Any?,
) : Function0<Any> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val mainViewModel: MainViewModel = mainViewModel

    @JvmField
    val screenData: SignInScreenData = screenData

    @JvmField
    val primary: Any? = primary

    @JvmField
    val extra: Any? = extra

    constructor(
        view: View,
        mainViewModel: MainViewModel,
        screenData: SignInScreenData,
        featureFlagsManager: FeatureFlagsManager,
    ) : this(
        1,
        mainViewModel,
        screenData,
        view,
        featureFlagsManager,
    )

    constructor(
        mainViewModel: MainViewModel,
        params: SignInScreenParams,
        screenData: SignInScreenData,
        lazy: Lazy<Any?>,
    ) : this(
        0,
        mainViewModel,
        screenData,
        params,
        lazy,
    )

    // Kind 0 launches the sign-in body work; any other kind builds the biometric prompt manager.
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val params = primary as SignInScreenParams
                val lazy = extra as Lazy<Any?>
                // launch returns at once, so invoke yields Unit before the sign-in work ends; the
                // job is cancelled when viewModelScope is.
                mainViewModel.viewModelScope.launch {
                    runSignInBodyComponent(
                        mainViewModel,
                        screenData,
                        params,
                        lazy,
                    )
                }
                return Unit
            }

            else -> {
                // Throws if the view's context is not itself an AppCompatActivity; each call
                // returns a new manager.
                val activity = (primary as View).context as AppCompatActivity
                return BiometricPromptManager(
                    mainViewModel.dependencies.dataStoreUtility,
                    activity,
                    screenData.signInViewModel,
                    extra as FeatureFlagsManager,
                )
            }
        }
    }
}
