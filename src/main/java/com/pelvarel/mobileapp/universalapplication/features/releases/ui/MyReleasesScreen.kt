/*
 * Shows the user's reserved products on a full-size themed background, switching between a product
 * list and an empty-state view depending on whether the list has entries.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel

/**
 * All inputs are passed straight down; releasesViewModel is used only by the empty branch, while
 * navController goes to both.
 */
@Composable
fun MyReleasesScreen(
    navController: NavController,
    myReservedProducts: List<LaunchedProducts>,
    releasesViewModel: ReleasesViewModel,
    navigateToUpcomingReleasesScreen: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.palette.screenBackground, shape = RectangleShape)
    ) {
        // The list's emptiness alone picks between the two branches. The list takes the new layout
        // and the empty state shows the sign-in prompt (isLoggedIn = true).
        if (myReservedProducts.isNotEmpty()) {
            // The list is handed to the list screen as given, without sorting or filtering here.
            ReleaseProductListScreen(
                navController = navController,
                list =  myReservedProducts,
                useNewLayout = true
            )
        } else {
            // navigateToUpcomingReleasesScreen is forwarded unchanged as onExploreClick, so the
            // Int it receives is whatever EmptyReleasesUi supplies when that action fires.
            EmptyReleasesUi(
                true,
                imageResource = painterResource(AppResources.drawable.illustration),
                navController = navController,
                releasesViewModel = releasesViewModel,
                isLoggedIn = true,
                onExploreClick = navigateToUpcomingReleasesScreen,
            )
        }
    }

}
