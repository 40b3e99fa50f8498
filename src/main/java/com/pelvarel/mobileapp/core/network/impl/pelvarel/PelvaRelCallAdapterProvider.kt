/*
 * Supplies the PelvaRel client's call adapter factory for the @PelvaRel binding.
 */
package com.pelvarel.mobileapp.core.network.impl.pelvarel

import com.pelvarel.mobileapp.core.network.CallAdapterProvider
import com.pelvarel.mobileapp.core.network.adapter.NetworkCallAdapterFactory
import javax.inject.Inject

internal class PelvaRelCallAdapterProvider @Inject constructor() : CallAdapterProvider {
    /**
     * The getter builds a fresh factory on every read rather than holding one.
     */
    override val callAdapterFactory: NetworkCallAdapterFactory
        get() = NetworkCallAdapterFactory()
}
