/*
 * Gates every outgoing request on the device having an active Wi-Fi, cellular or Bluetooth
 * network, and mirrors that result into the shared ConnectivityDataManager state. When a request
 * finds no such network, intercept registers a network callback and fails the request by throwing
 * NetworkUnavailableErrorResult. The callback later sets the shared state back to connected and
 * unregisters itself. The callbackRegistered flag is shared between intercept and the callback so
 * that at most one registration is pending at a time.
 */
package com.pelvarel.mobileapp.core.network.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
import com.pelvarel.mobileapp.core.common.exception.NetworkUnavailableErrorResult
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ConnectivityInterceptor @Inject constructor(
    private val context: Context,
    private val connectivityDataManager: ConnectivityDataManager,
) : Interceptor {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * True while networkCallback is registered. intercept sets it and onAvailable clears it, so a
     * later offline request can register the callback again.
     */
    private val callbackRegistered = AtomicBoolean(false)

    companion object {
        fun isConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing active network or missing capabilities both count as offline. An active
            // network that has none of the three transports below also returns false.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            }
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // compareAndSet makes the unregister run once even if onAvailable fires for several
            // networks.
            if (callbackRegistered.compareAndSet(true, false)) {
                connectivityManager.unregisterNetworkCallback(this)
            }
            if (!connectivityDataManager.connectivityState.value) {
                connectivityDataManager.updateConnectivityState(true)
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        connectivityDataManager.updateConnectivityState(isConnected(context))
        if (!isConnected(context)) {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            if (callbackRegistered.compareAndSet(false, true)) {
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            }
            throw NetworkUnavailableErrorResult
        }
        return chain.proceed(chain.request())
    }
}
