/*
 * Holds a store bottom sheet's settings: whether to show a tertiary button, the handler it calls
 * with a Store, and an optional locator action.
 */
package com.pelvarel.mobileapp.core.data.search.model

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.core.database.entity.Store
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * storeLocatorAction defaults to null, so callers may leave it out.
 */
@Serializable
data class StoreBottomSheetParameter(
    val showTertiaryButton: Boolean,
    @Polymorphic
    val callbackTertiaryButton: (Store) -> Unit,
    val storeLocatorAction: StoreLocatorAction? = null
)
