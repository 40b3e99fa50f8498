package com.solraren.android.internal.features.sessionreplay.startstop

/** Why a recording started: on its own schedule or forced. */
internal enum class RecordingStartReason {
    Regular,
    Forced,
}
