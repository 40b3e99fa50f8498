/*
 * Keeps the callbacks hooked into each observed view and can undo that hookup. Under the map's
 * lock, unregisterView removes the map entry and detaches the layout listener, the pre-draw
 * listener and the touch interceptor. listVisibleViews filters the registered views down to those
 * on screen and orders them by z, lowest first.
 */
package com.solraren.android.internal.features.sessionreplay.processing.windows;

import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;

import curtains.TouchEventInterceptor;
import curtains.WindowsKt;
import curtains.internal.WindowCallbackWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Handle lifecycle of callbacks.
 */
public final class ViewWindowTracker {
    /**
     * Keeps insertion order, so views with equal z stay in registration order after the stable
     * sort in listVisibleViews.
     */
    public final LinkedHashMap<View, WindowCallbacks> viewObservers = new LinkedHashMap<>();

    /**
     * Unregister all callbacks from a view.
     *
     * @param view the view that is known
     */
    public final void unregisterView(View view) {
        synchronized (viewObservers) {
            WindowCallbacks observers = viewObservers.remove(view);
            // A view that was never registered, or was already removed, returns here, so calling
            // this a second time does nothing.
            if (observers == null) {
                // Nothing to unregister.
                return;
            }

            view.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(observers.layoutCaptureTask.getValue());
            view.getViewTreeObserver()
                    .removeOnPreDrawListener(observers.drawCaptureTask.getValue());

            Window window = WindowsKt.getPhoneWindow(view);
            // A view that is not in a phone window has no wrapped window callback, so in that case
            // only the tree-observer listeners are removed.
            if (window != null) {
                CopyOnWriteArrayList interceptors = WindowCallbackWrapper.Companion.getListeners(window).getTouchEventInterceptors();
                if (interceptors != null) {
                    interceptors.remove(observers.motionCaptureTask.getValue());
                }
            }
        }
    }

    public final List<View> listVisibleViews() {
        ArrayList<View> visibleViews = new ArrayList<>();
        for (View view : viewObservers.keySet()) {
            // The 0.001 alpha floor treats nearly transparent views as hidden, and ViewStub
            // placeholders are skipped because they draw nothing.
            if (view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE
                    && view.getWidth() > 0 && view.getHeight() > 0
                    && view.getAlpha() >= 0.001
                    && !(view instanceof ViewStub)) {
                visibleViews.add(view);
            }
        }
        return CollectionsKt.sortedWith(CollectionsKt.toList(visibleViews), new ViewZComparator<View>());
    }
}
