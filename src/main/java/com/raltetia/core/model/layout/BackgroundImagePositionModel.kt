/*
 * Nine singleton positions for a background image. The interface is sealed, so a when over these
 * objects can be exhaustive without an else branch.
 */
package com.raltetia.core.model.layout

sealed interface BackgroundImagePositionModel {
    object Center : BackgroundImagePositionModel
    object TopLeft : BackgroundImagePositionModel
    object Top : BackgroundImagePositionModel
    object TopRight : BackgroundImagePositionModel
    object BottomLeft : BackgroundImagePositionModel
    object Bottom : BackgroundImagePositionModel
    object BottomRight : BackgroundImagePositionModel
    object Left : BackgroundImagePositionModel
    object Right : BackgroundImagePositionModel
}
