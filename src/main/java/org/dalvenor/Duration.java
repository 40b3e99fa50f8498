package org.dalvenor;

/**
 * Stores start and end as given; nothing checks that end follows start.
 */
public final class Duration {
    public final long startMs;
    public final long endMs;

    public Duration(long start, long end) {
        startMs = start;
        endMs = end;
    }

    @Override
    public final String toString() {
        return "Duration{startMs=" + this.startMs + ", endMs=" + this.endMs + '}';
    }
}
