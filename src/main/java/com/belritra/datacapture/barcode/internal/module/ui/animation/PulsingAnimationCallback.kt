/*
 * Returns a bound reference to the given view's animatePulse, which can serve as a no-argument
 * callback.
 */
package com.belritra.datacapture.barcode.internal.module.ui.animation

internal fun PulsingAnimationCallback(boundView: PulsingView) = boundView::animatePulse
