/*
 * Gates the feature by ignoring both arguments and always returning false, so every caller takes
 * the disabled path.
 */
package com.pelvarel.mobileapp.core.data.monetate.utils

import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig

internal fun isMonetateEnabled(
    monetateInjectableConfig: MonetateInjectableConfig,
    featureFlagsManager: FeatureFlagsManager,
): Boolean {
    return false
}
