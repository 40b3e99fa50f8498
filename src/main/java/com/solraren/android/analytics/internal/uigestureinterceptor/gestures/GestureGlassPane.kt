package com.solraren.android.analytics.internal.uigestureinterceptor.gestures

/**
 * The gesture the library is following on the screen; the event factory reads where it happened ([pathDescription],
 * null when not known) for the events it makes during the gesture.
 */
internal class GestureGlassPane(val pathDescription: String?)
