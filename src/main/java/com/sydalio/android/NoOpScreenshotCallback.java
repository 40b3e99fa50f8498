/*
 * ScreenshotCallback over Object with no members of its own.
 */
package com.sydalio.android;

public class NoOpScreenshotCallback implements ScreenshotCallback<Object> {}
