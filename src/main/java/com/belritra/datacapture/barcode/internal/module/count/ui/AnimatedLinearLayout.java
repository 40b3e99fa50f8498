/*
 * Defines a LinearLayout that keeps up to three view property animators, one each for alpha, scale
 * and translation, in public fields. It stops them around window attach and detach. Both lifecycle
 * callbacks call the superclass first and then cancel each animator that is not null. On detach
 * the fields are also reset to null, so the view holds no cancelled animators once it leaves the
 * window. Code that assigns these fields should expect the animators to be cancelled on attach and
 * detach, and cleared on detach.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import com.belritra.datacapture.core.internal.sdk.utils.PixelExtensionsKt;

public final class AnimatedLinearLayout extends LinearLayout {
    public static final int DEFAULT_MODE = 0;
    /**
     * May be null. Both lifecycle callbacks check for null before cancelling, and detach resets it
     * to null.
     */
    public ViewPropertyAnimator alphaAnimator;
    public ViewPropertyAnimator scaleAnimator;
    public ViewPropertyAnimator translationAnimator;

    static {
        // Runs the dp-to-pixel conversion once, when the class loads, for two fixed offsets.
        PixelExtensionsKt.dpToPx(-2);
        PixelExtensionsKt.dpToPx(-5);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each field is read into a local before the null check, so cancel acts on the same
        // instance that was checked.
        ViewPropertyAnimator alphaAnimator = this.alphaAnimator;
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        ViewPropertyAnimator translationAnimator = this.translationAnimator;
        if (translationAnimator != null) {
            translationAnimator.cancel();
        }
        ViewPropertyAnimator scaleAnimator = this.scaleAnimator;
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewPropertyAnimator alphaAnimator = this.alphaAnimator;
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        ViewPropertyAnimator translationAnimator = this.translationAnimator;
        if (translationAnimator != null) {
            translationAnimator.cancel();
        }
        ViewPropertyAnimator scaleAnimator = this.scaleAnimator;
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        // Clearing after cancelling means a later attach finds no stale animators. The null checks
        // in both callbacks rely on this reset.
        this.alphaAnimator = null;
        this.translationAnimator = null;
        this.scaleAnimator = null;
    }

    protected AnimatedLinearLayout() {
        super(null);
    }
}
