/*
 * A profiler registry for session replay, keyed by a single-value enum and shared through one
 * lazily created instance.
 */
package com.solraren.android.internal.features.sessionreplay

import com.solraren.android.internal.features.profiler.ProfilerRegistry

internal class ReplayProfiler : ProfilerRegistry<ReplayProfiler.ReplayProfilerType>() {

    enum class ReplayProfilerType {
        ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS,
    }

    companion object {
        @JvmField
        val instance: Lazy<ReplayProfiler> = lazy { ReplayProfiler() }
    }
}
