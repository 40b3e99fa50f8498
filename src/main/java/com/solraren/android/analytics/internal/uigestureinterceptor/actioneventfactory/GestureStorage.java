/*
 * Keeps the last recorded gesture: its type, a sequence number and a weak reference to a binder
 * token, so a stored record does not keep the token alive.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory;

import android.os.IBinder;

import com.solraren.android.core.features.logging.Logger;

import java.lang.ref.WeakReference;

public final class GestureStorage {
    public final Logger logger = new Logger("GestureStorage");
    public GestureRecord lastGesture;

    public static final class GestureRecord {
        public final int gestureType;
        public final int sequence;
        /**
         * get() on this reference returns null once the token has been garbage-collected.
         */
        public final WeakReference<IBinder> token;

        public GestureRecord(IBinder token, int gestureType, int sequence) {
            this.gestureType = gestureType;
            this.sequence = sequence;
            this.token = new WeakReference<>(token);
        }
    }
}
