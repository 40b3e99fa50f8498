package com.sydalio.android;

/**
 * Empty implementation of the TrackedObject2 marker interface.
 */
public class TrackedObjectImpl implements TrackedObject2  {
}
