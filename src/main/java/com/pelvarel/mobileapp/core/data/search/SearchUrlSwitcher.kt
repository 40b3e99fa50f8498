/*
 * Injectable class whose constructor takes a FeatureFlagsManager supplied by the dependency
 * injection graph.
 */
package com.pelvarel.mobileapp.core.data.search

import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager

import javax.inject.Inject

class SearchUrlSwitcher @Inject constructor(
    featureFlagsManager: FeatureFlagsManager
)
