package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.universalapplication.features.biometrics.utils.getUserSecrets
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState

/**
 * Reducer that updates whether biometric login is enabled, based on stored user secrets.
 *
 * @param viewModel The [SignInViewModel] used to retrieve stored secrets.
 */
class UpdateBiometricEnabledState(
    private val viewModel: SignInViewModel
) : suspend (SignInState) -> SignInState {

    /**
     * Updates the [SignInState] with a flag indicating whether biometric login is enabled.
     *
     * @param state The current [SignInState].
     * @return A new [SignInState] with [SignInState.isUserCredentialSavedForBiometric] set based on credential availability.
     */
    override suspend fun invoke(state: SignInState): SignInState {
        // Secrets are read on every call, so the flag follows whatever was saved most recently.
        val stored = getUserSecrets(viewModel.dataStoreUtility)
        // The safe call yields null when no secrets are stored, and that result sets the flag
        // directly.
        val enabled = stored?.userId.isMeaningful()

        return state.copy(
            isUserCredentialSavedForBiometric = enabled
        )
    }
}
