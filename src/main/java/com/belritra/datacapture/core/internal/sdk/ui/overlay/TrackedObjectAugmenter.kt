package com.belritra.datacapture.core.internal.sdk.ui.overlay

import android.content.Context
import android.view.View
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.pointWithUnit

/**
 * An interface to allow for UI elements to be placed on top of tracked objects. These objects must
 * be paired with an 'augmenter' object that will be responsible for creating corresponding views
 * and updating them.
 */
abstract class TrackedObjectAugmenter<T> {
    /**
     * Interface that needs to be implemented in the [TrackedObjectAugmenter] implemented by the user.
     * @param T Generic type for the augemented view.
     */
    fun interface Factory<T> {

        /**
         * Creates the augmentation view for the given tracked object.
         *
         * @param trackedObject The tracked object this augmenter should represent.
         */
        fun createAugmentation(trackedObject: TrackedObject): T?
    }

    /**
     * The host interface for the [TrackedObjectAugmenter].
     * The tracked objects augmenter needs an instance of its host to interact with.
     *
     * @param T Generic type for the augemented view.
     */
    interface Host<T> {

        /**
         * Updates the visual presentation of the [augmentationView].
         *
         * @param trackedObject The tracked object this augmenter should represent.
         */
        fun updateTrackedObjectAugmentation(trackedObject: TrackedObject)

        /**
         * Provide an interface to interact with the [TrackedObjectAugmenter], get the correct augmentation
         * object to mutate it from the [TrackedObjectAugmenter.onTrackedObjectStateChanged],
         * and remove the augumentation.
         *
         * @param trackedObject The tracked object associated to the augmentation.
         * @return the [Augmentation] object, null if there is no augmentation attached to this trackedObject.
         */
        fun getAugmentation(trackedObject: TrackedObject): Augmentation<T>?

        /**
         * Removes the augmentation attached to the given tracked object.
         *
         * @param trackedObject The tracked object associated to the augmentation.
         * @return the removed [Augmentation] object, null if there is no augmentation attached to this trackedObject.
         */
        fun removeAugmentation(trackedObject: TrackedObject): Augmentation<T>?
    }

    /**
     * Returns if the view associated to a certain tracked object should be updated on every frame,
     * independently of any state changes. When this method returns true, the
     * [onTrackedObjectStateChanged] method must be implemented. Otherwise [onTrackedObjectStateChanged]
     * will not be called and only [onTrackedObjectUpdated] needs to be implemented.
     *
     * @return Boolean that tells if this augmentation needs to be constantly updated.
     */
    open fun needsAlwaysUpdate() = false

    /**
     * Called when the state of a tracked object has changed. Use this callback to manipulate the
     * augmentation and to update the UI.
     *
     * @param trackedObject      The tracked object which has a state change.
     * @param current Metadata for the current frame.
     * @param transforms Object to convert [Point2] coordinates into UI coordinates.
     * @param uiContext the `Context` on which the UI update will happen
     */
    open fun onTrackedObjectStateChanged(
        trackedObject: TrackedObject,
        current: FrameData,
        transforms: Transforms,
        uiContext: Context
    ) {

    }

    /**
     * Provides the ability to transform the coordinates of the unmodified borders of the tracked
     * object. The coordinates passed in during this callback are in the video input space, so would
     * need to be transformed to be rendered in the UI coordinate space. The [Transforms] parameter
     * provides these transforms.
     *
     * @param view The augmentation view with which the tracked object is associated with.
     * @param object      The tracked object which has a state change.
     * @param current Metadata for the current frame.
     * @param previous Metadata for the previous frame.
     * @param transforms Object to convert [Point2] coordinates into UI coordinates.
     * @param uiContext the `Context` on which the UI update will happen
     */
    open fun onTrackedObjectStateChanged(
        view: View,
        `object`: TrackedObject,
        current: FrameData,
        previous: FrameData?,
        transforms: Transforms,
        uiContext: Context,
    ) {

    }

    /**
     * Called when a tracked object has been updated. In most cases, implementing this method is
     * sufficient, apart from the cases where applying transforms to the tracked object becomes
     * necessary.
     * @param trackedObject      The tracked object associated to the [view].
     * @param current Metadata for the current frame.
     * @param transforms Object to convert [Point2] coordinates into UI coordinates.
     * @param uiContext The `Context` on which the UI update will happen.
     */
    abstract fun onTrackedObjectUpdated(
        trackedObject: TrackedObject,
        current: FrameData,
        transforms: Transforms,
        uiContext: Context
    )

    /**
     * The companion object is shared by every subclass and every T, so nothing declared here can
     * depend on the augmented view type. Values placed here exist once per process and are created
     * when the companion is first accessed, not per augmenter instance.
     */
    companion object {
        // Both coordinates are zero, so the FRACTION unit has no effect on the result: zero of any
        // reference extent is still zero. For example, a fraction of 0.0 of a 300-unit-wide view
        // gives an x offset of 0. This makes it a neutral offset for any view size. Passing it
        // where a point with a unit is expected therefore leaves the position unchanged whatever
        // size the tracked object or view has. A different unit with the same zeros would give the
        // same position, but keep FRACTION so comparisons against this value still match.
        val NO_TRANSFORMATION =
            pointWithUnit(0f, 0f, MeasureUnit.FRACTION)
    }
}
