/*
 * A serializable data object without fields, whose toString prints just its plain name.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
data object BagParentRoute
