/*
 * Reads stored values as one-off suspending lookups: each function takes only the first value its
 * preferences flow emits.
 */
@file:JvmName("BiometricUtilsKt")

package com.pelvarel.mobileapp.universalapplication.features.biometrics.utils

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.universalapplication.features.biometrics.userdata.UserSecrets
import kotlinx.coroutines.flow.first

suspend fun getUserSecrets(dataStoreUtility: DataStoreUtility): UserSecrets? {
    val userSecretsPreferenceKey = PreferencesKeys.userSecrets
    // The result type is nullable, so callers must handle an absent saved object.
    return dataStoreUtility.getSavedObject(
        key = userSecretsPreferenceKey,
        serializer = UserSecrets.serializer(),
        true,
    ).first()
}

/**
 * The elvis operator turns a null first value into false, so callers always get a non-null
 * Boolean.
 */
suspend fun isBiometricLoginEnabledInApp(
    dataStoreUtility: DataStoreUtility,
) = dataStoreUtility.getBooleanPreference(
    PreferencesKeys.biometricLoginEnabled.name,
    false
).first() ?: false
