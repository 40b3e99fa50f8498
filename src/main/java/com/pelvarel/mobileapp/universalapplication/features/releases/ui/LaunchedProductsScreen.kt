/*
 * Shows the launched releases. An empty list renders EmptyReleasesUi, whose explore action asks to
 * navigate to upcoming releases; otherwise products appear in a two-column grid of
 * LaunchedProductCard items. A card tap travels from LaunchedProductCard through
 * LaunchedProductsUi's onLaunchedProductClicked into
 * ReleasesViewModel.onLaunchedReleasesItemClicked, which receives the NavController and a
 * one-based position.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.onLaunchedReleasesItemClicked

@Composable
fun LaunchedProductsScreen(
    releasedProducts: List<LaunchedProducts>,
    releasesViewModel: ReleasesViewModel,
    navController: NavController,
    navigateToUpcomingReleasesScreen: (upcomingReleases: Boolean) -> Unit
) {
    // An empty list takes the empty-state branch and composes no grid; its explore button calls
    // navigateToUpcomingReleasesScreen with true.
    if(releasedProducts.isEmpty()) {
        EmptyReleasesUi(
            showExploreButton = true,
            imageResource = painterResource(R.drawable.empty_order_confirmation),
            navController = navController,
            releasesViewModel = releasesViewModel,
            title = getComposeLocalizedString(R.string.empty_launched_releases_title),
            message = getComposeLocalizedString(R.string.empty_launched_releases_content_desc),
            onExploreClick = { navigateToUpcomingReleasesScreen(true) }
        )
    } else {
        // The theme background is drawn with a rectangle shape behind the grid, so the area under
        // its padding is filled too.
        Column(
            Modifier.background(FLTheme.palette.background, shape = RectangleShape)
        ) {
            // The lambda is remembered with releasesViewModel and navController as keys, so the
            // same instance is passed on recomposition until either changes. The zero-based index
            // becomes a one-based position (index 0 gives position 1), and the drop argument is
            // ignored.
            LaunchedProductsUi(
                onLaunchedProductClicked = remember(releasesViewModel, navController) { { index, product, drop -> releasesViewModel.onLaunchedReleasesItemClicked(navController = navController, position = index + 1, product = product)} },
                releasedProducts = releasedProducts
            )
        }
    }
}

@Composable
fun LaunchedProductsUi(
    onLaunchedProductClicked: (index: Int, product: LaunchedProducts, drop: String?) -> Unit,
    releasedProducts: List<LaunchedProducts>
) {
    // The state keeps the grid's scroll position across recompositions.
    val gridState = androidx.compose.foundation.lazy.grid.rememberLazyGridState()
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 2),
        modifier = Modifier.fillMaxSize(1F).padding(vertical = FLTheme.dimens.spacing),
        state = gridState,
        contentPadding =  PaddingValues(
            horizontal = FLTheme.dimens.contentPadding,
            vertical = FLTheme.dimens.contentPadding
        ),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacing),
        horizontalArrangement = Arrangement.spacedBy(
            space = FLTheme.dimens.spacing,
            alignment = Alignment.CenterHorizontally
        )
    ) {
        // The card's callback reports the item and a position; they are forwarded in (position,
        // item) order with drop always null, so the screen-level handler receives that position as
        // its index.
        itemsIndexed(releasedProducts) { index, product ->
            LaunchedProductCard(index, product) { item, position, _ -> onLaunchedProductClicked(position, item, null) }
        }
    }
}
