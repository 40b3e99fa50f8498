// Stand-in for RudderStack's Kotlin SDK flush policies (com.rudderstack.sdk.kotlin:core, not served here). They are
// kept in the configuration; the stand-in client sends nothing, so they have nothing to flush.
package com.rudderstack.sdk.kotlin.core.internals.policies

interface FlushPolicy

class CountFlushPolicy(val flushAt: Int = 30) : FlushPolicy

class FrequencyFlushPolicy(val flushIntervalInMillis: Long = 10_000L) : FlushPolicy
