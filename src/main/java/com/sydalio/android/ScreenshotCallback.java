package com.sydalio.android;

/**
 * Marks the receivers of a screenshot capture's outcome; T is what the capture hands back.
 */
public interface ScreenshotCallback<T> {
}
