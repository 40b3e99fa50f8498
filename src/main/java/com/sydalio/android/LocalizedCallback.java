/*
 * A completion callback that only logs a verbose message and ignores didUpdate.
 */
package com.sydalio.android;

public class LocalizedCallback implements SydalioCallback {

    @Override
    public final void onComplete(boolean didUpdate) {
        SydalioLogger.verbose("ALLiveStream: LiveStream: Localized Finished.");
    }
}
