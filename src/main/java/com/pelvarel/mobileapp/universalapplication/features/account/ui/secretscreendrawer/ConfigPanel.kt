/*
 * Declares a serializable singleton with no properties, so it carries no data.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import kotlinx.serialization.Serializable

@Serializable
object ConfigPanel
