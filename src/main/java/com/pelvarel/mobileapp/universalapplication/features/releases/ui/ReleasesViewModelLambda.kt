/*
 * Routes one callback argument to a ReleasesViewModel action chosen by variant, so one class can
 * serve as the tab-change, brand-pick and size-pick handler. Variant 0 turns a tab index into
 * analytics strings, variant 1 forwards a brand, and every other variant forwards a Size to
 * setSelectedSize under a single named slot. p1 is untyped, so each branch casts it, and a wrong
 * type throws ClassCastException.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.domain.releases.model.BrandNames
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.sendAnalyticsData

class ReleasesViewModelLambda(
    val viewModel: ReleasesViewModel,
    val variant: Int,
    ) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val tab = p1 as Int
                // Tab 1 yields stage "Releases: Launched" and destination "Launched"; an index
                // outside 0..2 sends empty strings for both.
                val screenTitle = when (tab) {
                    0 -> "Releases: Upcoming"
                    1 -> "Releases: Launched"
                    2 -> "Releases: My Releases"
                    else -> ""
                }
                val tabName = when (tab) {
                    0 -> "Upcoming"
                    1 -> "Launched"
                    2 -> "My Releases"
                    else -> ""
                }
                // The stage is always the destination prefixed with "Releases: ", except that both
                // are empty for unknown tabs.
                viewModel.sendAnalyticsData(
                    stage = screenTitle,
                    destination = tabName
                )
            }
            1 -> {
                viewModel.brandSelected(p1 as BrandNames )
            }
            // Variants 2 and 4, and every value above 5, all set the general size. Variant 3 sets
            // the online (ship-to-me) size and variant 5 sets the store size: setSelectedSize's eu,
            // us and uk slots fill the general, store pickup and ship-to-me sizes.
            2 -> {
                viewModel.setSelectedSize(
                    eu = p1 as Size,
                )
            }
            3 -> {
                viewModel.setSelectedSize(
                    uk = p1 as Size,
                )
            }
            4 -> {
                viewModel.setSelectedSize(
                    eu = p1 as Size,
                )
            }
            5 -> {
                viewModel.setSelectedSize(
                    us = p1 as Size,
                )
            }
            else -> {
                viewModel.setSelectedSize(
                    eu = p1 as Size,
                )
            }
        }
    }

}
