/*
 * Converts TryOnRequestStatus values to and from their raw JSON string form.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequestStatus

object TryOnRequestStatus_ResponseAdapter : Adapter<TryOnRequestStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TryOnRequestStatus {
    // The !! throws if the reader yields null, so a missing status is not tolerated here.
    val rawValue = reader.nextString()!!
    return TryOnRequestStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TryOnRequestStatus
  ) {
    // Writes the enum's rawValue string, the same form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
