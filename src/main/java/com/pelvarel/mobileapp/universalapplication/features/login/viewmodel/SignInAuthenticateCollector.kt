package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse
import com.pelvarel.mobileapp.universalapplication.features.biometrics.userdata.UserSecrets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that handles a successful [SignInResponse], persists session and credentials,
 * updates the UI state, and executes side effects such as storing OAuth tokens and biometric credentials.
 *
 * @param scope The coroutine scope used to launch deferred tasks.
 * @param viewModel The [SignInViewModel] for handling UI and data operations.
 * @param useBiometric Flag indicating if biometrics were used for sign-in.
 * @param username The signed-in username.
 * @param password The signed-in password.
 * @param mergeCart Flag stored in the state after a successful sign-in.
 */
class SignInAuthenticateCollector(
    private val scope: CoroutineScope,
    private val viewModel: SignInViewModel,
    private val useBiometric: Boolean,
    private val username: String,
    private val password: String,
    private val mergeCart: Boolean
) : FlowCollector<SignInResponse> {

    /**
     * Handles sign-in success by applying side effects, updating UI, and storing secure credentials.
     *
     * @param value The [SignInResponse] representing the authenticated user.
     */
    override suspend fun emit(value: SignInResponse) {
        // Started in the caller's scope but awaited at once, so the token is stored before account
        // info is fetched. A failure is rethrown by await and ends this emission.
        val deferred = scope.async {
            DeferredSaveOAuth(value, viewModel).invoke()
        }
        deferred.await()

        // Awaited before the state update, so success is published only after account info has
        // loaded.
        viewModel.fetchAccountInfo(useBiometric).await()

        FlxLog.debug(
            "SignInViewModel",
            "signInAuthenticate success",
            null
        )

        viewModel.setState(SignInSuccessStateUpdate(value, mergeCart))

        // Credentials are stored only after a session check and when both values are meaningful.
        // Otherwise nothing is encrypted or saved.
        if (
            viewModel.sessionChecked &&
            username.isMeaningful() &&
            password.isMeaningful()
        ) {
            // Encryption and save failures are recorded and swallowed, so sign-in still completes
            // without stored secrets.
            kotlin.runCatching {
                val encryptedUserSecrets = UserSecrets(username, password)
                val secretsJson = viewModel.dataStoreUtility.cryptoManager.encryptObject(
                    encryptedUserSecrets,
                    UserSecrets.serializer()
                )
                viewModel.dataStoreUtility.save(
                    key = PreferencesKeys.userSecrets,
                    value = secretsJson,
                    useEncryption = false
                )
            }.onFailure {
                viewModel.dataStoreUtility.errorReporter.recordException(it)
                it.localizedMessage
            }
            // Reset whenever this branch runs, even if storing failed.
            viewModel.biometricEnabledState.value = false
        }
    }
}
