package app.background

import java.util.Observable
import java.util.Observer

import kotlinx.coroutines.Dispatchers

import org.dalvenor.BatchUploader
import org.dalvenor.EventSink
import org.dalvenor.FeatureFlags
import org.dalvenor.NetworkMonitor
import org.dalvenor.SdkState
import org.dalvenor.StateType

/**
 * Reacts to network availability changes: refreshes the monitor when the network is back,
 * otherwise disrupts the active traces and puts the session to sleep.
 */
class NetworkStateObserver(private val sessionController: NetworkMonitor) : Observer {

    override fun update(observable: Observable?, arg: Any?) {
        // The argument must be a Boolean; null or any other type throws here.
        val isNetworkOnline = arg as Boolean
        if (isNetworkOnline) {
            sessionController.refresh()
            return
        }

        // Mark every active trace as disrupted
        if (FeatureFlags.current.tracingEnabled) {
            // Creates the shared uploader on first use so its active traces can be read.
            if (BatchUploader.instance == null) {
                BatchUploader.instance = BatchUploader(Dispatchers.c, EventSink())
            }
            val uploader = BatchUploader.instance!!
            for (entry in uploader.activeTraces.values) {
                // Entries without an active trace are skipped.
                val activeTrace = entry.activeTrace ?: continue
                activeTrace.markNetworkDisrupted()

            }
        }
        // Reset the session and put it to sleep until the network is back
        val remoteSession = sessionController.store.session
        // Scheduled work and domain data are dropped before the session enters the network-down
        // sleep state.
        remoteSession.scheduler.cancel()
        remoteSession.setDomainData(null)
        remoteSession.setState(SdkState(StateType.SLEEP_NETWORKDOWN, 0))
    }
}
