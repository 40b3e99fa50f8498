package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel

@Composable
fun UpcomingReleasesScreen(
    navController: NavController,
    upcomingProducts: List<Content>,
    brandsList: List<BrandListResponse>,
    releasesViewModel: ReleasesViewModel
) {

    // Reports the upcoming releases screen to analytics through onResumeAnalytics.
    onResumeAnalytics(AnalyticsScreenNames.RELEASE_UPCOMING)

    // An empty product list shows the empty state, whatever the brand list holds.
    if (upcomingProducts.isNotEmpty()) {
        // Brand chips appear only when there are both products and brands.
        if(brandsList.isNotEmpty()) {
            // Every chip filters with the UPCOMING release type, using the id and name taken from
            // the chip.
            HorizontalFilterChips(brandsList) { (id, name) ->
                releasesViewModel.getReleaseListFilter(id, name, FLFeatureReleaseType.UPCOMING)
            }
        }
        ReleaseProductListScreen(
            navController,
            upcomingProducts
        )
    } else {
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
