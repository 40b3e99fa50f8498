package com.sydalio.android;

public class UpdateCallback implements SydalioCallback {

    public final String seed;

    public UpdateCallback(String seed) {
        this.seed = seed;
    }

    @Override
    public final void onComplete(boolean success) {
        SydalioLogger.info("SydalioBroadcastReceiver update done with seed: " + this.seed);
    }
}
