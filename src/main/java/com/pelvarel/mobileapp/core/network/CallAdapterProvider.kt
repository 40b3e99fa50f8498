/*
 * Exposes one non-null NetworkCallAdapterFactory that every implementer must supply.
 */
package com.pelvarel.mobileapp.core.network

import com.pelvarel.mobileapp.core.network.adapter.NetworkCallAdapterFactory

internal interface CallAdapterProvider {
    val callAdapterFactory: NetworkCallAdapterFactory
}
