// Stand-in for RudderStack's Kotlin Android SDK (com.rudderstack.sdk.kotlin:android), which Maven Central does not
// serve here. Only what the app calls. The client records its events in memory (see the core Analytics) and sends
// nothing out of the process.
package com.rudderstack.sdk.kotlin.android

import android.app.Application
import com.rudderstack.sdk.kotlin.core.internals.policies.CountFlushPolicy
import com.rudderstack.sdk.kotlin.core.internals.policies.FlushPolicy
import com.rudderstack.sdk.kotlin.core.internals.policies.FrequencyFlushPolicy

class Configuration(
    val application: Application,
    val writeKey: String,
    val dataPlaneUrl: String,
    val flushPolicies: List<FlushPolicy> = listOf(CountFlushPolicy(), FrequencyFlushPolicy()),
)

class Analytics(val configuration: Configuration) : com.rudderstack.sdk.kotlin.core.Analytics()
