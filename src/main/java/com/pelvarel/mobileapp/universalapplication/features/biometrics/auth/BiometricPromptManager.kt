/*
 * Shows a system biometric prompt from the given activity and reports each outcome as a
 * BiometricResult through one channel, exposed as resultFlow. showBiometricPrompt first checks
 * whether the device can authenticate. If hardware, a security update or missing enrollment blocks
 * it, the method sends one matching result, closes the channel and returns without prompting.
 * Otherwise the callback forwards errors, failures and success to the channel. On success it
 * either starts a silent sign-in through SignInViewModel with stored secrets or calls onSuccess.
 * Once the channel is closed, later calls on the same instance send nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.biometrics.auth

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagValueType
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.biometrics.utils.getUserSecrets
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BiometricPromptManager @Inject constructor(
    val dataStoreUtility: DataStoreUtility,
    val activity: AppCompatActivity,
    private val signInViewModel: SignInViewModel,
    private val featureFlagsManager: FeatureFlagsManager
) {
    private val context: Context = activity.applicationContext
    /**
     * With default capacity, trySend hands over a result only while a collector of resultFlow is
     * suspended waiting; otherwise that result is not delivered.
     */
    private val resultChannel = Channel<BiometricResult>()
    /**
     * Each result reaches one collector, and the flow completes when the channel is closed.
     */
    val resultFlow = resultChannel.receiveAsFlow()

    fun isBiometricAvailable(): Boolean {
        return if (!(featureFlagsManager.getFeatureFlagValue(BIOMETRIC_FEATURE_FLAG, FeatureFlagValueType.BOOLEAN) == true)) {
            val info = BiometricManager.from(activity)
            info.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        } else false
    }

    fun showBiometricPrompt(
        title: String,
        subtitle: String,
        fetchSecrets: Boolean,
        onSuccess: () -> Unit
    ) {
        val manager = BiometricManager.from(activity)

        val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(title)
            setSubtitle(subtitle)
            // Device credential is not allowed here, so the builder requires the negative button
            // text set below.
            setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            setConfirmationRequired(false)
            setNegativeButtonText(getLocalizedString(AppResources.string.sign_in_screen_cancel_text, context))
        }.build()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getLocalizedString(AppResources.string.sign_in_screen_cancel_text, context)
        }

        // Set by any capability case that has already reported a result, so the prompt is skipped.
        var isFinished = false

        if (!resultChannel.isClosedForSend) {
            // Only these status codes stop the flow; BIOMETRIC_SUCCESS and any other code go on to
            // the prompt.
            when (manager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    resultChannel.trySend(BiometricResult.HardwareUnavailable)
                    isFinished = true
                }

                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    resultChannel.trySend(BiometricResult.FeatureUnavailable)
                    isFinished = true
                }

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    resultChannel.trySend(BiometricResult.AuthenticationNotSetup)
                    isFinished = true
                }
            }
        }

        if (isFinished) {
            if (!resultChannel.isClosedForSend) {
                resultChannel.close()
            }
            return
        }

        val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // Also covers dismissing through the negative button; the system message text is
                // forwarded.
                resultChannel.trySend(BiometricResult.AuthenticationError(errString.toString()))
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                resultChannel.trySend(BiometricResult.AuthenticationSuccess)
                // With fetchSecrets, the stored id and password drive a silent sign-in in the
                // activity's lifecycle scope instead of onSuccess; missing secrets become empty
                // strings.
                if (fetchSecrets) {
                    activity.lifecycleScope.launch {
                        signInViewModel.signInAuthenticate(
                            userId = getUserSecrets(dataStoreUtility)?.userId.orEmpty(),
                            password = getUserSecrets(dataStoreUtility)?.userPassword.orEmpty(),
                            isSilentLogin = true,
                        )
                    }
                } else {
                    onSuccess()
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // A rejected read keeps the prompt open for another try, so this can be sent
                // several times.
                resultChannel.trySend(BiometricResult.AuthenticationFailed)
            }
        }

        val prompt = BiometricPrompt(activity, authenticationCallback)

        prompt.authenticate(promptInfo)
    }

    companion object {
        private const val BIOMETRIC_FEATURE_FLAG = "feature_biometric"
    }
}
