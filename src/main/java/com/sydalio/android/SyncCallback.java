package com.sydalio.android;

import com.sydalio.android.util.JsonReader2;

public class SyncCallback implements ApiRequest.ResponseListener {
    public final PendingUploadQueue deviceUtil;
    public final StatusCallback listener;
    public SyncCallback(PendingUploadQueue deviceUtil, StatusCallback listener) {
        this.deviceUtil = deviceUtil;
        this.listener = listener;
    }
    @Override
    public final void onStatus(RequestStatus status) {
        listener.onStatus(status);
        deviceUtil.pendingItems.clear();
    }
    @Override
    public final void onResponse(JsonReader2 response) {
    }
}
