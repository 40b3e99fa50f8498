package com.belritra.datacapture.barcode.batch.internal.module.data

/**
 * Stand-in for the native core's tracked object (the core cannot be had here): an object the
 * tracker follows, with the data decoded from it as UTF-8 text. Written from its callers
 * (TrackedObject, NativeTrackedObjectHolder).
 */
class NativeTrackedObject(val utf8String: String)
