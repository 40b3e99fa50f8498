/*
 * Wraps a constructor-injected FeatureFlagsManager, exposed as a public property, with no behavior
 * of its own.
 */
package com.pelvarel.mobileapp.core.data.pdp

import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import javax.inject.Inject

class ProductDetailsUrlSwitcher @Inject constructor(
    val featureFlagsManager: FeatureFlagsManager
)
