/*
 * Forwards the completion of an HTTPS request to the delegate of a native session. The owner is
 * held only through a weak reference, so this listener never keeps it alive, and once the owner is
 * collected, events are dropped. Each event must pass three checks in order: the owner still
 * exists, the result is an HttpsSuccessResult, and its state is FinishedState or CancelledState;
 * only then is didComplete called.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.listeners;

import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession;
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate;
import com.belritra.datacapture.core.internal.module.https.belritra.CancelledState;
import com.belritra.datacapture.core.internal.module.https.belritra.FinishedState;
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsEventListener;
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsResult;
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsResultState;
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsSessionOwner;
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsSuccessResult;

import java.lang.ref.WeakReference;

public final class SessionEventListener implements HttpsEventListener {
    public final WeakReference sessionRef;

    public SessionEventListener(HttpsSessionOwner httpsSessionOwner) {
        this.sessionRef = new WeakReference<>(httpsSessionOwner);
    }

    @Override
    public final void onEvent(HttpsResult httpsResult) {
        // The referent is cast to NativeHttpsSession because that type supplies the delegate
        // below; get returns null once the owner has been collected.
        NativeHttpsSession session = (NativeHttpsSession) sessionRef.get();
        if (session != null) {
            HttpsSuccessResult success;
            if (httpsResult instanceof HttpsSuccessResult) {
                success = (HttpsSuccessResult) httpsResult;
            } else {
                success = null;
            }
            if (success != null) {
                HttpsResultState state = success.state;
                // A success result in any other state causes no call, and results that are not an
                // HttpsSuccessResult were already turned into null above.
                if ((state instanceof FinishedState) || (state instanceof CancelledState)) {
                    NativeHttpsSessionDelegate delegate = session.getDelegate();
                    // With no delegate set, the completion is simply dropped; it is not queued for
                    // a delegate set later.
                    if (delegate != null) {
                        delegate.didComplete(session, success.value);
                    }
                }
            }
        }
    }
}
