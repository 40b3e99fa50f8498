/*
 * Serializable category selection whose fields all default to null when absent.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.models

import kotlinx.serialization.Serializable

@Serializable()
data class Category (
  val id: String? = null,
  val selectedOptions: List<String>? = null
)
