package com.solraren.android.internal.features.sessionreplay.voc

/**
 * The telemetry reporter that AnimationTracker holds for its animation states (AnimationState.hasTelemetryBeenSent);
 * nothing in the build calls a member of it.
 */
class VocReporter
