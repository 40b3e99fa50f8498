/*
 * Serializable holder for one optional redirect URL, which decodes as null when absent.
 */
package com.pelvarel.mobileapp.core.common.model.auth

import kotlinx.serialization.Serializable

@Serializable
class RedirectUrlModel(
    val redirectUrl: String? = null
)
