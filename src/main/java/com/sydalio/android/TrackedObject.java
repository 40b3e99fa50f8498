/*
 * Marker interface declaring no methods; TrackedObjectImpl implements it.
 */
package com.sydalio.android;

public interface TrackedObject {
}
