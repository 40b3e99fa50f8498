/*
 * Serializable argument-free route key held as a single plain object instance.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
object ShoppingPrefRoute
