/*
 * Empty ScreenshotCallback implementation whose result type is a list of strings.
 */
package com.sydalio.android;

import java.util.List;

public class ScreenshotListCallback implements ScreenshotCallback<List<String>> {}
