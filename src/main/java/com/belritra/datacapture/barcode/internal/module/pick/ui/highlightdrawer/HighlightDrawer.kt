/*
 * Sorts tracked objects into pick states using the session's to-pick, picked and undefined id
 * sets. Session-updated and frame-processed events both run processTrackedObjects. That method
 * snapshots the three sets, gives each added and updated tracked object a state, and gathers the
 * removed and filtered objects. If any of those four collections is non-empty, it throws
 * NullPointerException. Every read goes through the session's lazy native object, so the first
 * event creates it.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickListener
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickSession
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.NativeTrackedObjectSource
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.DataCaptureViewSizeListener
import com.belritra.datacapture.tools.internal.sdk.proxyCache

internal class HighlightDrawer : BarcodePickListener, DataCaptureViewSizeListener {

    /**
     * Each map key is treated as a tracking id. Because the loop body ends in a throw, only an
     * empty map reaches processTrackedObjects below.
     */
    override fun onRequestedDataReceived(barcodePick: BarcodePickInternal, requestedData: HashMap<String, String>) {
        val session = barcodePick.session
        for ((trackingId, barcodeData) in requestedData) {
            // The picked, to-pick and undefined sets are fetched again from the session on every
            // iteration instead of once before the loop.
            val state = getPickState(
                trackingId,
                session.nativeLazy.value.impl.getPickedObjects(),
                session.getToPickObjects(),
                session.nativeLazy.value.impl.getUndefinedObjects()
            )
            throw NullPointerException()
        }

        processTrackedObjects(session)
    }

    override fun onSessionUpdated(
        barcodePick: BarcodePickInternal,
        session: BarcodePickSession,
        data: FrameData
    ) {
        // Session-updated and frame-processed events take the same path.
        processTrackedObjects(session)
    }

    override fun onFrameProcessed(
        barcodePick: BarcodePickInternal,
        session: BarcodePickSession,
        data: FrameData
    ) {
        processTrackedObjects(session)
    }

    override fun onObjectStateChanged(
        barcodePick: BarcodePickInternal,
        trackingId: String,
        state: Boolean
    ) {
        throw NullPointerException()
    }

    override fun onViewSizeChanged(view: DataCaptureView) {
        throw NullPointerException()
    }

    companion object {
        /**
         * The sets are copied once per call with toSet, so every added and updated object is
         * classified against the same snapshot.
         */
        fun processTrackedObjects(session: BarcodePickSession) {
            val toPickObjects = session.getToPickObjects().toSet()
            val pickedObjects = session.nativeLazy.value.impl.getPickedObjects().toSet()
            val undefinedObjects = session.nativeLazy.value.impl.getUndefinedObjects().toSet()

            // The utf8String of each converted object serves as its tracking id. associateWith
            // keys the map by the object itself, so equal objects collapse into a single entry.
            val addedState = BarcodeNativeTypeFactory.convertTrackedObjects(
                session.nativeLazy.value.impl.getAddedTrackedObjects()
            ).associateWith {
                getPickState(it.utf8String, pickedObjects, toPickObjects, undefinedObjects)
            }
            val updatedState = BarcodeNativeTypeFactory.convertTrackedObjects(
                session.nativeLazy.value.impl.getUpdatedTrackedObjects()
            ).associateWith {
                getPickState(it.utf8String, pickedObjects, toPickObjects, undefinedObjects)
            }
            // Removed entries are only copied into a list; they are not classified.
            val removedStates = session.nativeLazy.value.impl.getRemovedTrackedObjects().toList()
            // Each value is looked up through proxyCache.getOrPut under NativeTrackedObject with
            // the native value. The NativeTrackedObjectSource argument is built on every call,
            // because Kotlin evaluates arguments eagerly, and the map keys are dropped.
            val filteredList = session.nativeLazy.value.impl.getFilteredTrackedObjects().mapValues { (_, value) ->
                proxyCache.getOrPut(NativeTrackedObject::class, value, NativeTrackedObjectSource(value))
            }.values.toList()

            // An event with no additions, updates, removals or filtered objects returns without
            // further work.
            if (addedState.isNotEmpty() || updatedState.isNotEmpty() || removedStates.isNotEmpty() || filteredList.isNotEmpty()) {
                throw NullPointerException()
            }
        }

        // An object that is still to pick wins over one that is already picked.
        fun getPickState(
            objectTrackedId: String?,
            pickedObjects: Set<String>,
            toPickObjects: Set<String>,
            undefinedObjects: Set<String>
        ) =
            when {
                // A null id maps to UNKNOWN before any set is checked.
                objectTrackedId == null -> BarcodePickState.UNKNOWN
                toPickObjects.contains(objectTrackedId) -> BarcodePickState.TO_PICK
                pickedObjects.contains(objectTrackedId) -> BarcodePickState.PICKED
                // The undefined set is checked after picked, so an id in both sets gives PICKED.
                // An id found in no set falls through to IGNORE, which means UNKNOWN covers both
                // null ids and undefined ids.
                undefinedObjects.contains(objectTrackedId) -> BarcodePickState.UNKNOWN
                else -> BarcodePickState.IGNORE
            }
    }
}
