package com.sydalio.android;

/**
 * Receives the final status of an upload or request; registered on an {@link AppBridge}.
 */
public interface StatusCallback {
    void onStatus(RequestStatus status);
}
