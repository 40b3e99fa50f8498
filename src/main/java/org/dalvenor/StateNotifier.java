package org.dalvenor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class StateNotifier implements StateListener {
    /**
     * Single-threaded, so tasks scheduled here run one at a time in submission order.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public StateNotifier() {
        new SdkState(StateType.NETWORKCHECK, 0);
    }

    @Override
    public final void onStateChanged(SdkState state) {
        synchronized (this) {
        }
    }
}
