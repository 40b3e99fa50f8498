/*
 * Serializable holder for one optional category name, which is null by default.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import kotlinx.serialization.Serializable

@Serializable
data class Categories(val category: String? = null)
