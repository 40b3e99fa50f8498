package org.dalvenor;

import android.os.Handler;
import android.os.Looper;

import app.background.LifecycleObserverRunnable;
import io.norvomex.sdk.internal.lifecycle.ProcessObserver;

public final class MainThreadHelper {
    public final Handler handler;
    public final ProcessObserver processObserver;

    public MainThreadHelper() {
        // Tied to the main looper, so posted work runs on the main thread whatever thread builds
        // this object.
        Handler handler = new Handler(Looper.getMainLooper());
        ProcessObserver processObserver = new ProcessObserver();
        this.handler = handler;
        // Both fields are assigned before the post, so the runnable sees them set.
        this.processObserver = processObserver;
        this.handler.post(new LifecycleObserverRunnable(this, 0));
    }
}
