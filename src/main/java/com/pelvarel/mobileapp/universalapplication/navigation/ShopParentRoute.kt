/*
 * Serializable argument-free route key; as a data object, its toString prints its name.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ShopParentRoute
