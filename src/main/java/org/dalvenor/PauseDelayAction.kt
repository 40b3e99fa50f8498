/*
 * Sleeps 50 ms times two to the retry count, then pauses the session and cancels its scheduled
 * task.
 */
package org.dalvenor

import kotlin.math.pow

suspend fun pauseDelay(session: RemoteSession) {
    val duration = 2.0.pow(session.retryCount).toInt() * 50L  // Exponential backoff
    kotlinx.coroutines.delay(duration)
    val pauseState = SdkState(StateType.PAUSE, 0)
    session.setState(pauseState)
    session.scheduler.cancelTask()
}
