/*
 * Models where the user is relative to a store: unknown, outside, or inside one identified by name
 * and ID.
 */
package com.pelvarel.mobileapp.universalapplication

sealed class UserProximityState {
    data object Unknown : UserProximityState()
    data object OutOfStore : UserProximityState()
    data class InStore(val storeName: String, val storeId: String) : UserProximityState()
}
