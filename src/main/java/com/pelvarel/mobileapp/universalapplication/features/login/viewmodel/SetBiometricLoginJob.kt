/*
 * Saves true under the name of the biometricLoginEnabled preference key through the view model's
 * dataStoreUtility. This job only ever writes true.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys

internal class SetBiometricLoginJob(private val viewModel: SignInViewModel) {
    suspend operator fun invoke() {
        viewModel.dataStoreUtility.saveBooleanPreference(
            key = PreferencesKeys.biometricLoginEnabled.name,
            value = true
        )
    }
}
