/*
 * Holds optional text styling values decoded from serialized data; every field defaults to null,
 * so an input may omit any of them.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Nested property types must themselves be serializable.
 */
@Serializable
data class TextStylingProperties(
    val textColor: ThemeColor? = null,
    val fontSize: Float? = null,
    val fontFamily: String? = null,
    val fontWeight: FontWeight? = null,
    val lineHeight: Float? = null,
    val horizontalTextAlign: FontJustification? = null,
    val baselineTextAlign: FontBaselineAlignment? = null,
    val fontStyle: FontStyle? = null,
    val textTransform: TextTransform? = null,
    val letterSpacing: Float? = null,
    val textDecoration: TextDecoration? = null,
    val lineLimit: Int? = null,
)
