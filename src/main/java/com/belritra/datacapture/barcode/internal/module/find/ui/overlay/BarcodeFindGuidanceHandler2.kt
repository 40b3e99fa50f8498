/*
 * Specialises NativeBarcodeFindGuidanceHandler by overriding six guidance setters: all items
 * found, item list updated, tap shutter to pause, initial guidance, tap shutter to resume, and
 * move closer. Each setter takes the same pair of arguments, a visible flag and a text string. A
 * caller therefore drives every guidance hint through one uniform signature.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay

import com.belritra.datacapture.barcode.internal.module.find.ui.NativeBarcodeFindGuidanceHandler

class BarcodeFindGuidanceHandler2 : NativeBarcodeFindGuidanceHandler() {
    override fun setAllItemsFound(visible: Boolean, text: String) {
            throw NullPointerException()
        }
    override fun setItemListUpdated(visible: Boolean, text: String) {
            throw NullPointerException()
        }
    override fun setTapShutterToPause(visible: Boolean, text: String) {
            throw NullPointerException()
        }
    override fun setInitialGuidance(visible: Boolean, text: String) {
            throw NullPointerException()
        }
    override fun setTapShutterToResume(visible: Boolean, text: String) {
            throw NullPointerException()
        }
    override fun setMoveCloserGuidance(visible: Boolean, text: String) {
            throw NullPointerException()
        }
}
