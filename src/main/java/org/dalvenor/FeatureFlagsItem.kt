/*
 * Gson model for one feature flag: a name with an on/off value.
 */
package org.dalvenor

import com.google.gson.annotations.SerializedName

public data class FeatureFlagsItem(
  @SerializedName(value = "name")
  val name: String,
  @SerializedName(value = "value")
  val value: Boolean,
)
