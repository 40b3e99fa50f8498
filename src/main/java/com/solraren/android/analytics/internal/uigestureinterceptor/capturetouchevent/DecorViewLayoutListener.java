/*
 * A global layout listener that, on each layout pass, hands the window it currently refers to over
 * to the recorder along with the default callback. No window is recorded until windowRef is given
 * one, or after that window has been collected.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent;

import android.view.ViewTreeObserver;
import android.view.Window;

import com.solraren.android.core.features.logging.Logger;

import java.lang.ref.WeakReference;

public final class DecorViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Logger logger = new Logger("DecorViewTreeObserver");
    public final CallbackAction.Recorder recorder;
    public WeakReference<Window> windowRef;

    public DecorViewLayoutListener(CallbackAction.Recorder recorder) {
        this.recorder = recorder;
        // Starts out empty, so layout passes are ignored until a window is assigned.
        this.windowRef = new WeakReference<>((Window) null);
    }

    @Override
    public final void onGlobalLayout() {
        Window window = (Window) this.windowRef.get();
        if (window != null) {
            CallbackAction.Callback callback = CallbackAction.defaultCallback;
            this.recorder.getClass();
            this.recorder.record(window, callback);
        }
    }
}
