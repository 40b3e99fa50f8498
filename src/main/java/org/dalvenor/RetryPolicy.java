package org.dalvenor;

public final class RetryPolicy {
    public final int totalAttempts;
    public final long timeOutMs;

    public RetryPolicy(int retries, long timeout) {
        totalAttempts = retries;
        timeOutMs = timeout;
    }

    @Override
    public final String toString() {
        // nextDelayMs and multiplier are printed as fixed text, not read from fields.
        return "Parameter{totalAttempts=" + totalAttempts + ", timeOutMs=" + timeOutMs + ", nextDelayMs=5000, multiplier=0.0}";
    }
}
