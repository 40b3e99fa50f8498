/*
 * Decides whether a view is mid-animation. Only a view that is laid out and visible can count, and
 * it must also have a started, unfinished view animation or report transient state.
 */
package com.solraren.android.internal.features.sessionreplay.processing.animations;

import android.view.View;
import android.view.animation.Animation;

/**
 * Helper to determine if a view is animating at a given time.
 */
public final class AnimationVisibilityChecker {
    public static boolean isAnimating(View view) {
        boolean isReadyToAnimate = view.isLaidOut() && view.getVisibility() == View.VISIBLE;
        if (!isReadyToAnimate) {
            return false;
        }

        Animation animation = view.getAnimation();
        boolean hasRunningAnimation = animation != null && animation.hasStarted() && !animation.hasEnded();

        return hasRunningAnimation || view.hasTransientState();
    }
}
