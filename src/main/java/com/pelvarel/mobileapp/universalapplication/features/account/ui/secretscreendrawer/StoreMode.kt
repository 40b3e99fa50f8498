/*
 * Serializable data object with no fields; its type alone identifies it.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import kotlinx.serialization.Serializable

@Serializable
data object StoreMode
