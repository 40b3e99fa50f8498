/*
 * A serializable data object without fields, whose data modifier gives it a readable toString and
 * value equality.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
data object AccountParentRoute
