/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.sydalio.android;

public class PlaceholderOne {}
