package com.pelvarel.mobileapp.universalapplication.features.home.data.model

import kotlinx.serialization.Serializable

/**
 * What the web view screen shows: the page url, the top bar title, the text announced to
 * accessibility services, and the name/value pairs handed over to the page's session.
 */
@Serializable
data class WebViewData(
    val url: String,
    val title: String? = null,
    val accessibilityText: String? = null,
    val stateTransferNameValuePairs: Map<String, String>? = null,
    val resultCode: Int = 0,
)
