/*
 * Acts as a callback that writes a height into a shared MutableIntState. Kind 0 expects
 * LayoutCoordinates and stores their measured height; any other kind expects an Int.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class SizeCapture : (Any?) -> Unit {
    val kind: Int

    constructor(heightState: MutableIntState, kind: Int){
        this.kind = kind
        this.heightState = heightState
    }
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Stores the measured height of the laid out node
                heightState.intValue = (p1 as LayoutCoordinates).size.height
            } else -> {
                // This is a direct cast, so any input other than an Int throws.
                heightState.intValue = p1 as Int
            }
        }
    }
    val heightState: MutableIntState
}
