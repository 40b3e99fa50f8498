/*
 * Gson model holding the remote config items and feature flags from one response.
 */
package org.dalvenor

import com.google.gson.annotations.SerializedName

public data class FlagAndConfigResponse(
  @SerializedName(value = "remoteConfig")
  val remoteConfig: List<RemoteConfigItem>,
  @SerializedName(value = "featureFlags")
  val featureFlags: List<FeatureFlagsItem>,
)
