/*
 * Groups an optional store with a nullable flag; either field may be null.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper

import com.pelvarel.mobileapp.core.database.entity.Store

data class StoreInfoWrapper(
    val storeInfo : Store?,
    val cartPickUpStoreSelected: Boolean?
)
