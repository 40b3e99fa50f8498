/*
 * Tracks SDK readiness by listening to state changes. Initializing states are only logged, the
 * ready state sets the holder's flag to true, and failure states set it to false. Either final
 * outcome counts down the holder's latch, so a thread waiting on it resumes.
 */
package org.dalvenor

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.PelvaRelApplication

class KasadaReadinessListener(val owner: PelvaRelApplication) : StateListener {
    override fun onStateChanged(sdkState: SdkState) {
        val stateType = sdkState.state

        stateType.name

        // Positions in StateType: 1-3 initializing, 6 ready, 4/5/7/8 failures
        when (stateType.ordinal) {
            1, 2, 3 -> FlxLog.debug("PelvaRelApplication", "Kasada SDK InitializationInProgress", null)
            6 -> {
                FlxLog.debug("PelvaRelApplication", "Kasada SDK ready", null)
                val holder = owner.kasadaReadinessHolder
                // The flag is set before the countdown, so a waiter released by the latch reads
                // the final value.
                holder.ready.set(true)
                holder.readyLatch.countDown()
            }

            4, 5, 7, 8 ->  {

                sdkState.errorCode.toString()

                // The failure's own code, not the ordinal, picks the logged message; any code
                // outside 1 to 4 falls to the last message.
                val code = stateType.code
                val errorMessage = when (code) {
                    1 -> "The process has timed out."
                    2 -> "The network is not reachable."
                    3 -> "The SDK encountered a general failure."
                    4 -> "The SDK has timed out and has started retrying the process"
                    else -> "Unreachable server"
                }

                FlxLog.debug("PelvaRelApplication", "Kasada exception: $errorMessage", null)
                // A retrying SDK is neither ready nor finally failed
                if (code != 4) {
                    val holder = owner.kasadaReadinessHolder
                    holder.ready.set(false)
                    holder.readyLatch.countDown()
                }
            }

            else -> {}
        }

    }
}
