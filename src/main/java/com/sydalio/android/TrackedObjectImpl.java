package com.sydalio.android;

/**
 * Empty implementation of the TrackedObject marker interface.
 */
public class TrackedObjectImpl implements TrackedObject  {
}
