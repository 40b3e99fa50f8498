/*
 * Returns a state copy with cancelEntryMapper cleared to null and other fields kept.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

internal fun ReleasesPDPState.withoutCancelEntryMapper(): ReleasesPDPState =
    this.copy(cancelEntryMapper = null)
