package com.pelvarel.mobileapp.core.data.storelocator

import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import javax.inject.Inject

/**
 * Constructed by injection. Its only dependency is the feature flags manager.
 */
class StoreLocatorUrlSwitcher @Inject constructor(
    private val featureFlagsManager: FeatureFlagsManager,
)
