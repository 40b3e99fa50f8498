/*
 * Names hardware key gestures: a click, and the start and end of a long press.
 */
package com.belritra.datacapture.barcode.hardwarebutton

enum class HardwareKeyEvent {
    CLICK,
    LONG_PRESS_START,
    LONG_PRESS_END,
}
