package com.pelvarel.mobileapp.universalapplication.features.releasespdp.state

/**
 * Copies the given value into isAgreed. All other fields stay the same.
 */
fun ReleasesPDPState.withTncBottomSheetVisibility(
    visibility: Boolean,
) = copy(
    isAgreed = visibility
)
