/*
 * Handles an interrogation error for a domain. It clears the web view's fingerprint state, logs
 * the error and puts the session to SLEEP with the error code. It then reschedules the domain data
 * after a delay of 5000 in ConfigUtils.timeUnit.
 */
package org.dalvenor

class InterrogationErrorHandler(val machine: RemoteSession) : InterrogationErrorObserver {

    override fun onInterrogationError(domain: String, errorCode: Int, description: String?, msg: String) {

        val currentState = machine.state
        // Errors that arrive while the session is already asleep are ignored, so only the first
        // one reschedules.
        if (currentState.state == StateType.SLEEP) {
            return
        }

        machine.webViewController?.let { wvc ->
            wvc.fingerprintKey = null
            wvc.startTime = 0L
        }

        RemoteLogger.log(
            LogCategory.InterrogationTokenNotReceived,
            "$domain - $msg"
        )

        var data = machine.getDomainData()
        if (data == null || data.domain != domain) {
            data = DomainData(domain, machine.domainId!!)
        }

        if (machine.domainId?.isNotEmpty() == true) {
            data.userAgent = machine.domainId!!
        }

        data.tokenReady = false
        machine.setState(SdkState(StateType.SLEEP, errorCode))

        val policy = machine.requestClient
        machine.reschedule(data, 5000L, ConfigUtils.timeUnit)
    }
}
