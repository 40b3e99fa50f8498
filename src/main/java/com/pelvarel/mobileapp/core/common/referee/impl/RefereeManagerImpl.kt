/*
 * Persists referee state in a preferences DataStore under four keys: an enabled flag, a set of
 * lowercase action names, an expiry in epoch milliseconds and a JSON-encoded string map.
 * enableAction updates all four in one edit: it sets the flag, adds the action, moves expiry to
 * eight hours past now and merges metadata. disableAction only removes the name from the set.
 * getRefereeState reads one snapshot, fills in defaults for missing keys and converts the stored
 * names back to actions.
 */
package com.pelvarel.mobileapp.core.common.referee.impl

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.pelvarel.mobileapp.core.common.referee.RefereeAction
import com.pelvarel.mobileapp.core.common.referee.RefereeManager
import com.pelvarel.mobileapp.core.common.referee.model.RefereeState
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefereeManagerImpl
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) : RefereeManager {
        private val enabledKey = booleanPreferencesKey("referee_enabled")
        // Names are stored as action.toString().lowercase() and read back through
        // RefereeAction.fromString; names it returns null for are dropped on read.
        private val actionsKey = stringSetPreferencesKey("referee_actions")
        private val expiryKey = longPreferencesKey("referee_expiry")
        private val metadataKey = stringPreferencesKey("referee_metadata")

        override suspend fun getRefereeState(): RefereeState {
            // Read from DataStore with explicit error handling to prevent IOException from tearing
            // down the app. If DataStore read fails, return a safe default (disabled state) so the
            // app continues to function normally.
            val preferences =
                context.dataStore.data
                    .catch { exception ->
                        // IOException means DataStore is unavailable or corrupted
                        // Log and return empty preferences to treat referee as disabled
                        when (exception) {
                            is IOException, is CancellationException -> {
                                Timber.tag("RefereeDataStore").e(exception, "DataStore read failed, falling back to defaults")
                                emit(emptyPreferences())
                            }
                            else -> throw exception
                        }
                    }.first()

            // Missing keys give a disabled state with no actions, expiry 0 and empty metadata,
            // which is also what the emptyPreferences fallback produces.
            val isEnabled = preferences[enabledKey] ?: false
            val actionStrings = preferences[actionsKey] ?: emptySet()
            val expiresAt = preferences[expiryKey] ?: 0L
            val metadataJson = preferences[metadataKey] ?: "{}"

            val actions =
                actionStrings
                    .mapNotNull { RefereeAction.fromString(it) }
                    .toSet()

            val metadata = Json.decodeFromString<Map<String, String>>(metadataJson)

            return RefereeState(
                isEnabled = isEnabled,
                enabledActions = actions,
                expiresAt = expiresAt,
                metadata = metadata,
            )
        }

        override suspend fun enableAction(
            action: RefereeAction,
            metadata: Map<String, String>,
        ) {
            // Every read and write sits inside one edit block, so the read-modify-write of the set
            // and the metadata is applied as a single update.
            context.dataStore.edit { preferences ->
                val currentActions = preferences[actionsKey] ?: emptySet()
                val currentMetadataJson = preferences[metadataKey]
                val currentMetadata =
                    if (currentMetadataJson != null) {
                        Json.decodeFromString<Map<String, String>>(currentMetadataJson)
                    } else {
                        emptyMap()
                    }

                // This flag is set on every call, and disableAction leaves it as it is.
                preferences[enabledKey] = true
                // Adding a name already in the set leaves the set unchanged, but each call still
                // refreshes the expiry.
                preferences[actionsKey] = currentActions + action.toString().lowercase()
                // For example, a call at 1,000,000 ms stores 1,000,000 + 28,800,000 = 29,800,000.
                preferences[expiryKey] = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(8)
                // A key present in both maps takes its value from the argument; {"a":"1"} merged
                // with {"a":"2","b":"3"} stores {"a":"2","b":"3"}.
                preferences[metadataKey] = Json.encodeToString(currentMetadata + metadata)
            }
        }

        // Removes every preference in this DataStore, after which getRefereeState returns the
        // defaults.
        suspend fun clear() =
            context.dataStore.edit { preferences ->
                preferences.clear()
            }

        suspend fun disableAction(action: RefereeAction) {
            context.dataStore.edit { preferences ->
                val currentActions = preferences[actionsKey] ?: emptySet()
                val actionName = action.toString().lowercase()
                // Removing a name that is not in the set leaves it unchanged; expiry, metadata and
                // the flag are not touched.
                preferences[actionsKey] = currentActions - actionName
            }
        }
    }
