package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse

/**
 * A helper class that asynchronously saves OAuth credentials and redirect URL
 * to persistent storage after a sign-in response is received.
 *
 * @param response The [SignInResponse] containing the authentication token and redirect URL.
 * @param viewModel The [SignInViewModel] providing access to data store and auth API utilities.
 */
class DeferredSaveOAuth(
    private val response: SignInResponse,
    private val viewModel: SignInViewModel
) {

    /**
     * Saves the OAuth token and redirect URL (if available) to the data store and auth layer.
     *
     * If a redirect URL is present, it is stored.
     * If an OAuth token is present, it is stored.
     */
    suspend operator fun invoke() {
        // A null redirect URL skips the save and leaves any previously stored value in place.
        // Nothing is cleared.
        response.redirectUrl?.let { redirect ->
            viewModel.userEventParams.sessionDataManager.dataStoreUtility.save(
                key = PreferencesKeys.redirectUrl,
                value = redirect,
                useEncryption = false
            )
        }

        // Runs only after the redirect save has returned, because both calls suspend in order. A
        // null token skips storage.
        response.oAuthToken?.let { token ->
            viewModel.authApi.onLoginSuccess(token)
        }
    }
}
