/*
 * Decoded Fastly config; the defaults let missing fields decode as false or null instead of
 * failing.
 */
package com.pelvarel.mobileapp.core.data.fastly.model

import kotlinx.serialization.Serializable

@Serializable
class FastlyConfigResponse(
    val sessionReplayEnabled:Boolean  = false,
    val inferredCountryCode:String? = null,
    val supportedLocales : List<SupportedLocale>? = null
)
