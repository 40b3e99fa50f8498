/*
 * Serializable one-string message; its private Json ignores input keys the class lacks.
 */
package com.solraren.android.survey.bridge

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
internal data class Message(val message: String) {
  companion object {
    private val json = Json { this.ignoreUnknownKeys = true }
  }
}
