/*
 * Gson model pairing a config name with an untyped value.
 */
package org.dalvenor

import com.google.gson.annotations.SerializedName

public data class RemoteConfigItem(
  @SerializedName(value = "name")
  val name: String,
  @SerializedName(value = "value")
  val `value`: Any,
)
