/*
 * Serializable category description; id, name, options and selectedOptions have no defaults, so
 * decoding needs them.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.models

import kotlinx.serialization.Serializable

@Serializable()
data class CategoryResponse (
  val id: String,
  val name: String,
  val pdpName: String? = null,
  val options: List<String>,
  val selectedOptions: List<String>
)  {
}
