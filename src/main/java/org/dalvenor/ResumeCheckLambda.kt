package org.dalvenor

class ResumeCheckLambda(val norvoMex: NorvoMexImpl) {

    /**
     * Reloads DeviceInfoProvider with the state machine's context and suspends until the load returns.
     */
    suspend fun run() {
        DeviceInfoProvider.getEncodedDeviceInfo(norvoMex.stateMachine.context)
    }
}
