package com.solraren.android.internal.features.sessionreplay.startstop

/** Why a recording stopped. */
internal enum class RecordingStopReason {
    RecordingOptOut,
    StorageLimit,
    PerformanceImpact,
    TrackingPaused,
    RecordingDisabled,
    VersionBlocked,
    NotInSample,
}
