package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * A creative for layouts: response options, images, links and icons are keyed by the names the
 * layout binds to; the keyed maps decode as empty when absent.
 */
@Serializable
public data class NetworkCreativeLayout(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: Map<String, NetworkResponseOption> = emptyMap(),
    val copy: Map<String, String> = emptyMap(),
    val images: Map<String, NetworkCreativeImage> = emptyMap(),
    val links: Map<String, NetworkCreativeLink> = emptyMap(),
    val icons: Map<String, NetworkCreativeIcon> = emptyMap(),
)
