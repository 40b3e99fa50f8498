package com.belritra.datacapture.core.internal.sdk.ui.overlay

/**
 * Represents the augmentation which will be applied to the [TrackedObject].
 * To be returned from the [TrackedObjectAugmenter.onTrackedObjectStateChanged] method.
 *
 * @property isVisible Flag that indicates if the [augmentationView] should be visible or not.
 * @property transformation [Transformation] to be applied to the view.
 * @property size [DataCaptureViewSize] to be applied to the view.
 */
class Augmentation<T> internal constructor(
        val augmentationView: T?,
        val isVisible: Boolean,
        val transformation: Transformation,
        val size: DataCaptureViewSize,
)
