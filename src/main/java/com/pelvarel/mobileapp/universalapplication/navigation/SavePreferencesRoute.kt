/*
 * Serializable argument-free route key; a plain object, so toString uses the default identity
 * form.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
object SavePreferencesRoute
