package com.belritra.datacapture.core.internal.sdk.ui.overlay

/**
 * An interface to allow for UI elements to be placed on top of tracked objects. This specialized
 * version of [TrackedObjectAugmenter] has an additional [ease] parameter which the user can use
 * to calculate a value driving the possible animation of the augmentation. The developer can
 * calculate a animation value for the augmentation based on how much [TrackedObject.normalizedTrackAge]
 * has been covered und update the augmetation accordingly.
 */
abstract class AnimatedTrackedObjectAugmenter<T> : TrackedObjectAugmenter<T>() {

    /**
     * Returns the easing function to apply to the normalized Animation progress.
     *
     * @return a [Function1] which takes a [Float] as input (the normalized animation progress from 0 to 1)
     * and returns a [Float] (the animation easing progress from 0 to 1).
     */
    abstract fun ease(): Function1<Float, Float>
}
