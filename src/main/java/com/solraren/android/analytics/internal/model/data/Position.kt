/*
 * Holds a reference string with density-scaled x and y coordinates; the custom toString methods
 * print the spec under the label "id" and shorten the coordinate names.
 */
package com.solraren.android.analytics.internal.model.data

internal data class Position(val spec: Spec) {
    override fun toString(): String = "Position(id=$spec)"

    data class Spec(
        val ref: String,
        val densityCoordinates: Coordinates
    )

    data class Coordinates(
        val xCoordinate: Int,
        val yCoordinate: Int
    ) {
        override fun toString(): String = "Coordinates(x=$xCoordinate, y=$yCoordinate)"
    }
}
