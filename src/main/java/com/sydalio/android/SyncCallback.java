/*
 * Ends an upload started by PendingUploadQueue by passing the status to the listener and dropping
 * the uploaded keys; response bodies are ignored.
 */
package com.sydalio.android;

import com.sydalio.android.util.CountingJsonReader;

public class SyncCallback implements ApiRequest.ResponseListener {
    public final PendingUploadQueue deviceUtil;
    public final StatusCallback listener;
    public final java.util.List keys;
    public SyncCallback(PendingUploadQueue deviceUtil, StatusCallback listener, java.util.List keys) {
        this.deviceUtil = deviceUtil;
        this.listener = listener;
        this.keys = keys;
    }
    @Override
    public final void onStatus(RequestStatus status) {
        listener.onStatus(status);
        // Runs for every status, so keys leave the set even when the upload did not succeed.
        deviceUtil.pendingItems.removeAll(keys);
    }
    @Override
    public final void onResponse(CountingJsonReader response) {
    }
}
