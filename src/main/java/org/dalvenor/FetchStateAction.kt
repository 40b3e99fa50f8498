/*
 * Runs one fetch step of a RemoteSession. It takes and clears the session's domain data, then does
 * one of four things: resets, pauses after too many retries, refreshes config when no data is
 * held, or starts an interrogation that reschedules the data with a timeout and loads the domain
 * URL.
 */
package org.dalvenor

import io.norvomex.sdk.Priority
import kotlinx.coroutines.Dispatchers

class FetchStateAction(private val machine: RemoteSession) : () -> Unit {
    override fun invoke() {
        val currentData = machine.getDomainData()
        machine.setDomainData(null)

        // A finished lazy session only goes back to INIT, and the taken domain data stays cleared.
        if (machine.state.state == StateType.DONE && machine.priority == Priority.LAZY) {
            machine.setState(SdkState(StateType.INIT, 0))
            return
        }

        val retry = machine.requestSettings
        val retries = retry.attempts
        val scheduler = machine.scheduler

        // More than five attempts cancels the scheduled task, resets the counter and pauses the
        // session.
        if (retries > 5) {
            scheduler.cancelTask()
            machine.setDomainData(null)
            retry.attempts = 0
            machine.setState(SdkState(StateType.PAUSE, 0))
            return
        }

        val action = ConfigRefreshAction(machine)

        // Without domain data, the step hands off to ConfigRefreshAction.
        if (currentData == null) {
            scheduler.cancelTask()
            machine.setDomainData(null)
            action.invoke()
            return
        }

        val uploader =
            BatchUploader.instance
                ?: run {
                    val created =
                        BatchUploader(Dispatchers.IO, EventSink())
                    BatchUploader.instance = created
                    created
                }

        BatchUploader.maybeStartTrace(uploader, EventCategory.INTERROGATION)

        // attempts is read before nextRetryState increments it, so a zero count marks the first
        // try as START and later tries as RETRY.
        val nextState =
            if (retry.attempts == 0) SdkState(StateType.START, 0) else SdkState(StateType.RETRY, 0)
        machine.setState(nextState)

        machine.prepareInterrogation()
        currentData.tokenReady = false

        val next = retry.nextRetryState()
        machine.requestClient = next

        machine.scheduleDomainData(
            currentData,
            next.timeOutMs,
            ConfigUtils.timeUnit,
        )

        val domainUrl = ConfigUtils.buildUrl(currentData.domain, machine.localConfig)

        machine.loadUrl(domainUrl)
    }
}
