/*
 * Closed set of text decorations: underline, strike-through, or none.
 */
package com.raltetia.core.model.layout

sealed interface TextDecorationModel {
    object Underline : TextDecorationModel
    object StrikeThrough : TextDecorationModel
    object None : TextDecorationModel
}
