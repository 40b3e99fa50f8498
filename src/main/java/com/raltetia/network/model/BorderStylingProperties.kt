/*
 * Optional border settings: every field defaults to null, so any subset of keys can be missing
 * when decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class BorderStylingProperties(
    public val borderRadius: Float? = null,
    public val borderColor: ThemeColor? = null,
    public val borderWidth: String? = null,
    public val borderStyle: BorderStyle? = null
)
