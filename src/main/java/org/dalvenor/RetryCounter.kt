package org.dalvenor

import kotlinx.coroutines.Dispatchers

public class RetryCounter internal constructor() : CheckoutZeroArgAction() {
  public var backoffMillis: Long = 0L

  /**
   * After 5 attempts the counter restarts, so the sequence is 1 to 6, then 1 again.
   */
  public fun nextRetryState(): RetryPolicy {
    if (this.attempts > 5) {
      this.attempts = 0
    }
    attempts++

    if (attempts > 1 && FeatureFlags.instance.tracingEnabled) {
      val uploader =
        BatchUploader.instance
          ?: run {
            val created =
              BatchUploader(coroutineContext = Dispatchers.c, sink = EventSink())
            BatchUploader.instance = created
            created
          }
      val traces = uploader.activeTraces

      traces
        .filterKeys { it == EventCategory.INTERROGATION }
        .forEach { (_, record) ->
          val report = record.report
          if (report != null) {
            report.mobileSdkRetries = report.mobileSdkRetries + 1
          }
        }
    }

    // Backoff is never below 10000 ms.
    if (backoffMillis < 10000L) backoffMillis = 10000L

    val retryPolicy = RetryPolicy(attempts, backoffMillis)

    retryPolicy.toString()
    return retryPolicy
  }
}
