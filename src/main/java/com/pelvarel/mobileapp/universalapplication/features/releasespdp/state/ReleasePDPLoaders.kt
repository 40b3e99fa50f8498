/*
 * Holds the two loader flags that ReleasesPDPState carries and its helpers toggle.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.state

data class ReleasePDPLoaders(
    val isLoading: Boolean,
    val showPageLoader: Boolean,
)
