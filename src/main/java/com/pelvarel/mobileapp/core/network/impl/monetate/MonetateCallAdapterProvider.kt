/*
 * Supplies the Monetate client's call adapter factory for the @Monetate binding.
 */
package com.pelvarel.mobileapp.core.network.impl.monetate

import com.pelvarel.mobileapp.core.network.CallAdapterProvider
import com.pelvarel.mobileapp.core.network.adapter.NetworkCallAdapterFactory
import javax.inject.Inject

internal class MonetateCallAdapterProvider @Inject constructor() : CallAdapterProvider {
    /**
     * The getter builds a fresh factory on every read rather than holding one.
     */
    override val callAdapterFactory: NetworkCallAdapterFactory
        get() = NetworkCallAdapterFactory()
}
