/*
 * Wraps a Preferences DataStore so callers can read and write typed values, optionally encrypted
 * through CryptoManager. Readers return Flows built on dataStore.data, so most re-emit whenever
 * the stored preferences change, and they substitute a default or null for missing keys.
 * getSavedObject reads one snapshot instead. Writers each run one edit transaction. Encrypted
 * values are stored as text under the key's name, and getSavedValues decides whether to decrypt by
 * checking that text for ":::".
 */
package com.pelvarel.mobileapp.core.common.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.pelvarel.mobileapp.core.common.CryptoManager
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.serialization.KSerializer

/**
 * Tag passed to FlxLog when a typed getter catches a ClassCastException.
 */
private const val TAG = "DataStoreUtility"

/**
 * All reads and writes share the injected DataStore and CryptoManager, and the class keeps no
 * state of its own beyond the Crashlytics handle.
 */
class DataStoreUtility @Inject constructor(
    val dataStore: DataStore<Preferences>,
    val cryptoManager: CryptoManager
) {
    /**
     * Receives the exceptions caught in getSavedObject, getSavedValues and save.
     */
    val errorReporter = FirebaseCrashlytics.getInstance()

    /**
     * Removes every key in one transaction, encrypted entries included.
     */
    suspend fun clearAllValues() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * Re-emits on every store change, and a missing key yields defaultValue, so an empty store
     * with defaultValue true emits true.
     */
    fun getBooleanPreference(key: String, defaultValue: Boolean): Flow<Boolean> {
        return dataStore.data.mapLatest { preferences ->
            val stringKey = booleanPreferencesKey(key)
            try {
                preferences[stringKey] ?: defaultValue
            } catch (ce: ClassCastException) {
                FlxLog.errorWithThrowable(TAG, ce.message)
                defaultValue
            }
        }
    }

    /**
     * Unlike the other typed getters, this one takes the default first and the key second.
     */
    fun getIntPreference(defaultValue: Int, key: String): Flow<Int> {
        return dataStore.data.mapLatest { preferences ->
            val intKey = intPreferencesKey(key)
            try {
                preferences[intKey] ?: defaultValue
            } catch (ce: ClassCastException) {
                FlxLog.errorWithThrowable(TAG, ce.message)
                defaultValue
            }
        }
    }

    /**
     * There is no default parameter, so an absent key or a failed cast emits zero.
     */
    fun getLongPreference(key: String): Flow<Long> {
        return dataStore.data.mapLatest { preferences ->
            val stringKey = longPreferencesKey(key)
            try {
                preferences[stringKey] ?: 0L
            } catch (ce: ClassCastException) {
                FlxLog.errorWithThrowable(TAG, ce.message)
                0
            }
        }
    }

    fun <T> getSavedObject(key: Preferences.Key<String>, serializer: KSerializer<T>, useEncryption: Boolean): Flow<T?> {
        // Reads only the current snapshot, so this emits once; a missing key emits null.
        return flow {
            emit(dataStore.data.first()[key]?.let {
                if (useEncryption) {
                    // The decrypted text is deserialized with serializer, while the unencrypted
                    // branch deserializes the stored string directly.
                    cryptoManager.decrypt(it, serializer)
                } else {
                    SerializationUtils.deserialize(it, serializer)
                }
            })
        }.catch {
            // After reporting, catch swallows the failure, so the flow completes without emitting
            // instead of throwing to the collector.
            errorReporter.recordException(it)
        }
    }

    fun <T> getSavedValues(key: Preferences.Key<T>, useEncryption: Boolean): Flow<T?> {
        // useEncryption only changes how the stored value is interpreted; the lookup uses key
        // exactly as given.
        return dataStore.data.mapLatest { preferences ->
            if (useEncryption) {
                val savedValue = preferences[key]
                return@mapLatest savedValue?.run {
                    val strData = savedValue.toString()
                    // Stored text containing ":::" is decrypted with decryptText, and any other
                    // value is returned as stored, so values saved with useEncryption false still
                    // read back.
                    if (strData.contains(":::")) {
                        @Suppress("UNCHECKED_CAST")
                        strData.decrypt(cryptoManager) as T?
                    } else {
                        // There is no encryption used so return stored data
                        savedValue
                    }
                }
            } else {
                preferences[key]
            }
        }.catch {
            // As in getSavedObject, errors are reported and then end the flow without an emission.
            errorReporter.recordException(it)
        }
    }

    /**
     * The default may be null, so the flow emits null for a missing key when no default is given.
     */
    fun getStringPreference(key: String, defaultValue: String?): Flow<String?> {
        return dataStore.data.mapLatest { preferences ->
            val stringKey = stringPreferencesKey(key)
            try {
                preferences[stringKey] ?: defaultValue
            } catch (ce: ClassCastException) {
                FlxLog.errorWithThrowable(TAG, ce.message)
                defaultValue
            }
        }
    }

    /** The stored value of [key] (unencrypted), or null when none is stored. */
    suspend fun <T> get(key: Preferences.Key<T>): T? = getSavedValues(key, useEncryption = false).first()

    /** Stores [value] under [key] unencrypted. */
    suspend fun <T> set(key: Preferences.Key<T>, value: T) = save(key, value, useEncryption = false)

    suspend fun <T> removeSavedValue(key: Preferences.Key<T>) {
        dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    /**
     * Failures are reported to Crashlytics and not rethrown, so a caller cannot tell from the
     * return that nothing was written.
     */
    suspend fun <T> save(key: Preferences.Key<T>, value: T, useEncryption: Boolean) {
        dataStore.run {
            try {
                // A null value skips encryption even when useEncryption is true and goes through
                // the plain branch.
                if (useEncryption && value != null) {
                    // If encryption is used, it only supports storing string preferences
                    val encryptedData = cryptoManager.encrypt(value)
                    // The ciphertext is stored under a string key of the same name whatever T is,
                    // which is why getSavedValues reads these entries back as String.
                    edit { preferences ->
                        preferences[stringPreferencesKey(key.name)] = encryptedData
                    }
                } else {
                    edit { preferences ->
                        preferences[key] = value
                    }
                }
            } catch (e: Throwable) {
                errorReporter.recordException(e)
            }
        }
    }

    /**
     * The typed writers below build their key from the name the same way the matching getters do,
     * so the same name and type read back what was written.
     */
    suspend fun saveBooleanPreference(key: String, value: Boolean) {
        val stringKey = booleanPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[stringKey] = value
        }
    }

    suspend fun saveIntPreference(key: String, value: Int) {
        val intKey = intPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[intKey] = value
        }
    }

    suspend fun saveLongPreference(key: String, value: Long) {
        val longKey = longPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[longKey] = value
        }
    }

    suspend fun saveStringPreference(key: String, value: String) {
        val stringKey = stringPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[stringKey] = value
        }
    }
}

/**
 * Decrypts a value that save stored with encryption (its text, not JSON).
 */
private fun String.decrypt(cryptoManager: CryptoManager): String? = cryptoManager.decryptText(this)
