/*
 * Shows the upcoming releases tab. It reports an analytics screen view, then either lists the
 * upcoming products with optional brand filter chips above them or shows an empty-state screen
 * with the upcoming illustration and texts.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.domain.releases.model.BrandNames
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel

@Composable
fun UpcomingReleasesScreen(
    navController: NavController,
    upcomingProducts: List<LaunchedProducts>,
    brandsList: List<BrandNames>,
    releasesViewModel: ReleasesViewModel
) {

    // Called before the content branch, so it runs for both the product list and the empty state.
    onResumeAnalytics(AnalyticsScreenNames.RELEASE_UPCOMING)

    if (upcomingProducts.isNotEmpty()) {
        // With products but an empty brand list, the product list appears without any chips.
        if(brandsList.isNotEmpty()) {
            // A chip toggles its brand; the view model filters the upcoming list by the selected
            // brands.
            HorizontalFilterChips(brandsList) { brand ->
                releasesViewModel.brandSelected(brand)
            }
        }
        // Receives the list exactly as passed in, so any brand filtering has to be done before the
        // list reaches this screen.
        ReleaseProductListScreen(
            navController,
            upcomingProducts
        )
    } else {
        // When there are no products, no chips are shown even if brands exist; the false flag, the
        // illustration and both localized texts go to EmptyReleasesUi.
        EmptyReleasesUi(
            false,
            painterResource(id = AppResources.drawable.upcoming_screen),
            navController,
            releasesViewModel,
            getComposeLocalizedString(AppResources.string.empty_upcoming_title),
            getComposeLocalizedString(AppResources.string.empty_upcoming_desc)
        )
    }
}
