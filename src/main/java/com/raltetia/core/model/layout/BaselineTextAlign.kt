/*
 * A sealed set of three singleton text-alignment values that a when can match exhaustively.
 */
package com.raltetia.core.model.layout

sealed interface BaselineTextAlign {
    object Baseline : BaselineTextAlign
    object Super : BaselineTextAlign
    object Sub : BaselineTextAlign
}
