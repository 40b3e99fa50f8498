package org.dalvenor

class ResumeCheckLambda(val norvoMex: NorvoMexImpl) {

    /**
     * Reloads DeviceInfo2 with the state machine's context and suspends until the load returns.
     */
    suspend fun run() {
        DeviceInfo2.getEncodedDeviceInfo(norvoMex.stateMachine.context)
    }
}
