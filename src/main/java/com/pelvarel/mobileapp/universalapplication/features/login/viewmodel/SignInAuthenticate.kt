package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.data.signIn.model.SignInRequest
import com.pelvarel.mobileapp.core.domain.signin.SignInUseCaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Handles the sign-in authentication flow for the user.
 *
 * @param viewModel The view model handling sign-in logic and state.
 * @param email The email address provided by the user.
 * @param password The password provided by the user.
 * @param username The username associated with the login attempt.
 * @param secret A secret token or passphrase.
 * @param useBiometric Whether biometric authentication is used.
 * @param mergeCart Flag stored in the state after a successful sign-in.
 */
class SignInAuthenticate(
    private val viewModel: SignInViewModel,
    private val email: String,
    private val password: String,
    private val username: String,
    private val secret: String,
    private val useBiometric: Boolean,
    private val mergeCart: Boolean
) {
    /**
     * Executes the sign-in process in the provided [CoroutineScope].
     *
     * @param scope The coroutine scope for launching asynchronous work.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val request = SignInRequest(
            userId = email,
            password = password
        )

        // The flow is cold, so no request is sent until it is collected in the coroutine launched
        // below.
        val repositoryFlow = viewModel.signInUseCase.execute(SignInUseCaseData(request))

        // onStart runs before the request. catch handles only upstream errors, so exceptions
        // thrown inside the collector are not caught here.
        val flow = repositoryFlow
            .onStart { AuthenticateCollector(viewModel)(this) }
            .catch { AuthenticateErrorHandler(viewModel, username, secret)(this, it) }

        // The collector receives email as its username, so that value is what gets encrypted into
        // the stored secrets.
        val launchBlock = SignInAuthenticateLaunchBlock(
            flow = flow,
            viewModel = viewModel,
            useBiometric = useBiometric,
            username = email,
            password = password,
            mergeCart = mergeCart
        )

        // invoke returns as soon as collection is launched, without waiting for the sign-in
        // result.
        scope.launch {
            // Deferred work of the collector runs in the outer scope, not in the launched one.
            launchBlock(scope)
        }
    }
}
