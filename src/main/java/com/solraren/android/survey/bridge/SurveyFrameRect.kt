/*
 * Serializable float rectangle of origin x, y with width and height; its private Json skips
 * unknown keys.
 */
package com.solraren.android.survey.bridge

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
internal data class SurveyFrameRect(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
) {
  companion object {
    private val json = Json { this.ignoreUnknownKeys = true }
  }
}
