/*
 * Loads BackgroundNode on construction and hands out accessible fields from it, logging misses at
 * debug level.
 */
package com.solraren.android.compose.utils

import com.solraren.android.core.features.logging.Logger

import java.lang.reflect.Field

open class ReflectionBaseGetter {

  private val backgroundNodeClass: Class<*>? =
    kotlin
      .runCatching { Class.forName("androidx.compose.foundation.BackgroundNode") }
      .onFailure {
        logger.d("Class not loaded.", it)
      }
      .getOrNull()

  /**
   * A missing class returns null without logging; a missing field or a rejected setAccessible is
   * logged and returns null.
   */
  fun findField(name: String): Field? =
    kotlin
      .runCatching {
        backgroundNodeClass?.getDeclaredField(name)?.apply {
          if (!isAccessible) {
            isAccessible = true
          }
        }
      }
      .onFailure { logger.d("Field not found: $name.", it) }
      .getOrNull()

  companion object {
    val logger: Logger = Logger("ReflectionBaseGetter")
  }
}
