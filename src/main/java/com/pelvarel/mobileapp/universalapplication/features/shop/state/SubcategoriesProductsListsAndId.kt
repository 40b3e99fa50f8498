/*
 * Pairs a subcategory name with its replaceable, nullable Compose snapshot list of products.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi

class SubcategoriesProductsListsAndId(
    var items: SnapshotStateList<AEMProductsUi>?,
    val name: String,
)
