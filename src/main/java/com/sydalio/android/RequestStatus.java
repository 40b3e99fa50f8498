/*
 * Lists five request outcomes, from unknown and not sent through blocked.
 */
package com.sydalio.android;

public enum RequestStatus {
    UNKNOWN,
    NO_REQUEST_SENT,
    SUCCESS,
    READ_ONLY,
    BLOCKED
}
