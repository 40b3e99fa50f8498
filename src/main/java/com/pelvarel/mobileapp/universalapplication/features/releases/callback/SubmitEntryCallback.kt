/*
 * Bundles four navigation lambdas for a submit-entry flow; two of them take an argument typed Any.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.callback

data class SubmitEntryCallback(
    val navigateReleasesScreen: () -> Unit,
    val navigateToNotificationScreen: () -> Unit,
    val navigateToAddXtraBoostsScreen: (arg: Any) -> Unit,
    val navigateToReleaseEditPdp: (arg: Any) -> Unit,
)
