package com.belritra.datacapture.core.source

class CameraSettings {

    var focusGestureStrategy: FocusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE

    var zoomFactor: Float = 1f

    /** Further settings by name, e.g. "api" (1 = camera1, 2 = camera2). */
    val properties: MutableMap<String, Any?> = HashMap()

    fun setProperty(name: String, value: Any?) {
        properties[name] = value
    }

    fun getProperty(name: String): Any? = properties[name]
}
