/*
 * Builds a suspend state transform that puts the given store under StoreType.PICKUP through
 * withStoreForType.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withStoreForType

/**
 * The store is captured when the transform is built, so each application uses that same store.
 */
internal fun setPickupStoreUpdate(store: Store): suspend (UpdatedBagState) -> UpdatedBagState =
    { state -> state.withStoreForType(StoreType.PICKUP, store) }
