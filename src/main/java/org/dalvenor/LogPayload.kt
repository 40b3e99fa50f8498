/*
 * kotlinx.serialization model wrapping a key and a logs string; schemaVersion defaults to 1.
 */
package org.dalvenor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "org.h.s.c1")
public data class LogPayload(
  @SerialName(value = "0")
  val key: String,
  @SerialName(value = "1")
  val schemaVersion: Int = 1,
  @SerialName(value = "2")
  val logs: String,
)
