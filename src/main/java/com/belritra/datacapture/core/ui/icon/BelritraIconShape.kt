/*
 * Lists the two shapes an icon can take: a circle and a square.
 */
package com.belritra.datacapture.core.ui.icon

enum class BelritraIconShape {

    CIRCLE,
    SQUARE,
}
