/*
 * Screen actions for showing either upcoming or launched releases.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

sealed class ReleasesScreenAction {
    data object ShowUpcoming : ReleasesScreenAction()
    data object ShowLaunched : ReleasesScreenAction()
}
