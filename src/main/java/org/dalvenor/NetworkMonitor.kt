package org.dalvenor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Checks the network before an interrogation (RemoteSession.initialize, NorvoMexImpl.resume). Online,
 * it schedules the interrogation of the first protected host at once ([refresh]); offline, the session
 * sleeps (SLEEP_NETWORKDOWN) until the default network comes back, which the registered callback reports.
 * [registrationFailed] is set when that callback could not be registered, so markDone checks again itself.
 */
class NetworkMonitor(val store: ClientHolder) {
    @Volatile
    var registrationFailed = false
    private var registered = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val session = store.client
            if (session.state.state == StateType.SLEEP_NETWORKDOWN) refresh()
        }
    }

    fun checkNetworkState(context: Context) {
        val session = store.client
        val manager = context.getSystemService(ConnectivityManager::class.java)
        if (manager != null && !registered) {
            try {
                manager.registerDefaultNetworkCallback(callback)
                registered = true
                registrationFailed = false
            } catch (e: Exception) {
                registrationFailed = true
            }
        }
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        BatchUploader.managerHolder.getInstance().updateBandwidth(capabilities)
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            refresh()
        } else {
            session.setState(SdkState(StateType.SLEEP_NETWORKDOWN, 0))
        }
    }

    /** The network is there: the interrogation of the first protected host is scheduled at once. */
    fun refresh() {
        val session = store.client
        session.applyDomainData(session.localConfig, null)
    }
}
