/*
 * Returns a state copy whose tncBottomSheetVisibility is the given value, with every other field
 * unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

internal fun ReleasesPDPState.withTnCBottomSheetShown(
    tnCBottomSheetVisible: Boolean
): ReleasesPDPState = this.copy(tncBottomSheetVisibility = tnCBottomSheetVisible)
