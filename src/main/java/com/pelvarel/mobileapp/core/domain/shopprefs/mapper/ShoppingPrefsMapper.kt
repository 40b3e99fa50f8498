/*
 * Maps a shoe-size preferences response into the domain model, converting each category in order
 * while keeping the update timestamp.
 */
package com.pelvarel.mobileapp.core.domain.shopprefs.mapper

import com.pelvarel.mobileapp.core.common.normalizeNumber
import com.pelvarel.mobileapp.core.common.normalizeQuotes
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.CategoryResponse
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import com.pelvarel.mobileapp.core.domain.shopprefs.models.Category
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs

/**
 * Only the name and the options are normalized; id, pdpName and selectedOptions are copied as
 * received.
 */
private fun CategoryResponse.toCategory(): Category {
  return Category(
      id = id,
      name = name.normalizeQuotes(),
      pdpName = pdpName,
      options = options.map { it.normalizeNumber() },
      selectedOptions = selectedOptions
  )
}

/**
 * An empty categories list maps to an empty list.
 */
fun ShoeSizePrefsResponse.toShoeSizePrefs(): ShoeSizeShopPrefs {
  return ShoeSizeShopPrefs(
      categories = categories.map { it.toCategory() },
      updatedTimestamp = updatedTimestamp
  )
}
