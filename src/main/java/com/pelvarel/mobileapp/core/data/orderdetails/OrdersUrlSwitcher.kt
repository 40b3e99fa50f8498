/*
 * Holds an injected feature-flag manager as a public property and declares no behaviour of its
 * own.
 */
package com.pelvarel.mobileapp.core.data.orderdetails

import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import javax.inject.Inject

class OrdersUrlSwitcher @Inject constructor(
    val featureFlagsManager: FeatureFlagsManager
)
