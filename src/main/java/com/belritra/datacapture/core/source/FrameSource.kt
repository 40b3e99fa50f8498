package com.belritra.datacapture.core.source

/** A source of frames (the camera) that a data capture context reads. */
interface FrameSource {

    val currentState: FrameSourceState

    fun switchToDesiredState(state: FrameSourceState, whenDone: ((Boolean) -> Unit)? = null)

    fun addListener(listener: FrameSourceListener)

    fun removeListener(listener: FrameSourceListener)
}
