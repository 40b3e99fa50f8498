package com.pelvarel.mobileapp.core.data.storelocator

import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import javax.inject.Inject

/**
 * Constructed by injection. Its only dependency is the feature flags manager. The URLs are paths
 * under the base URL of the REST client.
 */
class StoreLocatorUrlSwitcher @Inject constructor(
    private val featureFlagsManager: FeatureFlagsManager,
) {
    /** Stores near a point or address. */
    val getStoresByLocationRequestUrl: String
        get() = STORES_PATH

    /** Stores near a point or address, with the availability of one product. */
    val getStoresByAvailabilityRequestUrl: String
        get() = STORES_PATH

    /** One store; the store id is appended directly, so this ends with a separator. */
    val getPreferredStoreRequestUrl: String
        get() = "$STORES_PATH/"

    private companion object {
        const val STORES_PATH = "zgw/store-locator/v1/stores"
    }
}
