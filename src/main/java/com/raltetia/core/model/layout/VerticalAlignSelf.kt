/*
 * Closed set of four vertical self-alignment options as singleton objects.
 */
package com.raltetia.core.model.layout

sealed interface VerticalAlignSelf {
    object Top : VerticalAlignSelf
    object Bottom : VerticalAlignSelf
    object Center : VerticalAlignSelf
    object Stretch : VerticalAlignSelf
}
