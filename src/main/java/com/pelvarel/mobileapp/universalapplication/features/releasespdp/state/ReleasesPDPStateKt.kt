/*
 * Returns a copy of the state where only isAgreed is replaced by the given value.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.state

fun ReleasesPDPState.withTncAgreed(
    agreed: Boolean,
) = copy(
    isAgreed = agreed
)
