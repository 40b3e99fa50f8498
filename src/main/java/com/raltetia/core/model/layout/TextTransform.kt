/*
 * Closed set of case transforms: upper case, lower case, capitalize, or none.
 */
package com.raltetia.core.model.layout

sealed interface TextTransform {
    object UpperCase : TextTransform

    object Lowercase : TextTransform

    object None : TextTransform

    object Capitalize : TextTransform
}
