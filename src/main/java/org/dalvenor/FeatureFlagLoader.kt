package org.dalvenor

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Applies the flags and remote settings that the challenge page sends with a new hash (RemoteSession.
 * submitToken: "x-kpsdk-h" starting "01", "x-kpsdk-fc" the data): the data is a FlagAndConfigResponse,
 * encoded with the hash as key (PayloadCodec.decodeWithKey, the SDK's keyed form). Each flag and
 * setting found by name takes the served value, then all are stored (persistFlags) under the new hash.
 */
class FeatureFlagLoader(
    private val hash: String,
    private val data: String,
    private val context: Context,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val json = PayloadCodec.decodeWithKey(data, hash) ?: return
        val response = try {
            Gson().fromJson(json, FlagAndConfigResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return
        response.featureFlags.orEmpty().forEach { item ->
            FeatureFlags.values().firstOrNull { it.key == item.name }?.enabled = item.value
        }
        response.remoteConfig.orEmpty().forEach { item ->
            StateBase.lazyStates.value.firstOrNull { it.name == item.name }?.let { setting ->
                (item.value as? Number)?.let { setting.value = it.toInt() }
            }
            StateBase.lazyEvents.value.firstOrNull { it.name == item.name }?.let { setting ->
                (item.value as? String)?.let { setting.value = it }
            }
        }
        persistFlags(context)
    }
}
