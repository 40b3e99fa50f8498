/*
 * Persists a list of environments and a selected environment id in a Preferences DataStore named
 * "environments". The whole list is stored as one JSON string. Each write decodes it, changes it
 * and re-encodes it inside a single edit transaction, so concurrent writes run one after another.
 * Readers observe both values as Flows that emit again whenever the stored preferences change. The
 * current id is stored separately and is never checked against the list.
 */
package com.pelvarel.mobileapp.universalapplication.environment

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.pelvarel.mobileapp.core.common.environment.Environment
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The delegate keeps one DataStore per process for this file name, because two active DataStores
 * on the same file fail at runtime.
 */
private val Context.environmentDataStore: DataStore<Preferences> by preferencesDataStore(name = "environments")

@Singleton
class EnvironmentDataStore @Inject constructor(
    context: Context
) {
    private val dataStore = context.environmentDataStore

    private object PreferenceKeys {
        val CURRENT_ENVIRONMENT_ID = stringPreferencesKey("current_environment_id")
        val ENVIRONMENTS = stringPreferencesKey("environments")
    }

    // Emits null until an id has been set.
    val currentEnvironmentId: Flow<String?> = dataStore.data.map { preferences ->
        preferences[PreferenceKeys.CURRENT_ENVIRONMENT_ID]
    }

    val environments: Flow<List<Environment>> = dataStore.data.map { preferences ->
        val jsonString = preferences[PreferenceKeys.ENVIRONMENTS] ?: "[]"
        // A missing key decodes as an empty list, and malformed JSON makes the flow throw.
        Json.decodeFromString<List<Environment>>(jsonString)
    }

    suspend fun setCurrentEnvironmentId(environmentId: String) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.CURRENT_ENVIRONMENT_ID] = environmentId
        }
    }

    suspend fun addEnvironment(environment: Environment) {
        dataStore.edit { preferences ->
            val currentList = getCurrentEnvironmentsList(preferences)
            // Entries with an empty id get a random UUID. A supplied id is kept even if it
            // duplicates an existing entry.
            val newEnvironment = if (environment.id.isEmpty()) {
                environment.copy(id = UUID.randomUUID().toString())
            } else {
                environment
            }
            val updatedList = currentList + newEnvironment
            preferences[PreferenceKeys.ENVIRONMENTS] = Json.encodeToString(updatedList)
        }
    }

    suspend fun updateEnvironment(environment: Environment) {
        dataStore.edit { preferences ->
            val currentList = getCurrentEnvironmentsList(preferences).toMutableList()
            // Only the first matching entry is replaced; nothing is written when no entry matches
            val index = currentList.indexOfFirst { current -> current.id == environment.id }
            if (index != -1) {
                currentList[index] = environment
                preferences[PreferenceKeys.ENVIRONMENTS] = Json.encodeToString(currentList)
            }
        }
    }

    suspend fun deleteEnvironment(environmentId: String) {
        dataStore.edit { preferences ->
            val currentList = getCurrentEnvironmentsList(preferences)
            // Removes every entry with that id. The current environment id stays unchanged even if
            // it pointed at a removed entry.
            val updatedList = currentList.filter { it.id != environmentId }
            preferences[PreferenceKeys.ENVIRONMENTS] = Json.encodeToString(updatedList)
        }
    }

    // Read step shared by the edits, using the same empty-list default as the environments flow.
    private fun getCurrentEnvironmentsList(preferences: Preferences): List<Environment> {
        val jsonString = preferences[PreferenceKeys.ENVIRONMENTS] ?: "[]"
        return Json.decodeFromString<List<Environment>>(jsonString)
    }
}
