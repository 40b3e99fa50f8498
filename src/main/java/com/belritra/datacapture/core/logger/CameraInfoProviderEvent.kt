/*
 * Declares an internal logger event that is built with or without an exception description.
 */
package com.belritra.datacapture.core.logger

internal class CameraInfoProviderEvent : Event {

    constructor(exceptionDescription: String) : super()

    constructor() : super()
}
