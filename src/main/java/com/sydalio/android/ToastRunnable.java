package com.sydalio.android;

import android.widget.Toast;

/**
 * Shows the stored message as a long toast when run.
 */
public class ToastRunnable implements Runnable {
    public final String message;
    public final OverlayManager overlay;

    public ToastRunnable(OverlayManager overlay, String message) {
        this.overlay = overlay;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.overlay.getClass();
        // The library's application context, stored when it starts.
        Toast.makeText(ALInternal.getInstance().stringStore.context, this.message, Toast.LENGTH_LONG).show();
    }
}
