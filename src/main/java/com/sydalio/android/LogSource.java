package com.sydalio.android;

/**
 * Tells whether a log line came from SYSTEM or SYDALIO.
 */
public enum LogSource {
    SYSTEM,
    SYDALIO
}
