/*
 * Starts focusing at the controller's current focusArea, single-shot when focusMode is 1 and
 * continuous for any other mode.
 */
package com.belritra.datacapture.core.internal.module.source.api2

class FocusInAreaTask(
    val focusController: CameraFocusSource
) : () -> Unit {

    override fun invoke() {
        if (focusController.focusMode == 1) {
            focusController.startSingleShotFocusInArea(focusController.focusArea)
        } else {
            focusController.startContinuousFocusInArea(focusController.focusArea)
        }
    }
}
