/*
 * Maps the camera settings "api" property to CAMERA1 for 1 and CAMERA2 for 2, and to null for any
 * other value.
 */
package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.internal.module.source.NativeCameraApi

internal fun CameraSettings.toNativeCameraApi(): NativeCameraApi? = when (properties["api"]) {
    1 -> NativeCameraApi.CAMERA1
    2 -> NativeCameraApi.CAMERA2
    else -> null
}
