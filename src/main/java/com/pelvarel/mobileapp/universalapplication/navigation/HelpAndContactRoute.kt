/*
 * Declares a field-less serializable object, so its encoded form is always the same.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
object HelpAndContactRoute
