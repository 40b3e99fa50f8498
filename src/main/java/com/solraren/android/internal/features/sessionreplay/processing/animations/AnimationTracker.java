/*
 * Keeps the state of the animation currently being followed, as a start time plus a flag for
 * whether telemetry about it has gone out, next to the reporter that such telemetry would go
 * through. AnimationState is a value type: two states with the same start time and the same flag
 * are equal and hash alike.
 */
package com.solraren.android.internal.features.sessionreplay.processing.animations;

import com.solraren.android.core.utils.SystemInstantiable;
import com.solraren.android.internal.core.logmonitor.LogMonitorStore;
import com.solraren.android.internal.features.sessionreplay.voc.VocReporter;

/**
 * Holds the current animation state and the telemetry reporter.
 */
public final class AnimationTracker {
    /**
     * Starts null because the constructor leaves it unset, so a caller must assign it before
     * reading startedAt.
     */
    public AnimationState state;
    public final VocReporter telemetry;

    public AnimationTracker(VocReporter telemetry, SystemInstantiable instantiable) {
        LogMonitorStore logMonitor = LogMonitorStore.INSTANCE;
        this.telemetry = telemetry;
    }

    public static final class AnimationState {
        public final long startedAt;
        public boolean hasTelemetryBeenSent;

        public AnimationState(long startedAt) {
            this.startedAt = startedAt;
            hasTelemetryBeenSent = false;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AnimationState)) {
                return false;
            }
            AnimationState other = (AnimationState) o;
            return startedAt == other.startedAt && hasTelemetryBeenSent == other.hasTelemetryBeenSent;
        }

        @Override
        public final int hashCode() {
            // Builds the hash as 31 * hash(startedAt) + (1 if sent, else 0), which uses the same
            // two fields that equals compares.
            return Long.hashCode(startedAt) * 31 + (hasTelemetryBeenSent ? 1 : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("AnimationState(startedAt=").append(startedAt)
                    .append(", hasTelemetryBeenSent=").append(hasTelemetryBeenSent).append(')').toString();
        }
    }
}
