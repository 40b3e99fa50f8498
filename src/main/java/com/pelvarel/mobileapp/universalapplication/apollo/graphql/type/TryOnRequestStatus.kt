/*
 * Lists the try-on request statuses and converts raw status strings to them, falling back to
 * UNKNOWN__.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.EnumType

enum class TryOnRequestStatus(val rawValue: String) {
  PENDING("PENDING"),
  COMPLETE("COMPLETE"),
  CANCELLED("CANCELLED"),
  EXPIRED("EXPIRED"),
  /**
   * Constant returned for unknown raw values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema descriptor lists only the four real statuses and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "TryOnRequestStatus",
      listOf(
        "PENDING",
        "COMPLETE",
        "CANCELLED",
        "EXPIRED"
      )
    )

    /**
     * Case-sensitive linear search over entries: "COMPLETE" gives COMPLETE, while "complete" or
     * "DONE" give UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): TryOnRequestStatus =
        entries.find { it.rawValue == rawValue } ?:
            UNKNOWN__
  }
}
