/*
 * Wraps a NativeTrackedObject in an internal holder that exposes it as a read-only property.
 */
package com.belritra.datacapture.barcode.internal.module.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject

internal class NativeTrackedObjectHolder(val nativeTrackedObject: NativeTrackedObject)
