package org.dalvenor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class StateNotifier implements StateListener {
    /**
     * Single-threaded, so tasks scheduled here run one at a time in submission order.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public StateNotifier() {
        new SdkState2(StateType.NETWORKCHECK, 0);
    }

    @Override
    public final void onStateChanged(SdkState2 state) {
        synchronized (this) {
        }
    }
}
