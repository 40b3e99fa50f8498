/*
 * Closed set of two width modes, each a singleton object.
 */
package com.raltetia.core.model.layout

sealed interface Width {
    object FillContent : Width
    object WrapContent : Width
}
