/*
 * Builds new camera settings with the focus gesture strategy set to NONE, UHD4K as the preferred
 * resolution and a zoom factor of 2, then sets four more values by property name.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.VideoResolution

internal class DefaultCameraSettingsFactory protected constructor() : () -> Any {

    override fun invoke(): Any {
        val copy = CameraSettings()
        val continuousUntilNoScan = FocusGestureStrategy.NONE
        copy.focusGestureStrategy = continuousUntilNoScan
        val uHD4K = VideoResolution.UHD4K
        copy.preferredResolution = uHD4K
        copy.zoomFactor = 2.0f

        // Each setProperty call takes the value first and the property key second.
        copy.setProperty("fourToThree", "preferredAspectRatio")
        copy.setProperty("continuousUntilNoScan", "focusStrategy")
        // Numeric properties are passed as boxed Float objects.
        copy.setProperty(java.lang.Float.valueOf(3.0f), "scanPhaseNoSreTimeout")
        copy.setProperty(java.lang.Float.valueOf(-1.0f), "exposureTargetBias")

        return copy
    }
}
