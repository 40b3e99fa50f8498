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
 * Shows the user's reserved products, or an empty state that leads to upcoming releases when there
 * are none.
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
        // The list's emptiness alone picks between the two branches. Both pass isReserve = true.
        if (myReservedProducts.isNotEmpty()) {
            ReleaseProductListScreen(
                navHostController = navController,
                products =  myReservedProducts,
                isReserve= true
            )
        } else {
            // The Int callback is forwarded unchanged to the empty state's upcoming-releases
            // action.
            EmptyReleasesUi(
                true,
                illustrationResource = painterResource(AppResources.drawable.illustration),
                navController = navController,
                releasesViewModel = releasesViewModel,
                isReserve = true,
                onUpcomingReleasesClick = navigateToUpcomingReleasesScreen,
            )
        }
    }

}
