/*
 * Counts retry attempts and builds the RetryPolicy for each new attempt, with a backoff of at
 * least 10000.
 */
package org.dalvenor

import kotlinx.coroutines.Dispatchers

public class RetryCounter internal constructor() {
  public var attempts: Int = 0

  public var backoffMillis: Long = 0L

  public fun nextRetryState(): RetryPolicy {
    // Attempt numbers returned run from 1 to 6, then restart at 1.
    if (this.attempts > 5) {
      this.attempts = 0
    }
    attempts++

    if (attempts > 1 && FeatureFlags.TRACING.enabled) {
      // From the second attempt on, each INTERROGATION trace that has metadata gets its retry
      // count raised by one.
      val uploader =
        BatchUploader.instance
          ?: run {
            val created =
              BatchUploader(Dispatchers.IO, EventSink())
            BatchUploader.instance = created
            created
          }
      val traces = uploader.activeTraces

      traces
        .filterKeys { it == EventCategory.INTERROGATION }
        .forEach { (_, record) ->
          val report = record.metadata
          if (report != null) {
            report.mobileSdkRetries = report.mobileSdkRetries + 1
          }
        }
    }

    if (backoffMillis < 10000L) backoffMillis = 10000L

    val retryPolicy = RetryPolicy(attempts, backoffMillis)

    retryPolicy.toString()
    return retryPolicy
  }
}
