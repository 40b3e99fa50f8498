package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A class that launches the collection of [SignInResponse] within the provided scope.
 *
 * @param flow The flow of [SignInResponse] objects to collect.
 * @param viewModel The [SignInViewModel] to handle UI and data operations.
 * @param useBiometric Flag indicating if biometric authentication was used.
 * @param username The signed in username.
 * @param password The signed in password.
 * @param mergeCart Flag stored in the state after a successful sign-in.
 */
class SignInAuthenticateLaunchBlock(
    private val flow: Flow<SignInResponse>,
    private val viewModel: SignInViewModel,
    private val useBiometric: Boolean,
    private val username: String,
    private val password: String,
    private val mergeCart: Boolean
) {
    /**
     * Collects the flow of [SignInResponse] within the given [scope].
     *
     * @param scope The coroutine scope used to launch collection work.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes, so invoke returns only after every response
        // is handled. Each emission, including its awaited save and fetch, finishes before the
        // next is taken. The scope passes through for the collector's deferred OAuth save.
        flow.collect(
            SignInAuthenticateCollector(
                scope = scope,
                viewModel = viewModel,
                useBiometric = useBiometric,
                username = username,
                password = password,
                mergeCart = mergeCart
            )
        )
    }
}
