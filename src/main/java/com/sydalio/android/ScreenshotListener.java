/*
 * Empty implementation of the Marker2 interface.
 */
package com.sydalio.android;

public class ScreenshotListener implements Marker2 {}
